package com.cymelia.pdfmaker.pdfeditor.editpdf.mysticker;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import gesture.ScaleListenerAdapter;
import gesture.ViewScaleDetector;

/**
 * Touch handler for the stickers of the edit screen (MainStickerView, AutofitCusTextView), the
 * counterpart of sign_pdf's sign_ImgTouchHelper. One finger drags the sticker; two fingers rotate
 * it when rotation is enabled. Touch-down raises the sticker, shows its border and is reported
 * through onTouchCallback; touch-up is reported through onTouchUpCallback. An optional
 * GestureDetector sees every event.
 */
public class ImgTouchHelper implements View.OnTouchListener {
    /** -1 means no pointer is tracked, so moves are ignored. */
    private int activePointerId = -1;
    private boolean rotationEnabled = false;
    private GestureDetector gestureDetector = null;
    private TouchCallbackListener touchCallbackListener = null;
    private float lastTouchX;
    private float lastTouchY;
    private final ViewScaleDetector scaleDetector = new ViewScaleDetector(new RotateListener());

    public interface TouchCallbackListener {
        void onTouchUpCallback(View view);

        void onTouchCallback(View view);
    }

    public ImgTouchHelper enableRotation(boolean enabled) {
        rotationEnabled = enabled;
        return this;
    }

    public ImgTouchHelper setGestureListener(GestureDetector detector) {
        gestureDetector = detector;
        return this;
    }

    public ImgTouchHelper setOnTouchCallbackListener(TouchCallbackListener listener) {
        touchCallbackListener = listener;
        return this;
    }

    /** Wraps an angle that is at most one turn out of range back into [-180, 180]. */
    private static float adjustAngle(float angle) {
        if (angle > 180.0f) {
            return angle - 360.0f;
        }
        if (angle < -180.0f) {
            return angle + 360.0f;
        }
        return angle;
    }

    /** Maps a delta in the view's own coordinates into parent space, so a rotated sticker follows the finger. */
    private static void adjustTranslation(View view, float dx, float dy) {
        float[] delta = {dx, dy};
        view.getMatrix().mapVectors(delta);
        view.setTranslationX(view.getTranslationX() + delta[0]);
        view.setTranslationY(view.getTranslationY() + delta[1]);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        scaleDetector.onTouchEvent(view, event);
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The listener clears every border first; the touched sticker then shows its own.
                if (touchCallbackListener != null) {
                    touchCallbackListener.onTouchCallback(view);
                }
                view.bringToFront();
                if (view instanceof MainStickerView) {
                    ((MainStickerView) view).setBorderVisibility(true);
                } else if (view instanceof AutofitCusTextView) {
                    ((AutofitCusTextView) view).setBorderVisibility(true);
                }
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                // Dragging pauses during a two-finger gesture so it does not stack on the rotation.
                if (index != -1 && !scaleDetector.inProgress) {
                    adjustTranslation(view, event.getX(index) - lastTouchX, event.getY(index) - lastTouchY);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                if (touchCallbackListener != null) {
                    touchCallbackListener.onTouchUpCallback(view);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // If the tracked pointer lifts, tracking moves to the other of the first two.
                int index = event.getActionIndex();
                if (event.getPointerId(index) == activePointerId) {
                    int newIndex = index == 0 ? 1 : 0;
                    lastTouchX = event.getX(newIndex);
                    lastTouchY = event.getY(newIndex);
                    activePointerId = event.getPointerId(newIndex);
                }
                break;
            }
        }
        return true;
    }

    /** Turns the sticker by the angle between the span at gesture start and the current span. */
    private class RotateListener extends ScaleListenerAdapter {
        private final CustomVectrCls startSpan = new CustomVectrCls(10.0f, 10.0f);

        @Override
        public boolean onScaleBegin(View view, ViewScaleDetector detector) {
            startSpan.set(detector.currentSpanVector);
            return true;
        }

        @Override
        public boolean onScale(View view, ViewScaleDetector detector) {
            if (rotationEnabled) {
                float delta = CustomVectrCls.getAngle(startSpan, detector.currentSpanVector);
                view.setRotation(adjustAngle(view.getRotation() + delta));
            }
            return false;
        }
    }
}
