/*
 * Runnable whose action code selects a static routine on one of several activities, adapters or
 * tasks, casting the untyped target to the type that routine needs. Pairing a target with the
 * wrong code throws ClassCastException when the runnable executes rather than when it is built.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

public final class ObjectRunnable implements Runnable {

    public final Object target;
    public final int action;

    public ObjectRunnable(Object act, int which) {
        this.action = which;
        this.target = act;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0 -> MupdfReaderActivity.SaveFile.callPostExecuteLambda((MupdfReaderActivity.SaveFile) target);
            case 1 -> AllPdfActivity.reportError((AllPdfActivity.PrintUtils) target);
            case 2 -> ImageWatermarkActivity.runCreateWatermark((ImageWatermarkActivity) target);
            case 3 -> MergePdfActivity.onCreateInit((MergePdfActivity) target);
            case 4 -> PdfToZipActivity.PdfAdapter.enableDeleteButton((PdfToZipActivity.PdfAdapter.Holder) target);
            // Every code outside 0 to 4 treats the target as a ZipFileTask.
            default -> PdfToZipActivity.ZipFileTask.runPostExecuteUi((PdfToZipActivity.ZipFileTask) target);
        }
    }
}
