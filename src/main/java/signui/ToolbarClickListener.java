/*
 * Serves as both the view click listener and the signature-row listener for SignatureListActivity,
 * with kind choosing the view action. onSignatureClick ignores kind, so any instance set as the
 * adapter's listener returns the tapped file.
 */
package signui;

import android.content.Intent;
import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.FreeHandActivity;
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.SignatureListActivity;

import java.io.File;

import signlist.SignatureListAdapter;

/**
 * Clicks of the saved-signature list: kind 0 the toolbar's back arrow, kind 1 the add button
 * (opens the drawing screen, result 43), kind 2 a tapped signature, whose path goes back to the
 * caller as "filePath".
 */
public final class ToolbarClickListener implements View.OnClickListener, SignatureListAdapter.OnSignatureClickListener {
    public final SignatureListActivity activity;
    public final int kind;

    public ToolbarClickListener(SignatureListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
        } else {
            // Every kind other than 0, kind 2 included, opens the drawing screen on a view click.
            activity.startActivityForResult(new Intent(activity, FreeHandActivity.class), 43);
        }
    }

    @Override
    public void onSignatureClick(File file) {
        Intent intent = new Intent();
        intent.putExtra("filePath", file.getAbsolutePath());
        // RESULT_OK with the path extra, followed by finish, hands the choice to the caller.
        activity.setResult(SignatureListActivity.RESULT_OK, intent);
        activity.finish();
    }
}
