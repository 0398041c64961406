/*
 * One gesture listener serves two kinds of target, chosen by mode. Mode 0 casts target to a
 * ScalingImageView and handles only double taps. Mode 1 casts it to a PageEditor and drives its
 * OverScroller, its scroll position, a one-time auto-zoom on long press and a check for ending the
 * long press. Any other mode, and any callback a mode does not handle, falls back to
 * SimpleOnGestureListener's defaults.
 */
package app.gesture;

import app.sign.PageEditor;

import android.graphics.RectF;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.fragment.app.FragmentActivity;

import com.cymelia.pdfmaker.pdfeditor.new_edit_pdf.EditPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.DigitalSignatureActivity;

import de.markusfisch.android.scalingimageview.widget.ScalingImageView;


public final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * mode must match target's class, because each branch casts target without checking.
     */
    public final int mode;
    public final View target;
    public ImageGestureListener(int mode, View target) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public boolean onDoubleTap(MotionEvent event) {
        switch (mode) {
            case 0: {
                ScalingImageView v= (ScalingImageView)(this.target);
                float x=event.getX(), y=event.getY();
                // The stand-in ScalingImageView has no zoom, so a double tap only ends the gesture.
                v.invalidate();
                return true;
            }

            default:
                return super.onDoubleTap(event);
        }
    }
    @Override
    public boolean onDown(MotionEvent event) {
        switch (mode) {
            case 1: {
                PageEditor v= (PageEditor)target;
                // Any running fling is stopped at once, so touching the page halts scrolling; the
                // redraw then shows the stopped position on the next frame.
                v.scroller.forceFinished(true);
                v.postInvalidateOnAnimation();
                // Returning true from onDown is what makes GestureDetector go on to report scroll
                // and fling for this gesture.
                return true;
            }

            default:
                return super.onDown(event);
        }
    }
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent event, float velocityX, float velocityY) {
        switch (mode) {
            case 1:
                // Flings with more than one pointer return false and leave the scroller untouched.
                if (event.getPointerCount() > 1) {
                    return false;
                }
                PageEditor v= (PageEditor)target;
                // A fling within 200 ms of lastGestureTime is ignored. For example, a last gesture
                // at 1000 ms and a fling at 1150 ms gives 150 < 200, so it returns false.
                if (SystemClock.elapsedRealtime() - v.lastGestureTime < 200L) {
                    return false;
                }
                OverScroller scroller = v.scroller;
                scroller.abortAnimation();
                // Velocities are negated because scroll offsets move opposite to the finger, and
                // they are cast to int before doubling: -1234.7 becomes -1234, then -2468.
                // Scrolling is bounded to 0 through the editor's maximum scroll in each axis.
                scroller.fling(v.contentView.getScrollX(), v.contentView.getScrollY(), (int) (-velocityX) * 2, (int) (-velocityY) * 2, 0, PageEditor.maxScrollX(v), 0, PageEditor.maxScrollY(v));
                v.postInvalidateOnAnimation();
                return true;
            default:
                return super.onFling(e1, event, velocityX, velocityY);
        }
    }

    @Override
    public void onLongPress(MotionEvent event) {
        switch(mode){
            case 1:
                super.onLongPress(event);
                PageEditor pageEditor = (PageEditor) target;
                float x = event.getX();
                float y = event.getY();
                // If the viewer is not a DigitalSignatureActivity, the else branch assumes the
                // host is an EditPdfActivity and casts it without checking.
                if (pageEditor.getDocumentViewer() instanceof DigitalSignatureActivity) {
                    // The auto-zoom runs only when scale is exactly 1.0 and the host flag is set.
                    // Clearing the flag keeps it from repeating until something sets the flag
                    // again. The zoom steps through 1.15 and 1.3 to 1.45 around the press point.
                    if (pageEditor.scale == 1.0f) {
                        FragmentActivity host = pageEditor.hostActivity;
                        if (((DigitalSignatureActivity) host).flagEnabled) {
                            ((DigitalSignatureActivity) host).flagEnabled = false;
                            pageEditor.setFocusPoint(x, y);
                            pageEditor.zoomTo(1.15f);
                            pageEditor.zoomTo(1.3f);
                            pageEditor.zoomTo(1.45f);
                            pageEditor.finishZoom();
                        }
                    }
                } else if (pageEditor.scale == 1.0f) {
                    FragmentActivity host = pageEditor.hostActivity;
                    if (((EditPdfActivity) host).active) {
                        ((EditPdfActivity) host).active = false;
                        pageEditor.setFocusPoint(x, y);
                        pageEditor.zoomTo(1.15f);
                        pageEditor.zoomTo(1.3f);
                        pageEditor.zoomTo(1.45f);
                        pageEditor.finishZoom();
                    }
                }
                // Converts the touch point to page coordinates by adding scroll and dividing by
                // scale, using the scale after any zoom above. For example, x 100, scrollX 50 and
                // scale 1.45 give about 103.4.
                float pageX = (event.getX() + pageEditor.contentView.getScrollX()) / pageEditor.scale;
                float pageY = (event.getY() + pageEditor.contentView.getScrollY()) / pageEditor.scale;
                RectF imageBounds = pageEditor.getImageContentRect();
                float offsetX = pageX + pageEditor.getResources().getDimension(2131166114);
                float width = (pageEditor.getResources().getDimension(2131166113) * 2.0f) + offsetX;
                float offsetY = pageY + pageEditor.getResources().getDimension(2131166114);
                // The rectangle starts at the page point. Its right edge adds one dimension plus
                // twice a second, and its bottom edge adds the first plus twice a third.
                RectF touchRect = new RectF(pageX, pageY, width, (pageEditor.getResources().getDimension(2131166115) * 2.0f) + offsetY);
                // If the rectangle is not fully inside the image bounds, or a selection already
                // exists, the long press is finished; otherwise nothing more happens.
                if (!imageBounds.contains(touchRect)) {
                    pageEditor.finishLongPress();
                    break;
                } else if (pageEditor.selection != null) {
                    pageEditor.finishLongPress();
                    return;
                } else {
                    return;
                }
            default:
                super.onLongPress(event);
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent event, float distanceX, float distanceY) {
        switch (mode) {
            case 1: {
                PageEditor v= (PageEditor)target;
                boolean skipEnabled = v.skipScrollEnabled;
                // When skipScrollEnabled and skipNextScroll are both true, this one scroll is
                // swallowed and skipNextScroll is cleared, so the following scroll goes through.
                if (!skipEnabled || !v.skipNextScroll) {
                    if (event.getPointerCount() <= 1) {
                        // Like fling, single-pointer scrolls within 200 ms of lastGestureTime are
                        // ignored.
                        if (SystemClock.elapsedRealtime() - v.lastGestureTime < 200) {
                            return false;
                        }
                        View contentView = v.contentView;
                        // distanceX and distanceY are the movement since the previous event,
                        // rounded and added to the current scroll. For example, scrollX 200 and
                        // distanceX 12.6 give 213.
                        v.scrollToPosition(contentView.getScrollX() + Math.round(distanceX), Math.round(distanceY) + contentView.getScrollY());
                        return true;
                    }
                    return false;
                }
                if (skipEnabled) {
                    v.skipNextScroll = false;
                }
                return false;
            }
            default:
                return super.onScroll(e1, event, distanceX, distanceY);
        }
    }
    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        switch (mode) {
            case 1:
                // Mode 1 always reports a single tap as consumed.
                super.onSingleTapUp(event);
                return true;
            default:
                return super.onSingleTapUp(event);
        }
    }
}
