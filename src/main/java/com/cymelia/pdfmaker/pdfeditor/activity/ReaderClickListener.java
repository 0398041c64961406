/*
 * A click listener that sends a tap to one of four ReaderActivity static handlers, chosen by an
 * integer fixed at construction.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.view.View;

public final class ReaderClickListener implements View.OnClickListener {
    public final int action;
    public final ReaderActivity activity;

    public ReaderClickListener(ReaderActivity readerActivity, int i) {
        this.action = i;
        this.activity = readerActivity;
    }

    @Override
    public final void onClick(View it) {
        // 0 calls openMupdfReader, 1 toggleOrientation, 2 shareFile, and any other value falls
        // through to onToolbarNavigationClick.
        switch (this.action) {
            case 0:
                ReaderActivity.openMupdfReader(this.activity, it);
                return;
            case 1:
                ReaderActivity.toggleOrientation(this.activity, it);
                return;
            case 2:
                ReaderActivity.shareFile(this.activity, it);
                return;
            default:
                ReaderActivity.onToolbarNavigationClick(this.activity, it);
                return;
        }
    }
}
