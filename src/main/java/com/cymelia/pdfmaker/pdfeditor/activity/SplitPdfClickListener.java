/*
 * Click listener for SplitPdfActivity: type 0 sends the click to the navigation handler and any
 * other value to the split-button handler, each with the activity and the clicked view.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.view.View;

public final class SplitPdfClickListener implements View.OnClickListener {
    public final int type;
    public final SplitPdfActivity activity;

    public SplitPdfClickListener(SplitPdfActivity splitPdfActivity, int i6) {
        this.type = i6;
        this.activity = splitPdfActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SplitPdfActivity.handleNavigationClick(this.activity, view);
                return;
            default:
                SplitPdfActivity.handleSplitButtonClick(this.activity, view);
                return;
        }
    }
}
