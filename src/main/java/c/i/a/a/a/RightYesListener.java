/*
 * Answer that merges unmerged stickers into the current page, then shows the next one.
 */
package c.i.a.a.a;

import android.app.AlertDialog;
import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.sign_pdf.SignetureActivity;

/**
 * "Yes" of the page-save question before turning forward (older build): keeps the stickers on the current page, then turns forward one page.
 */
public final class RightYesListener implements View.OnClickListener {
    public final SignetureActivity activity;
    public final AlertDialog dialog;

    public RightYesListener(SignetureActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Order matters: keepStickers writes the list entry at pdf_pageno, which turn then
        // changes.
        SignPages.keepStickers(activity);
        SignPages.turn(activity, 1);
    }
}
