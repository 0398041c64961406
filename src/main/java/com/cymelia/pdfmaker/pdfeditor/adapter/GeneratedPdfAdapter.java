/*
 * Shows a list of AllFileModel entries as rows with name, date and size, and handles the actions
 * the user can take on each file. The info button opens a details dialog, and a row tap opens a
 * four-item menu that hands off to openFile, DeleteDialog (which leads to remove), renameFile or
 * shareFile. dirList is the caller's own list object, since the constructor keeps the reference.
 * Delete and rename change it in place and then notify the RecyclerView. Once the last entry is
 * deleted, remove also shows the static PdfListFragment.default_msg view.
 */
package com.cymelia.pdfmaker.pdfeditor.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.activity.Showpdf_activity;
import com.cymelia.pdfmaker.pdfeditor.models.AllFileModel;
import com.cymelia.pdfmaker.pdfeditor.utils.Utils;
import com.cymelia.pdfmaker.pdfeditor.viewpdf.PdfListFragment;

import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.util.ArrayList;

public class GeneratedPdfAdapter extends RecyclerView.Adapter<GeneratedPdfAdapter.GeneratedPdf> {

    /**
     * Holds the views of one row, looked up once per inflated row so that binding only sets text
     * and listeners.
     */
    public static class GeneratedPdf extends RecyclerView.ViewHolder {
        public RelativeLayout click_layout;
        public ImageView info_button;

        public RelativeLayout pdf;
        public ImageView pdflogo;
        public TextView pdfname;
        public TextView pdfsize;
        public TextView pdfdate;

        public GeneratedPdf(View view) {
            super(view);

            this.click_layout = (RelativeLayout) view.findViewById(R.id.click_layout);
            this.pdf = (RelativeLayout) view.findViewById(R.id.pdf);
            this.pdflogo = (ImageView) view.findViewById(R.id.pdf_logo);


            this.info_button = (ImageView) view.findViewById(R.id.info_button);
            this.pdfname = (TextView) view.findViewById(R.id.pdfname);
            this.pdfsize = (TextView) view.findViewById(R.id.pdfsize);
            this.pdfdate = (TextView) view.findViewById(R.id.date);

        }
    }


    /**
     * Set by remove to the path of the entry being deleted, before the file is touched.
     */
    public String targetPath;
    public Context context;

    public ArrayList<AllFileModel> dirList;
    /**
     * Overwritten on every bind, so it refers to the most recently bound row; the click listeners
     * use the captured locals, not this field.
     */
    public AllFileModel allfile;


    /**
     * The list is not copied, so the later removals and insertions show up in the caller's list
     * too.
     */
    public GeneratedPdfAdapter(ArrayList<AllFileModel> itemList, Context context) {
        this.dirList = itemList;
        this.context = context;
     }


    @Override
    public GeneratedPdf onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GeneratedPdf(LayoutInflater.from(context).inflate(R.layout.creat_pdf_display_layout,null));
    }


    @Override
    public void onBindViewHolder(GeneratedPdf holder, int position) {
        allfile = dirList.get(position);
        final String name = allfile.getPdf_name();

        final String path = allfile.getPdf_path();
        final String date = allfile.getPdf_date();
        final String size = allfile.getPdf_size();

        holder.pdfname.setText(name);
        holder.pdfdate.setText(date);
        holder.pdfsize.setText(size);
        // name, path, date and size are captured as they were at bind time; the dialog shows these
        // values, not a fresh read of the model.
        holder.info_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File_Info_Dialog(name,path,date,size);
            }
        });
        // position is captured at bind time; remove and renameFile call notifyDataSetChanged,
        // which rebinds the rows, so the captured positions are renewed after the list changes.
        holder.click_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Show_Dialog(name,path,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dirList.size();
    }





    /**
     * The dialog hands back only the tapped index, and the handler maps it to an action by
     * comparing the label text.
     */
    public void Show_Dialog(final String name, final String path, final int postn) {
        final String options[] = new String[4];
        options[0] = "Open File";
        options[1] = "Delete File";
        options[2] = "Rename File";
        options[3] = "Share File";
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("PDF Action");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Each label is matched against a literal, so renaming an option here means
                // changing both the array entry and its comparison.
                if (options[which].equalsIgnoreCase("Open File")) {
                    openFile(name,path);
                } else if (options[which].equalsIgnoreCase("Rename File")) {
                    renameFile(path,postn);
                } else if (options[which].equalsIgnoreCase("Delete File")) {
                    DeleteDialog(postn);
                } else if (options[which].equalsIgnoreCase("Share File")) {
                    shareFile(path);
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    @SuppressLint("WrongConstant")
    public void openFile(final String name, final String path) {
        Intent intent;
        // The check is case-sensitive and looks only at the text after the last dot: "/docs/a.pdf"
        // goes to Showpdf_activity, while "/docs/a.PDF" gives ".PDF" and takes the external-viewer
        // branch.
        if (path.substring(path.lastIndexOf(".")).equals(".pdf")) {
            intent = new Intent(context,Showpdf_activity.class);
            intent.putExtra("PATH",path);
            intent.putExtra("extra","extra");

        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            // The authority is the app's package name plus ".provider"; the MIME type comes from
            // the extension of the content URI, and it is null if that extension is unknown.
            Uri photoURI = FileProvider.getUriForFile(context,
                    context.getApplicationContext().getPackageName() + ".provider",
                    new File(path));
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(photoURI.toString()));
            intent.setDataAndType(photoURI, mime);
            // NEW_TASK lets the start succeed when context is not an Activity, and the read grant
            // gives the receiving app access to the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Both branches go through this single start, so a missing handler for either one ends in
        // the same toast.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_app_found, Toast.LENGTH_LONG).show();
        }

    }




    /**
     * Deletion happens only on the confirm button; cancel just dismisses, and the position is the
     * one captured when the menu was opened.
     */
    public void DeleteDialog(final int position) {
        final Dialog dialog1 = new Dialog(context);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.dialog_delpdf);
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        if (dialog1.getWindow() != null) {
            dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        TextView btndelpdf = (TextView) dialog1.findViewById(R.id.btn_delete);
        TextView btncancel = (TextView) dialog1.findViewById(R.id.btn_cancel);

        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });

        btndelpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(position);
                dialog1.dismiss();
            }
        });

        dialog1.show();
    }

    /**
     * Any exception while building the dialog, such as a view id missing from the layout, is
     * printed and the dialog is not shown.
     */
    public void File_Info_Dialog(final String name, final String path, final String date, final String size) {

        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.pview_file_info_layout);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_ok_d);
            TextView tv_path = (TextView) dialog.findViewById(R.id.f_path);
            TextView tv_date = (TextView) dialog.findViewById(R.id.f_date);
            TextView tv_size = (TextView) dialog.findViewById(R.id.f_size);
            TextView tv_name = (TextView) dialog.findViewById(R.id.f_name);

            tv_name.setText(name);
            tv_path.setText(path);
            tv_date.setText(date);
            tv_size.setText(size);

            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The file on disk is deleted first, and the list entry is removed only if that succeeds. If
     * the file does not exist, neither the list nor the user sees any change. A failed delete
     * leaves the row in place and shows a toast.
     */
    public void remove(int postn) {
        targetPath = (dirList.get(postn)).getPdf_path();
        File file = new File(targetPath);
        try {
            if (file.exists()) {
                if (file.delete()) {
                    dirList.remove(postn);
                    notifyDataSetChanged();
                    notifyItemRemoved(postn);
                    // Items from postn onward have shifted down by one, so their positions are
                    // marked as changed.
                    notifyItemRangeChanged(postn, dirList.size());
                    Utils.refreshFile(context, file);
                    Utils.refreshFile(context, file.getParentFile());
                    Toast.makeText(context, "File deleted.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "File can't be deleted.", Toast.LENGTH_SHORT).show();
                }
            }

            // Show the empty-list message once the last file is gone
            if (getItemCount() == 0 && PdfListFragment.default_msg.getVisibility() != View.VISIBLE) {
                PdfListFragment.default_msg.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*====================== For share file================*/

    @SuppressLint("WrongConstant")
    public void shareFile(String pdf_path_url) {
        // Sends the file as an EXTRA_STREAM attachment with a wildcard type, so the chooser offers
        // any app that accepts a send.
        File pdfPath = new File(pdf_path_url);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri pdfUri;
        // Above API 23 the file is wrapped in a content URI from the fixed provider authority; on
        // 23 and below a plain file URI is used.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            pdfUri = FileProvider.getUriForFile(context, "com.cymelia.pdfmaker.pdfeditor.provider", pdfPath);
        } else {
            pdfUri = Uri.fromFile(pdfPath);
        }
        intent.putExtra(Intent.EXTRA_STREAM, pdfUri);
        try {
            context.startActivity(Intent.createChooser(intent, "Share File "));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app to read PDF File", Toast.LENGTH_LONG).show();
        }

    }

    /*===========================rename file=================*/
    public void renameFile(final String path, final int pos) {

        // The dialog stays open after a failed rename, so the user can edit the name and try
        // again.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.mrg_name_prompt_menu);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        final EditText input = (EditText) dialog.findViewById(R.id.inputpdfname);
        TextView yes = (TextView) dialog.findViewById(R.id.btn_yes);
        TextView no = (TextView) dialog.findViewById(R.id.btn_no);

        // The base name fills the input and the old extension is kept, so the user only edits the
        // part before it; a name without a dot has an empty extension.
        String fileName = new File(path).getName();
        String fileNamewithoutEx = FilenameUtils.removeExtension(fileName);
        String ext = fileName.lastIndexOf(".") >= 0 ? fileName.substring(fileName.lastIndexOf(".")) : "";
        final String finalExt = ext;
        input.setText(fileNamewithoutEx);

        no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed text is used as typed, with no trimming: an empty entry for
                // "/docs/a.pdf" produces "/docs/.pdf".
                String newName = input.getText().toString();


                String oldName = path;
                int lastindex = path.lastIndexOf('/');

                // The directory prefix keeps its trailing slash: for "/sdcard/PDF/report.pdf" and
                // input "final", the new path is "/sdcard/PDF/" + "final" + ".pdf". If the path
                // has no '/', lastindex is -1 and the prefix is empty.
                String rename = oldName.substring(0, lastindex + 1);

                File oldFile = new File(oldName);
                File newFile = new File(rename + newName + finalExt);

                // The existence check comes first, so an existing file is never overwritten, and
                // renameTo runs only if the target name is free.
                if (!newFile.exists() && oldFile.renameTo(newFile)) {

                    // The entry is replaced at the same index with a new model whose name and path
                    // are set; its date and size fields are left unset.
                    dirList.remove(pos);
                    AllFileModel allFileModel = new AllFileModel();

                    allFileModel.setPdf_name(newName + finalExt);
                    allFileModel.setPdf_path(rename + newName + finalExt);
                    dirList.add(pos, allFileModel);

                    notifyDataSetChanged();

                    Toast.makeText(context, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();

                } else {

                    // Shown both when the target exists and when renameTo returns false; the
                    // message includes the old path.
                    Toast.makeText(context, "A file already exists with that name: \n" + oldName, Toast.LENGTH_LONG).show();
                }
            }

        });
        dialog.show();
    }

}
