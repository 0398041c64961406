/*
 * Reads only the image header of a signature file, with no pixels decoded, to scale its width to a
 * requested height.
 */
package com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.signature;

import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Sizes for placing saved signature images.
 */
public final class SignatureUtils {
    private SignatureUtils() {
    }

    /**
     * The width of the image in file when its height is set to size, keeping its proportions
     * (size itself when the file cannot be read). For example a 300x100 image at size 120 gives
     * 360.
     */
    public static float measure(int size, File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // A missing or unreadable file reports no size, so the requested size comes back
        // unchanged.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return size;
        }
        // Float division keeps fractions: 250x100 at size 30 gives 75.0.
        return size * (float) options.outWidth / options.outHeight;
    }
}
