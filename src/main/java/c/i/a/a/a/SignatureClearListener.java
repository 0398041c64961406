/*
 * Clear handler that wipes every stroke from the InkView so a new signature can be drawn in the
 * same dialog.
 */
package c.i.a.a.a;

import android.app.AlertDialog;
import android.view.View;

import com.simplify.ink.InkView;

/**
 * "Clear" of the signature pad dialog (older build): wipes the pad; the dialog stays open.
 */
public final class SignatureClearListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final InkView pad;

    public SignatureClearListener(AlertDialog dialog, InkView pad) {
        this.dialog = dialog;
        this.pad = pad;
    }

    @Override
    public void onClick(View view) {
        pad.clear();
    }
}
