/*
 * Done-button handler that finishes page editing before saving.
 */
package c.i.a.a.a;

import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.sign_pdf.SignetureActivity;

/**
 * Done button of SignetureActivity (older build): keeps the stickers of the current page, then asks for the name of the new PDF.
 */
public final class DoneSaveClickListener implements View.OnClickListener {
    public final SignetureActivity activity;

    public DoneSaveClickListener(SignetureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // sticker_boolan marks stickers not yet merged; without it there is nothing to merge and
        // the page bitmap stays as it is.
        if (activity.sticker_boolan) {
            SignPages.keepStickers(activity);
        }
        activity.saveDialog();
    }
}
