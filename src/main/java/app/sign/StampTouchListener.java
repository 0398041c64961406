/*
 * Touch handler with three behaviours chosen by mode. Mode 0, on a stamp view, records the down
 * point and starts a platform drag carrying a DragState once a selected stamp moves past a
 * threshold. Mode 1, on the resize button, grows or shrinks the selected stamp from horizontal
 * finger travel while keeping its aspect ratio and bottom edge. It also redraws a SignatureView's
 * strokes and writes new page-space bounds into the element. Any other mode, with a PageEditor
 * target, feeds events to the editor's gesture and scale detectors.
 */
package app.sign;

import android.content.ClipData;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.signature.SignatureView;

import java.util.ArrayList;
import java.util.Locale;

import editor.ItemBoundsUpdater;

public final class StampTouchListener implements View.OnTouchListener {

    /**
     * A StampItem for modes 0 and 1 and a PageEditor otherwise, cast in onTouch to match the mode.
     */
    public final Object target;

    public final int mode;

    public StampTouchListener(Object stampItem, int i) {
        this.mode = i;
        this.target = stampItem;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                StampItem stampItem = (StampItem) this.target;
                boolean z = false;
                // Masked action: 0 is down, 1 is up and 2 is move; other actions return false.
                int action = motionEvent.getAction() & 255;
                if (action != 0) {
                    if (action != 1) {
                        // Moves are examined only until a drag starts; after that they return
                        // false.
                        if (action == 2 && !stampItem.dragging) {
                            int abs = Math.abs((int) (motionEvent.getX() - stampItem.downX));
                            int abs2 = Math.abs((int) (motionEvent.getY() - stampItem.downY));
                            // The threshold in pixels applies on either axis, 12 after a long
                            // press and 3 otherwise. From a down at (10, 10), a move to (14, 11)
                            // starts a drag only without a long press.
                            int i = stampItem.longPressed ? 12 : 3;
                            // The point must also not lie left of or above the view, and the stamp
                            // must be selected.
                            if (motionEvent.getX() >= 0.0f && motionEvent.getY() >= 0.0f && stampItem.selected && (abs > i || abs2 > i)) {
                                float x = motionEvent.getX();
                                float y = motionEvent.getY();
                                DragState dragState = new DragState();
                                dragState.stamp = stampItem;
                                dragState.startX = x;
                                dragState.startY = y;
                                // The clip text holds the rounded start point as "x y", the shadow
                                // keeps the finger on that point, and DragState travels as the
                                // drag's local state.
                                view.startDrag(ClipData.newPlainText("pos", String.format(Locale.getDefault(), "%d %d", new Object[]{Integer.valueOf(Math.round(x)), Integer.valueOf(Math.round(y))})), new StampDragShadow(stampItem, view, Math.round(x), Math.round(y)), dragState, 0);
                                stampItem.dragging = true;
                            }
                            // Every move before a drag starts is consumed, whether or not it
                            // passed the threshold.
                            z = true;
                        }
                    } else {
                        // Up ends the gesture: the editor's already-present-on-tap flag is set,
                        // and the view is made visible again, or for a SignatureView its
                        // controlLayout.
                        stampItem.dragging = false;
                        stampItem.editor.setElementAlreadyPresentOnTap(true);
                        if (!(view instanceof SignatureView)) {
                            view.setVisibility(0);
                        } else {
                            stampItem.controlLayout.setVisibility(0);
                        }
                    }
                } else {
                    // Down resets drag and long-press state and records the start point; returning
                    // false lets the view's own long-click detection still run.
                    stampItem.dragging = false;
                    stampItem.longPressed = false;
                    stampItem.downX = motionEvent.getX();
                    stampItem.downY = motionEvent.getY();
                }
                return z;
            case 1:
                StampItem stampItem2 = (StampItem) this.target;
                // Down starts a resize, move applies steps, and up and cancel end it; any other
                // action is consumed with no effect.
                int action2 = motionEvent.getAction();
                PageEditor pageEditor = stampItem2.editor;
                if (action2 != 0) {
                    if (action2 != 1) {
                        if (action2 != 2) {
                            if (action2 != 3) {
                                return true;
                            }
                        } else if (!pageEditor.getResizeInOperation()) {
                            return true;
                        } else {
                            // A step is half the raw x travel since the last accepted step:
                            // lastRawX 100 and rawX 140 give 20. Moving right grows the stamp and
                            // moving left shrinks it.
                            float rawX = (motionEvent.getRawX() - stampItem2.lastRawX) / 2.0f;
                            // Ignores steps that are too small or that would leave the allowed height range
                            if (!(rawX <= (-stampItem2.context.getResources().getDimension(R.dimen.min_width))) && !(rawX >= stampItem2.context.getResources().getDimension(R.dimen.min_width)) || stampItem2.view.getHeight() + rawX >= stampItem2.context.getResources().getDimension(R.dimen.max_width) || stampItem2.view.getHeight() + rawX <= stampItem2.context.getResources().getDimension(R.dimen.min_height)) {
                                return true;
                            }
                            // The baseline moves only once a step passes the size checks, so small
                            // moves add up until one is large enough. It is updated before the
                            // content-rect test, so a step refused there is dropped.
                            stampItem2.lastRawX = motionEvent.getRawX();
                            SignatureElement signatureElement = (SignatureElement) stampItem2.view.getTag();
                            View view2 = stampItem2.view;
                            RelativeLayout relativeLayout = stampItem2.controlLayout;
                            // The width change keeps the aspect ratio: a 300×150 view with a step
                            // of 20 grows by 300 × 20 / 150 = 40 wide and 20 high.
                            int width = (int) ((((float) view2.getWidth()) * rawX) / ((float) stampItem2.view.getHeight()));
                            int i2 = (int) rawX;
                            // Proposed layout rect: the top rises by the step and the right edge
                            // extends by the width change, so the bottom-left corner stays fixed.
                            // Nothing changes unless this rect fits inside the editor's image
                            // content rect.
                            RectF rectF = new RectF(relativeLayout.getX(), relativeLayout.getY() - ((float) i2), relativeLayout.getX() + ((float) relativeLayout.getWidth()) + ((float) width), relativeLayout.getY() + ((float) relativeLayout.getHeight()));
                            RectF imageContentRect = pageEditor.getImageContentRect();
                            if (imageContentRect.contains(rectF)) {
                                if (view2 instanceof SignatureView) {
                                    SignatureView signatureView = (SignatureView) view2;
                                    int width2 = view2.getWidth() + width;
                                    int height = view2.getHeight() + i2;
                                    // The bitmap and canvas are recreated at the new size and the
                                    // stroke width is reset to its base value. The stroke list is
                                    // saved across clear and redrawn into its earlier bounding
                                    // box.
                                    signatureView.bitmap = Bitmap.createBitmap(width2, height, Bitmap.Config.ARGB_8888);
                                    signatureView.canvas = new Canvas(signatureView.bitmap);
                                    float f = signatureView.baseStrokeWidth;
                                    signatureView.setStrokeWidth(f);
                                    signatureView.setLayoutParams(new RelativeLayout.LayoutParams(width2, height));
                                    signatureView.viewHeight = height;
                                    signatureView.viewWidth = width2;
                                    ArrayList arrayList = signatureView.strokes;
                                    RectF boundingBox = signatureView.getBoundingBox();
                                    signatureView.clear();
                                    signatureView.strokes = arrayList;
                                    signatureView.drawStrokes(arrayList, boundingBox, 1.0f, 1.0f, 0.0f, 0.0f);
                                    // The layout grows by the same amounts and moves up by the
                                    // step, so its bottom edge stays in place.
                                    relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(relativeLayout.getWidth() + width, relativeLayout.getHeight() + i2));
                                    relativeLayout.setY(relativeLayout.getY() - ((float) i2));
                                    // The new bounds use the layout position and the view's
                                    // reported size, truncated to whole pixels, then are mapped to
                                    // page coordinates and stored with the stroke width.
                                    RectF rectF2 = new RectF((float) ((int) relativeLayout.getX()), (float) ((int) relativeLayout.getY()), (float) ((int) (relativeLayout.getX() + ((float) view2.getWidth()))), (float) ((int) (relativeLayout.getY() + ((float) view2.getHeight()))));
                                    pageEditor.fromViewCoordinatesMatrix.mapRect(rectF2);
                                    float strokeWidth = signatureView.getStrokeWidth();
                                    ItemBoundsUpdater.updateBounds(signatureElement, rectF2, strokeWidth);
                                    // The editor is notified with the layout and its selection
                                    // state after each applied step.
                                    pageEditor.onElementResized(relativeLayout, pageEditor.selectionState);
                                } else if (view2 instanceof ImageView) {
                                    ((ImageView) view2).setLayoutParams(new RelativeLayout.LayoutParams(view2.getWidth() + width, view2.getHeight() + i2));
                                    relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(relativeLayout.getWidth() + width, relativeLayout.getHeight() + i2));
                                    relativeLayout.setY(relativeLayout.getY() - ((float) i2));
                                    RectF rectF3 = new RectF((float) ((int) relativeLayout.getX()), (float) ((int) relativeLayout.getY()), (float) ((int) (relativeLayout.getX() + ((float) view2.getWidth()))), (float) ((int) (relativeLayout.getY() + ((float) view2.getHeight()))));
                                    pageEditor.fromViewCoordinatesMatrix.mapRect(rectF3);
                                    ItemBoundsUpdater.updateBounds(signatureElement, rectF3, 0.0f);
                                    pageEditor.onElementResized(relativeLayout, pageEditor.selectionState);
                                }
                            }
                            return true;
                        }
                    }
                    // Up and cancel both end the resize; a move while no resize is running is
                    // ignored.
                    pageEditor.setResizeInOperation(false);
                } else {
                    // Down sets the step baseline and marks a resize in progress on the editor.
                    stampItem2.lastRawX = motionEvent.getRawX();
                    pageEditor.setResizeInOperation(true);
                }
                return true;
            default:
                PageEditor pageEditor2 = (PageEditor) this.target;
                boolean onTouchEvent = pageEditor2.gestureDetector.onTouchEvent(motionEvent);
                // The scale detector sees the event only when the gesture detector does not
                // consume it.
                if (!onTouchEvent && pageEditor2.scaleGestureDetector.onTouchEvent(motionEvent)) {
                    onTouchEvent = true;
                }
                if (!onTouchEvent && motionEvent.getAction() != 1) {
                    motionEvent.getAction();
                }
                return onTouchEvent;
        }
    }
}
