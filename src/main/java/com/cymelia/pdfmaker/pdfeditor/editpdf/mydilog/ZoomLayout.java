/*
 * Adds pinch zoom and one-finger panning to the first child of a FrameLayout by setting that
 * child's scale and translation around its top-left corner. A touch listener tracks a
 * NONE/DRAG/ZOOM mode and feeds every event to a ScaleGestureDetector, whose onScale callback
 * updates the scale and offsets. The listener then clamps the offsets and applies them to the
 * child. Scale stays between 1 and 4, and a drag only starts when zoomed in. Offsets from a
 * finished drag are kept in prevDx/prevDy, so the next drag continues from where the child was
 * left.
 */
package com.cymelia.pdfmaker.pdfeditor.editpdf.mydilog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import com.cymelia.pdfmaker.pdfeditor.editpdf.EditImageAndPdfActivity;

public class ZoomLayout extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {
    private static final float MAX_ZOOM = 4.0f;
    /**
     * Current translation of the child in pixels; after the clamp it lies between minus the scaled
     * child's overflow and 0.
     */
    public float dx = 0.0f;
    public float dy = 0.0f;
    /**
     * Factor from the previous onScale call; 0 means none yet or just reset.
     */
    private float lastScaleFactor = 0.0f;
    public Mode mode = Mode.NONE;
    /**
     * Translation at the end of the last drag; a new drag's start point is measured against it, so
     * panning resumes instead of jumping back.
     */
    public float prevDx = 0.0f;
    public float prevDy = 0.0f;
    public float scale = 1.0f;
    public float startX = 0.0f;
    public float startY = 0.0f;

    public enum Mode {
        NONE,
        DRAG,
        ZOOM
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Returning true lets the detector go on to deliver onScale calls for this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }

    public ZoomLayout(Context context) {
        super(context);
        init(context);
    }

    public ZoomLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public ZoomLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context);
    }

    private void init(Context context) {
        final ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, this);
        setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Mode mode;
                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        // Every first-finger touch calls the activity's static
                        // removeImageViewControll before any zoom handling.
                        EditImageAndPdfActivity.removeImageViewControll();
                        // At scale 1 no drag mode is entered, so one finger cannot pan an unzoomed
                        // child.
                        if (ZoomLayout.this.scale > 1.0f) {
                            ZoomLayout.this.mode = Mode.DRAG;
                            // Example: with prevDx -50 and a touch at x 200, startX is 250; moving
                            // to 230 then gives dx -20.
                            ZoomLayout.this.startX = motionEvent.getX() - ZoomLayout.this.prevDx;
                            ZoomLayout.this.startY = motionEvent.getY() - ZoomLayout.this.prevDy;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (ZoomLayout.this.mode == Mode.DRAG) {
                            ZoomLayout mode2 = ZoomLayout.this;
                            mode2.dx = motionEvent.getX() - mode2.startX;
                            mode2.dy = motionEvent.getY() - mode2.startY;
                            break;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Saving dx/dy here is what lets the next ACTION_DOWN resume from this
                        // offset.
                        ZoomLayout.this.mode = Mode.NONE;
                        ZoomLayout prevDx = ZoomLayout.this;
                        prevDx.prevDx = prevDx.dx;
                        prevDx.prevDy = prevDx.dy;
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        mode = Mode.ZOOM;
                        ZoomLayout.this.mode = mode;
                        break;
                    // Lifting one of several fingers drops to NONE, and DRAG is only set on
                    // ACTION_DOWN, so panning waits for a fresh touch.
                    case MotionEvent.ACTION_POINTER_UP:
                        ZoomLayout.this.mode = Mode.NONE;
                        break;
                }
                // The detector sees every event, including those handled above, so it can track
                // the pointer spans itself.
                scaleGestureDetector.onTouchEvent(motionEvent);
                ZoomLayout mode3 = ZoomLayout.this;
                Mode mode4 = mode3.mode;
                if ((mode4 == Mode.DRAG && mode3.scale >= 1.0f) || mode4 == Mode.ZOOM) {
                    // Stops an enclosing parent from intercepting the gesture while dragging or
                    // zooming.
                    ZoomLayout.this.getParent().requestDisallowInterceptTouchEvent(true);
                    // Keep the scaled child from being panned past its edges
                    float width = (ZoomLayout.this.child().getWidth() * (ZoomLayout.this.scale - 1.0f));
                    float height = (ZoomLayout.this.child().getHeight() * (ZoomLayout.this.scale - 1.0f));
                    ZoomLayout mode5 = ZoomLayout.this;
                    // Example: a 1000-wide child at scale 2 gives width 1000, so dx is held in
                    // [-1000, 0]; if the child fills the layout, neither of its edges comes inside
                    // the view.
                    mode5.dx = Math.min(Math.max(mode5.dx, -width), 0.0f);
                    ZoomLayout mode6 = ZoomLayout.this;
                    mode6.dy = Math.min(Math.max(mode6.dy, -height), 0.0f);
                    // Only in these modes are the clamped values applied; otherwise the child
                    // keeps its last transform.
                    ZoomLayout.this.applyScaleAndTranslation();
                }
                return true;
            }
        });
    }

    public void applyScaleAndTranslation() {
        child().setScaleX(this.scale);
        child().setScaleY(this.scale);
        // A top-left pivot makes the child grow right and down, which the dx/dy math in onScale
        // and the clamp in the touch listener assume.
        child().setPivotX(0.0f);
        child().setPivotY(0.0f);
        child().setTranslationX(this.dx);
        child().setTranslationY(this.dy);
    }

    /**
     * Only the first child is zoomed and moved; any other children are left as they are.
     */
    public View child() {
        return getChildAt(0);
    }

    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        float f = this.lastScaleFactor;
        // A factor whose sign differs from the last one is skipped and lastScaleFactor is reset,
        // so the next frame is applied normally.
        if (f != 0.0f && Math.signum(scaleFactor) != Math.signum(f)) {
            this.lastScaleFactor = 0.0f;
            return true;
        } else {
            float f2 = this.scale;
            // Clamped to 1..4; for example, scale 3 times factor 1.5 gives 4, not 4.5.
            this.scale = Math.max(1.0f, Math.min(f2 * scaleFactor, 4.0f));
            this.lastScaleFactor = scaleFactor;
            float focusX = scaleGestureDetector.getFocusX();
            float focusY = scaleGestureDetector.getFocusY();
            float f3 = this.dx;
            // Keeps the content under the pinch focus in place: dx' = focusX - (focusX - dx) *
            // newScale / oldScale, rearranged. Example: dx 0, focusX 100 and scale 1 to 2 give dx
            // -100. The touch listener clamps the result afterwards.
            this.dx = (f3 - focusX) * (this.scale / f2 - 1) + f3;
            float f4 = this.dy;
            this.dy = (f4 - focusY) * (this.scale / f2 - 1) + f4;
        }
        return true;
    }
}
