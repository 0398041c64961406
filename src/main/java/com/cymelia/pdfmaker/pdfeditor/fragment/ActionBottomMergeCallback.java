/*
 * Completion callback for the bottom sheet's merge entry. Action code 0 opens the document list
 * tagged with int extra 20, and any other code opens the merge screen.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment;

import android.content.Intent;

import com.cymelia.pdfmaker.pdfeditor.activity.MergePdfActivity;
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentListActivity;

import callbacks.CompletionCallback;
import app.files.FileUtils2;

public final class ActionBottomMergeCallback implements CompletionCallback {
    public final ActionBottomFragment fragment;
    public final int action;

    public ActionBottomMergeCallback(ActionBottomFragment actionBottomFragment, int i) {
        this.action = i;
        this.fragment = actionBottomFragment;
    }

    @Override
    public final void onCompleted() {
        switch (action) {
            case 0:
                ActionBottomFragment actionBottomFragment = this.fragment;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this must run while the fragment is alive.
                Intent intent = new Intent(actionBottomFragment.requireActivity(), DocumentListActivity.class);
                intent.addFlags(131072);
                intent.putExtra("android.intent.extra.TEXT", 20);
                actionBottomFragment.startActivity(intent);
                return;
            default:
                ActionBottomFragment actionBottomFragment2 = this.fragment;
                Intent intent2 = new Intent(actionBottomFragment2.requireActivity(), MergePdfActivity.class);
                intent2.addFlags(131072);
                // The analytics event is logged before the activity starts, so it is recorded even
                // if the launch throws.
                FileUtils2.logEvent("tvMerge_action_bottom_button_interstitial", "btnBottomMerge");
                actionBottomFragment2.startActivity(intent2);
                return;
        }
    }
}
