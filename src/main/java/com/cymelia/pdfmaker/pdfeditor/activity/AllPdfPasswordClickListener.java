/*
 * Click listener that carries everything a password dialog's handler needs: the activity, two
 * strings, the dialog's content view and the AlertDialog itself. On click it passes all of these
 * plus the clicked view to AllPdfActivity.onPasswordDialogClick.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.app.AlertDialog;
import android.view.View;

public final class AllPdfPasswordClickListener implements View.OnClickListener {
    public final AllPdfActivity activity;
    public final String firstValue;
    public final String secondValue;
    public final View dialogView;
    public final AlertDialog dialog;

    /**
     * The constructor's argument order differs from the handler's, though the two strings keep
     * their relative order.
     */
    public AllPdfPasswordClickListener(AlertDialog alertDialog, View view, AllPdfActivity allPdfActivity, String str, String str2) {
        this.activity = allPdfActivity;
        this.firstValue = str;
        this.secondValue = str2;
        this.dialogView = view;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        AllPdfActivity.onPasswordDialogClick(this.activity, this.firstValue, this.secondValue, this.dialogView, this.dialog, it);
    }
}
