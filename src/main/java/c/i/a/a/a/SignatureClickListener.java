/*
 * Delegates to signature_dialog, which SignatureSaveListener also calls to reshow the list after a
 * save.
 */
package c.i.a.a.a;

import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.sign_pdf.SignetureActivity;

/**
 * Signature button of SignetureActivity (older build): opens the list of saved signatures.
 */
public final class SignatureClickListener implements View.OnClickListener {
    public final SignetureActivity activity;

    public SignatureClickListener(SignetureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.signature_dialog();
    }
}
