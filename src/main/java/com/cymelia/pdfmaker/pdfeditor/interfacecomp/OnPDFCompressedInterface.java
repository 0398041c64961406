package com.cymelia.pdfmaker.pdfeditor.interfacecomp;

/**
 * Callbacks reporting the start and end of a PDF compression run.
 */
public interface OnPDFCompressedInterface {
    void pdfCompressionStarted();
    /**
     * result is paired with a success flag.
     */
    void pdfCompressionEnded(String result, Boolean success);
}
