/*
 * Measures like a RelativeLayout, but passes the width spec in as the height spec too, so the
 * cell's height follows its column width.
 */
package com.cymelia.pdfmaker.pdfeditor.photo_picker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The photo picker's grid cell (picker_item_photo's root): as tall as it is wide.
 */
public class SquareItemLayout extends RelativeLayout {
    public SquareItemLayout(Context context) {
        super(context);
    }

    public SquareItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used twice: in a 120px-wide column the cell measures 120x120, whatever
        // height the parent asked for.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
