/*
 * Click listener for a pair of radio buttons that passes both buttons, a Typeface and the clicked
 * view to AllPdfActivity. Type 0 calls onFirstRadioClick and any other value calls
 * onSecondRadioClick; it holds no activity.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioButton;

public final class FontSelectionClickListener implements View.OnClickListener {
    public final int type;
    public final Typeface typeface;
    public final RadioButton firstButton;
    public final RadioButton secondButton;

    public FontSelectionClickListener(RadioButton radioButton, RadioButton radioButton2, Typeface typeface, int i6) {
        this.type = i6;
        // Both handlers receive the buttons in the same first-then-second order, whichever one was
        // clicked.
        this.firstButton = radioButton;
        this.secondButton = radioButton2;
        this.typeface = typeface;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AllPdfActivity.onFirstRadioClick(this.firstButton, this.secondButton, this.typeface, view);
                return;
            default:
                AllPdfActivity.onSecondRadioClick(this.firstButton, this.secondButton, this.typeface, view);
                return;
        }
    }
}
