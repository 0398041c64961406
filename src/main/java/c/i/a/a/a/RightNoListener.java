/*
 * Answer that discards unmerged stickers and shows the next page.
 */
package c.i.a.a.a;

import android.app.AlertDialog;
import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.sign_pdf.SignetureActivity;

/**
 * "No" of the page-save question before turning forward (older build): drops the stickers, then turns forward one page.
 */
public final class RightNoListener implements View.OnClickListener {
    public final SignetureActivity activity;
    public final AlertDialog dialog;

    public RightNoListener(SignetureActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Dropping before turning matters: turn leaves frame_output alone, so stickers would
        // otherwise sit over the page turned to.
        SignPages.dropStickers(activity);
        SignPages.turn(activity, 1);
    }
}
