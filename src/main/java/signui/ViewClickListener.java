/*
 * Click handler for FreeHandActivity whose kind picks one of three actions. Saving reads the
 * drawing view's bitmap and strokes, crops around the strokes' box plus one stroke width, writes
 * the crop as a PNG and closes the screen with a result. Clearing resets the view and the selected
 * state.
 */
package signui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.FreeHandActivity;
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.signature.SignatureView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Clicks of the drawing screen: kind 0 the toolbar's back arrow, kind 1 the clear button, kind 2
 * the save button, which stores the drawing (cropped to its strokes) as a PNG in the cache's
 * add_sign folder, where the saved-signature list reads it, and returns RESULT_OK with an empty
 * intent (the list reloads only for a result that carries one).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final FreeHandActivity activity;
    public final int kind;

    public ViewClickListener(FreeHandActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.binding.signatureView.clear();
                activity.setSelectedState(false);
                return;
            // Any kind other than 0 and 1 saves.
            default:
                saveSignature();
        }
    }

    private void saveSignature() {
        SignatureView signatureView = activity.binding.signatureView;
        // nothing drawn, nothing saved
        if (signatureView.strokes.isEmpty() || signatureView.bitmap == null) {
            return;
        }
        activity.setSelectedState(true);
        RectF box = signatureView.getBoundingBox();
        float margin = signatureView.getStrokeWidth();
        // Box from x 50 to 150, stroke width 10, bitmap 155 wide: the crop runs from 40 to 155,
        // with the margin cut off at the edge.
        Rect crop = new Rect((int) Math.max(0, box.left - margin), (int) Math.max(0, box.top - margin),
                (int) Math.min(signatureView.bitmap.getWidth(), box.right + margin),
                (int) Math.min(signatureView.bitmap.getHeight(), box.bottom + margin));
        // A box that lies outside the bitmap gives an empty crop, which createBitmap would reject.
        if (crop.width() <= 0 || crop.height() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(signatureView.bitmap, crop.left, crop.top, crop.width(), crop.height());
        File folder = new File(activity.getCacheDir() + "/add_sign");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The time in milliseconds gives each save its own name.
        File file = new File(folder, "signature_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            // When the write fails, the screen stays open with no result.
            return;
        }
        activity.setResult(FreeHandActivity.RESULT_OK, new Intent());
        activity.finish();
    }
}
