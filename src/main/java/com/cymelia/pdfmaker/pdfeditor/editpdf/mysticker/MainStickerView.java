/*
 * Builds a movable, resizable sticker: an image inside a border, with four corner handles (cancel,
 * rotate, edit, zoom), in a RelativeLayout that starts 200dp square. The zoom handle resizes the
 * view evenly around its centre by projecting the drag onto the view's current rotation. The edit
 * handle adds drag deltas to the size and places the view with setX/setY. Both handles share the
 * with/height snapshot fields taken on ACTION_DOWN. Touches on the body go to an ImgTouchHelper,
 * whose down/up callbacks are passed on to an optional TouchEventListener, and the cancel handle
 * plays a zoom-in animation and then removes the view.
 */
package com.cymelia.pdfmaker.pdfeditor.editpdf.mysticker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cymelia.pdfmaker.pdfeditor.R;

public class MainStickerView extends RelativeLayout implements ImgTouchHelper.TouchCallbackListener{

    /**
     * Host callbacks: onTouchDown/onTouchUp come from ImgTouchHelper through the two callback
     * methods below, and onEdit comes from the zoom handle with "gone" on press and "view" on
     * release.
     */
    public interface TouchEventListener
    {
        void onTouchDown(View view);
        void onTouchUp(View view);
        void onEdit(View view, String type);
        void onDelete();
    }

    /**
     * All three constructors end in init. The listener fields it attaches are already set, because
     * field initializers run right after the super call and before the constructor body.
     */
    public MainStickerView(Context context) {
        super(context);
        init(context);
    }

    public MainStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public MainStickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init(context);
    }

    public ImageView stick_img;

    public ImageView zoom, custom_sticker_border, rotate, edit_custome, cancel;
    /**
     * Current base layout size: 200dp at init, then reset to the layout size each time a zoom drag
     * is released.
     */
    public int int_with;
    public int int_lheight;
    /**
     * Size snapshot from a handle's ACTION_DOWN. The zoom handle grows from it, and the edit
     * handle keeps adding move deltas to it.
     */
    public int with;
    public int height;
    /**
     * 25dp: the edge length of each handle and the size a resize must exceed to be applied.
     */
    public int minSize;
    /**
     * Raw touch point and margins at zoom-handle press; every zoom move is measured from these
     * rather than from the previous move, so rounding does not build up.
     */
    public int i_rawx;
    public int i_rawy;
    public int left_marg;
    public int top_marg;
    public boolean borderVisible = false;
    /**
     * When set, hiding the border also tints the image.
     */
    public boolean hideTinted = false;
    /**
     * Only decides whether setBorderVisibility shows the rotate handle.
     */
    public boolean rotateEnabled = true;
    public double mot_db = 0;
    public double m_rote = 0;
    public double rect_fin = 0;
    public double my_double = 0;
    public float rect_x = 0;
    public float rect_y = 0;

    public int g_color = 0;
    /**
     * animation plays on the image each time the border is shown; img_anim plays before the view
     * is removed on cancel.
     */
    public Animation animation;
    public Animation img_anim;

    /**
     * Scales by the system display density and truncates, e.g. 25dp at density 2.0 gives 50px.
     */
    public int dpToPx(Context context, int i) {
        context.getResources();
        return (int) (i * Resources.getSystem().getDisplayMetrics().density);
    }

    public boolean getBorderVisbilty() {
        return this.borderVisible;
    }

    public int getColor() {
        return this.g_color;
    }

    public void init(Context context) {
        this.stick_img = new ImageView(context);
        this.zoom = new ImageView(context);
        this.custom_sticker_border = new ImageView(context);
        this.rotate = new ImageView(context);
        this.edit_custome = new ImageView(context);
        this.cancel = new ImageView(context);

        this.minSize = dpToPx(context, 25);
        this.int_with = dpToPx(context, 200);
        this.int_lheight = dpToPx(context, 200);

        this.zoom.setImageResource(R.drawable.zoom);
        this.custom_sticker_border.setImageResource(R.drawable.custom_sticker_border);
        this.rotate.setImageResource(R.drawable.rotate);
        this.edit_custome.setImageResource(R.drawable.edit_custome);
        this.cancel.setImageResource(R.drawable.cancel);

        // -1 is MATCH_PARENT, so the image fills the sticker inset by 5px. Each handle is a
        // minSize square pinned to a corner with the parent-alignment rules 9 (left), 10 (top), 11
        // (right) and 12 (bottom).
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.int_with, this.int_lheight);
        LayoutParams layoutParams2 = new LayoutParams(-1, -1);
        layoutParams2.setMargins(5, 5, 5, 5);
        layoutParams2.addRule(17);
        int i = this.minSize;
        LayoutParams layoutParams3 = new LayoutParams(i, i);
        // Bottom-right: zoom handle.
        layoutParams3.addRule(12, -1);
        layoutParams3.addRule(11, -1);
        layoutParams3.setMargins(5, 5, 5, 5);
        i = this.minSize;
        LayoutParams layoutParams4 = new LayoutParams(i, i);
        // Top-right: rotate handle.
        layoutParams4.addRule(10, -1);
        layoutParams4.addRule(11, -1);
        layoutParams4.setMargins(5, 5, 5, 5);
        i = this.minSize;
        LayoutParams layoutParams5 = new LayoutParams(i, i);
        // Bottom-left: edit handle.
        layoutParams5.addRule(12, -1);
        layoutParams5.addRule(9, -1);
        layoutParams5.setMargins(5, 5, 5, 5);
        i = this.minSize;
        LayoutParams layoutParams6 = new LayoutParams(i, i);
        // Top-left: cancel handle.
        layoutParams6.addRule(10, -1);
        layoutParams6.addRule(9, -1);
        layoutParams6.setMargins(5, 5, 5, 5);
        LayoutParams layoutParams7 = new LayoutParams(-1, -1);
        setLayoutParams(layoutParams);
        // Children draw in the order they are added, so the border sits behind the image and the
        // zoom handle, added last, is on top.
        addView(this.custom_sticker_border);
        this.custom_sticker_border.setLayoutParams(layoutParams7);
        this.custom_sticker_border.setScaleType(ImageView.ScaleType.FIT_XY);
        this.custom_sticker_border.setTag("border_iv");
        addView(this.stick_img);
        this.stick_img.setLayoutParams(layoutParams2);
        this.stick_img.setTag("main_iv");
        addView(this.rotate);
        this.rotate.setLayoutParams(layoutParams4);
        this.rotate.setOnClickListener(new View.OnClickListener() { 
            public void onClick(View view) {
            }
        });
        addView(this.edit_custome);
        this.edit_custome.setLayoutParams(layoutParams5);
        this.edit_custome.setOnTouchListener(this.editTouchListener);
        addView(this.cancel);
        this.cancel.setLayoutParams(layoutParams6);
        this.cancel.setOnClickListener(new View.OnClickListener() { 
            public void onClick(View view) {
                // The parent is looked up now, before the animation runs, because it is needed in
                // onAnimationEnd to remove this view.
                final ViewGroup viewGroup = (ViewGroup) MainStickerView.this.getParent();
                // remove the sticker from its parent once the zoom animation has finished
                MainStickerView.this.img_anim.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationEnd(Animation animation) {
                        viewGroup.removeView(MainStickerView.this);
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationStart(Animation animation) {
                    }
                });
                MainStickerView.this.stick_img.startAnimation(MainStickerView.this.img_anim);
            }
        });
        addView(this.zoom);
        this.zoom.setLayoutParams(layoutParams3);
        this.zoom.setOnTouchListener(this.onTouchListener);
        this.zoom.setTag("scale_iv");
        this.animation = AnimationUtils.loadAnimation(getContext(), R.anim.slsticker_anim);
        this.img_anim = AnimationUtils.loadAnimation(getContext(), R.anim.sticker_zoomin);
        setDefaultTouchListener();
    }

    /**
     * Zoom handle: action 0 is down, 1 is up and 2 is move; any other action is consumed without
     * effect.
     */
    public OnTouchListener onTouchListener = new OnTouchListener() { 
        public boolean onTouch(View view, MotionEvent motionEvent) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();

            String str = "gone";
            int rawX = (int) motionEvent.getRawX();
            int rawY = (int) motionEvent.getRawY();
            int action = motionEvent.getAction();
            // On press, snapshot the raw touch point, current size and margins, then tell the host
            // with "gone".
            if (action == 0) {
                invalidate();
                MainStickerView.this.i_rawx = rawX;
                MainStickerView.this.i_rawy = rawY;
                MainStickerView.this.with = getWidth();
                MainStickerView.this.height = getHeight();
                int[] iArr = new int[2];
                getLocationOnScreen(iArr);
                MainStickerView.this.left_marg = layoutParams.leftMargin;
                MainStickerView.this.top_marg = layoutParams.topMargin;

                if (touchEventListener != null){
                    touchEventListener.onEdit(MainStickerView.this, str);
                }
                return true;
            } else if (action != 1) {
                if (action != 2) {
                    return true;
                }
                // Angle of the drag from the press point, brought into the range 0 to 360 degrees.
                float degrees = (float) Math.toDegrees(Math.atan2((double)(rawY - MainStickerView.this.i_rawy), (double)(rawX - MainStickerView.this.i_rawx)));
                if (degrees < 0.0f) {
                    degrees += 360.0f;
                }
                // project the drag onto the view's rotated axes so it grows symmetrically around its centre
                int i = rawX - MainStickerView.this.i_rawx;
                int i2 = rawY - MainStickerView.this.i_rawy;
                double sqrt = Math.sqrt((double) ((i * i) + (i2 * i2)));
                // Example: rotation 0 and a drag of (30,40) give sqrt 50 and about 53.13 degrees,
                // so i3=30 and i=40. The width grows by 60 and the height by 80, and the margins
                // move by -30 and -40 to keep the centre fixed. At rotation 90 the same drag gives
                // i3=40 and i=-30.
                int i3 = (int) (Math.cos(Math.toRadians(degrees - getRotation())) * sqrt);
                i = (int) (Math.sin(Math.toRadians(degrees - getRotation())) * sqrt);
                int newWidth = MainStickerView.this.with + (i3 * 2);
                int newHeight = MainStickerView.this.height + (i * 2);
                // Each axis is applied only while it stays above minSize, so one axis can still
                // change while the other is held.
                if (newWidth > MainStickerView.this.minSize) {
                    layoutParams.width = newWidth;
                    layoutParams.leftMargin = MainStickerView.this.left_marg - i3;
                }
                if (newHeight > MainStickerView.this.minSize) {
                    layoutParams.height = newHeight;
                    layoutParams.topMargin = MainStickerView.this.top_marg - i;
                }
                setLayoutParams(layoutParams);
                performLongClick();
                return true;
            } else {
                // On release the final layout size becomes the new base, and the host gets onEdit
                // with "view".
                MainStickerView.this.int_with = getLayoutParams().width;
                MainStickerView.this.int_lheight = getLayoutParams().height;
                if (touchEventListener != null){
                    touchEventListener.onEdit(MainStickerView.this, "view");
                }
            }

            return true;
        }
    };
    /**
     * Edit handle. It resizes from the with and height fields, which are taken from the current
     * size on each edit-handle down. Position is then driven by setX/setY.
     */
    public OnTouchListener editTouchListener = new OnTouchListener() {

        // Listener-local state that carries across events of one gesture: the last raw touch point
        // and the per-move delta.
        int rawX;
        int rawY;
        float startRawX;
        float startRawY;

        public boolean onTouch(View view, MotionEvent motionEvent) {
            int action = motionEvent.getAction();
            if (action == 0) {
                this.startRawX = motionEvent.getRawX();
                this.startRawY = motionEvent.getRawY();
                MainStickerView.this.with = getWidth();
                MainStickerView.this.height = getHeight();
            } else if (action == 2) {
                // Delta since the previous move event; the reference point then moves to the
                // current touch.
                this.rawX = (int) (motionEvent.getRawX() - this.startRawX);
                this.startRawX = motionEvent.getRawX();
                this.rawY = (int) (motionEvent.getRawY() - this.startRawY);
                this.startRawY = motionEvent.getRawY();
                // The reference point is offset by the current size only to feed the angle below,
                // and is reset to the raw touch point right after.
                this.startRawX += (float) MainStickerView.this.with;
                this.startRawY += (float) MainStickerView.this.height;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
                // Moves apply only while the touch lies inside the shorter and longer display
                // sides. Otherwise only the reference point is updated, so the next delta does not
                // jump.
                if (motionEvent.getRawX() < ((float) getScreenWidth()) && motionEvent.getRawY() < ((float) getScreenHeight())) {
                    // Margins are zeroed so that setX/setY alone decide where the view sits in its
                    // parent.
                    layoutParams.leftMargin = 0;
                    layoutParams.topMargin = 0;
                    MainStickerView.this.with += this.rawX;
                    MainStickerView.this.height += this.rawY;
                    // Clamping to 2px keeps the accumulated size positive; applying it still needs
                    // more than minSize below.
                    MainStickerView.this.with = Math.max(MainStickerView.this.with, 2);
                    MainStickerView.this.height = Math.max(MainStickerView.this.height, 2);
                    // The atan2 result becomes a 0 to 360 angle: a negative result is made
                    // positive (-30 becomes 30) and a non-negative one becomes 360 minus it (30
                    // becomes 330).
                    MainStickerView.this.m_rote = Math.toDegrees(Math.atan2((double) (this.startRawY - (((float) getWidth()) / 2.0f)), (double) (this.startRawX - (((float) getHeight()) / 2.0f))));
                    if (MainStickerView.this.m_rote < 0.0d) {
                        MainStickerView.this.m_rote = Math.abs(MainStickerView.this.m_rote);
                    } else {
                        MainStickerView.this.m_rote = 360.0d - MainStickerView.this.m_rote;
                    }
                    this.startRawX = motionEvent.getRawX();
                    this.startRawY = motionEvent.getRawY();
                    // New position: the current position moved by half the new width along the
                    // cosine and by half the new height along the sine of that angle.
                    MainStickerView.this.rect_x = getX() - ((float) (((double) (MainStickerView.this.with / 2)) * Math.cos(Math.toRadians(MainStickerView.this.m_rote))));
                    MainStickerView.this.rect_y = getY() + ((float) (((double) (MainStickerView.this.height / 2)) * Math.sin(Math.toRadians(MainStickerView.this.m_rote))));
                    // If either side is at or below minSize, neither size nor position changes,
                    // but with/height keep the accumulated value for later moves.
                    if (MainStickerView.this.with > MainStickerView.this.minSize && MainStickerView.this.height > MainStickerView.this.minSize) {
                        layoutParams.width = MainStickerView.this.with;
                        layoutParams.height = MainStickerView.this.height;
                        setX(MainStickerView.this.rect_x);
                        setY(MainStickerView.this.rect_y);
                        return true;
                    }
                } else {
                    this.startRawX = motionEvent.getRawX();
                    this.startRawY = motionEvent.getRawY();
                }
            }
            return true;
        }
    };

    /**
     * Called by ImgTouchHelper for touches on the sticker body.
     */
    @Override
    public void onTouchCallback(View v) {
        if(touchEventListener != null)
            touchEventListener.onTouchDown(v);
    }

    @Override
    public void onTouchUpCallback(View v) {
        if(touchEventListener != null)
            touchEventListener.onTouchUp(v);
    }

    /**
     * Hiding sets the border and all four handles to GONE, clears the background and, if
     * hideTinted, tints the image. Showing acts only when the border is not already visible, so
     * repeated calls do not restart the animation.
     */
    public void setBorderVisibility(boolean z) {
        this.borderVisible = z;
        if (!this.borderVisible) {
            this.custom_sticker_border.setVisibility(View.GONE);
            this.zoom.setVisibility(View.GONE);
            this.rotate.setVisibility(View.GONE);
            this.edit_custome.setVisibility(View.GONE);
            this.cancel.setVisibility(View.GONE);
            setBackgroundResource(0);
            if (this.hideTinted) {
                this.stick_img.setColorFilter(Color.parseColor("#303828"));
            }
        } else if (this.custom_sticker_border.getVisibility() != View.VISIBLE) {
            this.custom_sticker_border.setVisibility(View.VISIBLE);
            this.zoom.setVisibility(View.VISIBLE);
            if (this.rotateEnabled) {
                this.rotate.setVisibility(View.VISIBLE);
            }
            this.edit_custome.setVisibility(View.VISIBLE);
            this.cancel.setVisibility(View.VISIBLE);
            this.stick_img.startAnimation(this.animation);
        }
    }

    /**
     * The filter colour is stored for getColor only when setColorFilter did not throw.
     */
    public void setColor(int i) {
        try {
            this.stick_img.setColorFilter(i);
            this.g_color = i;
        } catch (Exception unused) {
        }
    }

    /**
     * ImgTouchHelper handles gestures on the body with rotation enabled and reports down/up back
     * to this view.
     */
    public void setDefaultTouchListener() {
        this.setOnTouchListener(new ImgTouchHelper()
                .enableRotation(true)
                .setOnTouchCallbackListener(this));
    }

    public TouchEventListener touchEventListener = null;

    /**
     * Returns the shorter display side, while getScreenHeight returns the longer one, whatever the
     * orientation. For example, 2340x1080 in landscape still gives 1080 and 2340.
     */
    private int getScreenWidth(){
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        return Math.min(height, width);
    }

    private int getScreenHeight(){
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        return Math.max(height, width);
    }
}
