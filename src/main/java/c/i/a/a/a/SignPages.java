/*
 * Page state machine of SignetureActivity: stickers sit in frame_output over the page image until
 * keepStickers bakes them into bitmapArrayList or dropStickers clears them; turn moves pdf_pageno
 * but leaves frame_output alone, so callers merge or drop first.
 */
package c.i.a.a.a;

import android.graphics.Bitmap;
import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.sign_pdf.SignetureActivity;

/**
 * Page steps shared by the click listeners of SignetureActivity (older build): keep the stickers
 * by drawing them into the current page, drop them, and turn to another page.
 */
final class SignPages {
    private SignPages() {
    }

    /**
     * Hides the sticker borders, draws the page with its stickers into the page list in place of
     * the current page, then clears the sticker layer.
     */
    static void keepStickers(SignetureActivity activity) {
        SignetureActivity.removeImageViewControll();
        Bitmap page = activity.onsave(activity.rl_mainrel);
        // The capture replaces the entry at the current index, so it must run before pdf_pageno
        // changes.
        activity.bitmapArrayList.set(activity.pdf_pageno, page);
        dropStickers(activity);
    }

    static void dropStickers(SignetureActivity activity) {
        SignetureActivity.frame_output.removeAllViews();
        activity.sticker_boolan = false;
    }

    /**
     * Shows the page step pages away (-1 back, 1 forward) when it exists; the left arrow shows
     * only after the first page and the right arrow only before the last.
     */
    static void turn(SignetureActivity activity, int step) {
        int page = activity.pdf_pageno + step;
        int count = activity.bitmapArrayList.size();
        // Example: on index 4 of 5 pages a step of 1 gives 5, equal to count, so state is left as
        // it is.
        if (page < 0 || page >= count) {
            return;
        }
        activity.pdf_pageno = page;
        // The list entry goes through compress_img only for display; the list itself is not
        // updated.
        SignetureActivity.custmocardimg.setImageBitmap(activity.compress_img(activity.bitmapArrayList.get(page)));
        activity.btn_left.setVisibility(page > 0 ? View.VISIBLE : View.GONE);
        activity.btn_right.setVisibility(page < count - 1 ? View.VISIBLE : View.GONE);
    }
}
