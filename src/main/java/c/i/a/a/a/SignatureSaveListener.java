/*
 * Saves the drawn signature to disk and hands its path to AppHelper before reshowing the list.
 */
package c.i.a.a.a;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.editpdf.view.AppHelper;
import com.cymelia.pdfmaker.pdfeditor.sign_pdf.SignetureActivity;
import com.simplify.ink.InkView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * "OK" of the signature pad dialog (older build): stores the drawing as a PNG named by the current
 * time in the signature folder (AppHelper.Imagefolderpath, as SetSignatureActivity does), closes
 * the pad and shows the saved-signatures list again, now with the new one.
 */
public final class SignatureSaveListener implements View.OnClickListener {
    public final SignetureActivity activity;
    public final InkView pad;
    public final AlertDialog dialog;

    public SignatureSaveListener(SignetureActivity activity, InkView pad, AlertDialog dialog) {
        this.activity = activity;
        this.pad = pad;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Bitmap bitmap = pad.getBitmap();
        // The folder path is a plain concatenation, so Imagefolderpath must start with a
        // separator.
        String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + AppHelper.Imagefolderpath;
        File dir = new File(folder);
        // mkdirs also creates missing parents; if it fails, opening the stream throws and is
        // caught below.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            // Set only after a full write; on any failure the old path stays and the stack trace
            // is printed.
            AppHelper.savesignaturepath = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The pad closes and the list reopens whether or not the write worked.
        dialog.dismiss();
        activity.signature_dialog();
    }
}
