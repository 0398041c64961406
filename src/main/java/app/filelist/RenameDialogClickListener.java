/*
 * Confirm handler of rename dialogs shared by two adapters, where mode chooses how the list is
 * updated after the file is renamed on disk. Both branches reject an empty name or a target that
 * already exists with a toast, then call renameTo and keep the dialog open if it fails. Mode 0
 * edits the name and path of a FileItem in CreatedFilesAdapter and hands the swap to
 * AppUtils.replaceFile. Any other mode puts the new File into RecentFilesAdapter and replaces the
 * old entry in the AppUtils list for its file type itself.
 */
package app.filelist;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.pdfutil.AppUtils;
import app.data.FileItem;

import java.io.File;
import java.util.ArrayList;

public final class RenameDialogClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Held as the base type and cast per mode, so the mode given must match the adapter's real
     * class or onClick throws ClassCastException.
     */
    public final RecyclerView.Adapter adapter;
    public final EditText nameInput;
    public final String filePath;
    public final String extension;
    public final int position;
    public final Dialog dialog;

    public RenameDialogClickListener(RecyclerView.Adapter adapter, EditText nameInput, String filePath, String extension, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.nameInput = nameInput;
        this.filePath = filePath;
        this.extension = extension;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    CreatedFilesAdapter adapter = (CreatedFilesAdapter) this.adapter;
                    EditText nameInput = this.nameInput;
                    String newName = nameInput.getText().toString();
                    Context context = adapter.activity;
                    // Nothing is renamed for an empty name, and the dialog stays open for another
                    // try.
                    if (newName.equals("")) {
                        Toast.makeText(context, 2132017583, 1).show();
                    } else {
                        String filePath = this.filePath;
                        File file = new File(filePath);
                        // The new path is the old directory plus the typed name plus the extension
                        // passed in: "/docs/old.pdf" with "new" and ".pdf" becomes
                        // "/docs/new.pdf".
                        String newPath = filePath.substring(0, filePath.lastIndexOf("/") + 1) + newName + this.extension;
                        File renamed = new File(newPath);
                        // Checked before renameTo, so the existing-name case gets its own message
                        // rather than depending on how renameTo behaves.
                        if (renamed.exists()) {
                            Toast.makeText(context, 2132017387, 1).show();
                        } else if (file.renameTo(renamed)) {
                            AppUtils.hideKeyboard(context, nameInput);
                            ArrayList fileItems = adapter.items;
                            // Both name and path are rewritten so the FileItem matches the renamed
                            // file; its date and size fields are left as they were.
                            int position = this.position;
                            ((FileItem) fileItems.get(position)).name = renamed.getName();
                            ((FileItem) adapter.items.get(position)).path = renamed.getPath();
                            adapter.notifyItemChanged(position);
                            AppUtils.replaceFile(file, renamed);
                            AppUtils.scanFile(context, file);
                            AppUtils.scanFile(context, renamed);
                            // The success toast appends the typed name without the extension.
                            Toast.makeText(context, context.getString(2132017398) + newName, 1).show();
                            dialog.dismiss();
                        } else {
                            Toast.makeText(context, 2132017377, 1).show();
                        }
                    }
                    return;
                }
            default:
                {
                    RecentFilesAdapter adapter = (RecentFilesAdapter) this.adapter;
                    EditText nameInput = this.nameInput;
                    String newName = nameInput.getText().toString();
                    if (newName.equals("")) {
                        Toast.makeText(adapter.context, 2132017583, 1).show();
                    } else {
                        String filePath = this.filePath;
                        File file = new File(filePath);
                        // One index is shared by the four search loops below; only one branch
                        // runs, so it always starts at 0.
                        int index = 0;
                        String newPath = filePath.substring(0, filePath.lastIndexOf("/") + 1) + newName + this.extension;
                        File renamed = new File(newPath);
                        if (renamed.exists()) {
                            Toast.makeText(adapter.context, 2132017387, 1).show();
                        } else if (file.renameTo(renamed)) {
                            AppUtils.hideKeyboard(adapter.context, nameInput);
                            ArrayList files = adapter.files;
                            int position = this.position;
                            // The recent list holds File objects, so the whole entry is replaced
                            // rather than edited.
                            files.set(position, renamed);
                            adapter.notifyItemChanged(position);
                            // Replace the old file in the matching per-type list
                            if (file.getName().endsWith("doc") || file.getName().endsWith(".docx")) {
                                // Linear search by absolute path. index ends at the match or is
                                // set to -1 when the list is exhausted, and -1 leaves the list
                                // untouched.
                                ArrayList docFiles = AppUtils.docFiles;
                                while (true) {
                                    if (index >= docFiles.size()) {
                                        index = -1;
                                        break;
                                    }
                                    // The case-insensitive comparison treats "/Docs/A.doc" and
                                    // "/docs/a.doc" as the same entry, so the first such match is
                                    // replaced.
                                    if (((File) docFiles.get(index)).getAbsolutePath().equalsIgnoreCase(file.getAbsolutePath())) {
                                        break;
                                    }
                                    index++;
                                }
                                if (index != -1) {
                                    docFiles.set(index, renamed);
                                }
                            } else if (file.getName().endsWith(".ppt") || file.getName().endsWith(".pptx")) {
                                ArrayList pptFiles = AppUtils.pptFiles;
                                while (true) {
                                    if (index >= pptFiles.size()) {
                                        index = -1;
                                        break;
                                    }
                                    if (((File) pptFiles.get(index)).getAbsolutePath().equalsIgnoreCase(file.getAbsolutePath())) {
                                        break;
                                    }
                                    index++;
                                }
                                if (index != -1) {
                                    pptFiles.set(index, renamed);
                                }
                            } else if (file.getName().endsWith(".xls")) {
                                ArrayList excelFiles = AppUtils.excelFiles;
                                while (true) {
                                    if (index >= excelFiles.size()) {
                                        index = -1;
                                        break;
                                    }
                                    if (((File) excelFiles.get(index)).getAbsolutePath().equalsIgnoreCase(file.getAbsolutePath())) {
                                        break;
                                    }
                                    index++;
                                }
                                if (index != -1) {
                                    excelFiles.set(index, renamed);
                                }
                            } else if (file.getName().endsWith(".txt")) {
                                ArrayList txtFiles = AppUtils.txtFiles;
                                while (true) {
                                    if (index >= txtFiles.size()) {
                                        index = -1;
                                        break;
                                    }
                                    if (((File) txtFiles.get(index)).getAbsolutePath().equalsIgnoreCase(file.getAbsolutePath())) {
                                        break;
                                    }
                                    index++;
                                }
                                if (index != -1) {
                                    txtFiles.set(index, renamed);
                                }
                            }
                            // Unlike mode 0, this branch does not call replaceFile; its list
                            // updates are the per-type loops above.
                            AppUtils.scanFile(adapter.context, file);
                            AppUtils.scanFile(adapter.context, renamed);
                            Toast.makeText(adapter.context, adapter.context.getString(2132017398) + newName, 1).show();
                            dialog.dismiss();
                        } else {
                            Toast.makeText(adapter.context, 2132017377, 1).show();
                        }
                    }
                    return;
                }
        }
    }
}
