/*
 * Click listener for an AlertDialog's buttons. It holds only the dialog, not an activity, and
 * passes it with the clicked view to AllPdfActivity's first alert handler for type 0 or its second
 * for any other type.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.app.AlertDialog;
import android.view.View;

public final class AllPdfDialogButtonListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;

    public AllPdfDialogButtonListener(AlertDialog alertDialog, int i6) {
        this.type = i6;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AllPdfActivity.onAlertFirstButtonClick(this.dialog, view);
                return;
            default:
                AllPdfActivity.onAlertSecondButtonClick(this.dialog, view);
                return;
        }
    }
}
