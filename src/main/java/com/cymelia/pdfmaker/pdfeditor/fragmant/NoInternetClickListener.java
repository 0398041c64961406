package com.cymelia.pdfmaker.pdfeditor.fragmant;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * OK of the no-internet dialog on the old home screen (MainFragment.noInternet_Dialog, not
 * connected): closes the dialog and leaves the user on the home screen.
 */
public final class NoInternetClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    public final AlertDialog dialog;

    public NoInternetClickListener(MainFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
