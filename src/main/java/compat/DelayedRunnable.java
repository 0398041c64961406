/*
 * Deferred main-thread step that rebuilds the organize-image list from the photo picker's shared
 * selection. run casts the target to OrganizeImageActivity for every kind, since all kinds take
 * the same path, so the target must always be one.
 */
package compat;

import android.net.Uri;
import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.image_pdf.OrganizeImageActivity;
import com.cymelia.pdfmaker.pdfeditor.organizepdf.PDFPage;
import com.cymelia.pdfmaker.pdfeditor.photo_picker.PhotoPickerActivity;

import java.io.File;

/**
 * Work posted to run a little later on the main thread; kind 1 fills the organize-image screen
 * with one page per picked photo, in pick order, and shows the list.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
            default: {
                OrganizeImageActivity activity = (OrganizeImageActivity) target;
                // A screen that is already closing is left untouched.
                if (activity.isFinishing()) {
                    return;
                }
                activity.pageList.clear();
                // Numbering starts at 1, so three picked photos become pages 1, 2 and 3.
                int pageNumber = 1;
                for (String path : PhotoPickerActivity.selectedImages) {
                    activity.pageList.add(new PDFPage(pageNumber++, Uri.fromFile(new File(path))));
                }
                View progress = activity.findViewById(2131362661);
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
                activity.setupRecyclerView();
            }
        }
    }
}
