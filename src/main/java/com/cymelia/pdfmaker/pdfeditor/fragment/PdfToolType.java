package com.cymelia.pdfmaker.pdfeditor.fragment;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum PdfToolType {
    COMPRESS,
    PDF_TO_IMAGE,
    ADD_PASSWORD,
    REMOVE_PASSWORD
}
