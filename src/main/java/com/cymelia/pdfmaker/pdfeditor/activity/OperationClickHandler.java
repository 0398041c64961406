/*
 * Click listener for the image-format dialog: action 0 selects JPG and any other code selects PNG.
 * Each handler receives the dialog binding and typeface captured at construction together with the
 * clicked view.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.graphics.Typeface;
import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.databinding.PtoiDialogImagefolderBinding;

public final class OperationClickHandler implements View.OnClickListener {

    public final PtoiDialogImagefolderBinding binding;
    /**
     * Passed unchanged to whichever format handler runs.
     */
    public final Typeface typeface;
    public final int action;

    public OperationClickHandler(PtoiDialogImagefolderBinding bnd, Typeface tf, int which) {
        this.action = which;
        this.binding = bnd;
        this.typeface = tf;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0 -> OperationActivity.selectJpgFormat(binding, typeface, view);
            // Only 0 means JPG, so any other value, negatives included, picks PNG.
            default -> OperationActivity.selectPngFormat(binding, typeface, view);
        }
    }
}
