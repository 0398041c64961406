/*
 * Listener for a compression run: a start notice, percentage updates and a final result with a
 * success flag.
 */
package callbacks;

/**
 * Callbacks reporting the start and end of a PDF compression run.
 */
public interface PdfCompressionListener {
    void pdfCompressionStarted();

    /** Percentage of the work done so far. */
    void onProgress(int progress);
    /**
     * result is paired with a success flag.
     */
    void pdfCompressionEnded(String result, Boolean success);
}
