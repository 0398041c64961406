/*
 * Runs ImageEditActivity work chosen by kind. Kind 0 mirrors the static currentBitmap and posts
 * kind 1 through runOnUiThread, which shows currentBitmap in the preview. Any other kind prepares
 * the image and reloads it with Glide.
 */
package app.imageedit;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.Glide;
import com.cymelia.pdfmaker.pdfeditor.image_pdf.ImageEditActivity;

public final class ImageEditRunnable implements Runnable {
    public final int kind;
    public final ImageEditActivity activity;

    public ImageEditRunnable(ImageEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ImageEditActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // Mirror the current bitmap horizontally, then show it on the UI thread
                Matrix matrix = new Matrix();
                // A scale of -1 on x mirrors horizontally, and createBitmap shifts the result back
                // into the same width and height. For example, a pixel at x = 0 ends up at x =
                // width - 1.
                matrix.preScale(-1.0F, 1.0F);
                Bitmap bitmap = ImageEditActivity.currentBitmap;
                ImageEditActivity.currentBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        ImageEditActivity.currentBitmap.getHeight(), matrix, true);
                activity.runOnUiThread(new ImageEditRunnable(activity, 1));
                return;
            }
            case 1:
                activity.binding.imagePreview.setImageBitmap(ImageEditActivity.currentBitmap);
                return;
            default:
                // This skips the reload when the activity is finishing or destroyed.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.prepareImage();
                    Glide.with(activity).load(ImageEditActivity.currentBitmap).into(activity.binding.imagePreview);
                }
                return;
        }
    }
}
