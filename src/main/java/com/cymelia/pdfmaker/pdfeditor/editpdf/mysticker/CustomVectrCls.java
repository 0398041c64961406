/*
 * A PointF used as a 2-D vector, with in-place normalising and a signed angle between two vectors.
 */
package com.cymelia.pdfmaker.pdfeditor.editpdf.mysticker;

import android.graphics.PointF;

public class CustomVectrCls extends PointF {

    public CustomVectrCls(float x, float y) {
        super( x, y );
    }

    /** The Angle between the vectors in degrees */
    public static float getAngle(CustomVectrCls v1, CustomVectrCls v2) {
        // Both arguments are normalised in place; the result is not wrapped, e.g. 170° to -170°
        // gives -340.
        v1.normalize();
        v2.normalize();
        double rad = Math.atan2(v2.y, v2.x) - Math.atan2(v1.y, v1.x);
        return (float) (rad * (180 / Math.PI));
    }

    /** Set the length to 1. */
    public void normalize() {
        float a = (float) Math.sqrt((this.x * this.x) + (this.y * this.y));
        this.x /= a;
        this.y /= a;
    }

}
