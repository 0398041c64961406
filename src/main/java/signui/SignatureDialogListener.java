/*
 * Dialog click handler whose role comes from kind rather than from the pressed button. It always
 * dismisses the dialog first.
 */
package signui;

import android.content.DialogInterface;

import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.DigitalSignatureActivity;

/**
 * Buttons of the signing screen's leave dialog: kind 0 discards the placed items and leaves,
 * other kinds close the dialog and stay.
 */
public final class SignatureDialogListener implements DialogInterface.OnClickListener {
    public final DigitalSignatureActivity activity;
    public final int kind;

    public SignatureDialogListener(DigitalSignatureActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Only kind 0 leaves; a kind 1 listener on any button just closes the dialog.
        if (kind == 0) {
            activity.finish();
        }
    }
}
