/*
 * Click listener for AddBlankPageActivity whose type picks the handler: 0 sends the click to
 * onBackClick and any other value to onAddClick. The activity and the clicked view are passed
 * straight through.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.view.View;

public final class AddBlankPageClickListener implements View.OnClickListener {
    public final int type;
    public final AddBlankPageActivity activity;

    public AddBlankPageClickListener(AddBlankPageActivity addBlankPageActivity, int i6) {
        this.type = i6;
        this.activity = addBlankPageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddBlankPageActivity.onBackClick(this.activity, view);
                return;
            default:
                AddBlankPageActivity.onAddClick(this.activity, view);
                return;
        }
    }
}
