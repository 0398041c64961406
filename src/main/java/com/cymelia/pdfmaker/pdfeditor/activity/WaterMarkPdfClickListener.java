/*
 * Click listener for WaterMarkPdfActivity: type 0 forwards the activity and clicked view to
 * onFirstButtonClick, and any other value forwards them to onSecondButtonClick.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.view.View;

public final class WaterMarkPdfClickListener implements View.OnClickListener {
    public final int type;
    public final WaterMarkPdfActivity activity;

    public WaterMarkPdfClickListener(WaterMarkPdfActivity waterMarkPdfActivity, int i6) {
        this.type = i6;
        this.activity = waterMarkPdfActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                WaterMarkPdfActivity.onFirstButtonClick(this.activity, it);
                return;
            default:
                WaterMarkPdfActivity.onSecondButtonClick(this.activity, it);
                return;
        }
    }
}
