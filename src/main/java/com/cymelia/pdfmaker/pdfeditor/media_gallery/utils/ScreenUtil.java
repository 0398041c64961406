/*
 * Fills a fresh DisplayMetrics from the activity's default display and returns only its pixel
 * width.
 */
package com.cymelia.pdfmaker.pdfeditor.media_gallery.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/** Screen size helper for the gallery grid. */
public class ScreenUtil {
    /** The display width in pixels. */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
}
