/*
 * Builds and manages the on-page view for one signature element: an ImageView for type index 0 and
 * a SignatureView for type index 1. The constructor sizes and places the view from the element's
 * page bounds and writes a page-space width back into them. It then adds the view to the page
 * view, registers the element on the page once and attaches the long-click, touch and focus
 * listeners. initControls creates a resize button and an empty RelativeLayout; select moves the
 * view into that layout beside the button, and unselect moves it back. The touch and long-click
 * listeners read and write its public fields.
 */
package app.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.signature.SignatureView;

import render.ColorRendererFactory;
import solver.TypeIndex;

public final class StampItem {
    /**
     * True between select and unselect; StampTouchListener starts a drag only while it is set.
     */
    public boolean selected;
    /**
     * Wrapper holding the view and the resize button while the stamp is selected, and detached
     * from the page otherwise.
     */
    public RelativeLayout controlLayout;
    public View view;
    /**
     * Set once a drag starts and cleared on the next down or up event, so one gesture starts at
     * most one drag.
     */
    public boolean dragging;
    public ImageButton actionButton;
    /**
     * Touch-down point in view coordinates, the origin for the drag threshold.
     */
    public float downX;
    public float downY;
    /**
     * Set by a long click; it raises the drag threshold from 3 to 12 pixels until the next down
     * event.
     */
    public boolean longPressed;
    /**
     * Raw x of the last accepted resize step, the baseline for the next one.
     */
    public float lastRawX;
    public final Context context;
    public final PageEditor editor;

    /**
     * Gives the element a back-reference to this stamp before its view is built; only type indexes
     * 0 and 1 create a view.
     */
    public StampItem(Context context, PageEditor pageEditor, SignatureElement element) {
        this.selected = false;
        this.controlLayout = null;
        this.view = null;
        this.dragging = false;
        this.actionButton = null;
        this.downX = 0.0f;
        this.downY = 0.0f;
        this.longPressed = false;
        this.lastRawX = 0.0f;
        this.context = context;
        this.editor = pageEditor;
        element.item = this;
        Bitmap bitmap = element.bitmap;
        View view = null;
        if (TypeIndex.toIndex(element.type) == 0) {
            // Page bounds are mapped into view coordinates when the editor has a matrix; without
            // one they are used as they are.
            Matrix toViewCoordinatesMatrix = pageEditor.getToViewCoordinatesMatrix();
            RectF viewRect = new RectF(element.bounds);
            if (toViewCoordinatesMatrix != null) {
                toViewCoordinatesMatrix.mapRect(viewRect);
            }
            int height = (int) viewRect.height();
            ImageView imageView = null;
            try {
                // The bitmap is scaled to the view height minus 30, and the result is widened by
                // 60. A 130-high rect with a 400×200 bitmap gives scale 100/200 = 0.5 and width
                // 400 × 0.5 + 60 = 260.
                float height2 = ((float) (height - 30)) / ((float) bitmap.getHeight());
                int width = ((int) (((float) bitmap.getWidth()) * height2)) + 60;
                imageView = new ImageView(context);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
            } catch (Exception e) {
                e.printStackTrace();
            }
            view = imageView;
            if (view != null) {
                // Places the view at the mapped top-left corner of the bounds.
                view.setX(viewRect.left);
                view.setY(viewRect.top);
            }
            imageView.setImageBitmap(bitmap);
            RectF bounds = element.bounds;
            float f = bounds.left;
            float f2 = bounds.top;
            // getWidth is still 0 before layout, so the width is taken from the layout params.
            float width2 = ((float) view.getLayoutParams().width);
            // Only the right edge changes: the view width is converted back to page units with
            // mapRadius and added to left, while top and bottom stay as they were.
            element.bounds = new RectF(f, f2, pageEditor.fromViewCoordinatesMatrix.mapRadius(width2) + f, element.bounds.bottom);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.setClickable(true);
            view.setLongClickable(true);
            view.invalidate();
            initControls();
        } else if (TypeIndex.toIndex(element.type) == 1) {
            // The factory builds the view from the element and the page-to-view matrix. Its width
            // and stroke width are then converted back to page units and stored in the element.
            SignatureView signatureView = ColorRendererFactory.createSignatureView(context, element, pageEditor.getToViewCoordinatesMatrix());
            float f3 = element.bounds.left;
            float f4 = element.bounds.top;
            float signatureViewWidth = (float) signatureView.getSignatureViewWidth();
            element.bounds = new RectF(f3, f4, pageEditor.fromViewCoordinatesMatrix.mapRadius(signatureViewWidth) + f3, element.bounds.bottom);
            element.strokeWidth = pageEditor.fromViewCoordinatesMatrix.mapRadius(signatureView.getStrokeWidth());
            signatureView.setFocusable(true);
            signatureView.setFocusableInTouchMode(true);
            signatureView.setClickable(true);
            signatureView.setLongClickable(true);
            View signatureView2 = signatureView;
            initControls();
            view = signatureView2;
        }
        this.view = view;
        // The view starts directly on the page view; select later moves it into controlLayout.
        pageEditor.getPageView().addView(this.view);
        // The tag links the view to its element; the resize handler reads it back to store new
        // bounds.
        this.view.setTag(element);
        int i = 0;
        // Registers the element on the page unless it is already listed
        while (true) {
            if (i >= pageEditor.getPage().elements.size()) {
                pageEditor.getPage().elements.add(element);
                break;
            } else if (((SignatureElement) pageEditor.getPage().elements.get(i)) == this.view.getTag()) {
                break;
            } else {
                i++;
            }
        }
        // The long click sets longPressed, touch mode 0 handles drag start, and the focus listener
        // reports focus gains to the editor.
        this.view.setOnLongClickListener(new StampLongClickListener(this));
        this.view.setOnTouchListener(new StampTouchListener(this, 0));
        this.view.setOnFocusChangeListener(new StampFocusListener(this, 0));
    }

    /**
     * Creates the resize button and the empty controlLayout used by select; both stay detached
     * until then.
     */
    public final void initControls() {
        Context context2 = this.context;
        ImageButton imageButton = new ImageButton(context2);
        this.actionButton = imageButton;
        imageButton.setImageResource(R.drawable.ic_resize);
        this.actionButton.setBackgroundColor(0);
        this.actionButton.setPadding(0, 0, 0, 0);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(11);
        layoutParams.addRule(15);
        this.actionButton.setLayoutParams(layoutParams);
        // Measuring and laying out the button now gives it a measured width before it is attached,
        // which select uses to size controlLayout.
        this.actionButton.measure(Math.round(-2.0f), Math.round(-2.0f));
        View view2 = this.actionButton;
        view2.layout(0, 0, view2.getMeasuredWidth(), this.actionButton.getMeasuredHeight());
        RelativeLayout relativeLayout = new RelativeLayout(context2);
        this.controlLayout = relativeLayout;
        // controlLayout is made non-focusable, so focus stays with the stamp view.
        relativeLayout.setFocusable(false);
        this.controlLayout.setFocusableInTouchMode(false);
        // The button's touches go to the resize mode of StampTouchListener.
        this.actionButton.setOnTouchListener(new StampTouchListener(this, 1));
    }

    /**
     * Reverses select. It acts on the layout only while the layout is attached to the page view,
     * so a second call just clears the border and the flag.
     */
    public final void unselect() {
        View view2 = this.view;
        if (view2 instanceof SignatureView) {
            // A SignatureView's stroke is reset to its actual colour in both select and unselect.
            int actualColor = ((SignatureView) view2).getActualColor();
            ((SignatureView) this.view).setStrokeColor(actualColor);
        }
        if (this.controlLayout.getParent() == this.editor.getPageView()) {
            // Copies the layout's position back to the view, because select set the view's
            // position relative to the layout to zero.
            this.view.setX(this.controlLayout.getX());
            this.view.setY(this.controlLayout.getY());
            this.editor.getPageView().removeView(this.controlLayout);
            this.controlLayout.removeView(this.actionButton);
            // The view moves back only if it still sits in the layout, and then the focus listener
            // removed in select is restored.
            if (this.view.getParent() == this.controlLayout) {
                this.controlLayout.removeView(this.view);
                this.editor.getPageView().addView(this.view);
                this.view.setOnFocusChangeListener(new StampFocusListener(this, 0));
            }
        }
        this.view.setBackground(null);
        this.selected = false;
    }

    /**
     * Wraps the view and the resize button in controlLayout at the view's page position and draws
     * a 2-pixel grey border. Calling it again while already wrapped only redraws the border.
     */
    public final void select() {
        RelativeLayout.LayoutParams layoutParams;
        View view2 = this.view;
        if (view2 instanceof SignatureView) {
            int actualColor = ((SignatureView) view2).getActualColor();
            ((SignatureView) this.view).setStrokeColor(actualColor);
        }
        if (this.controlLayout.getParent() == null) {
            if (this.view.getParent() == this.editor.getPageView()) {
                // The focus listener is removed while the view is wrapped and put back in
                // unselect.
                this.view.setOnFocusChangeListener(null);
                this.editor.getPageView().removeView(this.view);
                this.controlLayout.addView(this.view);
            }
            this.controlLayout.addView(this.actionButton);
            // The layout takes over the view's position and the view moves to the layout's origin:
            // a view at (50, 80) puts the layout at (50, 80) and the view at (0, 0).
            this.controlLayout.setX(this.view.getX());
            this.controlLayout.setY(this.view.getY());
            this.view.setX(0.0f);
            this.view.setY(0.0f);
            View view3 = this.view;
            if (view3 instanceof SignatureView) {
                // The layout width adds half the button's measured width to the view width, e.g.
                // 260 + 48/2 = 284, and the height is the view's own.
                layoutParams = new RelativeLayout.LayoutParams(((SignatureView) view3).getSignatureViewWidth() + (this.actionButton.getMeasuredWidth() / 2), ((SignatureView) this.view).getSignatureViewHeight());
            } else {
                layoutParams = new RelativeLayout.LayoutParams(view3.getLayoutParams().width + (this.actionButton.getMeasuredWidth() / 2), this.view.getLayoutParams().height);
            }
            this.controlLayout.setLayoutParams(layoutParams);
            this.editor.getPageView().addView(this.controlLayout);
        }
        // The border is removed again in unselect by clearing the background.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(2, this.context.getColor(R.color.grey));
        this.view.setBackground(gradientDrawable);
        this.selected = true;
    }
}
