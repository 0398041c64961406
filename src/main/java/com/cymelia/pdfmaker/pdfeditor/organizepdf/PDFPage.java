/*
 * Holds a page number fixed at construction and a thumbnail uri that setThumbnailUri can swap
 * later, so the page keeps its number while its picture changes.
 */
package com.cymelia.pdfmaker.pdfeditor.organizepdf;

import android.net.Uri;

/**
 * One page of the PDF being organized: its 1-based number in the source file and the image of
 * its thumbnail.
 */
public class PDFPage {
    private final int pageNumber;
    private Uri thumbnailUri;

    public PDFPage(int pageNumber, Uri thumbnailUri) {
        this.pageNumber = pageNumber;
        this.thumbnailUri = thumbnailUri;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public Uri getThumbnailUri() {
        return thumbnailUri;
    }

    public void setThumbnailUri(Uri thumbnailUri) {
        this.thumbnailUri = thumbnailUri;
    }
}
