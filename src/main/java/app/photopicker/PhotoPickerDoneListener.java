/*
 * Completion callback for the photo picker that opens OrganizeImageActivity from the picker
 * activity and logs an event for the done button.
 */
package app.photopicker;

import android.content.Context;
import android.content.Intent;

import app.files.FileUtils2;

import com.cymelia.pdfmaker.pdfeditor.image_pdf.OrganizeImageActivity;
import com.cymelia.pdfmaker.pdfeditor.photo_picker.PhotoPickerActivity;

import java.util.ArrayList;

import callbacks.CompletionCallback;

public final class PhotoPickerDoneListener implements CompletionCallback {
    public final PhotoPickerActivity activity;

    @Override
    public final void onCompleted() {
        ArrayList arrayList = PhotoPickerActivity.selectedImages;
        Context context = activity;
        // No extras are put on the intent.
        Intent intent = new Intent(context, OrganizeImageActivity.class);
        context.startActivity(intent);
        // The event is logged after startActivity is called.
        FileUtils2.logEvent("photo_picker_activity_button_done", "btnDone");
    }

    public PhotoPickerDoneListener(PhotoPickerActivity photoPickerActivity) {
        this.activity = photoPickerActivity;
    }
}
