/*
 * Rating-bar listener that passes a dialog, an activity, the bar, the new rating and the from-user
 * flag to a rating handler picked by type: 0 for HomeActivity, 1 for ZipToPdfActivity, and any
 * other value for GeneratedImagesActivity.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.app.Dialog;
import android.widget.RatingBar;

import com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities.GeneratedImagesActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final int type;
    public final Dialog dialog;
    /**
     * Stored as AppCompatActivity and cast per case, so the activity must match the type or the
     * rating change throws ClassCastException.
     */
    public final androidx.appcompat.app.AppCompatActivity activity;

    public RatingChangeListener(Dialog dialog, androidx.appcompat.app.AppCompatActivity baseActivity, int i6) {
        this.type = i6;
        this.dialog = dialog;
        this.activity = baseActivity;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f6, boolean z6) {
        switch (this.type) {
            case 0:
                HomeActivity.onRatingChanged(this.dialog, (HomeActivity) this.activity, ratingBar, f6, z6);
                return;
            case 1:
                ZipToPdfActivity.onRatingChanged(this.dialog, (ZipToPdfActivity) this.activity, ratingBar, f6, z6);
                return;
            default:
                GeneratedImagesActivity.onRatingChanged(this.dialog, (GeneratedImagesActivity) this.activity, ratingBar, f6, z6);
                return;
        }
    }
}
