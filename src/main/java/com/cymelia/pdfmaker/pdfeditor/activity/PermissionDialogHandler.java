/*
 * Handles the two buttons of a permission rationale dialog with the Dexter PermissionToken: action
 * 0 continues the rationale and any other code cancels it. The token goes to PermissionActivity's
 * static handlers together with the dialog and the button index.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

public final class PermissionDialogHandler implements DialogInterface.OnClickListener {

    public final PermissionToken token;
    public final int action;

    public PermissionDialogHandler(PermissionToken tk, int which) {
        this.action = which;
        this.token = tk;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0 -> PermissionActivity.continueRationale(token, dialog, which);
            default -> PermissionActivity.cancelRationale(token, dialog, which);
        }
    }
}
