/*
 * Cancel answer of the sticker question that leaves sticker_boolan and frame_output untouched, so
 * the stickers stay on the page.
 */
package c.i.a.a.a;

import android.app.AlertDialog;
import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.sign_pdf.SignetureActivity;

/**
 * "No" of the sticker question of SignetureActivity (older build): only closes the question.
 */
public final class StickerDeleteNoListener implements View.OnClickListener {
    public final SignetureActivity activity;
    public final AlertDialog dialog;

    public StickerDeleteNoListener(SignetureActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
