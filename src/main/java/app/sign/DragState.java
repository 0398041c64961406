/*
 * Holds the dragged stamp and its touch start point.
 */
package app.sign;

public final class DragState {
    public float startX;
    public float startY;
    public StampItem stamp;
}
