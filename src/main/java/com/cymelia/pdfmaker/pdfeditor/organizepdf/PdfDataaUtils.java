/*
 * Static helpers for screens of the PDF tools. Two methods set the status bar colour and
 * icon-contrast flag, removeExtension trims a path to its bare file name, generatePDFThumbnail
 * renders the first page of a PDF to a JPEG under the app cache, and deleteFiles empties a
 * directory by running the find command. Each method works only on its own arguments and holds no
 * state.
 */
package com.cymelia.pdfmaker.pdfeditor.organizepdf;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PdfDataaUtils {


    @SuppressLint("NewApi")
    public static String getPath() {
        return null;
    }

    public static boolean isTablet() {
        return false;
    }

    /**
     * Clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR while keeping the other flags, so status bar icons
     * draw light, and paints the bar colorAccent. context must be an Activity, or the cast throws
     * ClassCastException.
     */
    public static void setLightStatusBar(Context context) {
        final Window window = ((Activity) context).getWindow();
        final View view = window.getDecorView();
        int flag = view.getSystemUiVisibility();
        int color = context.getResources().getColor(R.color.colorAccent);
        flag = flag & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        view.setSystemUiVisibility(flag);
        window.setStatusBarColor(color);
    }

    /**
     * Strips the directory part up to the last separator, then the text from the last dot on.
     * Example: /docs/report.final.pdf gives report.final.pdf, then report.final. A name without a
     * dot comes back whole.
     */
    public static String removeExtension(String s) {
        String separator = System.getProperty("file.separator");
        String filename;
        int lastSeparatorIndex = s.lastIndexOf(separator);
        if (lastSeparatorIndex == -1) {
            filename = s;
        } else {
            filename = s.substring(lastSeparatorIndex + 1);
        }
        int extensionIndex = filename.lastIndexOf(".");
        if (extensionIndex == -1) return filename;

        return filename.substring(0, extensionIndex);
    }

    public static void generatePDFThumbnail (Context context, String path) {

        PdfiumCore pdfiumCore = new PdfiumCore(context);
        File pdfFile = new File(path);
        String name = pdfFile.getName();
        ParcelFileDescriptor p;

        try {
            p = context.getContentResolver().openFileDescriptor(Uri.fromFile(pdfFile), "r");
            PdfDocument aPdf = pdfiumCore.newDocument(p);
            int pageNum = 0;
            // Thumbnails go to a Thumbnails folder in the app cache, which is created on first
            // use.
            String thumbnailPath = context.getCacheDir() + "/Thumbnails/";

            File file1 = new File(thumbnailPath);

            if (!file1.exists()) {
                file1.mkdirs();
            }

            // The JPEG is named after the PDF's base name only, so two PDFs with the same name in
            // different folders write to the same JPEG, and the later one overwrites the earlier.
            String jpgPath = thumbnailPath + removeExtension(name) + ".jpg";
            FileOutputStream fos = new FileOutputStream(jpgPath);

            pdfiumCore.openPage(aPdf, pageNum);

            // Only page 0 is rendered, at half its size in points. For example, a 595×842 page
            // gives a 297×421 RGB_565 bitmap, saved as JPEG at quality 50.
            int w = pdfiumCore.getPageWidthPoint(aPdf, pageNum);
            int h = pdfiumCore.getPageHeightPoint(aPdf, pageNum);

            try {
                Bitmap bmp = Bitmap.createBitmap(w/2, h/2, Bitmap.Config.RGB_565);
                pdfiumCore.renderPageBitmap(aPdf, bmp, pageNum, 0, 0, w/2, h/2, true);
                bmp.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            } catch (OutOfMemoryError e) {
                Toast.makeText(context, "Failed! low memory", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            } finally {
                fos.close();
            }

            pdfiumCore.closeDocument(aPdf);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does the opposite of setLightStatusBar: sets the light-status-bar flag, so icons draw dark,
     * and paints the bar colorPrimaryDark. context must be an Activity.
     */
    public static void clearLightStatusBar(Context context) {
        final Window window = ((Activity) context).getWindow();
        final View view = window.getDecorView();
        int flag = view.getSystemUiVisibility();
        int color = context.getResources().getColor(R.color.colorPrimaryDark);
        flag = flag | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        view.setSystemUiVisibility(flag);
        window.setStatusBarColor(color);
    }

    public static void deleteFiles(String path) {
        File fileOrDirectory = new File(path);

        // Paths that do not exist and plain files are left alone.
        if (fileOrDirectory.exists() && fileOrDirectory.isDirectory()) {

            // Passed as separate arguments so paths containing spaces stay intact
            String[] command = {"find", path, "-xdev", "-mindepth", "1", "-delete"};

            try {
                // -mindepth 1 keeps the directory itself and deletes only what is inside, and
                // -xdev keeps find on the same filesystem. exec returns without waiting, so
                // deletion may still be running when this method returns.
                Runtime.getRuntime().exec(command);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
}
