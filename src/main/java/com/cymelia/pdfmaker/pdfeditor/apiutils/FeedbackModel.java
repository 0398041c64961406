/*
 * Holds the one status flag from the feedback response; it is false when the key is absent.
 */
package com.cymelia.pdfmaker.pdfeditor.apiutils;

public final class FeedbackModel {

    private boolean status;

    public final boolean getStatus() {
        return this.status;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }
}
