/*
 * Checked-change listener for ImageWatermarkActivity's compound buttons. Type selects one of six
 * handlers, and each gets the activity, the stored Typeface, the button and its new checked state.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.graphics.Typeface;
import android.widget.CompoundButton;

public final class ImageWatermarkCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Typeface typeface;
    public final ImageWatermarkActivity activity;

    public ImageWatermarkCheckedListener(ImageWatermarkActivity imageWatermarkActivity, Typeface typeface, int i6) {
        this.type = i6;
        this.typeface = typeface;
        this.activity = imageWatermarkActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z6) {
        // 0 and 1 go to the all-pages and page-range handlers, 2 and 3 to over and under, 4 to
        // fixed size, and any other value to custom size. The listener fires on each state change,
        // so handlers see both true and false; unchecking the all-pages button calls
        // onAllPagesChecked with z6 false.
        switch (this.type) {
            case 0:
                ImageWatermarkActivity.onAllPagesChecked(this.activity, this.typeface, compoundButton, z6);
                return;
            case 1:
                ImageWatermarkActivity.onPageRangeChecked(this.activity, this.typeface, compoundButton, z6);
                return;
            case 2:
                ImageWatermarkActivity.onOverChecked(this.activity, this.typeface, compoundButton, z6);
                return;
            case 3:
                ImageWatermarkActivity.onUnderChecked(this.activity, this.typeface, compoundButton, z6);
                return;
            case 4:
                ImageWatermarkActivity.onFixedSizeChecked(this.activity, this.typeface, compoundButton, z6);
                return;
            default:
                ImageWatermarkActivity.onCustomSizeChecked(this.activity, this.typeface, compoundButton, z6);
                return;
        }
    }
}
