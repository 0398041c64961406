/*
 * A plain mutable holder. PageEditor overwrites bounds each time a stamp is laid out or dropped,
 * and makes a new stamp for the element when item is null or belongs to another editor.
 */
package app.sign;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * One item placed on a page: an image (TYPE_IMAGE, drawn from bitmap) or a hand-drawn signature
 * (TYPE_SIGNATURE, drawn from strokes). bounds is in PDF points of the page, measured from its top
 * left corner; the exporters stamp the item there.
 */
public final class SignatureElement {
    // 1-based, as solver.TypeIndex expects.
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_SIGNATURE = 2;

    public int type;
    public RectF bounds;
    public Bitmap bitmap;
    /** Strokes of a signature: each an ArrayList of PointF in page points. */
    public ArrayList strokes = new ArrayList();
    /**
     * Defaults to opaque black as an ARGB int; strokeWidth starts at 0.
     */
    public int strokeColor = 0xFF000000;
    public float strokeWidth;
    /** The stamp that shows this element on the page editor. */
    public StampItem item;

    /**
     * strokes starts empty whatever the type.
     */
    public SignatureElement(int type, RectF bounds, Bitmap bitmap) {
        this.type = type;
        this.bounds = bounds;
        this.bitmap = bitmap;
    }

    public RectF getRect() {
        return bounds;
    }

    public StampItem getStampItem() {
        return item;
    }
}
