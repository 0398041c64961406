/*
 * Swaps the saved-signatures dialog for the drawing pad, closing the list first so the two dialogs
 * are not stacked.
 */
package c.i.a.a.a;

import android.app.AlertDialog;
import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.sign_pdf.SignetureActivity;

/**
 * "Add new" of the saved-signatures list (older build): closes the list and opens the drawing pad.
 */
public final class NewSignatureClickListener implements View.OnClickListener {
    public final SignetureActivity activity;
    public final AlertDialog dialog;

    public NewSignatureClickListener(SignetureActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // After a pad save, SignatureSaveListener reopens the list through signature_dialog.
        activity.AddSignature();
    }
}
