/*
 * Static helpers for the organize screen: switching the status bar flag and color, emptying a
 * folder, rendering a PDF's first page as a cached thumbnail, reducing a path to a bare file name,
 * and a fixed tablet check.
 */
package com.cymelia.pdfmaker.pdfeditor.organizepdf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class PdfDataUtils {

    /**
     * Sets View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (8192) on the decor view, keeping the other flags,
     * and applies status_bar_color_anim; the context must be an Activity.
     */
    public static void clearLightStatusBar(Context context) {
        Activity activity = (Activity) context;
        View decorView = activity.getWindow().getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        int color = context.getColor(R.color.status_bar_color_anim);
        decorView.setSystemUiVisibility(systemUiVisibility | 8192);
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Runs find with -mindepth 1, so everything inside the folder is deleted but the folder itself
     * stays, and with -xdev, so it does not cross into other mounted file systems. exec does not
     * wait for the process, so files may still exist when this returns.
     */
    public static void deleteFiles(String str) {
        File file = new File(str);
        if (file.exists() && file.isDirectory()) {
            String[] command = {"find", str, "-xdev", "-mindepth", "1", "-delete"};
            try {
                Runtime.getRuntime().exec(command);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Renders page 0 at half its point size into cacheDir/Thumbnails, named by removeExtension, so
     * Organized_x.pdf becomes Organized_x.jpg. Any failure is only printed.
     */
    public static void generatePDFThumbnail(Context context, String str) {
        PdfiumCore pdfiumCore = new PdfiumCore(context);
        File file = new File(str);
        String name = file.getName();
        try {
            PdfDocument pdfDocument = pdfiumCore.newDocument(context.getContentResolver().openFileDescriptor(Uri.fromFile(file), "r"), null);

            String cacheDir = context.getCacheDir() + "/Thumbnails/";
            File thumbnailDir = new File(cacheDir);
            if (!thumbnailDir.exists()) {
                thumbnailDir.mkdirs();
            }
            String thumbnailPath = cacheDir + removeExtension(name) + ".jpg";
            // try-with-resources closes the stream even when rendering fails.
            try (FileOutputStream thumbnailStream = new FileOutputStream(thumbnailPath)) {

            pdfiumCore.openPage(pdfDocument, 0);
            int width = pdfiumCore.getPageWidthPoint(pdfDocument, 0) / 2;
            int height = pdfiumCore.getPageHeightPoint(pdfDocument, 0) / 2;
            try {
                Bitmap thumbnailBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                pdfiumCore.renderPageBitmap(pdfDocument, thumbnailBitmap, 0, 0, 0, width, height, true);
                thumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, 50, thumbnailStream);
            } catch (OutOfMemoryError e) {
                Toast.makeText(context, context.getString(R.string.failed_to_create_bitmap), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
            }
            pdfiumCore.closeDocument(pdfDocument);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Drops everything up to the last separator, then the last dot and what follows it:
     * "/a/b/report.v2.pdf" gives "report.v2", and a name with no dot comes back unchanged.
     */
    public static String removeExtension(String str) {
        String separator = System.getProperty("file.separator");
        Objects.requireNonNull(separator);
        int lastIndexOf = str.lastIndexOf(separator);
        if (lastIndexOf != -1) {
            str = str.substring(lastIndexOf + 1);
        }
        int lastIndexOf2 = str.lastIndexOf(".");
        return lastIndexOf2 != -1 ? str.substring(0, lastIndexOf2) : str;
    }

    public static void setLightStatusBar(Context context) {
        View decorView = ((Activity) context).getWindow().getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        int color = context.getColor(R.color.color1);
        // -8193 is ~8192, so this clears only the light status bar flag, the reverse of
        // clearLightStatusBar.
        decorView.setSystemUiVisibility(systemUiVisibility & -8193);
        ((Activity) context).getWindow().setStatusBarColor(color);
    }

    /**
     * Always false, so the organize grid always uses 3 columns.
     */
    public static boolean isTablet() {
        return false;
    }
}
