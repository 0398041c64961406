/*
 * Runs when a completion signal fires and opens the next screen for the bottom action sheet's edit
 * entry, choosing the destination by the action code fixed at construction.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment;

import android.app.Activity;
import android.content.Intent;

import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentListActivity;

import callbacks.CompletionCallback;

public final class ActionBottomEditCallback implements CompletionCallback {
    public final ActionBottomFragment fragment;
    public final int action;

    public ActionBottomEditCallback(ActionBottomFragment actionBottomFragment, int i) {
        this.action = i;
        this.fragment = actionBottomFragment;
    }

    @Override
    public final void onCompleted() {
        // Code 0 opens the document list with int extra 22 under the text-extra key. Every other
        // code opens the PDF list with the "key" extra set.
        switch (action) {
            case 0:
                ActionBottomFragment actionBottomFragment = this.fragment;
                Activity activity = actionBottomFragment.getActivity();
                // If the fragment is detached, getActivity returns null and the navigation is
                // dropped silently. The default branch uses requireActivity, which throws instead.
                if (activity == null) {
                    return;
                }
                Intent intent = new Intent(activity, DocumentListActivity.class);
                intent.addFlags(131072);
                intent.putExtra("android.intent.extra.TEXT", 22);
                activity.startActivity(intent);
                return;
            default:
                ActionBottomFragment actionBottomFragment2 = this.fragment;
                Intent intent2 = new Intent(actionBottomFragment2.requireActivity(), AllPdfActivity.class);
                intent2.addFlags(131072);
                intent2.putExtra("key", "jaldetro");
                actionBottomFragment2.startActivity(intent2);
                return;
        }
    }
}
