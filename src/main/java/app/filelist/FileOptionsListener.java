/*
 * Carries out the option picked from a file-options dialog list, for either RecentFilesAdapter or
 * ZipToPdfAdapter depending on which constructor built the listener. onClick looks up the label at
 * the clicked index in options and switches on that text, so labels must match the case strings
 * exactly, and an unmatched label does nothing. Details, Delete and Rename each build a custom
 * dialog sized to 95% of screen width with 2% padding, increase MyApplication.dialogCount, and
 * wire its buttons to further listeners that do the real work. Open and Share start activities,
 * and Extract forwards to the zip adapter's listener.
 */
package app.filelist;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import app.pdfutil.AppUtils;
import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentReaderActivity;
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.commons.io.FilenameUtils;

public final class FileOptionsListener implements DialogInterface.OnClickListener {

    /**
     * 0 for the recent-files constructor and 1 for the zip constructor. onClick treats any
     * non-zero value as the zip case.
     */
    public final int kind;

    public final RecyclerView.Adapter owner;   // RecentFilesAdapter or ZipToPdfAdapter
    public final String[] options;
    public final String path;
    public final Object extra; // Context or FileViewHolder
    /**
     * The row index into the adapter's list. Details uses it to look up the file, and Rename
     * passes it to notifyItemChanged.
     */
    public final int position;
    // -----------------------------------------------------------------
    // Constructor #1: RecentFilesAdapter
    // -----------------------------------------------------------------
    public FileOptionsListener(RecentFilesAdapter recentFilesAdapter,
                               String[] options,
                               String path,
                               int position,
                               FileViewHolder holder) {
        // Recent-files variant: extra holds the row's holder so that Details can reuse its date
        // text.
        this.kind = 0;
        this.owner = recentFilesAdapter;
        this.options = options;
        this.path = path;
        this.position = position;
        this.extra = holder;
    }

    // -----------------------------------------------------------------
    // Constructor #2: ZipToPdfAdapter
    // -----------------------------------------------------------------
    public FileOptionsListener(ZipToPdfAdapter zipToPdfAdapter,
                               String[] options,
                               String path,
                               Context context,
                               int position) {
        // Zip variant: extra holds the Context used to build dialogs and start activities.
        this.kind = 1;
        this.owner = zipToPdfAdapter;
        this.options = options;
        this.path = path;
        this.extra = context;          // Context for this kind
        this.position = position;
    }

    // -----------------------------------------------------------------
    // onClick(DialogInterface, int)
    // -----------------------------------------------------------------
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RecyclerView.Adapter owner = this.owner;
        String[] options = this.options;
        Object extra = this.extra;
        switch (kind) {
            case 0: {
                // which is the tapped index in options. An index outside the array throws.
                String option = options[which];
                RecentFilesAdapter adapter = (RecentFilesAdapter) owner;
                // The adapter sets this context when it creates holders, so it is available once
                // rows exist.
                Context context = adapter.context;
                switch (option) {
                    case "Details": {
                        String path = this.path;
                        FileViewHolder holder = (FileViewHolder) extra;
                        ArrayList files = adapter.files;
                        // Converts bytes to megabytes by dividing by 1024 twice. For example,
                        // 3,145,728 bytes gives 3.0, shown as "3.00  MB".
                        double size = ((File) files.get(position)).length() / 1024.0 / 1024.0;
                        String name = ((File) files.get(position)).getName();
                        // The date is read from the row's displayed text instead of being
                        // recomputed, so it matches the list's formatting.
                        String date = holder.dateView.getText().toString();
                        Locale locale = Locale.getDefault();
                        String sizeStr = String.format(locale, "%.2f  MB", size);
                        Dialog dialog2 = new Dialog(context);
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog2.setContentView(2131558657);
                        // Width is 95% of screen width, so 1080 px gives 1026 px. Padding is 2% of
                        // that, which truncates to 20 px on every side.
                        if (dialog2.getWindow() != null) {
                            Window window = dialog2.getWindow();
                            Resources resources = context.getResources();
                            window.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.edit_text_bg));
                            double width = resources.getDisplayMetrics().widthPixels * 0.95;
                            dialog2.getWindow().setLayout((int) width, -2);
                            View decor = dialog2.getWindow().getDecorView();
                            int pad = (int) (width * 0.02);
                            decor.setPadding(pad, pad, pad, pad);
                        }
                        ((TextView) dialog2.findViewById(2131362252)).setText(name);
                        ((TextView) dialog2.findViewById(2131362253)).setText(path);
                        ((TextView) dialog2.findViewById(2131362250)).setText(date);
                        ((TextView) dialog2.findViewById(2131362254)).setText(sizeStr);
                        dialog2.findViewById(2131362080).setOnClickListener(new DialogButtonListener(dialog2, 2));
                        // The application-wide dialog counter is increased before the dialog is
                        // shown.
                        MyApplication.dialogCount++;
                        dialog2.show();
                        return;
                    }
                    case "Open File": {
                        String path = this.path;
                        // Opens the file in the document reader, passing its path under
                        // "filePath".
                        Intent intent = new Intent(context, DocumentReaderActivity.class);
                        intent.addFlags(131072);
                        intent.putExtra("filePath", path);
                        context.startActivity(intent);
                        return;
                    }
                    case "Share File": {
                        File file = new File(this.path);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("*/*");
                        intent.addFlags(1073741824);
                        intent.addFlags(1);
                        // The file is exposed through a FileProvider whose authority is the
                        // package name plus ".provider". A provider with that authority must cover
                        // the file's folder, or getUriForFile throws.
                        Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                        intent.putExtra("android.intent.extra.STREAM", uriForFile);
                        // If no activity can take the chooser intent, a long toast reports that no
                        // app can perform the task.
                        try {
                            context.startActivity(Intent.createChooser(intent, "Share File "));
                            return;
                        } catch (ActivityNotFoundException exception) {
                            Toast.makeText(context, R.string.no_app_to_perform_this_task, Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    case "Delete File": {
                        // The delete itself happens in FileActionClickListener with code 2, which
                        // receives the adapter, dialog and row position. Cancel only dismisses.
                        int position = this.position;

                        Dialog dialog2 = new Dialog(context);
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog2.setContentView(R.layout.dialog_delete_document);
                        if (dialog2.getWindow() != null) {
                            Window window = dialog2.getWindow();
                            Resources resources = context.getResources();
                            window.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.edit_text_bg));
                            double width = resources.getDisplayMetrics().widthPixels * 0.95;
                            dialog2.getWindow().setLayout((int) width, -2);
                            View decor = dialog2.getWindow().getDecorView();
                            int pad = (int) (width * 0.02);
                            decor.setPadding(pad, pad, pad, pad);
                        }
                        dialog2.findViewById(R.id.btnCancel).setOnClickListener(new DialogButtonListener(dialog2, 3));
                        dialog2.findViewById(R.id.btnDelete).setOnClickListener(new FileActionClickListener(adapter, dialog2, position, 2));
                        MyApplication.dialogCount++;
                        dialog2.show();
                        return;
                    }
                    case "Rename File": {
                        String path = this.path;
                        int position = this.position;
                        Dialog dialog2 = new Dialog(context);
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog2.setContentView(R.layout.dialog_rename_file);
                        // The dialog is not cancelable, so back presses and outside touches do not
                        // close it; only its buttons do.
                        dialog2.setCancelable(false);
                        if (dialog2.getWindow() != null) {
                            Window window = dialog2.getWindow();
                            Resources resources = context.getResources();
                            window.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.edit_text_bg));
                            double width = resources.getDisplayMetrics().widthPixels * 0.95;
                            dialog2.getWindow().setLayout((int) width, -2);
                            View decor = dialog2.getWindow().getDecorView();
                            int pad = (int) (width * 0.02);
                            decor.setPadding(pad, pad, pad, pad);
                        }
                        EditText editText = dialog2.findViewById(R.id.fileNameEditText);
                        // Focuses the name field and raises the keyboard so the user can type at
                        // once.
                        editText.requestFocus();
                        AppUtils.showKeyboard(context);
                        File file2 = new File(path);
                        // Only the base name is editable. For example, "report.pdf" shows "report"
                        // and keeps ".pdf" for the save listener.
                        String nameWithoutExt = FilenameUtils.removeExtension(file2.getName());
                        // The extension is empty when the name has no dot; otherwise the kept
                        // extension includes the dot, for example ".pdf".
                        String extension = file2.getName().lastIndexOf(".") >= 0 ? file2.getName().substring(file2.getName().lastIndexOf(".")) : "";
                        editText.setText(nameWithoutExt);
                        dialog2.findViewById(R.id.cancel).setOnClickListener(new BindingActionListener(1, adapter, editText, dialog2));
                        // The save listener gets the original path, the kept extension and the row
                        // position.
                        dialog2.findViewById(R.id.save).setOnClickListener(new RenameDialogClickListener(adapter, editText, path, extension, position, dialog2, 1));
                        MyApplication.dialogCount++;
                        dialog2.show();
                        // Rebinds this row as soon as the dialog is shown.
                        adapter.notifyItemChanged(position);
                        return;
                    }
                }
                return;
            }
            default: {
                // In the zip branch, labels are matched the same way. "Details" and "Open File"
                // have no case here, so they do nothing.
                String option = options[which];
                ZipToPdfAdapter adapter = (ZipToPdfAdapter) owner;
                switch (option) {
                    case "Extract File": {
                        String path = this.path;
                        // Extraction is delegated to the adapter's FileSelectionListener. If no
                        // listener is set, the tap is ignored.
                        FileSelectionListener fileSelectionListener = adapter.listener;
                        if (fileSelectionListener != null) {
                            fileSelectionListener.onFileExtract(path);
                            return;
                        } else {
                            return;
                        }
                    }
                    case "Share File": {
                        String path = this.path;
                        Context context4 = (Context) extra;
                        File file3 = new File(path);
                        Intent intent2 = new Intent("android.intent.action.SEND");
                        intent2.setType("*/*");
                        intent2.addFlags(1073741824);
                        intent2.addFlags(1);
                        // Unlike the recent-files share, the provider authority here is a fixed
                        // string and is not built from the package name.
                        Uri uriForFile = FileProvider.getUriForFile(context4, "com.cymelia.pdfmaker.pdfeditor.provider", file3);
                        intent2.putExtra("android.intent.extra.STREAM", uriForFile);
                        try {
                            context4.startActivity(Intent.createChooser(intent2, "Share File "));
                            return;
                        } catch (ActivityNotFoundException exception2) {
                            Toast.makeText(context4, R.string.no_app_to_perform_this_task, Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    case "Delete File": {
                        Context context5 = (Context) extra;
                        int position = this.position;
                        Dialog dialog2 = new Dialog(context5);
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog2.setContentView(R.layout.dialog_delete_document);
                        if (dialog2.getWindow() != null) {
                            Window window = dialog2.getWindow();
                            Resources resources = context5.getResources();
                            window.setBackgroundDrawable(ContextCompat.getDrawable(context5, R.drawable.edit_text_bg));
                            double width = resources.getDisplayMetrics().widthPixels * 0.95;
                            dialog2.getWindow().setLayout((int) width, -2);
                            View decor = dialog2.getWindow().getDecorView();
                            int pad = (int) (width * 0.02);
                            decor.setPadding(pad, pad, pad, pad);
                        }
                        dialog2.findViewById(R.id.btnCancel).setOnClickListener(new DialogButtonListener(dialog2, 4));
                        // FileActionListener performs the delete, using the adapter, dialog,
                        // context and position.
                        dialog2.findViewById(R.id.btnDelete).setOnClickListener(new FileActionListener(adapter, dialog2, context5, position));
                        MyApplication.dialogCount++;
                        dialog2.show();
                        return;
                    }
                    case "Rename File": {
                        Context context6 = (Context) extra;
                        String path2 = this.path;
                        int position2 = this.position;
                        Dialog dialog3 = new Dialog(context6);
                        dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog3.setContentView(R.layout.dialog_rename_file);
                        dialog3.setCancelable(false);
                        if (dialog3.getWindow() != null) {
                            Window window2 = dialog3.getWindow();
                            Resources resources2 = context6.getResources();
                            window2.setBackgroundDrawable(ContextCompat.getDrawable(context6, R.drawable.edit_text_bg));
                            // The width is truncated to int before the padding is computed. A 1080
                            // px screen gives a 1026 px window and 20 px padding.
                            int width = (int) (resources2.getDisplayMetrics().widthPixels * 0.95);
                            dialog3.getWindow().setLayout(width, -2);
                            View decor = dialog3.getWindow().getDecorView();
                            int pad = (int) (width * 0.02);
                            decor.setPadding(pad, pad, pad, pad);
                        }
                        ((TextView) dialog3.findViewById(R.id.fileNameEditText)).setText("Rename zip file");
                        EditText editText = dialog3.findViewById(R.id.fileNameEditText);
                        editText.requestFocus();
                        AppUtils.showKeyboard(context6);
                        File file4 = new File(path2);
                        // Same split as the recent-files rename. For example, "archive.zip" shows
                        // "archive" and keeps ".zip", and a name with no dot keeps an empty
                        // extension.
                        String nameWithoutExt = FilenameUtils.removeExtension(file4.getName());
                        String extension = file4.getName().lastIndexOf(".") >= 0 ? file4.getName().substring(file4.getName().lastIndexOf(".")) : "";
                        editText.setText(nameWithoutExt);
                        // Cancel uses BindingActionListener code 3 with the context. Save goes to
                        // RenameConfirmListener with the path, the kept extension and the
                        // position.
                        dialog3.findViewById(R.id.cancel).setOnClickListener(new BindingActionListener(3, context6, editText, dialog3));
                        dialog3.findViewById(R.id.save).setOnClickListener(new RenameConfirmListener(adapter, editText, context6, path2, extension, position2, dialog3));
                        MyApplication.dialogCount++;
                        dialog3.show();
                        // Rebinds the row once the dialog is shown.
                        adapter.notifyItemChanged(position2);
                        return;
                    }
                }
                return;
            }
        }
    }
}
