/*
 * Click listener for ImageWatermarkActivity: type 0 sends the click to the back handler, 1 to the
 * submit handler, and any other value to the add-image handler, each receiving the activity and
 * the clicked view.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.view.View;

public final class ImageWatermarkClickListener implements View.OnClickListener {
    public final int type;
    public final ImageWatermarkActivity activity;

    public ImageWatermarkClickListener(ImageWatermarkActivity imageWatermarkActivity, int i6) {
        this.type = i6;
        this.activity = imageWatermarkActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 are matched exactly, so an unexpected type calls the add-image handler.
        switch (this.type) {
            case 0:
                ImageWatermarkActivity.onBackClicked(this.activity, view);
                return;
            case 1:
                ImageWatermarkActivity.onSubmitClicked(this.activity, view);
                return;
            default:
                ImageWatermarkActivity.onAddImageClicked(this.activity, view);
                return;
        }
    }
}
