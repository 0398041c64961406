/*
 * Holds resumption state for a suspended AllPdfAdapter.renderPages call. It keeps the renderer and
 * intermediate values across suspension, and on resume it calls renderPages again with this object
 * as its continuation.
 */
package app.filelist;

import android.graphics.pdf.PdfRenderer;

import app.coroutines.internal.ContinuationBase;

public final class PdfRenderContinuation extends ContinuationBase {
    public final AllPdfAdapter owner;

    public Object data;
    public int state;
    public PdfRenderer pdfRenderer;
    public AutoCloseable renderer;
    public Object result;

    public PdfRenderContinuation(AllPdfAdapter owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Stores the resumed value in data and sets the sign bit of state before renderPages is
        // entered again.
        this.state |= Integer.MIN_VALUE;
        AllPdfAdapter allPdfAdapter = this.owner;
        return AllPdfAdapter.renderPages(allPdfAdapter, null, null, 0, 0, this);
    }
}
