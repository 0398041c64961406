/*
 * One listener adapts three callback interfaces to ReaderActivity static methods: PDF viewer load
 * errors, load completion with the page count, and activity results returned to the reader. It
 * carries no action code because each interface method maps to exactly one handler.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ReaderLoadListener implements OnErrorListener, OnLoadCompleteListener, ActivityResultCallback {

    public final ReaderActivity activity;

    public ReaderLoadListener(ReaderActivity act) {
        this.activity = act;
    }

    @Override
    public void onActivityResult(Object activityResult) {
        ReaderActivity.onAnnotatedResult(activity, (ActivityResult) activityResult);
    }

    @Override
    public void onError(Throwable t) {
        ReaderActivity.onPdfLoadError(activity, t);
    }

    @Override
    public void loadComplete(int nbPages) {
        // The page count reported by the viewer is passed through unchanged.
        ReaderActivity.onPdfLoadDismissed(activity, nbPages);
    }
}
