// A stand-in for com.esafirm.imagepicker (esafirm image picker), not served here: only the members
// the app calls. The picking itself is handed to the system's image chooser (ACTION_GET_CONTENT);
// a picked content Uri is copied into the app's cache so callers get a file path, as the library
// gives.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePicker {
    /** The library's request code for its picker screen. */
    public static final int RC_IMAGE_PICKER = 553;

    private static Context appContext;

    private final Activity activity;
    private boolean single;
    private int limit = Integer.MAX_VALUE;

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new ImagePicker(activity);
    }

    /**
     * This ignores its argument, as do folderMode, the toolbar setters, includeVideo, onlyVideo,
     * showCamera and enableLog. The library would apply each of them to its own picker screen, but
     * the system chooser here always offers images only and has no camera or folder view.
     */
    public ImagePicker returnMode(ReturnMode mode) {
        return this;
    }

    public ImagePicker folderMode(boolean folderMode) {
        return this;
    }

    public ImagePicker toolbarFolderTitle(String title) {
        return this;
    }

    public ImagePicker toolbarImageTitle(String title) {
        return this;
    }

    public ImagePicker toolbarArrowColor(int color) {
        return this;
    }

    public ImagePicker includeVideo(boolean include) {
        return this;
    }

    public ImagePicker onlyVideo(boolean only) {
        return this;
    }

    public ImagePicker single() {
        this.single = true;
        return this;
    }

    public ImagePicker multi() {
        this.single = false;
        return this;
    }

    /**
     * The library stops the user at this many picks. Here the limit only decides, in start,
     * whether multiple picks are allowed at all, so with a limit of 3 the chooser can still return
     * any number of images.
     */
    public ImagePicker limit(int count) {
        this.limit = count;
        return this;
    }

    public ImagePicker showCamera(boolean show) {
        return this;
    }

    public ImagePicker enableLog(boolean enable) {
        return this;
    }

    /** Opens the system image chooser; the result comes to the activity's onActivityResult. */
    public void start() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single && limit > 1);
        activity.startActivityForResult(Intent.createChooser(intent, null), RC_IMAGE_PICKER);
    }

    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null;
    }

    /** The first picked image, or null when nothing usable was picked. */
    public static Image getFirstImageOrNull(Intent data) {
        if (data == null) {
            return null;
        }
        Uri uri = data.getData();
        if (uri == null && data.getClipData() != null && data.getClipData().getItemCount() > 0) {
            uri = data.getClipData().getItemAt(0).getUri();
        }
        if (uri == null) {
            return null;
        }
        String path = toPath(uri);
        return path == null ? null : new Image(0, new File(path).getName(), path);
    }

    private static String toPath(Uri uri) {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        if (appContext == null) {
            return null;
        }
        try {
            String name = uri.getLastPathSegment() == null ? "picked" : new File(uri.getLastPathSegment()).getName();
            File dir = new File(appContext.getCacheDir(), "imagepicker");
            dir.mkdirs();
            File out = new File(dir, System.currentTimeMillis() + "_" + name);
            try (InputStream in = appContext.getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                }
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
