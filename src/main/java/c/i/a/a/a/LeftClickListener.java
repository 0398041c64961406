/*
 * Back-arrow handler of SignetureActivity.
 */
package c.i.a.a.a;

import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.sign_pdf.SignetureActivity;

/**
 * Left arrow of SignetureActivity (older build): with stickers on the page it first asks whether to keep them, otherwise it turns back one page.
 */
public final class LeftClickListener implements View.OnClickListener {
    public final SignetureActivity activity;

    public LeftClickListener(SignetureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // turn never touches frame_output, so leaving now would keep the stickers over the
        // previous page; the user is asked first.
        if (activity.sticker_boolan) {
            activity.leftshowAlertDialog();
        } else {
            // On the first page turn finds index -1 out of range and does nothing.
            SignPages.turn(activity, -1);
        }
    }
}
