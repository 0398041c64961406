/*
 * A plain View with the three standard constructors, so the layout inflater can build it from XML
 * with or without a style attribute; it adds no drawing or touch handling of its own.
 */
package com.cymelia.pdfmaker.pdfeditor.office.system.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The colour area of the pen settings dialog (pen_setting_dialog); ColorPickerDialog reads the
 * choice from it. No caller uses more than the view itself yet.
 */
public class ColorPickerView extends View {
    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
