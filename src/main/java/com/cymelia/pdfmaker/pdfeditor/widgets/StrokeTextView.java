/*
 * Adds nothing to AppCompatTextView except its own type, reachable through the three standard view
 * constructors used from code and by layout inflation.
 */
package com.cymelia.pdfmaker.pdfeditor.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text tool's preview text (fragment_text_bottom's tvStroke). Its callers style it only
 * through the TextView API: typeface, size, colour, caps, padding and background.
 */
public class StrokeTextView extends AppCompatTextView {
    public StrokeTextView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML.
     */
    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
