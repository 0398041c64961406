/*
 * Handles a choice from a file's options dialog in CreatedFilesAdapter by matching the chosen
 * label against five fixed strings. Details, Delete File and Rename File each build a custom
 * dialog sized to 95% of the screen width and wire its buttons to helper listeners. Open File and
 * Share File launch intents and show a toast when no app can take them. The adapter, labels, path
 * and position are captured at construction, so position must still index the same row in
 * adapter.items when a choice is made.
 */
package app.filelist;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import androidx.core.content.ContextCompat;
import app.data.FileItem;
import app.pdfutil.AppUtils;
import com.cymelia.pdfmaker.pdfeditor.activity.ReaderActivity;
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity;
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;

import java.io.File;

import org.apache.commons.io.FilenameUtils;

public final class FileOptionsClickListener implements DialogInterface.OnClickListener {
    public final CreatedFilesAdapter adapter;
    public final String[] options;
    public final String filePath;
    public final int position;

    public FileOptionsClickListener(CreatedFilesAdapter adapter, String[] options, String filePath, int position) {
        this.adapter = adapter;
        this.options = options;
        this.filePath = filePath;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CreatedFilesAdapter adapter = this.adapter;
        // which is the tapped row of the options dialog. The switch compares label text, so an
        // entry in options that matches no case string does nothing.
        String option = this.options[which];
        String filePath = this.filePath;
        int position = this.position;
        CreatedDataActivity activity = adapter.activity;
        switch (option) {
            case "Details":
                {
                    // All four details come from the FileItem at position, not from filePath, so
                    // the dialog shows what the adapter holds.
                    String name = ((FileItem) adapter.items.get(position)).name;
                    String path = ((FileItem) adapter.items.get(position)).path;
                    String date = ((FileItem) adapter.items.get(position)).date;
                    String size = ((FileItem) adapter.items.get(position)).size;
                    Dialog dialog = new Dialog(activity);
                    // requestWindowFeature must run before setContentView, because it throws once
                    // content is set; feature 1 removes the title bar.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(2131558657);
                    if (dialog.getWindow() != null) {
                        // 95% of the screen width, with 2% of that as padding
                        dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131230906));
                        double width = activity.getResources().getDisplayMetrics().widthPixels * 0.95;
                        // -2 is WRAP_CONTENT, so only the width is fixed and the height follows
                        // the content.
                        dialog.getWindow().setLayout((int) width, -2);
                        View decorView = dialog.getWindow().getDecorView();
                        // On a 1080 px wide screen the width is 1026.0, the layout width is 1026
                        // px and the padding is (int) 20.52 = 20 px on every side.
                        int padding = (int) (width * 0.02);
                        decorView.setPadding(padding, padding, padding, padding);
                    }
                    ((TextView) dialog.findViewById(2131362252)).setText(name);
                    ((TextView) dialog.findViewById(2131362253)).setText(path);
                    ((TextView) dialog.findViewById(2131362250)).setText(date);
                    ((TextView) dialog.findViewById(2131362254)).setText(size);
                    dialog.findViewById(2131362080).setOnClickListener(new DialogButtonListener(dialog, 1));
                    // The shared dialog counter is raised right before each of the three dialogs
                    // in this listener is shown.
                    MyApplication.dialogCount++;
                    dialog.show();
                    break;
                }
            case "Open File":
                {
                    Intent intent;
                    // Only an exact lowercase .pdf suffix goes to the in-app reader: "scan.pdf"
                    // matches, while "scan.PDF" takes the external branch.
                    if (filePath.substring(filePath.lastIndexOf(".")).equals(".pdf")) {
                        intent = new Intent(activity, ReaderActivity.class);
                        intent.putExtra("isFromApp", true);
                        intent.addFlags(131072);
                        intent.setAction("android.intent.action.VIEW");
                        // The in-app reader receives a plain file URI; only the external branch
                        // wraps the path in a FileProvider content URI.
                        intent.setData(Uri.fromFile(new File(filePath)));
                    } else {
                        intent = new Intent("android.intent.action.VIEW");
                        Uri uriForFile = FileProvider.getUriForFile(activity,
                                activity.getApplicationContext().getPackageName() + ".provider", new File(filePath));
                        intent.setDataAndType(uriForFile,
                                MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uriForFile.toString())));
                        intent.addFlags(131072);
                        intent.addFlags(268435456);
                        // Flag 1 grants the receiving app read access to the content URI; without
                        // it the viewer could not open the file.
                        intent.addFlags(1);
                    }
                    // ActivityNotFoundException is raised when no installed app handles the
                    // intent, and it becomes a toast instead of a crash.
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, 2132017599, 1).show();
                    }
                    break;
                }
            case "Share File":
                {
                    File file = new File(filePath);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("*/*");
                    intent.addFlags(1073741824);
                    intent.addFlags(1);
                    intent.putExtra("android.intent.extra.STREAM",
                            FileProvider.getUriForFile(activity, "com.cymelia.pdfmaker.pdfeditor.provider", file));
                    try {
                        // The chooser makes the user pick a target each time instead of using a
                        // remembered default.
                        activity.startActivity(Intent.createChooser(intent, "Share File "));
                        break;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, 2132017599, 1).show();
                        break;
                    }
                }
            case "Delete File":
                {
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(2131558500);
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131230906));
                        double width = activity.getResources().getDisplayMetrics().widthPixels * 0.95;
                        dialog.getWindow().setLayout((int) width, -2);
                        View decorView = dialog.getWindow().getDecorView();
                        int padding = (int) (width * 0.02);
                        decorView.setPadding(padding, padding, padding, padding);
                    }
                    // The first button gets only a DialogButtonListener on this dialog. The second
                    // gets a FileActionClickListener carrying the adapter and position, so
                    // whatever follows that choice runs there with this row.
                    dialog.findViewById(2131362018).setOnClickListener(new DialogButtonListener(dialog, 0));
                    dialog.findViewById(2131362024).setOnClickListener(new FileActionClickListener(adapter, dialog, position, 0));
                    MyApplication.dialogCount++;
                    dialog.show();
                    break;
                }
            case "Rename File":
                {
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(2131558590);
                    // Because the dialog is not cancelable, back presses and outside taps leave it
                    // open. It closes only through code, such as RenameDialogClickListener's
                    // dismiss after a successful rename.
                    dialog.setCancelable(false);
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131230906));
                        double width = activity.getResources().getDisplayMetrics().widthPixels * 0.95;
                        dialog.getWindow().setLayout((int) width, -2);
                        View decorView = dialog.getWindow().getDecorView();
                        int padding = (int) (width * 0.02);
                        decorView.setPadding(padding, padding, padding, padding);
                    }
                    EditText nameInput = (EditText) dialog.findViewById(2131362239);
                    nameInput.requestFocus();
                    // The input gets focus before the keyboard is shown, so typed text lands in
                    // it.
                    AppUtils.showKeyboard(activity);
                    File file = new File(filePath);
                    // For "report.final.pdf" the input shows "report.final" and the extension is
                    // ".pdf". A name without a dot has an empty extension.
                    String baseName = FilenameUtils.removeExtension(file.getName());
                    String extension = file.getName().lastIndexOf(".") >= 0 ? file.getName().substring(file.getName().lastIndexOf(".")) : "";
                    nameInput.setText(baseName);
                    dialog.findViewById(2131362043).setOnClickListener(new BindingActionListener(0, adapter, nameInput, dialog));
                    // Mode 0 selects the CreatedFilesAdapter branch of RenameDialogClickListener,
                    // which rebuilds the path from the directory of filePath, the typed name and
                    // the extension kept here.
                    dialog.findViewById(2131362055).setOnClickListener(new RenameDialogClickListener(adapter, nameInput, filePath, extension, position, dialog, 0));
                    MyApplication.dialogCount++;
                    dialog.show();
                    // Rebinds the row as soon as the dialog opens; the renamed item is written
                    // later by RenameDialogClickListener, which notifies again.
                    adapter.notifyItemChanged(position);
                    break;
                }
            default:
                break;
        }
    }
}
