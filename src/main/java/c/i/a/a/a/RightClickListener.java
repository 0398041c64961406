/*
 * Forward-arrow handler of SignetureActivity.
 */
package c.i.a.a.a;

import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.sign_pdf.SignetureActivity;

/**
 * Right arrow of SignetureActivity (older build): with stickers on the page it first asks whether to keep them, otherwise it turns forward one page.
 */
public final class RightClickListener implements View.OnClickListener {
    public final SignetureActivity activity;

    public RightClickListener(SignetureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // turn never touches frame_output, so leaving now would keep the stickers over the next
        // page; the user is asked first.
        if (activity.sticker_boolan) {
            activity.rightshowAlertDialog();
        } else {
            // On the last page turn finds an index equal to the page count and does nothing.
            SignPages.turn(activity, 1);
        }
    }
}
