/*
 * Dismisses the AlertDialog fixed at construction on every click, whichever view was clicked.
 */
package c.i.a.a.a;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click listener of the older build that closes the dialog it belongs to.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
