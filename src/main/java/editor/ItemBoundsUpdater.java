/*
 * Applies a new box to a placed element: signature points are rescaled from the old box to the new
 * one, then the bounds are replaced with a copy.
 */
package editor;

import android.graphics.RectF;

import app.sign.SignatureElement;

/**
 * Stores a resized stamp's new box (already in page points) in its element. For a signature the
 * strokes are scaled into the new box; the element keeps its stroke width in page points (the view's
 * width passed in is not stored).
 */
public final class ItemBoundsUpdater {
    private ItemBoundsUpdater() {
    }

    public static void updateBounds(SignatureElement element, RectF bounds, float strokeWidth) {
        RectF old = element.bounds;
        // Without an old box of positive size the scale factors would divide by zero, so the
        // points stay as they are.
        if (element.type == SignatureElement.TYPE_SIGNATURE && old != null && old.width() > 0 && old.height() > 0) {
            float sx = bounds.width() / old.width();
            float sy = bounds.height() / old.height();
            for (Object stroke : element.strokes) {
                for (Object o : (java.util.ArrayList) stroke) {
                    android.graphics.PointF p = (android.graphics.PointF) o;
                    // Old box from x 0 to 100, new box from 50 to 250: sx is 2, so a point at x 30
                    // moves to 50 + 30 × 2 = 110.
                    p.x = bounds.left + (p.x - old.left) * sx;
                    p.y = bounds.top + (p.y - old.top) * sy;
                }
            }
        }
        element.bounds = new RectF(bounds);
    }
}
