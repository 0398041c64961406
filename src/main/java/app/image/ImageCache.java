/*
 * Stores a base path, a map of entries and an application context for an image cache. The
 * constructor adjusts the path, then takes the application context only when the drawable callback
 * is a View.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;

import app.text.StringUtil;

public final class ImageCache {
    public final String basePath;
    public final HashMap entries;
    public final Context appContext; // applicationContext
    public static final Object lock = new Object();

    public ImageCache(Drawable.Callback callback, String basePath, HashMap entries) {
        // Make sure a non-empty base path ends with a separator
        if (!TextUtils.isEmpty(basePath) && StringUtil.charAt(1, basePath) != '/') {
            basePath = basePath + '/';
        }

        this.basePath = basePath;
        this.entries = entries;
        // Only a View callback yields a context, so appContext is null for any other callback and
        // users must check it. Taking the application context keeps the cache from holding on to
        // the view's own context.
        if (callback instanceof View) {
            Context context = ((View) callback).getContext().getApplicationContext();
            this.appContext = context;
        } else {
            this.appContext = null;
        }
    }
}
