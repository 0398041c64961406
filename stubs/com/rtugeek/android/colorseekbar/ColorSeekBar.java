// Stand-in for rtugeek's ColorSeekBar (com.rtugeek.android.colorseekbar), not served here.
// A plain view that keeps the listener; it draws no colour bar and reports no changes by itself.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ColorSeekBar extends View {
    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    private OnColorChangeListener onColorChangeListener;

    public ColorSeekBar(Context context) {
        super(context);
    }

    /**
     * Custom colour-bar attributes in attrs are not read; only View's own apply.
     */
    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.onColorChangeListener = listener;
    }
}
