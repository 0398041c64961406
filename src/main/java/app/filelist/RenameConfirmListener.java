/*
 * Confirm handler of a rename dialog for ZipToPdfAdapter rows: it renames the file on disk and, on
 * success, puts the new File into the adapter list. It then refreshes that row, updates AppUtils
 * and scans both paths before closing the dialog. An empty name, an existing target or a failed
 * rename only shows a toast and leaves the dialog open.
 */
package app.filelist;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.pdfutil.AppUtils;

import java.io.File;
import java.util.ArrayList;

public final class RenameConfirmListener implements View.OnClickListener {
    public final ZipToPdfAdapter adapter;
    public final EditText nameInput;
    public final Context context;
    public final String filePath;
    public final String extension;
    public final int position;
    public final Dialog dialog;

    public RenameConfirmListener(ZipToPdfAdapter adapter, EditText nameInput, Context context, String filePath, String extension, int position, Dialog dialog) {
        this.adapter = adapter;
        this.nameInput = nameInput;
        this.context = context;
        this.filePath = filePath;
        this.extension = extension;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String newName = nameInput.getText().toString();
        if (newName.equals("")) {
            Toast.makeText(context, 2132017583, 1).show();
        } else {
            File file = new File(filePath);
            // Keeps everything up to the last slash and appends the typed name and the saved
            // extension: "/docs/a.zip" with "b" and ".zip" gives "/docs/b.zip".
            String newPath = filePath.substring(0, filePath.lastIndexOf("/") + 1) + newName + extension;
            File renamed = new File(newPath);
            if (renamed.exists()) {
                Toast.makeText(context, 2132017387, 1).show();
            } else if (file.renameTo(renamed)) {
                AppUtils.hideKeyboard(context, nameInput);
                ArrayList files = adapter.files;
                files.set(position, renamed);
                adapter.notifyItemChanged(position);
                AppUtils.replaceFile(file, renamed);
                AppUtils.scanFile(context, file);
                AppUtils.scanFile(context, renamed);
                Toast.makeText(context, 2132017397, 1).show();
                dialog.dismiss();
            } else {
                Toast.makeText(context, 2132017377, 1).show();
            }
        }
    }
}
