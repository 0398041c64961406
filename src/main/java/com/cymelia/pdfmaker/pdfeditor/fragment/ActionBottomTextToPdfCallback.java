/*
 * Completion callback for the bottom sheet's text-to-PDF entry. Code 0 opens the document list
 * with int extra 23, and any other code logs an event and opens the text-to-PDF screen.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment;

import android.content.Intent;

import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.TextToPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentListActivity;

import callbacks.CompletionCallback;
import app.files.FileUtils2;

public final class ActionBottomTextToPdfCallback implements CompletionCallback {
    public final ActionBottomFragment fragment;
    public final int action;

    public ActionBottomTextToPdfCallback(ActionBottomFragment actionBottomFragment, int i) {
        this.action = i;
        this.fragment = actionBottomFragment;
    }

    @Override
    public final void onCompleted() {
        // Only 0 is matched explicitly, so negative or larger codes all fall to the default
        // branch.
        switch (action) {
            case 0:
                ActionBottomFragment actionBottomFragment = this.fragment;
                Intent intent = new Intent(actionBottomFragment.requireActivity(), DocumentListActivity.class);
                intent.addFlags(131072);
                // The extra is stored as an int, so the receiver must read it with an int getter.
                // Reading it as a string would yield null.
                intent.putExtra("android.intent.extra.TEXT", 23);
                actionBottomFragment.startActivity(intent);
                return;
            default:
                ActionBottomFragment actionBottomFragment2 = this.fragment;
                Intent intent2 = new Intent(actionBottomFragment2.requireActivity(), TextToPdfActivity.class);
                intent2.addFlags(131072);
                FileUtils2.logEvent("ivTextToPdf_action_bottom_button_interstitial", "btnBottomTextToPdf");
                actionBottomFragment2.startActivity(intent2);
                return;
        }
    }
}
