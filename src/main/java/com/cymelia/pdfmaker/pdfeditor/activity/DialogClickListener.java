/*
 * Click listener that holds only a Dialog and passes it with the clicked view to a static handler
 * picked by type. 0 and 1 go to HomeActivity's first and second dialog handlers, 2 to
 * ReaderActivity, 3 to ZipToPdfActivity's first, and any other value to its second.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int i6) {
        this.type = i6;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // No activity is kept, so each handler can reach only the dialog and the view.
        switch (this.type) {
            case 0:
                HomeActivity.onDialogFirstButtonClick(this.dialog, view);
                return;
            case 1:
                HomeActivity.onDialogSecondButtonClick(this.dialog, view);
                return;
            case 2:
                ReaderActivity.onDialogButtonClick(this.dialog, view);
                return;
            case 3:
                ZipToPdfActivity.onDialogFirstButtonClick(this.dialog, view);
                return;
            default:
                ZipToPdfActivity.onDialogSecondButtonClick(this.dialog, view);
                return;
        }
    }
}
