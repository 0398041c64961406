/*
 * Creates a SignatureView for a stored signature element, sizing and placing it from the element's
 * box and copying its strokes into the view's own pixels. The caller's matrix maps page points to
 * view pixels. The element is never modified, because the box and the points are copied before
 * mapping.
 */
package render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.RelativeLayout;

import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.signature.SignatureView;

import java.util.ArrayList;

import app.sign.SignatureElement;

/**
 * Builds views for placed elements.
 */
public final class ColorRendererFactory {
    private ColorRendererFactory() {
    }

    /**
     * A SignatureView showing a signature element: its box and strokes are mapped from page points
     * to view pixels with toView (identity when null), and it draws with the element's colour and
     * stroke width.
     */
    public static SignatureView createSignatureView(Context context, SignatureElement element, Matrix toView) {
        Matrix matrix = toView != null ? toView : new Matrix();
        RectF box = new RectF(element.bounds);
        matrix.mapRect(box);
        // At least one pixel each way, since a bitmap of zero size can't be created; a box mapped
        // to 0.4 px wide still gets width 1.
        int width = Math.max(1, Math.round(box.width()));
        int height = Math.max(1, Math.round(box.height()));
        SignatureView view = new SignatureView(context);
        view.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        view.setX(box.left);
        view.setY(box.top);
        view.viewWidth = width;
        view.viewHeight = height;
        view.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.canvas = new Canvas(view.bitmap);
        // mapRadius scales the width by the matrix's scale, so under a 2× matrix a width of 3
        // becomes 6. A width of zero or less keeps the view's own default.
        float strokeWidth = element.strokeWidth > 0 ? matrix.mapRadius(element.strokeWidth) : view.baseStrokeWidth;
        view.baseStrokeWidth = strokeWidth;
        view.setStrokeWidth(strokeWidth);
        // the points are copied into view pixels relative to the view's own corner
        ArrayList strokes = new ArrayList();
        float[] point = new float[2];
        for (Object stroke : element.strokes) {
            ArrayList copy = new ArrayList();
            for (Object o : (ArrayList) stroke) {
                PointF p = (PointF) o;
                point[0] = p.x;
                point[1] = p.y;
                matrix.mapPoints(point);
                // With the box at left 40 and top 100 in view pixels, a point mapped to (50, 130)
                // is stored as (10, 30).
                copy.add(new PointF(point[0] - box.left, point[1] - box.top));
            }
            strokes.add(copy);
        }
        view.strokes = strokes;
        view.setStrokeColor(element.strokeColor);
        return view;
    }
}
