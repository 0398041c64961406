/*
 * Completion callback that, when a task finishes, calls AllPdfActivity.onTaskCompleted with the
 * activity it was built with.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

public final class AllPdfCompletionListener implements callbacks.CompletionCallback {
    public final AllPdfActivity activity;

    public AllPdfCompletionListener(AllPdfActivity allPdfActivity) {
        this.activity = allPdfActivity;
    }

    @Override
    public void onCompleted() {
        AllPdfActivity.onTaskCompleted(this.activity);
    }
}
