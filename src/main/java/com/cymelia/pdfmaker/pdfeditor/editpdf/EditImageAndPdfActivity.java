/*
 * Shared static state for the sticker views. removeImageViewControll walks whichever layer a
 * screen last stored in frame_output. textList is static and outlives any single screen, so
 * entries stay until deleteItem removes them.
 */
package com.cymelia.pdfmaker.pdfeditor.editpdf;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.cymelia.pdfmaker.pdfeditor.editpdf.mysticker.AutofitCusTextView;
import com.cymelia.pdfmaker.pdfeditor.editpdf.mysticker.MainStickerView;

import java.util.ArrayList;

/**
 * Edit screen of the older build, where text and image stickers are laid over an image or a PDF
 * page. Only what the sticker views and ZoomLayout call is here: the sticker layer, the texts
 * placed on it, and the helpers that clear the sticker borders and forget a deleted text. Like
 * sign_pdf's SignetureActivity, it keeps them in static fields.
 */
public class EditImageAndPdfActivity extends Activity {
    /** Layer holding the stickers; null until a screen sets it. */
    public static RelativeLayout frame_output;
    /** Texts of the text stickers placed on the layer, in the order they were added. */
    public static ArrayList<String> textList = new ArrayList<>();

    /**
     * Hides the selection border on every sticker in frame_output; other children are left alone.
     */
    public static void removeImageViewControll() {
        // Calls made before any screen sets the layer do nothing.
        if (frame_output == null) {
            return;
        }
        int cnt = frame_output.getChildCount();
        for (int i = 0; i < cnt; i++) {
            View child = frame_output.getChildAt(i);
            // The two sticker kinds are checked separately; any child of another type keeps its
            // current look.
            if (child instanceof AutofitCusTextView) {
                ((AutofitCusTextView) child).setBorderVisibility(false);
            }
            if (child instanceof MainStickerView) {
                ((MainStickerView) child).setBorderVisibility(false);
            }
        }
    }

    /**
     * Forgets one placed text equal to the deleted sticker's text (the first match), so it is no
     * longer counted as on the page.
     */
    public static void deleteItem(String text, Activity activity) {
        // ArrayList.remove(Object) compares with equals and drops only the first match. For [A, B,
        // A], deleting A leaves [B, A]; a text not in the list leaves it unchanged.
        textList.remove(text);
    }
}
