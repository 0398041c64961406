/*
 * Radio-group listener for WaterMarkPdfActivity that forwards the group and the newly checked
 * button id, with the activity and stored Typeface, to one of three handlers: type 0 to the first,
 * 1 to the second, and any other value to the third.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.graphics.Typeface;
import android.widget.RadioGroup;

public final class WaterMarkPdfCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final Typeface typeface;
    public final WaterMarkPdfActivity activity;

    public WaterMarkPdfCheckedListener(WaterMarkPdfActivity waterMarkPdfActivity, Typeface typeface, int i6) {
        this.type = i6;
        this.typeface = typeface;
        this.activity = waterMarkPdfActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i6) {
        // i6 is the id of the checked button; RadioGroup passes -1 when clearCheck empties the
        // selection, and the handlers receive that -1 as well.
        switch (this.type) {
            case 0:
                WaterMarkPdfActivity.onFirstGroupChecked(this.activity, this.typeface, radioGroup, i6);
                return;
            case 1:
                WaterMarkPdfActivity.onSecondGroupChecked(this.activity, this.typeface, radioGroup, i6);
                return;
            default:
                WaterMarkPdfActivity.onThirdGroupChecked(this.activity, this.typeface, radioGroup, i6);
                return;
        }
    }
}
