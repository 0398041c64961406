/*
 * Completion callback for the main action fragment's edit button. Unlike its sibling callbacks, it
 * takes no action code and has a single path.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment;

import android.content.Intent;

import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity;

import callbacks.CompletionCallback;
import app.files.FileUtils2;

/**
 * Always opens the PDF list with key "jaldetro", logging the edit tap first.
 */
public final class EditPdfOpenCallback implements CompletionCallback {
    public final ActionFragment fragment;

    public EditPdfOpenCallback(ActionFragment actionFragment) {
        this.fragment = actionFragment;
    }

    @Override
    public void onCompleted() {
        ActionFragment actionFragment = this.fragment;
        // requireActivity throws IllegalStateException when the fragment is detached, so the
        // callback must fire while the fragment is attached.
        Intent intent = new Intent(actionFragment.requireActivity(), AllPdfActivity.class);
        intent.addFlags(131072);
        intent.putExtra("key", "jaldetro");
        FileUtils2.logEvent("edit_btn_main_fragment", "btnEditMainFragment");
        actionFragment.startActivity(intent);
    }
}
