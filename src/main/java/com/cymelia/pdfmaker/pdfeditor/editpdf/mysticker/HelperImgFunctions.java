package com.cymelia.pdfmaker.pdfeditor.editpdf.mysticker;

import android.content.Context;

/**
 * Size helpers for the sticker screens (own helper of the older build).
 */
public class HelperImgFunctions {

    /**
     * Converts dp to whole pixels with the context's display density, truncating: 100 dp at
     * density 2.75 gives 275 px.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
