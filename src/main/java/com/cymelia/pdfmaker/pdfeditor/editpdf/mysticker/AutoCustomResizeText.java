package com.cymelia.pdfmaker.pdfeditor.editpdf.mysticker;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text view of the stickers that shrinks its text to fit its box (own view of the older build).
 * The size set through setTextSize is the largest size used; setMinTextSize sets the smallest.
 * Whenever the box or the text changes, the largest size between the two whose wrapped text fits
 * the box height is applied.
 */
public class AutoCustomResizeText extends TextView {
    private float maxTextSize;
    private float minTextSize;

    public AutoCustomResizeText(Context context) {
        super(context);
        maxTextSize = getTextSize();
    }

    public AutoCustomResizeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    /** The size given here (in the given unit) becomes the upper bound of the fitting. */
    @Override
    public void setTextSize(int unit, float size) {
        maxTextSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
        fitText(getWidth(), getHeight());
    }

    /** Lower bound of the fitting, in sp like TextView.setTextSize(float). */
    public void setMinTextSize(float size) {
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        fitText(getWidth(), getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            fitText(w, h);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText(getWidth(), getHeight());
    }

    /**
     * Binary search over whole pixel sizes between the bounds; the text keeps at least the lower
     * bound even when that does not fit. Does nothing before the view has a size.
     */
    private void fitText(int viewWidth, int viewHeight) {
        int width = viewWidth - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = viewHeight - getCompoundPaddingTop() - getCompoundPaddingBottom();
        if (width <= 0 || height <= 0 || maxTextSize <= 0) {
            return;
        }
        CharSequence text = getText();
        int low = (int) Math.max(1.0f, minTextSize);
        int high = (int) maxTextSize;
        int best = low;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (fits(text, mid, width, height)) {
                best = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, best);
    }

    private boolean fits(CharSequence text, float size, int width, int height) {
        TextPaint paint = new TextPaint(getPaint());
        paint.setTextSize(size);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        return layout.getHeight() <= height;
    }
}
