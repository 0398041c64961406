/*
 * Displays a drawable that can be pinch-zoomed between 1x and 3x and dragged with one finger, all
 * by editing one Matrix used as the image matrix. While the scale is still 1, onMeasure fits the
 * drawable inside the view, centres it and records the fitted size in contentWidth and
 * contentHeight. The touch listener passes every event to a ScaleGestureDetector, whose
 * ScaleListener multiplies currentScale and scales the matrix, and handles single-finger drags
 * itself. After each drag or scale, matrixvala pulls the translation back so the content stays
 * against the view's edges, and a near-still tap becomes a click.
 */
package com.cymelia.pdfmaker.pdfeditor.editpdf.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import android.view.MotionEvent;

public class TouchImageView extends AppCompatImageView
{
    public Context context;
    public Matrix matrix;
    public float[] matrixValues;
    /**
     * 0 means idle, 1 a one-finger drag and 2 a pinch; moves pan the image only in mode 1, so once
     * a pinch starts, dragging stays off until the next ACTION_DOWN.
     */
    public int touchMode = 0;
    public PointF lastPoint = new PointF();
    public PointF startPoint = new PointF();
    public float minScale = 1.0f;
    public float maxScale = 3.0f;
    /**
     * Zoom relative to the fitted size, kept within minScale..maxScale by onScale; the drag and
     * clamp code multiplies contentWidth and contentHeight by it to get the on-screen content
     * size.
     */
    public float currentScale = 1.0f;
    public int viewWidth;
    public int viewHeight;
    /**
     * Drawable size after the fit in onMeasure, at scale 1; zero until a drawable has been
     * measured, which makes drags and clamps treat the content as fitting the view.
     */
    public float contentWidth;
    public float contentHeight;
    public int lastWidth;
    public int lastHeight;
    public ScaleGestureDetector scaleGestureDetector;

    public TouchImageView(Context context){
        super(context);
        sharedConstructing(context);
    }

    public TouchImageView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        sharedConstructing(context);
    }

    /**
     * Shared by both constructors; the matrix starts as identity and is installed before any
     * measure or touch.
     */
    private void sharedConstructing(Context context){
        super.setClickable(true);
        this.context = context;
        this.scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener());
        this.matrix = new Matrix();
        this.matrixValues = new float[9];
        setImageMatrix(matrix);
        // With MATRIX scale type the view draws through the image matrix, so later edits to matrix
        // show once setImageMatrix is called again.
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener((v, event) -> {
            // Pinches go to the scale detector; one finger drags within the clamped range, and a
            // short tap (under 3 px of travel) counts as a click.
            scaleGestureDetector.onTouchEvent(event);
            PointF curr = new PointF(event.getX(), event.getY());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastPoint.set(curr);
                    startPoint.set(lastPoint);
                    touchMode = 1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touchMode == 1) {
                        // Each axis moves only when the scaled content is larger than the view on
                        // that axis; matrixvala then clamps the result so an edge cannot be pulled
                        // inside the view.
                        float fixTransX = getFixDragTrans(curr.x - lastPoint.x, viewWidth, contentWidth * currentScale);
                        float fixTransY = getFixDragTrans(curr.y - lastPoint.y, viewHeight, contentHeight * currentScale);
                        matrix.postTranslate(fixTransX, fixTransY);
                        matrixvala();
                        lastPoint.set(curr.x, curr.y);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    touchMode = 0;
                    if (Math.abs(curr.x - startPoint.x) < 3 && Math.abs(curr.y - startPoint.y) < 3) {
                        performClick();
                    }
                    break;
                // Lifting one finger of a pinch ends drag mode, so the finger still down does not
                // pan the image.
                case MotionEvent.ACTION_POINTER_UP:
                    touchMode = 0;
                    break;
            }
            // Applied after every event, including those handled only by the scale detector.
            setImageMatrix(matrix);
            invalidate();
            return true;
        });
    }

    /**
     * Reads the current translation and shifts it back into the range from getFixTrans on each
     * axis, doing nothing when both are already in range.
     */
    public void matrixvala() {
        matrix.getValues(matrixValues);
        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];
        float fixTransX = getFixTrans(transX, viewWidth, contentWidth * currentScale);
        float fixTransY = getFixTrans(transY, viewHeight, contentHeight * currentScale);
        if (fixTransX != 0 || fixTransY != 0){
            matrix.postTranslate(fixTransX, fixTransY);
        }
    }

    /**
     * Returns the shift that brings trans into the allowed range. Content no larger than the view
     * may sit anywhere inside it (0..view-content); larger content must cover it
     * (view-content..0). Example: view 1000, content 1500 gives -500..0, so trans 100 returns -100
     * and trans -600 returns 100; view 1000, content 600 gives 0..400, so trans 450 returns -50.
     */
    public float getFixTrans(float trans, float viewSize, float contentSize) {
        float minTrans, maxTrans;
        if (contentSize <= viewSize) {
            minTrans = 0;
            maxTrans = viewSize - contentSize;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }
        if (trans < minTrans){
            return -trans + minTrans;
        }
        if (trans > maxTrans){
            return -trans + maxTrans;
        }
        return 0;
    }

    /**
     * A drag delta passes through only when the content overflows the view on that axis; otherwise
     * that axis does not move.
     */
    public float getFixDragTrans(float delta, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return 0;
        }
        return delta;
    }

    /**
     * Stores the measured size and, while the image is not zoomed, fits the drawable inside the
     * view keeping its aspect ratio and centres it.
     */
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        this.viewWidth = MeasureSpec.getSize(i);
        this.viewHeight = MeasureSpec.getSize(i2);
        int i3 = this.lastHeight;
        int i4 = this.viewHeight;
        if ((i3 != this.viewWidth || i3 != i4)) {
            int i5 = this.viewWidth;
            if (i5 != 0 && i4 != 0) {
                this.lastHeight = i4;
                this.lastWidth = i5;
                // A zoomed image keeps its matrix on re-measure; only the clamp below runs.
                if (currentScale == 1) {

                    Drawable drawable = getDrawable();
                    // No drawable or a zero intrinsic size leaves the matrix unchanged and skips
                    // the clamp, which also avoids dividing by zero.
                    if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
                        return;
                    }
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    int intrinsicHeight = drawable.getIntrinsicHeight();
                    float width = ((float) viewWidth) / ((float) intrinsicWidth);
                    float height = ((float) viewHeight) / ((float) intrinsicHeight);
                    // The smaller ratio makes both sides fit. Example: view 1080x1920 and drawable
                    // 2000x1000 give ratios 0.54 and 1.92, so scale 0.54 and a 1080x540 image.
                    float min = Math.min(width, height);
                    this.matrix.setScale(min, min);
                    // Half the leftover space on each axis centres the image; in the example f is
                    // (1920-540)/2 = 690 and f2 is 0.
                    float f = (((float) viewHeight) - (((float) intrinsicHeight) * min)) / 2.0f;
                    float f2 = (((float) viewWidth) - (((float) intrinsicWidth) * min)) / 2.0f;
                    this.matrix.postTranslate(f2, f);
                    // View size minus both margins equals the scaled drawable size, 1080x540 in
                    // the example.
                    this.contentWidth = ((float) this.viewWidth) - (2.0f * f2);
                    this.contentHeight = ((float) this.viewHeight) - (2.0f * f);
                    setImageMatrix(this.matrix);
                }
                matrixvala();
            }
        }
    }

    /**
     * Applies pinch zoom to the outer view's matrix and currentScale.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        private ScaleListener(){
        }

        /**
         * Switches to zoom mode so move events during the pinch are not also applied as drags.
         */
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector){
            TouchImageView.this.touchMode = 2;
            return true;
        }

        public boolean onScale(ScaleGestureDetector scaleGestureDetector){
            float scaleFactor = scaleGestureDetector.getScaleFactor();
            TouchImageView touchImageView = TouchImageView.this;
            float f = touchImageView.currentScale;
            // Zoom is clamped and the step shrunk so the matrix and currentScale stay in step.
            // Example: at 2.8 a factor of 1.2 would give 3.36, so currentScale becomes 3 and the
            // matrix is scaled by 3/2.8, about 1.07.
            TouchImageView.this.currentScale *= scaleFactor;
            TouchImageView touchImageView2 = TouchImageView.this;
            float f2 = maxScale;
            if (touchImageView2.currentScale > f2) {
                touchImageView2.currentScale = f2;
                scaleFactor = f2 / f;
            } else {
                f2 = touchImageView2.minScale;
                if (touchImageView2.currentScale < f2) {
                    touchImageView2.currentScale = f2;
                    scaleFactor = f2 / f;
                }
            }
            // While the zoomed content still fits the view on either axis it scales about the view
            // centre, keeping it centred; once it overflows on both axes it scales about the
            // fingers' focus point.
            if (contentWidth * currentScale <= viewWidth || contentHeight * currentScale <= viewHeight) {
                touchImageView = TouchImageView.this;
                touchImageView.matrix.postScale(scaleFactor, scaleFactor, (float) (touchImageView.viewWidth / 2), (float) (TouchImageView.this.viewHeight / 2));
            } else {
                touchImageView = TouchImageView.this;
                touchImageView.matrix.postScale(scaleFactor, scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
            }
            // Re-clamps the translation, since scaling about a point can push an edge inside the
            // view.
            TouchImageView.this.matrixvala();
            return true;
        }
    }
}
