/*
 * Dismiss listener that clears one of ReaderActivity's dialog flags by action code: 0 for the ads
 * dialog, 1 for the annoying dialog, anything else for the password dialog. Because dismissal
 * fires however a dialog closes, the flag is reset on every path.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.content.DialogInterface;

public final class ReaderDismissListener implements DialogInterface.OnDismissListener {

    public final ReaderActivity activity;
    public final int action;

    public ReaderDismissListener(ReaderActivity act, int which) {
        this.action = which;
        this.activity = act;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (this.action) {
            case 0 -> ReaderActivity.clearAdsDialogFlag(activity, dialog);
            case 1 -> ReaderActivity.clearAnnoyingDialogFlag(activity, dialog);
            default -> ReaderActivity.clearPasswordDialogFlag(activity, dialog);
        }
    }
}
