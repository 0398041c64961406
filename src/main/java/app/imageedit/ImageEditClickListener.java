/*
 * Click handler for ImageEditActivity views: kind 0 acts as the back button, and any other kind
 * passes the clicked view to the activity's onClick.
 */
package app.imageedit;

import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.image_pdf.ImageEditActivity;

public final class ImageEditClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageEditActivity activity;

    public ImageEditClickListener(ImageEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                this.activity.onClick(view);
                return;
        }
    }
}
