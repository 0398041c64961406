/*
 * Turns raw multi-touch events into begin, scale and end callbacks on a ScaleListenerAdapter.
 * inProgress drives a small state machine, and update refreshes the public fields just before each
 * begin or move callback, so a listener reads them from the detector it is given.
 */
package gesture;

import android.view.MotionEvent;
import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.editpdf.mysticker.CustomVectrCls;

/**
 * Two-finger gesture tracker for a view (own helper of the older build). From the second finger
 * down until one of the fingers lifts, it reports the focus point (midpoint of the first two
 * pointers) and the span vector (first pointer to second) to its listener. Both are in the view's
 * own coordinates: when the view turns with the gesture, the span turns back by the same angle, so
 * a listener that adds the angle between the starting span and the current one settles where the
 * fingers are.
 */
public class ViewScaleDetector {
    private final ScaleListenerAdapter listener;
    public boolean inProgress;
    public float focusX;
    public float focusY;
    public final CustomVectrCls currentSpanVector = new CustomVectrCls(0.0f, 0.0f);

    public ViewScaleDetector(ScaleListenerAdapter listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // A gesture starts once a further finger lands with at least two down; if onScaleBegin
        // declines, later moves are ignored until the next pointer-down.
        if (action == MotionEvent.ACTION_POINTER_DOWN && !inProgress && event.getPointerCount() >= 2) {
            update(event);
            inProgress = listener.onScaleBegin(view, this);
        } else if (action == MotionEvent.ACTION_MOVE && inProgress && event.getPointerCount() >= 2) {
            update(event);
            listener.onScale(view, this);
        } else if (inProgress && (action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            // Any finger lifting ends the gesture, even while two or more remain down.
            inProgress = false;
            listener.onScaleEnd(view, this);
        }
        // The event is always consumed, so the view keeps receiving the rest of the gesture.
        return true;
    }

    private void update(MotionEvent event) {
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        // Fingers at (100, 200) and (300, 600) give focus (200, 400) and span (200, 400).
        focusX = (x0 + x1) / 2.0f;
        focusY = (y0 + y1) / 2.0f;
        currentSpanVector.set(x1 - x0, y1 - y0);
    }
}
