/*
 * Drag shadow for a stamp view, sized and anchored like the view at the page editor's current
 * scale, while drawing nothing.
 */
package app.sign;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class StampDragShadow extends View.DragShadowBuilder {
    public final StampItem stamp;
    public final int x;
    public final int y;

    public StampDragShadow(StampItem item, View view, int x, int y) {
        super(view);
        this.stamp = item;
        this.x = x;
        this.y = y;
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        super.onProvideShadowMetrics(outShadowSize, outShadowTouchPoint);

        // Calculate scaled coordinates and dimensions
        float scale = stamp.editor.getScaleFactor();
        // Both size and touch point are multiplied by the editor scale, so the finger keeps its
        // relative spot. At scale 2, a 100×50 view touched at (10, 5) gives a 200×100 shadow
        // touched at (20, 10).
        int scaledWidth = (int) (scale * getView().getWidth());
        int scaledHeight = (int) (scale * getView().getHeight());

        // Set touch point in shadow
        outShadowTouchPoint.set(
                (int) (x * scale),
                (int) (y * scale)
        );

        // Set shadow size
        outShadowSize.set(scaledWidth, scaledHeight);
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        // Draws nothing, so the drag shadow stays invisible
    }
}
