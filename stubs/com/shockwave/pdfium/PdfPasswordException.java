// A stand-in for pdfium-android's com.shockwave.pdfium.PdfPasswordException (not loadable here).
package com.shockwave.pdfium;

import java.io.IOException;

public class PdfPasswordException extends IOException {
    public PdfPasswordException() {
        super();
    }

    public PdfPasswordException(String message) {
        super(message);
    }
}
