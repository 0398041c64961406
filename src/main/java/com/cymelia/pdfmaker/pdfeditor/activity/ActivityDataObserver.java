/*
 * Observer that forwards each emitted value to an activity handler chosen by type: 0 passes the
 * value as an ArrayList to AllPdfActivity, and anything else passes it as a String path to
 * MupdfReaderActivity.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import java.util.ArrayList;

public final class ActivityDataObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final base.BaseActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                AllPdfActivity.onFileListChanged((AllPdfActivity) this.activity, (ArrayList) obj);
                return;
            default:
                // Both the activity and the value are cast, so a non-String value or a non-reader
                // activity throws ClassCastException here.
                MupdfReaderActivity.callInitCoreWithPath((MupdfReaderActivity) this.activity, (String) obj);
                return;
        }
    }

    public ActivityDataObserver(base.BaseActivity baseActivity, int i6) {
        this.type = i6;
        this.activity = baseActivity;
    }
}
