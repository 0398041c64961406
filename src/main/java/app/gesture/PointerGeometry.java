/*
 * Recomputes, in place, the distance between two pointers of a MotionEvent and their midpoint. For
 * example, points (0,0) and (3,4) give distance 5 and midpoint (1.5, 2).
 */
package app.gesture;

import android.view.MotionEvent;

public final class PointerGeometry {
        public float distance;
        public float midX;
        public float midY;
        public static void updateFromPointers(PointerGeometry geometry, MotionEvent event, int pointerIndex1, int pointerIndex2) {
            float x = event.getX(pointerIndex1);
            float y = event.getY(pointerIndex1);
            float x2 = event.getX(pointerIndex2);
            float y2 = event.getY(pointerIndex2);
            float dx = x2 - x;
            float dy = y2 - y;
            geometry.distance = (float) Math.sqrt((dy * dy) + (dx * dx));
            geometry.midX = (x + x2) * 0.5f;
            geometry.midY = (y + y2) * 0.5f;
        }
}
