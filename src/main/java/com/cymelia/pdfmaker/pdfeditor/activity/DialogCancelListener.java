/*
 * Cancel listener that routes a dialog's cancel event to one of three activities, casting the held
 * BaseActivity to match type: 0 to AllPdfActivity, 1 to MupdfReaderActivity, and any other value
 * to ReaderActivity.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final base.BaseActivity activity;

    public DialogCancelListener(base.BaseActivity baseActivity, int i6) {
        this.type = i6;
        // The cast happens only in onCancel, so a mismatched activity and type fail with
        // ClassCastException when the dialog is cancelled, not here.
        this.activity = baseActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                AllPdfActivity.onDialogCancel((AllPdfActivity) this.activity, dialogInterface);
                return;
            case 1:
                MupdfReaderActivity.callPasswordCancel((MupdfReaderActivity) this.activity, dialogInterface);
                return;
            default:
                ReaderActivity.onDialogCancel((ReaderActivity) this.activity, dialogInterface);
                return;
        }
    }
}
