/*
 * Completion callback for the main action fragment's buttons. Code 0 logs the modify event and
 * opens the PDF list with key "pdfread", and any other code logs the scan event and opens the
 * text-to-PDF screen.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment;

import android.content.Intent;

import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.TextToPdfActivity;

import callbacks.CompletionCallback;
import app.files.FileUtils2;

public final class ActionFragmentOpenCallback implements CompletionCallback {
    public final ActionFragment fragment;
    public final int action;

    public ActionFragmentOpenCallback(ActionFragment actionFragment, int i) {
        this.action = i;
        this.fragment = actionFragment;
    }

    @Override
    public final void onCompleted() {
        switch (action) {
            case 0:
                ActionFragment actionFragment = this.fragment;
                Intent intent = new Intent(actionFragment.requireActivity(), AllPdfActivity.class);
                intent.addFlags(131072);
                // This key value differs from the "jaldetro" and "split" values that other
                // callbacks send to the same list activity.
                intent.putExtra("key", "pdfread");
                FileUtils2.logEvent("modify_btn_main_fragment", "btnModifyMainFragment");
                actionFragment.startActivity(intent);
                return;
            default:
                ActionFragment actionFragment2 = this.fragment;
                Intent intent2 = new Intent(actionFragment2.requireActivity(), TextToPdfActivity.class);
                intent2.addFlags(131072);
                // Each branch logs before startActivity, so the event is recorded even when the
                // launch throws.
                FileUtils2.logEvent("scan_btn_main_fragment", "btnScanMainFragment");
                actionFragment2.startActivity(intent2);
                return;
        }
    }
}
