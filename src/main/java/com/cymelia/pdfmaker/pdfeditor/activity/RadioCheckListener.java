/*
 * Forwards a radio group's checked-change event, with a typeface for restyling the options, to a
 * static handler chosen by the index fixed at construction.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.graphics.Typeface;
import android.widget.RadioGroup;

import base.BaseActivity;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int index;
    public final BaseActivity activity;
    public final Typeface typeface;

    public RadioCheckListener(BaseActivity activity, Typeface typeface, int index) {
        this.index = index;
        this.activity = activity;
        this.typeface = typeface;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Index 0 and 1 reach RotatePdfActivity's page-range and rotation handlers, and any other
        // value reaches SplitPdfActivity's split-type handler; the activity is cast to match, so
        // an instance of the wrong class makes the cast throw.
        switch (index) {
            case 0:
                RotatePdfActivity.handlePageRangeChecked((RotatePdfActivity) activity, typeface, radioGroup, i);
                return;
            case 1:
                RotatePdfActivity.handleRotationChecked((RotatePdfActivity) activity, typeface, radioGroup, i);
                return;
            default:
                SplitPdfActivity.handleSplitTypeChanged((SplitPdfActivity) activity, typeface, radioGroup, i);
                return;
        }
    }
}
