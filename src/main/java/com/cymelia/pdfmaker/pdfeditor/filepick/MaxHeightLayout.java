package com.cymelia.pdfmaker.pdfeditor.filepick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The file picker's folder list (vw_layout_folder_list's root): a LinearLayout that grows with
 * its list up to a maximum height, by default 60% of the screen height.
 */
public class MaxHeightLayout extends LinearLayout {
    private static final float DEFAULT_MAX_HEIGHT_RATIO = 0.6f;

    private int maxHeight;

    public MaxHeightLayout(Context context) {
        super(context);
        init(context);
    }

    public MaxHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MaxHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        maxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * DEFAULT_MAX_HEIGHT_RATIO);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        if (maxHeight > 0 && (heightMode == View.MeasureSpec.UNSPECIFIED || heightSize > maxHeight)) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
