/*
 * Links the name dialog to the background save by way of the activity's str_savepdf_name field.
 */
package c.i.a.a.a;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.cymelia.pdfmaker.pdfeditor.sign_pdf.SignetureActivity;

/**
 * "Save" of the name question of SignetureActivity (older build): takes the typed name, closes the
 * question and starts writing the signed PDF under that name.
 */
public final class SaveNameListener implements View.OnClickListener {
    public final SignetureActivity activity;
    public final EditText nameInput;
    public final AlertDialog dialog;

    public SaveNameListener(SignetureActivity activity, EditText nameInput, AlertDialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Surrounding spaces are trimmed before the name is stored for the task.
        activity.str_savepdf_name = nameInput.getText().toString().trim();
        dialog.dismiss();
        // A new task on each click: an AsyncTask instance can run only once, and GetStatusTask is
        // an inner class, hence activity.new.
        activity.getStatusTask = activity.new GetStatusTask();
        activity.getStatusTask.execute();
    }
}
