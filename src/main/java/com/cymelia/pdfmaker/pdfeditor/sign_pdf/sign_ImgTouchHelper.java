/*
 * Handles touches on a Signature_Sticker so it can be selected, dragged and rotated with two
 * fingers. A touch on a sticker whose border is hidden only shows the border and is consumed. Once
 * the border shows, each event goes to the scale detector, then to the optional GestureDetector,
 * then to the action switch, which drags on move and snaps rotation on release. The scale detector
 * reports to ScaleGestureListener, which builds a TransformInfo for move; move changes rotation
 * only after enableRotation(true). The down, move and pointer-up branches share the tracked
 * pointer id and last touch point.
 */
package com.cymelia.pdfmaker.pdfeditor.sign_pdf;

import gesture.ScaleListenerAdapter;
import gesture.ViewScaleDetector;

import com.cymelia.pdfmaker.pdfeditor.editpdf.mysticker.CustomVectrCls;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class sign_ImgTouchHelper implements View.OnTouchListener {
    /**
     * Id of the finger that drives dragging; -1 means none, so on move findPointerIndex returns -1
     * and no drag happens.
     */
    private int activePointerId = -1;
    public final boolean trsenbl = true;
    public boolean bolrtenbl = false;
    GestureDetector gestureDetector = null;
    /**
     * Scale bounds copied into every TransformInfo built during a pinch.
     */
    public final float maxscl = 8.0f;
    public final float minscl = 0.5f;
    /**
     * Point of the down, or newly tracked, pointer in the view's own coordinates. It stays fixed
     * while moving because translating the view by each delta brings the finger back to the same
     * local point.
     */
    private float lastTouchX;
    private float lastTouchY;
    private final ViewScaleDetector scaleDetector =
            new ViewScaleDetector(new ScaleGestureListener(0));
    private TouchCallbackListener touchCallbackListener = null;

    /**
     * Wraps an angle once into -180 to 180, e.g. 190 becomes -170 and -200 becomes 160; inputs
     * beyond ±540 stay outside that range.
     */
    private static float adjustAngle(float f) {
        if (f > 180.0f) {
            return f - 360.0f;
        }
        if (f < -180.0f) {
            return f + 360.0f;
        }
        return f;
    }

    /**
     * Event coordinates are in the view's local space, which may be rotated or scaled, so the
     * delta is mapped through the view's matrix into parent space before it is added to the
     * translation.
     */
    private static void adjustTranslation(View view, float f, float f2) {
        float[] fArr = {f, f2};
        view.getMatrix().mapVectors(fArr);
        view.setTranslationX(view.getTranslationX() + fArr[0]);
        view.setTranslationY(view.getTranslationY() + fArr[1]);
    }

    public sign_ImgTouchHelper enableRotation(boolean z) {
        bolrtenbl = z;
        return this;
    }


    /**
     * Only deltaAngle is read; the sum is wrapped so the stored rotation stays near ±180.
     */
    public void move(View view, TransformInfo transformInfo) {

        if (bolrtenbl) {
            view.setRotation(adjustAngle(view.getRotation() + transformInfo.deltaAngle));
        }
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        Signature_Sticker sticker = (Signature_Sticker) view;
        // Read before setBorderVisibility(true) so the first touch on an unselected sticker only
        // selects it.
        boolean matrixTouchHelperCheck = sticker.getBorderVisibility();

        sticker.setBorderVisibility(true);

        if (!matrixTouchHelperCheck)
            return true;

        scaleDetector.onTouchEvent(view, motionEvent);
        GestureDetector gestureDetector2 = gestureDetector;
        if (gestureDetector2 != null) {
            gestureDetector2.onTouchEvent(motionEvent);
        }
        int action = motionEvent.getAction();
        int actionMasked = motionEvent.getActionMasked() & action;



        if (actionMasked != MotionEvent.ACTION_POINTER_UP) {
            if (actionMasked != MotionEvent.ACTION_DOWN) {
                if (actionMasked != MotionEvent.ACTION_UP) {
                    if (actionMasked != MotionEvent.ACTION_MOVE) {
                        if (actionMasked == MotionEvent.ACTION_CANCEL) {
                            activePointerId = -1;
                        }
                    } else {
                        int findPointerIndex = motionEvent.findPointerIndex(activePointerId);
                        if (findPointerIndex != -1) {
                            float x = motionEvent.getX(findPointerIndex);
                            float y = motionEvent.getY(findPointerIndex);
                            // Dragging pauses while a pinch runs, so a two-finger gesture only
                            // rotates.
                            if (!scaleDetector.inProgress) {
                                adjustTranslation(view, x - lastTouchX, y - lastTouchY);
                            }
                        }
                    }
                } else {
                    activePointerId = -1;

                    if(touchCallbackListener != null)
                        touchCallbackListener.onTouchUpCallback(view);

                    float rot = view.getRotation();

                    // Snap to 0, 90 or 180 degrees when within 5 degrees of it
                    if(Math.abs(90.0f - Math.abs(rot))<=5.0f){
                        if(rot>0){
                            rot = 90.0f;
                        }else{
                            rot = -90.0f;
                        }
                    }

                    if(Math.abs(0.0f - Math.abs(rot))<=5.0f){
                        if(rot>0){
                            rot = 0.0f;
                        }else{
                            rot = -0.0f;
                        }
                    }

                    if(Math.abs(180.0f - Math.abs(rot))<=5.0f){
                        if(rot>0){
                            rot = 180.0f;
                        }else{
                            rot = -180.0f;
                        }
                    }
                    view.setRotation(rot);
                }
            } else {


                if(touchCallbackListener != null)
                    touchCallbackListener.onTouchCallback(view);

                // Raises the touched sticker above its siblings in the parent.
                view.bringToFront();
                sticker.setBorderVisibility(true);



                lastTouchX = motionEvent.getX();
                lastTouchY = motionEvent.getY();
                activePointerId = motionEvent.getPointerId(0);

            }
        } else {
            // Index of the pointer that is lifting. If it is the tracked one, the other of the
            // first two pointers takes over: index 0 lifting hands tracking to index 1. The anchor
            // resets to that pointer so the drag does not jump.
            int action2 = ((action & MotionEvent.ACTION_POINTER_ID_MASK)
                    >> MotionEvent.ACTION_POINTER_ID_SHIFT);
            if (motionEvent.getPointerId(action2) == activePointerId) {
                int newPointerIndex = action2 == 0 ? 1 : 0;
                lastTouchX = motionEvent.getX(newPointerIndex);
                lastTouchY = motionEvent.getY(newPointerIndex);
                activePointerId = motionEvent.getPointerId(newPointerIndex);
            }
        }
        return true;
    }

    public sign_ImgTouchHelper setGestureListener(GestureDetector gestureDetector2) {
        gestureDetector = gestureDetector2;
        return this;
    }

    public sign_ImgTouchHelper setOnTouchCallbackListener(TouchCallbackListener touchCallbackListener) {
        this.touchCallbackListener = touchCallbackListener;
        return this;
    }

    public static class TransformInfo {
        public float deltaAngle;
        public float deltaX;
        public float deltaY;
        public float maximumScale;
        public float minimumScale;
        public float pivotX;
        public float pivotY;

        public TransformInfo(int ignored) {
            this();
        }

        private TransformInfo() {}
    }

    /**
     * Turns scale detector steps into rotation, using the pivot and span vector saved at gesture
     * start as the reference.
     */
    public class ScaleGestureListener extends ScaleListenerAdapter {
        private float mPivotX;
        private float mPivotY;
        private final CustomVectrCls mPrevSpanVector = new CustomVectrCls(10.0f, 10.0f);

        public ScaleGestureListener(int ignored) {
            this();
        }

        private ScaleGestureListener() {}

        @Override
        public boolean onScale(View view, ViewScaleDetector scaleGestureDetector) {
            TransformInfo transformInfo = new TransformInfo(0);
            // onScale never updates the saved span vector, so this angle is measured from where
            // the two fingers started.
            transformInfo.deltaAngle =
                    CustomVectrCls.getAngle(mPrevSpanVector, scaleGestureDetector.currentSpanVector);
            transformInfo.deltaX = scaleGestureDetector.focusX - mPivotX;
            transformInfo.deltaY = scaleGestureDetector.focusY - mPivotY;
            transformInfo.pivotX = mPivotX;
            transformInfo.pivotY = mPivotY;
            transformInfo.minimumScale = minscl;
            transformInfo.maximumScale = maxscl;
            move(view, transformInfo);
            return false;
        }

        @Override
        public boolean onScaleBegin(View view, ViewScaleDetector scaleGestureDetector) {
            mPivotX = scaleGestureDetector.focusX;
            mPivotY = scaleGestureDetector.focusY;
            // Replaces the initial (10,10) vector with the span at gesture start.
            mPrevSpanVector.set(scaleGestureDetector.currentSpanVector);
            return true;
        }
    }

    /**
     * onTouchCallback fires on a down and onTouchUpCallback on an up, both only when the sticker's
     * border was already visible.
     */
    public interface TouchCallbackListener {
        void onTouchUpCallback(View view);

        void onTouchCallback(View view);
    }

}
