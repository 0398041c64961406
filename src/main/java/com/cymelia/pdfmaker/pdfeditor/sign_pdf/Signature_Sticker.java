/*
 * Builds a resizable sticker for signatures and text: a RelativeLayout that stacks a background
 * image, a border overlay, auto-resizing text, and delete and scale handles. Setters push styling
 * to the child views and mirror it in public fields, and setTextInfo reads those values back from
 * a TextStickerDetail to restore a saved sticker. Dragging the bottom-right handle resizes the
 * layout symmetrically around its centre, in the sticker's rotated frame, and re-tiles any
 * drawable background at the new size. Whole-view touches go through sign_ImgTouchHelper with
 * rotation enabled and a GestureDetector, while delete, double-tap and touch events are forwarded
 * to an optional TouchEventListener.
 */
package com.cymelia.pdfmaker.pdfeditor.sign_pdf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.editpdf.mysticker.AutoCustomResizeText;
import com.cymelia.pdfmaker.pdfeditor.editpdf.mysticker.TextStickerDetail;
import com.cymelia.pdfmaker.pdfeditor.editpdf.view.AppHelper;

public class Signature_Sticker extends RelativeLayout implements sign_ImgTouchHelper.TouchCallbackListener {
    /**
     * Side of the delete and scale handles in pixels, and also the smallest width or height a
     * resize may produce.
     */
    public int iconSize;
    /**
     * mleft and mtop are the layout margins saved on ACTION_DOWN of the scale handle, so each move
     * offsets from the starting position rather than piling up.
     */
    public int mleft;
    public int mtop;
    public int stick_height;
    /**
     * Raw screen coordinates of the touch-down on the scale handle; every ACTION_MOVE measures its
     * drag vector from this point.
     */
    public int stick_intx;
    public int stick_inty;
    public int stick_with;
    public Activity activity;
    /**
     * "0" is the marker for "no tiled drawable background"; any other value is a drawable resource
     * name that gets re-tiled on resize.
     */
    public String bg_draw = "0";
    public int bg_alpha = 255;
    public int bg_color = 0;
    public boolean border_ab = false;
    /**
     * Sticker size in pixels, used as the tile size for drawable backgrounds and updated after
     * each resize ends.
     */
    public int int_height;
    public int int_txtshadow = 0;
    public int int_with;
    public ImageView imageView;
    public ImageView imageView1;
    public ImageView imageView2;
    public ImageView imageView3;
    public GestureDetector gestureDetector = null;
    public AutoCustomResizeText autoCustomResizeText;
    public float rotat_float;
    public TouchEventListener sticker_toucheve = null;
    /**
     * Text opacity as a percentage from 0 to 100, unlike bg_alpha, which runs from 0 to 255.
     */
    public int txt_alptha = 100;
    /**
     * Opaque black as an ARGB int.
     */
    public int txt_colour = -16777216;
    public String txt_stick = "";
    public String txt_stick_font = "";
    public int txt_shad_color = 0;
    public Animation txt_anim,img_del_anim, fin_txt_anim;

    public interface TouchEventListener {
        void onDelete();

        void onDoubleTap();

        void onEdit(View view, String str);

        void onTouchDown(View view);

        void onTouchUp(View view);
    }

    public Signature_Sticker(Activity activity) {
        super(activity);
        init(activity);
    }

    /**
     * Multiplies by the system display density, so 20 dp at density 2.0 gives 40 px, truncated
     * toward zero.
     */
    public int dpToPx(Context paramContext, int paramInt) {
        paramContext.getResources();
        return (int) (paramInt * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The zoom-out animation restarts on every call, including the call made from setTextInfo
     * during a restore.
     */
    public void setText(String paramString) {
        this.autoCustomResizeText.setText(paramString);
        this.txt_stick = paramString;
        this.autoCustomResizeText.startAnimation(this.txt_anim);
    }

    public void setTextColor(int paramInt) {
        this.autoCustomResizeText.setTextColor(paramInt);
        this.txt_colour = paramInt;
    }

    /**
     * The shadow radius and colour are applied together, so each setter re-sends the other's
     * stored value to keep both in effect.
     */
    public void setTextShadowProg(int paramInt1) {
        this.int_txtshadow = paramInt1;
        this.autoCustomResizeText.setShadowLayer(paramInt1, 0.0F, 0.0F, this.txt_shad_color);
    }

    public void setTextShadowColor(int paramInt) {
        this.txt_shad_color = paramInt;
        this.autoCustomResizeText.setShadowLayer(this.int_txtshadow, 0.0F, 0.0F, paramInt);
    }

    public void setTextAlpha(int paramInt) {
        // A percentage maps to view alpha, so 50 gives 0.5.
        this.autoCustomResizeText.setAlpha(paramInt / 100.0F);
        this.txt_alptha = paramInt;
    }

    public void setTextFont(String paramString) {
        // If the asset can't be loaded, the exception is ignored, and both the current typeface
        // and txt_stick_font stay unchanged.
        try {
            this.autoCustomResizeText.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), paramString));
            this.txt_stick_font = paramString;
        } catch (Exception exception) {
        }
    }

    public void setBgColor(int paramInt) {
        // A solid colour replaces any drawable: the image is cleared and bg_draw is reset to the
        // "0" marker, so a later resize won't re-tile.
        this.bg_draw = "0";
        this.bg_color = paramInt;
        this.imageView.setImageResource(0);
        this.imageView.setBackgroundColor(paramInt);
    }

    public void setBgAlpha(int paramInt) {
        // Alpha on a 0–255 scale applied to the background view only, so 128 gives about 0.502.
        this.imageView.setAlpha(paramInt / 255.0F);
        this.bg_alpha = paramInt;
    }

    /**
     * int_with and int_height already hold pixels and are used as the tiled size directly. An
     * unknown name gives identifier 0; the decode then fails and the
     * error is swallowed, leaving bg_draw set anyway.
     */
    public void setBgDrawable(String paramString) {
        try {
            this.bg_draw = paramString;
            this.bg_color = 0;
            Bitmap bitmap = getTiledBitmap(this.activity, getResources().getIdentifier(paramString, "drawable", this.activity.getPackageName()), this.int_with, this.int_height);
            this.imageView.setImageBitmap(bitmap);
            this.imageView.setBackgroundColor(this.bg_color);
        } catch (OutOfMemoryError outOfMemoryError) {
        } catch (Exception exception) {
        }
    }

    public void init(final Activity activity) {
        this.autoCustomResizeText = new AutoCustomResizeText(activity);
        this.imageView3 = new ImageView(activity);
        this.imageView1 = new ImageView(activity);
        this.imageView = new ImageView(activity);
        this.imageView2 = new ImageView(activity);
        this.activity = activity;
        // Default sticker is 250 dp square, with 20 dp handles.
        this.iconSize = dpToPx(activity, 20);
        this.int_with = dpToPx(activity, 250);
        this.int_height = dpToPx(activity, 250);
        this.imageView3.setImageResource(R.drawable.zoom);
        this.imageView.setImageResource(0);
        this.imageView2.setImageResource(R.drawable.cancel);
        LayoutParams layoutParams10 = new LayoutParams(this.int_with, this.int_height);
        LayoutParams layoutParams1 = new LayoutParams(this.iconSize, this.iconSize);
        layoutParams1.addRule(11);
        layoutParams1.addRule(10);
        layoutParams1.setMargins(1, 1, 1, 1);
        LayoutParams layoutParams2 = new LayoutParams(this.iconSize, this.iconSize);
        layoutParams2.addRule(12);
        layoutParams2.addRule(11);
        layoutParams2.setMargins(1, 1, 1, 1);
        LayoutParams layoutParams3 = new LayoutParams(this.iconSize, this.iconSize);
        layoutParams3.addRule(12);
        layoutParams3.addRule(9);
        layoutParams3.setMargins(1, 1, 1, 1);
        LayoutParams layoutParams4 = new LayoutParams(-1, -1);
        layoutParams4.setMargins(1, 1, 1, 1);
        layoutParams4.addRule(17);
        LayoutParams layoutParams5 = new LayoutParams(this.iconSize, this.iconSize);
        layoutParams5.addRule(10);
        layoutParams5.addRule(9);
        layoutParams5.setMargins(1, 1, 1, 1);
        LayoutParams layoutParams6 = new LayoutParams(-1, -1);
        LayoutParams layoutParams7 = new LayoutParams(-1, -1);
        setLayoutParams(layoutParams10);
        setBackgroundResource(R.drawable.custom_sticker_border);
        // Children are added in z-order: background image, then border overlay, then text, and
        // last the delete and scale handles on top, where they receive taps before the text below.
        addView(this.imageView);
        // A global AppHelper flag picks the background fit: when it is 1, the image stretches with
        // small padding, otherwise it is centred with 30 px padding.
        if (AppHelper.img_bg != 1) {
            this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.imageView.setPadding(30, 30, 30, 30);
        } else {
            this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            this.imageView.setPadding(5, 10, 5, 10);
        }
        // Both the background and the border overlay fill the whole sticker.
        this.imageView.setLayoutParams(layoutParams7);
        addView(this.imageView1);
        this.imageView1.setLayoutParams(layoutParams6);
        this.imageView1.setTag("border_iv");
        addView(this.autoCustomResizeText);
        this.autoCustomResizeText.setText(this.txt_stick);
        this.autoCustomResizeText.setTextColor(this.txt_colour);
        this.autoCustomResizeText.setTextSize(100.0f);
        this.autoCustomResizeText.setLayoutParams(layoutParams4);
        // Centre gravity, with the text starting at size 100 and allowed to shrink to 3 to fit the
        // box.
        this.autoCustomResizeText.setGravity(17);
        this.autoCustomResizeText.setMinTextSize(3.0f);
        addView(this.imageView2);
        // The delete handle sits at the top-left corner.
        this.imageView2.setLayoutParams(layoutParams5);
        this.imageView2.setOnClickListener(new class_img_delete());
        this.rotat_float = getRotation();
        addView(this.imageView3);
        // The scale handle sits at the bottom-right corner, and its own touch listener drives
        // resizing instead of the whole-view helper.
        this.imageView3.setLayoutParams(layoutParams2);
        this.imageView3.setTag("scale_iv");
        this.imageView3.setOnTouchListener(this.onTouchListener);
        this.fin_txt_anim = AnimationUtils.loadAnimation(getContext(), R.anim.text_anim);
        this.txt_anim = AnimationUtils.loadAnimation(getContext(), R.anim.textzoomout);
        this.img_del_anim = AnimationUtils.loadAnimation(getContext(), R.anim.textzoomin);
        // The gesture detector must exist before setDefaultTouchListener, which passes it to the
        // touch helper.
        initGD();
        setDefaultTouchListener();
    }

    /**
     * REPEAT on both axes tiles the image, so the result is the drawable repeated across a
     * width x height canvas. The size must be positive
     * or createBitmap throws.
     */
    private Bitmap getTiledBitmap(Context paramContext, int paramInt1, int paramInt2, int paramInt3) {
        Rect rect = new Rect(0, 0, paramInt2, paramInt3);
        Paint paint = new Paint();
        Bitmap bitmap = BitmapFactory.decodeResource(paramContext.getResources(), paramInt1, new BitmapFactory.Options());
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        Bitmap bitmap1 = Bitmap.createBitmap(paramInt2, paramInt3, Bitmap.Config.ARGB_8888);
        (new Canvas(bitmap1)).drawRect(rect, paint);
        return bitmap1;
    }

    private void initGD() {
        this.gestureDetector = new GestureDetector(this.activity, new simplegestur());
    }

    public boolean getBorderVisibility() {
        return this.border_ab;
    }

    public String getText() {
        return this.autoCustomResizeText.getText().toString();
    }

    /**
     * onTouchCallback and onTouchUpCallback are called by the touch helper and do nothing when no
     * listener is set.
     */
    public void onTouchCallback(View paramView) {
        if (this.sticker_toucheve != null)
            this.sticker_toucheve.onTouchDown(paramView);
    }

    public void onTouchUpCallback(View paramView) {
        if (this.sticker_toucheve != null)
            this.sticker_toucheve.onTouchUp(paramView);
    }

    public void setBorderVisibility(boolean paramBoolean) {
        this.border_ab = paramBoolean;
        // Hiding removes the handles and the border from layout with GONE and drops the
        // background, leaving just the background image and the text.
        if (!paramBoolean) {
            this.imageView1.setVisibility(View.GONE);
            this.imageView3.setVisibility(View.GONE);
            this.imageView2.setVisibility(View.GONE);
            setBackgroundResource(0);
            return;
        }
        // Only acts when the overlay is not already visible, so repeated true calls don't restart
        // fin_txt_anim.
        if (this.imageView1.getVisibility() != View.VISIBLE) {
            this.imageView1.setVisibility(View.VISIBLE);
            this.imageView3.setVisibility(View.VISIBLE);
            this.imageView2.setVisibility(View.VISIBLE);
            setBackgroundResource(R.drawable.custom_sticker_border);
            this.autoCustomResizeText.startAnimation(this.fin_txt_anim);
        }
    }

    public OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    invalidate();
                    stick_intx = rawX;
                    stick_inty = rawY;
                    stick_with = getWidth();
                    stick_height = getHeight();
                    int iArr[] = new int[2];
                    getLocationOnScreen(iArr);
                    // Margins are captured at touch-down because each ACTION_MOVE recomputes the
                    // position from them plus the current offset.
                    mleft = (layoutParams.leftMargin);
                    mtop = (layoutParams.topMargin);
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // Saves the finished size so later setBgDrawable calls and saved sticker
                    // details use the resized dimensions.
                    int_with = (getLayoutParams().width);
                    int_height = (getLayoutParams().height);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // Drag direction in screen degrees, moved from atan2's (-180, 180] range into
                    // [0, 360); the trig below gives the same result either way.
                    float rotation = (float) Math.toDegrees(Math.atan2(rawY - stick_inty, rawX - stick_intx));
                    if (rotation < 0) {
                        rotation += 360;
                    }
                    int centerAgnleX = rawX - stick_intx;
                    int centerAgnleY = rawY - stick_inty;
                    int centerAgnleYSquared = centerAgnleY * centerAgnleY;
                    double distance = Math.sqrt((centerAgnleX * centerAgnleX) + centerAgnleYSquared);
                    // Subtracting the sticker's rotation turns the drag into the sticker's own
                    // axes. Example: a drag of (30, 40) is 50 px at 53.13°, giving scaleFactorX 30
                    // and scaleFactorY 40 when unrotated, but at rotation 90 the angle becomes
                    // -36.87°, giving 40 and -30.
                    float resultAngle = rotation - getRotation();
                    int scaleFactorX = (int) (Math.cos(Math.toRadians(resultAngle)) * distance);
                    // the vertical scale uses the full drag distance
                    double distanceY = distance;
                    int scaleFactorY = (int) (Math.sin(Math.toRadians(resultAngle)) * distanceY);
                    // The size grows by twice each factor while the margins move back by one
                    // factor, so the sticker expands equally on both sides around its centre.
                    // Example: width 200 with factor 30 becomes 260, and the left margin drops by
                    // 30.
                    int w = scaleFactorX * 2 + stick_with;
                    int h = scaleFactorY * 2 + stick_height;
                    int min = iconSize;
                    // Each axis is checked on its own, so a drag that would make one side no
                    // larger than iconSize leaves that side's size and margin as they were.
                    if (w > min) {
                        layoutParams.width = w;
                        layoutParams.leftMargin = mleft - scaleFactorX;
                    }
                    if (h > min) {
                        layoutParams.height = h;
                        layoutParams.topMargin = mtop - scaleFactorY;
                    }
                    try {
                        setLayoutParams(layoutParams);
                        // A drawable background is re-tiled on every move at the new size, so the
                        // pattern repeats rather than stretches.
                        if (!bg_draw.equals("0")) {
                            int_with = (getLayoutParams().width);
                            int_height = (getLayoutParams().height);
                            setBgDrawable(bg_draw);
                            break;
                        }
                    } catch (Exception e) {
                        break;
                    }
                    break;
                }
            }
            // Consuming every event keeps the handle receiving the rest of the drag.
            return true;
        }
    };

    public void setDefaultTouchListener() {
        // The helper is given this sticker as its touch callback and the gesture detector for
        // double taps. This replaces any earlier touch listener on the sticker.
        setOnTouchListener(new sign_ImgTouchHelper().enableRotation(true).setOnTouchCallbackListener(this).setGestureListener(gestureDetector));
    }

    public void setOnTouchCallbackListener(TouchEventListener paramTouchEventListener) {
        this.sticker_toucheve = paramTouchEventListener;
    }

    public class class_img_delete implements View.OnClickListener {
        public void onClick(View param1View) {
            // The parent is looked up at click time, and the sticker is removed from it only when
            // the zoom-in animation ends. onDelete therefore fires before the view is actually
            // removed.
            final ViewGroup parent = (ViewGroup) getParent();
            img_del_anim.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation anim) {
                    parent.removeView(Signature_Sticker.this);
                }

                public void onAnimationRepeat(Animation param2Animation) {
                }

                public void onAnimationStart(Animation param2Animation) {
                }
            });
            autoCustomResizeText.startAnimation(img_del_anim);
            imageView.startAnimation(img_del_anim);
            // Handles and border disappear right away, while the text and background animate out.
            setBorderVisibility(false);
            if (sticker_toucheve != null)
                sticker_toucheve.onDelete();
        }
    }

    public class simplegestur extends GestureDetector.SimpleOnGestureListener {
        /**
         * Double taps are reported only to the listener, which decides what to do, for example
         * editing.
         */
        public boolean onDoubleTap(MotionEvent param1MotionEvent) {
            if (sticker_toucheve != null)
                sticker_toucheve.onDoubleTap();
            return true;
        }

        public boolean onDoubleTapEvent(MotionEvent param1MotionEvent) {
            return true;
        }

        public boolean onDown(MotionEvent param1MotionEvent) {
            // Returning true from onDown lets the detector keep following the gesture so that
            // double taps can be recognised.
            return true;
        }

        public void onLongPress(MotionEvent param1MotionEvent) {
            super.onLongPress(param1MotionEvent);
        }
    }

    public void setTextInfo(TextStickerDetail paramTextStickerDetail) {
        // All fields are filled first, then the setters run, because each setter updates both the
        // view and its field and some, such as the shadow setters, read other stored fields.
        this.int_with = paramTextStickerDetail.getWIDTH();
        this.int_height = paramTextStickerDetail.getHEIGHT();
        this.txt_stick = paramTextStickerDetail.getTEXT();
        this.txt_stick_font = paramTextStickerDetail.getFONT_NAME();
        this.txt_colour = paramTextStickerDetail.getTEXT_COLOR();
        this.txt_alptha = paramTextStickerDetail.getTEXT_ALPHA();
        this.txt_shad_color = paramTextStickerDetail.getSHADOW_COLOR();
        this.int_txtshadow = paramTextStickerDetail.getSHADOW_PROG();
        this.bg_color = paramTextStickerDetail.getBG_COLOR();
        this.bg_draw = paramTextStickerDetail.getBG_DRAWABLE();
        this.bg_alpha = paramTextStickerDetail.getBG_ALPHA();
        this.rotat_float = paramTextStickerDetail.getROTATION();
        setX(paramTextStickerDetail.getPOS_X());
        setY(paramTextStickerDetail.getPOS_Y());
        setText(this.txt_stick);
        setTextFont(this.txt_stick_font);
        setTextColor(this.txt_colour);
        setTextAlpha(this.txt_alptha);
        setTextShadowColor(this.txt_shad_color);
        setTextShadowProg(this.int_txtshadow);
        // A non-zero colour calls setBgColor, which resets bg_draw to "0", so the next check shows
        // AppHelper.dra even if a drawable name had been stored.
        if (this.bg_color != 0) {
            setBgColor(this.bg_color);
        } else {
            this.imageView.setBackgroundColor(0);
        }
        if (this.bg_draw.equals("0")) {
            this.imageView.setImageDrawable(AppHelper.dra);
        } else {
            // Tiling uses the restored int_with and int_height, so the pattern matches the saved
            // size.
            setBgDrawable(this.bg_draw);
        }
        setBgAlpha(this.bg_alpha);
        setRotation(this.rotat_float);
        // Width and height are written straight into the existing layout params object, which init
        // set.
        getLayoutParams().width = this.int_with;
        getLayoutParams().height = this.int_height;
    }
}
