/*
 * Holds a static path handed between the office picker and PDFtoOfficeActivity, plus a media-scan
 * helper that broadcasts a scan request for the file's URI.
 */
package com.cymelia.pdfmaker.pdfeditor.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Shared helpers of the older screens. pdfpathoffice carries the file picked in the office file
 * picker (office/selectfile) back to PDFtoOfficeActivity, which reads it on RESULT_OK and clears it
 * on back.
 */
public class Utils {
    public static String pdfpathoffice = "";

    /** Asks the media scanner to rescan a file or folder, so other apps see the change. */
    public static void refreshFile(Context context, File file) {
        // A null file sends no broadcast.
        if (file == null) return;
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(file));
        context.sendBroadcast(mediaScanIntent);
    }
}
