/*
 * Dispatches clicks on the PDF-to-ZIP screen to back navigation, conversion or file picking on
 * PdfToZipActivity, selected by the action code set when the listener was created.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.view.View;

public final class PdfToZipClickHandler implements View.OnClickListener {

    public final PdfToZipActivity activity;
    public final int action;

    public PdfToZipClickHandler(PdfToZipActivity act, int which) {
        this.action = which;
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0 -> PdfToZipActivity.onNavigateBackClick(activity, view);
            case 1 -> PdfToZipActivity.onConvertClick(activity, view);
            // Codes other than 0 and 1 open the file picker.
            default -> PdfToZipActivity.onPickFilesClick(activity, view);
        }
    }
}
