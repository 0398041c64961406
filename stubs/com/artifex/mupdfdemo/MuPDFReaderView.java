// A stand-in for MuPDF's com.artifex.mupdfdemo.MuPDFReaderView (MuPDF is not served here): shows one
// page of a MuPDFCore at a time, fitted to the view; a horizontal swipe turns the page. In Drawing
// mode touches become ink strokes, in Selecting mode a drag marks a box for a text markup.
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class MuPDFReaderView extends View {
    public enum Mode {
        Viewing, Selecting, Drawing
    }

    public interface OnSelectionDoneListener {
        void onSelectionDone();
    }

    public interface OnPageChangeListener {
        void onPageChanged(int index);
    }

    private final MuPDFCore core;
    private Mode mode = Mode.Viewing;
    private int current;
    private Bitmap pageBitmap;
    private int bitmapPage = -1;
    private float scale = 1f;
    private float offsetX;
    private float offsetY;
    private float downX;
    private float downY;
    private final ArrayList<ArrayList<PointF>> strokes = new ArrayList<>();
    private RectF selection;
    private OnSelectionDoneListener selectionDoneListener;
    private OnPageChangeListener pageChangeListener;
    private final Paint inkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectionPaint = new Paint();

    public MuPDFReaderView(Context context, MuPDFCore core) {
        super(context);
        this.core = core;
        inkPaint.setColor(Color.RED);
        inkPaint.setStyle(Paint.Style.STROKE);
        inkPaint.setStrokeWidth(3);
        selectionPaint.setColor(0x553399FF);
    }

    public void setOnSelectionDoneListener(OnSelectionDoneListener listener) {
        selectionDoneListener = listener;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public int getDisplayedViewIndex() {
        return current;
    }

    public void setDisplayedViewIndex(int index) {
        if (index < 0 || index >= core.countPages()) {
            return;
        }
        current = index;
        strokes.clear();
        selection = null;
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(index);
        }
        invalidate();
    }

    /** Redraws the current page, e.g. after annotations were added. */
    public void refresh() {
        bitmapPage = -1;
        invalidate();
    }

    /** Adds the drawn strokes to the page as one ink annotation; false when nothing was drawn. */
    public boolean saveDraw() {
        if (strokes.isEmpty()) {
            return false;
        }
        PointF[][] arcs = new PointF[strokes.size()][];
        for (int i = 0; i < strokes.size(); i++) {
            arcs[i] = strokes.get(i).toArray(new PointF[0]);
        }
        core.addInkAnnotation(current, arcs);
        strokes.clear();
        refresh();
        return true;
    }

    public void cancelDraw() {
        strokes.clear();
        invalidate();
    }

    /** Adds the marked box as a markup of the given type; false when nothing is marked. */
    public boolean markupSelection(Annotation.Type type) {
        if (selection == null) {
            return false;
        }
        PointF[] quad = {
                new PointF(selection.left, selection.top), new PointF(selection.right, selection.top),
                new PointF(selection.left, selection.bottom), new PointF(selection.right, selection.bottom)};
        core.addMarkupAnnotation(current, quad, type);
        selection = null;
        refresh();
        return true;
    }

    public void deselectText() {
        selection = null;
        invalidate();
    }

    public boolean hasSelection() {
        return selection != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (core.countPages() == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        PointF size = core.getPageSize(current);
        scale = Math.min(getWidth() / size.x, getHeight() / size.y);
        int w = Math.max(1, (int) (size.x * scale));
        int h = Math.max(1, (int) (size.y * scale));
        offsetX = (getWidth() - w) / 2f;
        offsetY = (getHeight() - h) / 2f;
        if (pageBitmap == null || bitmapPage != current || pageBitmap.getWidth() != w || pageBitmap.getHeight() != h) {
            pageBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            core.drawPage(pageBitmap, current, w, h, 0, 0, w, h);
            bitmapPage = current;
        }
        canvas.drawBitmap(pageBitmap, offsetX, offsetY, null);
        for (ArrayList<PointF> stroke : strokes) {
            Path path = new Path();
            for (int i = 0; i < stroke.size(); i++) {
                float x = offsetX + stroke.get(i).x * scale;
                float y = offsetY + stroke.get(i).y * scale;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, inkPaint);
        }
        if (selection != null) {
            canvas.drawRect(offsetX + selection.left * scale, offsetY + selection.top * scale,
                    offsetX + selection.right * scale, offsetY + selection.bottom * scale, selectionPaint);
        }
    }

    private PointF toPage(MotionEvent e) {
        return new PointF((e.getX() - offsetX) / scale, (e.getY() - offsetY) / scale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PointF p = toPage(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                if (mode == Mode.Drawing) {
                    ArrayList<PointF> stroke = new ArrayList<>();
                    stroke.add(p);
                    strokes.add(stroke);
                } else if (mode == Mode.Selecting) {
                    // In MuPDF, a selection follows the words of the page's text between the touch
                    // points, and the markup covers their lines. Here the box is drawn freely and
                    // is marked whole, whether or not it holds text.
                    selection = new RectF(p.x, p.y, p.x, p.y);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == Mode.Drawing && !strokes.isEmpty()) {
                    strokes.get(strokes.size() - 1).add(p);
                } else if (mode == Mode.Selecting && selection != null) {
                    PointF start = new PointF((downX - offsetX) / scale, (downY - offsetY) / scale);
                    selection.set(Math.min(start.x, p.x), Math.min(start.y, p.y), Math.max(start.x, p.x), Math.max(start.y, p.y));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (mode == Mode.Viewing) {
                    float dx = event.getX() - downX;
                    // MuPDF's reader scrolls and pinch-zooms under the finger. Here a drag only
                    // turns the page, and only once it has moved more than a fifth of the width.
                    // For example, on a 1080 px wide view a release 217 px to the left of the
                    // touch-down goes to the next page, while 200 px does nothing.
                    if (Math.abs(dx) > getWidth() / 5f) {
                        setDisplayedViewIndex(dx < 0 ? current + 1 : current - 1);
                    }
                } else if (mode == Mode.Selecting && selectionDoneListener != null) {
                    selectionDoneListener.onSelectionDone();
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
