// A stand-in for com.flask.colorpicker (a colour-picker dialog library), not served here: only the
// members the app calls.
// It shows a grid of swatches: hue across, from light to dark down; "density" sets the number of
// columns and rows.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE;

        public static WHEEL_TYPE indexOf(int index) {
            return index == 1 ? CIRCLE : FLOWER;
        }
    }

    private final ArrayList<OnColorChangedListener> colorChangedListeners = new ArrayList<>();
    private final ArrayList<OnColorSelectedListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 10;
    private int selectedColor = Color.BLACK;
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setWheelType(WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
        invalidate();
    }

    /**
     * The updateViews flag is ignored because this view has no lightness or alpha slider to
     * refresh, while the library's view can have both.
     */
    public void setInitialColor(int color, boolean updateViews) {
        this.selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /**
     * This returns only the selected colour, whereas the library returns its initial colour slots.
     */
    public Integer[] getAllColors() {
        return new Integer[]{selectedColor};
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        colorChangedListeners.add(listener);
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        listeners.add(listener);
    }

    /** The colour of the swatch in column col and row row. */
    private int colorAt(int col, int row) {
        float hue = 360f * col / density;
        float t = (row + 0.5f) / density;
        // Top rows are pale, bottom rows dark; the first column is the grey ramp.
        if (col == 0) {
            int v = Math.round(255 * (1 - t));
            return Color.rgb(v, v, v);
        }
        float saturation = Math.min(1f, 2 * t);
        float value = Math.min(1f, 2 * (1 - t));
        return Color.HSVToColor(new float[]{hue, saturation, value});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = (float) getWidth() / density;
        float cellH = (float) getHeight() / density;
        for (int col = 0; col < density; col++) {
            for (int row = 0; row < density; row++) {
                int color = colorAt(col, row);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                if (wheelType == WHEEL_TYPE.CIRCLE) {
                    canvas.drawCircle((col + 0.5f) * cellW, (row + 0.5f) * cellH, Math.min(cellW, cellH) * 0.45f, paint);
                } else {
                    canvas.drawRect(col * cellW, row * cellH, (col + 1) * cellW, (row + 1) * cellH, paint);
                }
                if (color == selectedColor) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(4);
                    paint.setColor(Color.WHITE);
                    canvas.drawRect(col * cellW + 2, row * cellH + 2, (col + 1) * cellW - 2, (row + 1) * cellH - 2, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int col = Math.min(density - 1, Math.max(0, (int) (event.getX() * density / Math.max(1, getWidth()))));
        int row = Math.min(density - 1, Math.max(0, (int) (event.getY() * density / Math.max(1, getHeight()))));
        int color = colorAt(col, row);
        if (color != selectedColor) {
            selectedColor = color;
            for (OnColorChangedListener l : colorChangedListeners) {
                l.onColorChanged(color);
            }
            invalidate();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (OnColorSelectedListener l : listeners) {
                l.onColorSelected(color);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
