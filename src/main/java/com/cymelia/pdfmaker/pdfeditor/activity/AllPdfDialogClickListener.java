/*
 * Click listener that hands a click on a Dialog's button to AllPdfActivity together with the
 * activity and that dialog. Type 0 calls onDialogFirstButtonClick and any other value calls
 * onDialogSecondButtonClick; the fields are final, so a listener stays bound to one dialog.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.app.Dialog;
import android.view.View;

public final class AllPdfDialogClickListener implements View.OnClickListener {
    public final int type;
    public final AllPdfActivity activity;
    public final Dialog dialog;

    public AllPdfDialogClickListener(AllPdfActivity allPdfActivity, Dialog dialog, int i6) {
        this.type = i6;
        this.activity = allPdfActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                AllPdfActivity.onDialogFirstButtonClick(this.activity, this.dialog, it);
                return;
            default:
                AllPdfActivity.onDialogSecondButtonClick(this.activity, this.dialog, it);
                return;
        }
    }
}
