/*
 * Completion callback for the widget action bottom sheet's convert choices. Code 0 logs an event
 * and opens the PDF-to-image screen. Any other code sets a shared static counter, logs an event
 * and opens the photo picker.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment;

import android.content.Intent;

import com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities.PDFToImageActivity;
import com.cymelia.pdfmaker.pdfeditor.photo_picker.PhotoPickerActivity;

import callbacks.CompletionCallback;
import app.files.FileUtils2;
import app.pdfutil.AppUtils;

public final class ConvertOpenCallback implements CompletionCallback {
    public final WidgetActionBottomSheetFragment fragment;
    public final int action;

    public ConvertOpenCallback(WidgetActionBottomSheetFragment widgetActionBottomSheetFragment, int i) {
        this.action = i;
        this.fragment = widgetActionBottomSheetFragment;
    }

    @Override
    public final void onCompleted() {
        // Code 0 is the only explicit case, so every other value takes the image-to-PDF path.
        switch (this.action) {
            case 0:
                WidgetActionBottomSheetFragment widgetActionBottomSheetFragment = this.fragment;
                Intent intent = new Intent(widgetActionBottomSheetFragment.requireActivity(), PDFToImageActivity.class);
                intent.addFlags(131072);
                FileUtils2.logEvent("ivPdfToImage_button_covert_bottom_fragment", "btnPdfToImage");
                widgetActionBottomSheetFragment.startActivity(intent);
                return;
            default:
                // This is a static field on AppUtils, so the value stays set process-wide after
                // this callback returns. It is written before the picker starts, and no branch
                // here resets it.
                AppUtils.counter = 1;
                FileUtils2.logEvent("ivImageToPdf_button_covert_bottom_fragment", "btnImageToPdf");
                WidgetActionBottomSheetFragment widgetActionBottomSheetFragment2 = this.fragment;
                Intent intent2 = new Intent(widgetActionBottomSheetFragment2.requireActivity(), PhotoPickerActivity.class);
                intent2.addFlags(131072);
                widgetActionBottomSheetFragment2.startActivity(intent2);
                return;
        }
    }
}
