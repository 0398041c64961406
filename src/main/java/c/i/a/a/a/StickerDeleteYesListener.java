/*
 * Confirmed removal of the current page's unmerged stickers.
 */
package c.i.a.a.a;

import android.app.AlertDialog;
import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.sign_pdf.SignetureActivity;

/**
 * "Yes" of the sticker question of SignetureActivity (older build): removes the stickers of the current page.
 */
public final class StickerDeleteYesListener implements View.OnClickListener {
    public final SignetureActivity activity;
    public final AlertDialog dialog;

    public StickerDeleteYesListener(SignetureActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Only stickers not yet merged go away; the page bitmap is untouched, and with
        // sticker_boolan cleared the arrows turn pages without asking.
        SignPages.dropStickers(activity);
    }
}
