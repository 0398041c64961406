/*
 * onSizeChanged sizes pageView to the editor's width at the page's aspect ratio, sets the
 * point-to-pixel matrices from that width and starts one background render of the page image.
 * Touches go to a StampTouchListener and the gesture detectors. A pinch changes scale through
 * zoomTo, which scales pageView about its top left pivot and scrolls contentView so the pinch
 * point stays put. Focusing a stamp makes it the selection and puts the shared delete button on
 * its corner. A dropped stamp is clamped to the page in onStampDrag, which writes its new box back
 * to the element in points.
 */
package app.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.OverScroller;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.signature.SignatureView;

import java.io.File;

import app.filelist.FilterClickListener;
import app.gesture.ImageGestureListener;

/**
 * Shows one page of a SignatureDocument and the elements placed on it. The page image fills the
 * editor's width; pageView holds it and the stamps, and is zoomed by scale around its top left
 * corner inside contentView, which scrolls. Elements keep their boxes in PDF points; the two
 * matrices convert between those and pageView pixels.
 */
public class PageEditor extends FrameLayout {
    public final FragmentActivity hostActivity;
    public final SignatureDocument document;
    public final int pageIndex;

    public final FrameLayout contentView;
    public final RelativeLayout pageView;
    public final ImageView pageImage;

    public final OverScroller scroller;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleGestureDetector;
    public long lastGestureTime = 0L;
    /**
     * Kept between 1 and 4 by onScale. contentView scroll offsets are pageView pixels times this.
     */
    public float scale = 1.0f;
    public boolean skipScrollEnabled = false;
    /**
     * Raised by finishZoom only while skipScrollEnabled is true; this class never lowers it.
     */
    public boolean skipNextScroll = false;

    /** page points to pageView pixels, and back */
    public final Matrix toViewCoordinatesMatrix = new Matrix();
    /**
     * onSizeChanged recomputes it as the exact inverse whenever the width changes.
     */
    public final Matrix fromViewCoordinatesMatrix = new Matrix();

    /** The selected stamp, or null. */
    public StampItem selection = null;
    /**
     * The last state given to onElementResized; a drop passes it back unchanged.
     */
    public int selectionState = 0;
    private boolean resizeInOperation = false;
    private boolean elementAlreadyPresentOnTap = false;
    /**
     * Pinch focus relative to the visible area, stored by setFocusPoint just before zoomTo reads
     * it.
     */
    private float focusX = 0.0f;
    private float focusY = 0.0f;
    /**
     * Made on the first selection and then reused. showDeleteButton attaches it to pageView and
     * hideDeleteButton detaches it.
     */
    private ImageButton deleteButton;
    /**
     * Set when the first render starts and never cleared, so later size changes re-map coordinates
     * without rendering again.
     */
    private boolean rendering = false;

    public PageEditor(FragmentActivity activity, SignatureDocument document, int pageIndex) {
        super(activity);
        this.hostActivity = activity;
        this.document = document;
        this.pageIndex = pageIndex;
        contentView = new FrameLayout(activity);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pageView = new RelativeLayout(activity);
        // A top left pivot makes scaling grow the page right and down, which the scroll math in
        // zoomTo and maxScrollX relies on.
        pageView.setPivotX(0.0f);
        pageView.setPivotY(0.0f);
        pageView.setBackgroundColor(Color.WHITE);
        // Stays 1 by 1 until onSizeChanged knows the editor's width and gives pageView its real
        // size.
        contentView.addView(pageView, new FrameLayout.LayoutParams(1, 1));
        pageImage = new ImageView(activity);
        // The FIT_XY stretch does not distort the page, because the rendered bitmap has pageView's
        // own aspect ratio.
        pageImage.setScaleType(ImageView.ScaleType.FIT_XY);
        pageView.addView(pageImage, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        scroller = new OverScroller(activity);
        gestureDetector = new GestureDetector(activity, new ImageGestureListener(1, this));
        scaleGestureDetector = new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setFocusPoint(detector.getFocusX(), detector.getFocusY());
                // Clamped to 1..4. For example, scale 3.5 times a factor of 1.2 is 4.2, which is
                // stored as 4.
                zoomTo(Math.max(1.0f, Math.min(4.0f, scale * detector.getScaleFactor())));
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                finishZoom();
            }
        });
        setOnTouchListener(new StampTouchListener(this, 2));
        pageView.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                return onStampDrag(event);
            }
        });
    }

    public FragmentActivity getActivity() {
        return hostActivity;
    }

    public FragmentActivity getDocumentViewer() {
        return hostActivity;
    }

    public SignatureDocument.Page getPage() {
        return document.getPage(pageIndex);
    }

    public RelativeLayout getPageView() {
        return pageView;
    }

    public Matrix getToViewCoordinatesMatrix() {
        return toViewCoordinatesMatrix;
    }

    public float getScaleFactor() {
        return scale;
    }

    public boolean getResizeInOperation() {
        return resizeInOperation;
    }

    public void setResizeInOperation(boolean value) {
        resizeInOperation = value;
    }

    public void setElementAlreadyPresentOnTap(boolean value) {
        elementAlreadyPresentOnTap = value;
    }

    /** The page image's box in pageView pixels. */
    public RectF getImageContentRect() {
        // Uses layout params, so it is the unscaled page box as soon as onSizeChanged sets them,
        // and 1 by 1 before that.
        return new RectF(0.0f, 0.0f, pageView.getLayoutParams().width, pageView.getLayoutParams().height);
    }

    /** The part of the page now on screen, in pageView pixels. */
    public RectF getVisibleRect() {
        RectF image = getImageContentRect();
        // Scroll offsets are in scaled pixels, so dividing by scale gives pageView pixels. For
        // example, scrollX 600 at scale 2 starts at x 300.
        RectF visible = new RectF(contentView.getScrollX() / scale, contentView.getScrollY() / scale,
                (contentView.getScrollX() + getWidth()) / scale, (contentView.getScrollY() + getHeight()) / scale);
        // If the visible area and the page do not overlap at all, the whole page box is returned.
        if (!visible.intersect(image)) {
            return image;
        }
        return visible;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width would give a zero scale, which cannot be inverted, so it is skipped.
        if (w <= 0) {
            return;
        }
        SignatureDocument.Page page = getPage();
        // For example, width 1080 on a 612 x 792 point page gives 1398 pixels; the height is never
        // below 1.
        int height = Math.max(1, Math.round(w * page.height / page.width));
        pageView.setLayoutParams(new FrameLayout.LayoutParams(w, height));
        // k is pixels per point: 1080 / 612 is about 1.76.
        float k = w / page.width;
        toViewCoordinatesMatrix.setScale(k, k);
        toViewCoordinatesMatrix.invert(fromViewCoordinatesMatrix);
        if (!rendering) {
            rendering = true;
            renderPage(w);
        }
    }

    /** Renders the page image off the main thread, then shows it and the page's elements. */
    private void renderPage(final int width) {
        // A main-looper handler, so the bitmap is shown and the stamps are built on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    bitmap = document.renderPage(pageIndex, width);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A failed render leaves result null, and onBitmapRendered still places the stamps
                // on the blank white page.
                final Bitmap result = bitmap;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onBitmapRendered(PageEditor.this, result);
                    }
                });
            }
        }, "page-render-" + pageIndex).start();
    }

    public static void onBitmapRendered(final PageEditor editor, Bitmap bitmap) {
        if (bitmap != null) {
            editor.pageImage.setImageBitmap(bitmap);
        }
        // elements placed earlier (the page was scrolled away and back) get their stamps again
        for (SignatureElement element : new java.util.ArrayList<>(editor.getPage().elements)) {
            // Elements with no stamp, or with a stamp from another PageEditor, get a new stamp
            // here, so each element shows once per editor.
            if (element.item == null || element.item.editor != editor) {
                final StampItem stamp = new StampItem(editor.getContext(), editor, element);
                // Posted so the element's bounds are taken from the stamp after its layout.
                stamp.view.post(new Runnable() {
                    @Override
                    public void run() {
                        editor.updateElementBounds(stamp);
                    }
                });
            }
        }
    }

    public static int maxScrollX(PageEditor editor) {
        // For example, a 1080-pixel page at scale 2 in a 1080-wide view can scroll 1080; the
        // result is never below 0.
        return Math.max(0, Math.round(editor.pageView.getLayoutParams().width * editor.scale - editor.contentView.getWidth()));
    }

    public static int maxScrollY(PageEditor editor) {
        return Math.max(0, Math.round(editor.pageView.getLayoutParams().height * editor.scale - editor.contentView.getHeight()));
    }

    public void scrollToPosition(int x, int y) {
        contentView.scrollTo(Math.max(0, Math.min(x, maxScrollX(this))), Math.max(0, Math.min(y, maxScrollY(this))));
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // While the OverScroller animates, each frame moves contentView to its current point and
        // requests the next frame.
        if (scroller.computeScrollOffset()) {
            scrollToPosition(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    public void setFocusPoint(float x, float y) {
        focusX = x;
        focusY = y;
    }

    /** Zooms to newScale keeping the focus point over the same spot of the page. */
    public void zoomTo(float newScale) {
        // The page point under the focus is found at the old scale, then the scroll puts it back
        // under the focus. For example, focus 100, scroll 0 and scale 1 to 2 give scrollX 100.
        float pageX = (focusX + contentView.getScrollX()) / scale;
        float pageY = (focusY + contentView.getScrollY()) / scale;
        scale = newScale;
        pageView.setScaleX(newScale);
        pageView.setScaleY(newScale);
        scrollToPosition(Math.round(pageX * newScale - focusX), Math.round(pageY * newScale - focusY));
    }

    public void finishZoom() {
        lastGestureTime = SystemClock.elapsedRealtime();
        scrollToPosition(contentView.getScrollX(), contentView.getScrollY());
        if (skipScrollEnabled) {
            skipNextScroll = true;
        }
    }

    /** Ends a long press on the page: the selected stamp, if any, is let go. */
    public void finishLongPress() {
        if (selection != null) {
            selection.unselect();
            selection = null;
        }
        hideDeleteButton();
        elementAlreadyPresentOnTap = false;
    }

    /** Adds an image element with the box x, y, width, height in pageView pixels. */
    public void addImage(Bitmap bitmap, float x, float y, float width, float height) {
        RectF bounds = new RectF(x, y, x + width, y + height);
        // The box is stored in points. For example, at 1.76 pixels per point, a 176-pixel box is
        // 100 points wide.
        fromViewCoordinatesMatrix.mapRect(bounds);
        SignatureElement element = new SignatureElement(SignatureElement.TYPE_IMAGE, bounds, bitmap);
        final StampItem stamp = new StampItem(getContext(), this, element);
        // the image view's width is known only after layout; the element's box follows it then
        stamp.view.post(new Runnable() {
            @Override
            public void run() {
                updateElementBounds(stamp);
                stamp.view.requestFocus();
            }
        });
    }

    public void addBitmapElement(Bitmap bitmap, float x, float y, float width, float height) {
        addImage(bitmap, x, y, width, height);
    }

    /** Adds the saved signature image in file. */
    public void addFile(File file, float x, float y, float width, float height) {
        // A file that cannot be decoded gives null, and nothing is added or reported.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap != null) {
            addImage(bitmap, x, y, width, height);
        }
    }

    public void addFileElement(File file, float x, float y, float width, float height) {
        addFile(file, x, y, width, height);
    }

    /** Stores the stamp view's box, in page points, in its element. */
    public void updateElementBounds(StampItem stamp) {
        // When the view sits in controlLayout, its own x and y are relative to that frame, so the
        // frame's position is used.
        View frame = stamp.view.getParent() == stamp.controlLayout ? stamp.controlLayout : stamp.view;
        // before its first layout the view's size is the one its layout params ask for
        float width = stamp.view.getWidth() > 0 ? stamp.view.getWidth() : stamp.view.getLayoutParams().width;
        float height = stamp.view.getHeight() > 0 ? stamp.view.getHeight() : stamp.view.getLayoutParams().height;
        RectF rect = new RectF(frame.getX(), frame.getY(), frame.getX() + width, frame.getY() + height);
        // pageView's scaling does not change its children's x and y, so this mapping gives points
        // at any zoom.
        fromViewCoordinatesMatrix.mapRect(rect);
        ((SignatureElement) stamp.view.getTag()).bounds = rect;
    }

    /** A stamp took focus: it becomes the selection, and the previous one is let go. */
    public void onItemFocused(StampItem stamp) {
        // Refocusing the same stamp keeps it selected; only the delete button is re-placed.
        if (selection != null && selection != stamp) {
            selection.unselect();
        }
        selection = stamp;
        stamp.select();
        showDeleteButton(stamp);
    }

    /** Keeps the delete button on the corner of the resized or moved frame. */
    public void onElementResized(View frame, int state) {
        selectionState = state;
        if (deleteButton != null && deleteButton.getParent() != null) {
            placeDeleteButton(frame);
        }
    }

    /** Lets go of stamps whose elements were removed from the page. */
    public void refreshSignatures() {
        if (selection != null && !getPage().elements.contains(selection.view.getTag())) {
            selection.unselect();
            selection = null;
            hideDeleteButton();
        }
        pageView.invalidate();
    }

    private void showDeleteButton(StampItem stamp) {
        if (deleteButton == null) {
            deleteButton = new ImageButton(getContext());
            deleteButton.setImageResource(android.R.drawable.ic_menu_delete);
            deleteButton.setBackgroundColor(0);
            deleteButton.setPadding(0, 0, 0, 0);
        }
        // The listener is replaced on every show, so the button acts on the stamp just selected.
        deleteButton.setOnClickListener(new FilterClickListener(7, this, stamp));
        if (deleteButton.getParent() == null) {
            pageView.addView(deleteButton, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
        deleteButton.bringToFront();
        placeDeleteButton(stamp.controlLayout.getParent() != null ? stamp.controlLayout : stamp.view);
    }

    private void placeDeleteButton(View frame) {
        // Centres the button on the frame's top left corner but not past the page edge. For
        // example, frame x 10 and a 48-pixel button give 0, not -14.
        deleteButton.setX(Math.max(0.0f, frame.getX() - deleteButton.getWidth() / 2.0f));
        deleteButton.setY(Math.max(0.0f, frame.getY() - deleteButton.getHeight() / 2.0f));
    }

    private void hideDeleteButton() {
        if (deleteButton != null && deleteButton.getParent() != null) {
            pageView.removeView(deleteButton);
        }
    }

    /** Drop target for stamps dragged on this page (see StampTouchListener). */
    private boolean onStampDrag(DragEvent event) {
        // Refusing at ACTION_DRAG_STARTED means this view gets no more events for that drag.
        if (!(event.getLocalState() instanceof DragState)) {
            return false;
        }
        DragState state = (DragState) event.getLocalState();
        StampItem stamp = state.stamp;
        // Stamps from another page's editor are refused, so a stamp cannot move between pages.
        if (stamp.editor != this) {
            return false;
        }
        boolean framed = stamp.controlLayout.getParent() == pageView;
        View moving = framed ? stamp.controlLayout : stamp.view;
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // A signature hides its whole frame while dragged; other stamps hide only their
                // view.
                if (stamp.view instanceof SignatureView) {
                    stamp.controlLayout.setVisibility(View.INVISIBLE);
                } else {
                    stamp.view.setVisibility(View.INVISIBLE);
                }
                return true;
            case DragEvent.ACTION_DROP:
                // startX and startY are subtracted as the touch's offset inside the stamp, giving
                // its top left corner.
                float left = event.getX() - state.startX;
                float top = event.getY() - state.startY;
                RectF target = new RectF(left, top, left + moving.getWidth(), top + moving.getHeight());
                RectF image = getImageContentRect();
                // the stamp is kept inside the page
                target.offset(Math.max(0.0f, image.left - target.left) - Math.max(0.0f, target.right - image.right),
                        Math.max(0.0f, image.top - target.top) - Math.max(0.0f, target.bottom - image.bottom));
                // For example, a 200-wide stamp dropped at left 950 on a 1080-wide page shifts by
                // -70 to 880.
                moving.setX(target.left);
                moving.setY(target.top);
                // Writes the new box back to the element in points, then moves the delete button
                // with the frame.
                updateElementBounds(stamp);
                onElementResized(moving, selectionState);
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                // DRAG_ENDED reaches every view that accepted the drag, whether the drop landed
                // here or not, so visibility and dragging are restored.
                stamp.view.setVisibility(View.VISIBLE);
                stamp.controlLayout.setVisibility(View.VISIBLE);
                stamp.dragging = false;
                return true;
            default:
                return true;
        }
    }
}
