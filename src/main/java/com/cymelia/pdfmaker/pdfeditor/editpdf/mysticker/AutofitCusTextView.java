/*
 * Builds a movable, resizable text sticker: a RelativeLayout that stacks a background image, a
 * border image, an auto-resizing text view, a delete handle and a scale handle. Drags and rotation
 * on the body go through ImgTouchHelper, whose down/up callbacks are forwarded to
 * TouchEventListener, while double taps come from a GestureDetector. Dragging the scale handle
 * grows or shrinks the layout symmetrically around the sticker's centre. Each style setter applies
 * the value to a child view and records it in a public field, so setTextInfo can restore a saved
 * TextStickerDetail. The constructor must run init before any setter, because the setters use the
 * children and animations created there.
 */
package com.cymelia.pdfmaker.pdfeditor.editpdf.mysticker;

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
import com.cymelia.pdfmaker.pdfeditor.editpdf.EditImageAndPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.editpdf.view.AppHelper;

/**
 * The public fields mirror the last applied text, style, size and rotation, so the sticker's state
 * can be read back from them.
 */
public class AutofitCusTextView extends RelativeLayout implements ImgTouchHelper.TouchCallbackListener {
    public Activity activity;
    public Animation anim_close;
    public Animation anim_right;
    public Animation anim_txt_zoom;
    public boolean borderVisible;
    public int int_with;
    public int int_height;
    public int bg_color;
    /**
     * txt_St is the background alpha on a 0–255 scale, while int_alpha is the text alpha on a
     * 0–100 scale.
     */
    public int txt_color, txt_St, int_alpha, txt_shadow;
    public float rotatefloat;
    public int shadowProg;
    public ImageView imageView;
    public ImageView imageView2;
    /**
     * Resource name of the drawable tiled as the background, where "0" means no drawable;
     * setBgColor resets it to "0".
     */
    public String str_bg;
    public String resizetxt;
    public String txt_stistr;
    public ImageView imageView1, imageView3;
    public AutoCustomResizeText autoCustomResizeText;
    /**
     * int_comp is both the handle size and the smallest width or height a resize may produce;
     * intrawx, intrawy, m_left and m_top are captured on ACTION_DOWN; lp_with and lp_height are
     * the pixel size used to tile the background.
     */
    public int int_comp, intrawx, intrawy, m_left, m_top, lp_with, lp_height;
    public GestureDetector gestureDetector;
    public TouchEventListener touchEventListener;

    public interface TouchEventListener {
        void onDelete();
        void onDoubleTap();
        void onEdit(View view, String text);
        void onTouchDown(View view);
        void onTouchUp(View view);
    }

    /**
     * Called by ImgTouchHelper when a body touch starts; it does nothing when no listener is set.
     */
    public void onTouchCallback(View view) {
        if (this.touchEventListener != null) {
            this.touchEventListener.onTouchDown(view);
        }
    }

    public void onTouchUpCallback(View view) {
        if (this.touchEventListener != null) {
            this.touchEventListener.onTouchUp(view);
        }
    }

    public void setOnTouchCallbackListener() {
    }

    public boolean getBorderVisibility() {
        return this.borderVisible;
    }

    public String getText() {
        return this.autoCustomResizeText.getText().toString();
    }

    public AutofitCusTextView(Activity context) {
        super(context);
        this.shadowProg = 0;
        this.bg_color = 0;
        this.int_alpha = 100;
        this.txt_St = 255;
        this.txt_shadow = 0;
        // 0xFF000000, opaque black.
        this.txt_color = -16777216;
        this.str_bg = "0";
        this.txt_stistr = "";
        this.resizetxt = "";
        this.borderVisible = false;
        this.gestureDetector = null;
        this.touchEventListener = null;
        // Created before init, because init attaches it to the scale handle.
        this.onTouchListener = new ScaleTouchListener();
        init(context);
    }

    public void init(Activity context) {
        this.activity = context;
        this.autoCustomResizeText = new AutoCustomResizeText(context);
        this.imageView3 = new ImageView(context);
        this.imageView1 = new ImageView(context);
        this.imageView = new ImageView(context);
        this.imageView2 = new ImageView(context);
        // Handles are 20dp square and the sticker starts at 250dp square, all converted to pixels.
        this.int_comp = dpToPx(context, 20);
        this.lp_with = dpToPx(context, 250);
        this.lp_height = dpToPx(context, 250);
        this.imageView3.setImageResource(R.drawable.zoom);
        this.imageView.setImageResource(0);
        this.imageView2.setImageResource(R.drawable.cancel);
        LayoutParams lp_rel_main = new LayoutParams(this.lp_with, this.lp_height);
        LayoutParams lp_top_right = new LayoutParams(this.int_comp, this.int_comp);
        lp_top_right.addRule(11);
        lp_top_right.addRule(10);
        lp_top_right.setMargins(1, 1, 1, 1);
        LayoutParams lp_rel_ic_scale = new LayoutParams(this.int_comp, this.int_comp);
        // Bottom-right corner (ALIGN_PARENT_BOTTOM, ALIGN_PARENT_RIGHT), where the scale handle
        // sits.
        lp_rel_ic_scale.addRule(12);
        lp_rel_ic_scale.addRule(11);
        lp_rel_ic_scale.setMargins(1, 1, 1, 1);
        LayoutParams lp_bottom_left = new LayoutParams(this.int_comp, this.int_comp);
        lp_bottom_left.addRule(12);
        lp_bottom_left.addRule(9);
        lp_bottom_left.setMargins(1, 1, 1, 1);
        LayoutParams lp_abs_can = new LayoutParams(-1, -1);
        lp_abs_can.setMargins(1, 1, 1, 1);
        lp_abs_can.addRule(17);
        // Top-left corner (ALIGN_PARENT_TOP, ALIGN_PARENT_LEFT), where the delete handle sits.
        LayoutParams lp_rel_ic_delete = new LayoutParams(this.int_comp, this.int_comp);
        lp_rel_ic_delete.addRule(10);
        lp_rel_ic_delete.addRule(9);
        lp_rel_ic_delete.setMargins(1, 1, 1, 1);
        LayoutParams lp_backgrnd = new LayoutParams(-1, -1);
        LayoutParams lp_bitmap = new LayoutParams(-1, -1);
        setLayoutParams(lp_rel_main);
        setBackgroundResource(R.drawable.custom_sticker_border);
        // Order of addView sets drawing order: background, border, text, then the delete and scale
        // handles on top, so the handles stay touchable above the text.
        addView(this.imageView);
        // When AppHelper.img_bg is 1 the background stretches to fill with little padding;
        // otherwise it keeps its aspect ratio inside 30px padding.
        if (AppHelper.img_bg != 1) {
            this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.imageView.setPadding(30, 30, 30, 30);
        } else {
            this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            this.imageView.setPadding(5, 10, 5, 10);
        }
        this.imageView.setLayoutParams(lp_bitmap);
        addView(this.imageView1);
        this.imageView1.setLayoutParams(lp_backgrnd);
        this.imageView1.setTag("border_iv");
        addView(this.autoCustomResizeText);
        this.autoCustomResizeText.setText(this.resizetxt);
        this.autoCustomResizeText.setTextColor(this.txt_color);
        // Text starts at size 100, with 3 set as the minimum through setMinTextSize.
        this.autoCustomResizeText.setTextSize(100.0f);
        this.autoCustomResizeText.setLayoutParams(lp_abs_can);
        // 17 is Gravity.CENTER.
        this.autoCustomResizeText.setGravity(17);
        this.autoCustomResizeText.setMinTextSize(3.0f);
        addView(this.imageView2);
        this.imageView2.setLayoutParams(lp_rel_ic_delete);
        this.imageView2.setOnClickListener(new class_img_delete());
        this.rotatefloat = getRotation();
        addView(this.imageView3);
        this.imageView3.setLayoutParams(lp_rel_ic_scale);
        this.imageView3.setTag("scale_iv");
        this.imageView3.setOnTouchListener(this.onTouchListener);
        // Animations are loaded once and reused by setText, setBorderVisibility and deletion.
        this.anim_right = AnimationUtils.loadAnimation(getContext(), R.anim.text_anim);
        this.anim_txt_zoom = AnimationUtils.loadAnimation(getContext(), R.anim.textzoomout);
        this.anim_close = AnimationUtils.loadAnimation(getContext(), R.anim.textzoomin);
        // initGD must come first, because setDefaultTouchListener hands the gesture detector to
        // ImgTouchHelper and would otherwise pass null.
        initGD();
        setDefaultTouchListener();
    }

    /**
     * Scales by the system display density and truncates, e.g. density 2.0 and 20dp give 40px.
     */
    public int dpToPx(Context context, int dp) {
        context.getResources();
        return (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    public void setBorderVisibility(boolean visible) {
        this.borderVisible = visible;
        // 8 is GONE and 0 is VISIBLE; hiding also drops the border background.
        if (!visible) {
            this.imageView1.setVisibility(8);
            this.imageView3.setVisibility(8);
            this.imageView2.setVisibility(8);
            setBackgroundResource(0);
        } else if (this.imageView1.getVisibility() != 0) {
            this.imageView1.setVisibility(0);
            this.imageView3.setVisibility(0);
            this.imageView2.setVisibility(0);
            setBackgroundResource(R.drawable.custom_sticker_border);
            this.autoCustomResizeText.startAnimation(this.anim_right);
        }
    }

    public class class_img_delete implements OnClickListener {
        public class_img_delete() {
        }

        public void onClick(View v) {
            // Removes the stored item that matches this sticker's current text.
            EditImageAndPdfActivity.deleteItem(AutofitCusTextView.this.autoCustomResizeText.getText().toString(), AutofitCusTextView.this.activity);
            // Parent is captured now so the view can remove itself from it when the close
            // animation ends.
            final ViewGroup vg = (ViewGroup) AutofitCusTextView.this.getParent();
            AutofitCusTextView.this.anim_close.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation arg0) {
                    vg.removeView(AutofitCusTextView.this);
                }

                public void onAnimationRepeat(Animation arg0) {
                }

                public void onAnimationStart(Animation arg0) {
                }
            });
            AutofitCusTextView.this.autoCustomResizeText.startAnimation(AutofitCusTextView.this.anim_close);
            AutofitCusTextView.this.imageView.startAnimation(AutofitCusTextView.this.anim_close);
            // Handles are hidden at once while the fade-out runs; the view itself leaves its
            // parent only in onAnimationEnd.
            AutofitCusTextView.this.setBorderVisibility(false);
            if (AutofitCusTextView.this.touchEventListener != null) {
                AutofitCusTextView.this.touchEventListener.onDelete();
            }
        }
    }

    public OnTouchListener onTouchListener;

    // Resizes the sticker while the scale handle is dragged
    class ScaleTouchListener implements OnTouchListener {
        ScaleTouchListener() {
        }

        /**
         * On DOWN it snapshots the pointer, size and margins; on MOVE it projects the drag onto
         * the sticker's rotated axes and doubles each projection, shifting the margins by one copy
         * so both sides move and the centre stays put.
         */
        public boolean onTouch(View mainview, MotionEvent event) {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            LayoutParams params = (LayoutParams) AutofitCusTextView.this.getLayoutParams();
            switch (event.getAction()) {
                // ACTION_DOWN: every later MOVE is measured against these values, not against the
                // previous move.
                case 0:
                    AutofitCusTextView.this.invalidate();
                    AutofitCusTextView.this.intrawx = x;
                    AutofitCusTextView.this.intrawy = y;
                    AutofitCusTextView.this.int_with = AutofitCusTextView.this.getWidth();
                    AutofitCusTextView.this.int_height = AutofitCusTextView.this.getHeight();
                    AutofitCusTextView.this.getLocationOnScreen(new int[2]);
                    AutofitCusTextView.this.m_left = params.leftMargin;
                    AutofitCusTextView.this.m_top = params.topMargin;
                    break;
                // ACTION_UP: keeps the final size for later background tiling.
                case 1:
                    AutofitCusTextView.this.lp_with = AutofitCusTextView.this.getLayoutParams().width;
                    AutofitCusTextView.this.lp_height = AutofitCusTextView.this.getLayoutParams().height;
                    break;
                case 2:
                    // Drag direction in screen space, brought into 0–360 degrees.
                    float C = (float) Math.toDegrees(Math.atan2((double) (y - AutofitCusTextView.this.intrawy), (double) (x - AutofitCusTextView.this.intrawx)));
                    if (C < 0.0f) {
                        C += 360.0f;
                    }
                    int distanceX = x - AutofitCusTextView.this.intrawx;
                    int distanceY = y - AutofitCusTextView.this.intrawy;
                    double distanceSecond = Math.sqrt((double) ((distanceX * distanceX) + (distanceY * distanceY)));
                    // Subtracting the view rotation turns the drag into the sticker's own axes;
                    // e.g. rotation 0 and a drag of (30, 40) give length 50 at about 53.13°, so
                    // changedWidth 30 and changedHeight 40.
                    int changedWidth = (int) (Math.cos(Math.toRadians((double) (C - AutofitCusTextView.this.getRotation()))) * distanceSecond);
                    distanceSecond = Math.sqrt((double) ((distanceX * distanceX) + (distanceY * distanceY)));
                    int changedHeight = (int) (Math.sin(Math.toRadians((double) (C - AutofitCusTextView.this.getRotation()))) * distanceSecond);
                    int newHeight = AutofitCusTextView.this.int_height + (changedHeight * 2);
                    // Each axis is checked alone: in the example width grows by 60 and leftMargin
                    // drops by 30, height grows by 80 and topMargin drops by 40; an axis that
                    // would fall to int_comp or below keeps its old size.
                    if ((AutofitCusTextView.this.int_with + (changedWidth * 2)) > AutofitCusTextView.this.int_comp) {
                        params.width = AutofitCusTextView.this.int_with + (changedWidth * 2);
                        params.leftMargin = AutofitCusTextView.this.m_left - changedWidth;
                    }
                    if (newHeight > AutofitCusTextView.this.int_comp) {
                        params.height = newHeight;
                        params.topMargin = AutofitCusTextView.this.m_top - changedHeight;
                    }
                    try {
                        AutofitCusTextView.this.setLayoutParams(params);
                        // A tiled background is rebuilt at the new size on every move; a plain
                        // colour or no drawable needs no rebuild.
                        if (!AutofitCusTextView.this.str_bg.equals("0")) {
                            AutofitCusTextView.this.lp_with = AutofitCusTextView.this.getLayoutParams().width;
                            AutofitCusTextView.this.lp_height = AutofitCusTextView.this.getLayoutParams().height;
                            AutofitCusTextView.this.setBgDrawable(AutofitCusTextView.this.str_bg);
                            break;
                        }
                        return true;
                    } catch (Exception e) {
                        return true;
                    }
                default:
                    return true;
            }
            return true;
        }
    }

    /**
     * Updates the view and the stored copy, then plays the zoom animation each time, including
     * during setTextInfo.
     */
    public void setText(String textString) {
        this.autoCustomResizeText.setText(textString);
        this.resizetxt = textString;
        this.autoCustomResizeText.startAnimation(this.anim_txt_zoom);
    }

    public void setTextAlpha(int alpha) {
        // Maps the 0–100 scale to view alpha, e.g. 50 gives 0.5.
        this.autoCustomResizeText.setAlpha(((float) alpha) / 100.0f);
        this.int_alpha = alpha;
    }

    public void setTextShadowColor(int color) {
        this.txt_shadow = color;
        // Shadow is centred with no offset; the radius comes from shadowProg, so colour and radius
        // can be set in either order.
        this.autoCustomResizeText.setShadowLayer((float) this.shadowProg, 0.0f, 0.0f, color);
    }

    public void setTextShadowProg(int max) {
        this.shadowProg = max;
        // Reuses the stored shadow colour with the new radius.
        this.autoCustomResizeText.setShadowLayer((float) max, 0.0f, 0.0f, this.txt_shadow);
    }

    public void setTextColor(int color) {
        this.autoCustomResizeText.setTextColor(color);
        this.txt_color = color;
    }

    public void setBgAlpha(int alpha) {
        // Maps the 0–255 scale to view alpha, e.g. 255 gives 1.0.
        this.imageView.setAlpha(((float) alpha) / 255.0f);
        this.txt_St = alpha;
    }

    public void setBgColor(int color) {
        // A colour replaces any tiled drawable: the name is reset and the image cleared so the
        // colour shows.
        this.str_bg = "0";
        this.bg_color = color;
        this.imageView.setImageResource(0);
        this.imageView.setBackgroundColor(color);
    }

    public void setBgDrawable(String textBg) {
        try {
            // Fields are updated before the bitmap is built, so they record the request even when
            // tiling fails; any exception or OutOfMemoryError is swallowed and leaves the old
            // image.
            this.str_bg = textBg;
            this.bg_color = 0;
            // lp_with and lp_height are already in pixels, so they are passed as they are.
            this.imageView.setImageBitmap(getTiledBitmap(this.activity, getResources().getIdentifier(textBg, "drawable", this.activity.getPackageName()), this.lp_with, this.lp_height));
            this.imageView.setBackgroundColor(this.bg_color);
        } catch (Exception | OutOfMemoryError e) {
        }
    }

    public void setTextFont(String mFontName) {
        try {
            // Loads the font file from assets; the name is stored only if loading succeeds.
            this.autoCustomResizeText.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), mFontName));
            this.txt_stistr = mFontName;
        } catch (Exception e) {
        }
    }

    public void setDefaultTouchListener() {
        setOnTouchListener(new ImgTouchHelper().enableRotation(true).setOnTouchCallbackListener(this).setGestureListener(this.gestureDetector));
    }

    /**
     * Decodes the resource and fills a new bitmap of the given pixel size with it as a repeating
     * shader, so the image tiles instead of stretching.
     */
    private Bitmap getTiledBitmap(Context context, int resId, int widthPixels, int heightPixels) {
        Rect rect = new Rect(0, 0, widthPixels, heightPixels);
        Paint paint = new Paint();
        // REPEAT tiles the image across the bitmap. The output bitmap is ARGB_8888, which is 4
        // bytes per pixel.
        paint.setShader(new BitmapShader(BitmapFactory.decodeResource(context.getResources(), resId, new BitmapFactory.Options()), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        Bitmap outBitmap = Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888);
        new Canvas(outBitmap).drawRect(rect, paint);
        return outBitmap;
    }

    private void initGD() {
        // Detector is tied to the activity and only reports double taps onward through
        // SimpleOnGest.
        this.gestureDetector = new GestureDetector(this.activity, new SimpleOnGest());
    }

    public class SimpleOnGest extends GestureDetector.SimpleOnGestureListener {
        public SimpleOnGest() {
        }

        /**
         * Returning true on down lets the detector keep the rest of the gesture so it can
         * recognise double taps.
         */
        public boolean onDown(MotionEvent e) {
            return true;
        }

        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        public boolean onDoubleTapEvent(MotionEvent e) {
            return true;
        }

        public boolean onDoubleTap(MotionEvent e) {
            if (AutofitCusTextView.this.touchEventListener != null) {
                AutofitCusTextView.this.touchEventListener.onDoubleTap();
            }
            return true;
        }
    }

    /**
     * Restores a saved sticker: every field is copied first, then the setters apply them, so
     * setBgDrawable tiles at the restored width and height.
     */
    public void setTextInfo(TextStickerDetail info) {
        this.lp_with = info.getWIDTH();
        this.lp_height = info.getHEIGHT();
        this.resizetxt = info.getTEXT();
        this.txt_stistr = info.getFONT_NAME();
        this.txt_color = info.getTEXT_COLOR();
        this.int_alpha = info.getTEXT_ALPHA();
        this.txt_shadow = info.getSHADOW_COLOR();
        this.shadowProg = info.getSHADOW_PROG();
        this.bg_color = info.getBG_COLOR();
        this.str_bg = info.getBG_DRAWABLE();
        this.txt_St = info.getBG_ALPHA();
        this.rotatefloat = info.getROTATION();
        setX(info.getPOS_X());
        setY(info.getPOS_Y());
        setText(this.resizetxt);
        setTextFont(this.txt_stistr);
        setTextColor(this.txt_color);
        setTextAlpha(this.int_alpha);
        setTextShadowColor(this.txt_shadow);
        setTextShadowProg(this.shadowProg);
        // A non-zero colour goes through setBgColor, which resets str_bg to "0", so the branch
        // below then sets AppHelper.dra as the image.
        if (this.bg_color != 0) {
            setBgColor(this.bg_color);
        } else {
            this.imageView.setBackgroundColor(0);
        }
        if (this.str_bg.equals("0")) {
            this.imageView.setImageDrawable(AppHelper.dra);
        } else {
            setBgDrawable(this.str_bg);
        }
        setBgAlpha(this.txt_St);
        setRotation(this.rotatefloat);
        // Size is written into the existing layout params last, after the background has been
        // built for it.
        getLayoutParams().width = this.lp_with;
        getLayoutParams().height = this.lp_height;
    }
}
