/*
 * Completion callback for the bottom sheet's split entry. Action code 0 opens the document list
 * with int extra 21, and any other code logs the split event and opens the PDF list with key
 * "split". Both branches call requireActivity, so they throw if the fragment has been detached.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment;

import android.content.Intent;

import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentListActivity;

import callbacks.CompletionCallback;
import app.files.FileUtils2;

public final class ActionBottomSplitCallback implements CompletionCallback {
    public final ActionBottomFragment fragment;
    public final int action;

    public ActionBottomSplitCallback(ActionBottomFragment actionBottomFragment, int i) {
        this.action = i;
        this.fragment = actionBottomFragment;
    }

    @Override
    public final void onCompleted() {
        switch (action) {
            case 0:
                ActionBottomFragment actionBottomFragment = this.fragment;
                Intent intent = new Intent(actionBottomFragment.requireActivity(), DocumentListActivity.class);
                intent.addFlags(131072);
                // Each bottom-sheet callback sends its own number here: 20 for merge, 21 for
                // split, 22 for edit and 23 for text to PDF.
                intent.putExtra("android.intent.extra.TEXT", 21);
                actionBottomFragment.startActivity(intent);
                return;
            default:
                ActionBottomFragment actionBottomFragment2 = this.fragment;
                Intent intent2 = new Intent(actionBottomFragment2.requireActivity(), AllPdfActivity.class);
                intent2.addFlags(131072);
                // The "key" extra selects the list's mode; the edit callbacks send "jaldetro" to
                // the same activity.
                intent2.putExtra("key", "split");
                // Logged after the intent is built but before it starts.
                FileUtils2.logEvent("tvSplit_action_bottom_button_interstitial", "btnBottomSplit");
                actionBottomFragment2.startActivity(intent2);
                return;
        }
    }
}
