/*
 * Lists the four PDF operations a tool sheet can start; the upper-case constants are aliases for
 * those same four values, not extra ones.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment;

public enum OperationType {
    Compress,
    PdfToImage,
    LockPdf,
    UnlockPdf;

    // The names the tool sheets pass.
    public static final OperationType COMPRESS = Compress;
    public static final OperationType PDF_TO_IMAGE = PdfToImage;
    /**
     * ADD_PASSWORD is LockPdf itself, so its name() gives "LockPdf" and values() does not list it.
     */
    public static final OperationType ADD_PASSWORD = LockPdf;
    public static final OperationType REMOVE_PASSWORD = UnlockPdf;
}
