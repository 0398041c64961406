/*
 * Records touch strokes as lists of points and keeps a bitmap of the drawing the same size as the
 * view. While a finger moves, each new segment is drawn straight into the bitmap; on lift the
 * stroke joins strokes only if it has more than one point. Colour and width changes, a resize and
 * drawStrokes all wipe the bitmap and replay every stored stroke with the one shared paint, so
 * after a replay every stroke has the same colour and width. Until the view has a size there is no
 * bitmap, and a replay only invalidates.
 */
package com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A freehand signature pad (the free-hand screen's drawing area, and the view a placed signature
 * is shown with on a page). Each stroke is a list of points in view pixels; the strokes are drawn
 * into {@link #bitmap} through {@link #canvas}, which onDraw shows.
 */
public class SignatureView extends View {
    private static final float DEFAULT_STROKE_WIDTH = 8.0f;

    /**
     * Null until onSizeChanged sees a non-zero size; canvas draws into it and is null for exactly
     * as long.
     */
    public Bitmap bitmap;
    public Canvas canvas;
    /** The width the pen started with, which a resized stamp draws with again. */
    public float baseStrokeWidth = DEFAULT_STROKE_WIDTH;
    /**
     * Copied from the last non-zero size; drawStrokes fits into these, so before layout both are
     * 0.
     */
    public int viewWidth;
    public int viewHeight;
    /** The strokes drawn so far: each an ArrayList of PointF. */
    public ArrayList strokes = new ArrayList();

    /**
     * One paint serves both live drawing and every replay, so its colour and width apply to all
     * strokes at the next redraw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int actualColor = Color.BLACK;
    /**
     * The stroke under the finger, null between touches.
     */
    private ArrayList<PointF> currentStroke;

    public SignatureView(Context context) {
        super(context);
        init();
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setColor(actualColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The width starts at baseStrokeWidth; setStrokeWidth later changes only the paint, never
        // baseStrokeWidth.
        paint.setStrokeWidth(baseStrokeWidth);
    }

    public int getActualColor() {
        return actualColor;
    }

    /** Sets the pen colour and redraws every stroke in it. */
    public void setStrokeColor(int color) {
        actualColor = color;
        paint.setColor(color);
        redraw();
    }

    public float getStrokeWidth() {
        return paint.getStrokeWidth();
    }

    /** Sets the pen width and redraws every stroke with it. */
    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
        redraw();
    }

    public int getSignatureViewWidth() {
        return viewWidth;
    }

    public int getSignatureViewHeight() {
        return viewHeight;
    }

    /** The box around every stroke point, empty when nothing is drawn. */
    public RectF getBoundingBox() {
        // Seeded from the first point, because growing an all-zero RectF would pull the origin
        // into the box; a lone point gives a zero-size box at that point.
        RectF box = null;
        for (Object stroke : strokes) {
            for (Object o : (ArrayList) stroke) {
                PointF p = (PointF) o;
                if (box == null) {
                    box = new RectF(p.x, p.y, p.x, p.y);
                } else {
                    box.union(p.x, p.y);
                }
            }
        }
        return box != null ? box : new RectF();
    }

    /** Forgets the strokes and wipes the drawing. */
    public void clear() {
        // A new list rather than clearing the old one, so anyone still holding the old list keeps
        // its contents.
        strokes = new ArrayList();
        currentStroke = null;
        if (bitmap != null) {
            bitmap.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    /**
     * Fits the given strokes, whose points lie in {@code from}, into this view (keeping their
     * aspect ratio and a half pen width margin), then scales them by sx, sy and moves them by dx,
     * dy. The points are changed in place and drawn.
     */
    public void drawStrokes(ArrayList strokes, RectF from, float sx, float sy, float dx, float dy) {
        // Half the pen width stays free on each side, so a round cap at the edge stays inside the
        // view; the max(1) guards keep a zero-size view or a flat stroke box from giving a zero or
        // infinite scale.
        float margin = getStrokeWidth() / 2.0f;
        float availableWidth = Math.max(1.0f, viewWidth - 2 * margin);
        float availableHeight = Math.max(1.0f, viewHeight - 2 * margin);
        float fromWidth = Math.max(1.0f, from.width());
        float fromHeight = Math.max(1.0f, from.height());
        // The smaller ratio fits both sides. A 200x50 box in a 400x300 view with width 8 gives
        // margin 4 and ratios 392/200=1.96 and 292/50=5.84, so fit is 1.96 and a point on the
        // box's left edge lands at x 4 before sx and dx.
        float fit = Math.min(availableWidth / fromWidth, availableHeight / fromHeight);
        for (Object stroke : strokes) {
            for (Object o : (ArrayList) stroke) {
                PointF p = (PointF) o;
                // The caller's PointF objects are overwritten, so passing the same list again
                // moves them a second time.
                p.x = ((p.x - from.left) * fit + margin) * sx + dx;
                p.y = ((p.y - from.top) * fit + margin) * sy + dy;
            }
        }
        // Only the outer list is copied; the stroke lists and their points are still shared with
        // the caller.
        this.strokes = new ArrayList(strokes);
        redraw();
    }

    private void redraw() {
        if (canvas == null) {
            invalidate();
            return;
        }
        // CLEAR mode wipes the bitmap to transparent before the replay.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        for (Object stroke : strokes) {
            drawStroke((ArrayList) stroke);
        }
        invalidate();
    }

    private void drawStroke(ArrayList stroke) {
        if (stroke.isEmpty()) {
            return;
        }
        // One path per stroke lets the paint's round joins connect its segments.
        Path path = new Path();
        PointF first = (PointF) stroke.get(0);
        path.moveTo(first.x, first.y);
        for (int i = 1; i < stroke.size(); i++) {
            PointF p = (PointF) stroke.get(i);
            path.lineTo(p.x, p.y);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new bitmap is made only when the size is non-zero and differs from the current one;
        // the strokes are replayed into it at their old coordinates, not rescaled.
        if (w > 0 && h > 0 && (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h)) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            viewWidth = w;
            viewHeight = h;
            redraw();
        }
    }

    @Override
    protected void onDraw(Canvas viewCanvas) {
        super.onDraw(viewCanvas);
        if (bitmap != null) {
            // Drawn unscaled at the origin, which matches the view because the bitmap follows
            // every size change.
            viewCanvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on ACTION_DOWN makes the view receive the move and up events of
                // this gesture.
                currentStroke = new ArrayList<>();
                currentStroke.add(new PointF(x, y));
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentStroke != null) {
                    // Each move draws only the newest segment into the bitmap instead of replaying
                    // everything.
                    PointF last = currentStroke.get(currentStroke.size() - 1);
                    currentStroke.add(new PointF(x, y));
                    if (canvas != null) {
                        canvas.drawLine(last.x, last.y, x, y, paint);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // a touch that never moved (a tap) leaves no stroke
                if (currentStroke != null && currentStroke.size() > 1) {
                    // A cancelled gesture is kept just like a lift, with the segments it already
                    // drew.
                    strokes.add(currentStroke);
                }
                currentStroke = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
