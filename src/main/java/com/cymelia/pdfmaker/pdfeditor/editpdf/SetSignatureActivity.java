/*
 * Lets the user draw signatures, saves each drawing as a PNG in a folder on external storage, and
 * lists the saved images newest first in a two-column grid. onCreate binds the views, wires the
 * clicks, scans the folder and builds the grid. The same scan-then-rebuild pair runs again after a
 * save and after a delete. The drawing dialog hands its bitmap to a background task through
 * sign_bitmap, and that task writes a timestamped file. Tapping a grid item opens a zoom dialog
 * with share and delete. FilePathStrings is shared by the grid, the zoom dialog and the delete
 * step, so grid positions always index into the array from the latest scan.
 */
package com.cymelia.pdfmaker.pdfeditor.editpdf;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.editpdf.adapter.ImageListAdapter;
import com.cymelia.pdfmaker.pdfeditor.editpdf.adapter.RecyclerItemClickListener;
import com.cymelia.pdfmaker.pdfeditor.editpdf.view.AppHelper;
import com.cymelia.pdfmaker.pdfeditor.editpdf.view.TouchImageView;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.simplify.ink.InkView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;

public class SetSignatureActivity extends AppCompatActivity {

    public ImageView back_btn, btn_signature_add;
    public RecyclerView Signature_recycler_view;

    public GetSignatruresDataTask getSignatruresDataTask;
    public File file;
    public TextView lbl_no_data;
    /**
     * Absolute paths from the last folder scan, newest first. It is null until the first scan
     * finds a directory, and it is replaced rather than changed in place.
     */
    public String[] FilePathStrings;
    public ArrayList<String> FileNameStrings = new ArrayList<String>();
    public File[] listFile = {};
    public Animation animation;

    public static final int DEFAULT_POSITION = 0;

    public ImageListAdapter imageListAdapter;
    public String sign_path;
    /**
     * The drawing captured by the OK button. It is set before the save task starts, and that task
     * reads it on its background thread.
     */
    public Bitmap sign_bitmap;
    /**
     * The zoom dialog opened most recently. It is kept so that a confirmed delete can close it,
     * and it stays set after it is dismissed.
     */
    public Dialog sign_view_dialog;

    @SuppressLint("ResourceType")
    public void AddSignature() {
        View signaturedialog = getLayoutInflater().inflate(R.layout.signaturedialog, null);
        ImageView colorim = signaturedialog.findViewById(R.id.colorim);
        final InkView signApad = signaturedialog.findViewById(R.id.signaturepad);
        final ColorSeekBar signaturecolorseekbar = signaturedialog.findViewById(R.id.Seekbar_Signature_Color);
        ImageView clearrel = signaturedialog.findViewById(R.id.clearrel);
        ImageView okbtnsign = signaturedialog.findViewById(R.id.okbtnsign);
        AlertDialog.Builder builder2 = new AlertDialog.Builder(SetSignatureActivity.this);
        builder2.setView(signaturedialog);
        builder2.setCancelable(true);
        final AlertDialog dialog = builder2.create();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


        signApad.setColor(getResources().getColor(android.R.color.black));
        signApad.setMinStrokeWidth(1.5F);
        signApad.setMaxStrokeWidth(6.0F);
        clearrel.setOnClickListener(v -> signApad.clear());
        signaturecolorseekbar.setOnColorChangeListener((colorBarPosition, alphaBarPosition, color) -> {
            signApad.setColor(color);
            colorim.setColorFilter(color);
        });

        okbtnsign.setOnClickListener(v -> {
            sign_bitmap = signApad.getBitmap();
            dialog.dismiss();
            getSignatruresDataTask = new GetSignatruresDataTask();
            getSignatruresDataTask.execute();
        });

    }

    /**
     * Grid taps go to zoomImage with the tapped position, and long presses are ignored. These
     * listeners need the views from findbyids to be bound first.
     */
    public void clicks() {

        back_btn.setOnClickListener(v -> onBackPressed());

        btn_signature_add.setOnClickListener(v -> AddSignature());

        Signature_recycler_view.addOnItemTouchListener(
                new RecyclerItemClickListener(this, Signature_recycler_view, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        zoomImage(position);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }

                }));
    }

    /**
     * Decodes an image at reduced size in two passes: the first reads only the dimensions, the
     * second decodes with a power-of-two sample size. The scale doubles while both sides would
     * still be at least 390 after one more halving. For example, 1600×1200 halves to 800×600, so
     * the scale becomes 2. The next halving gives 400×300, and 300 is below 390, so it stops at
     * scale 2 and the result is about 800×600.
     */
    public Bitmap decodeFile(File f) {
        try {
            //Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(f), null, o);

            //The new size we want to scale to
            final int REQUIRED_SIZE = 390;

            //Find the correct scale value. It should be the power of 2.
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;

            while (true) {
                if (width_tmp / scale / 2 < REQUIRED_SIZE || height_tmp / scale / 2 < REQUIRED_SIZE) {
                    break;
                }
                scale *= 2;

            }
            //Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            return BitmapFactory.decodeStream(new FileInputStream(f), null, o2);
        } catch (FileNotFoundException e) {
            // A missing file ends here, and the method returns null, so the zoom view gets a null
            // bitmap.
            String a = e.toString();
        }
        return null;
    }

    /**
     * The empty-list label starts hidden, and setRecyclerView decides its final visibility after
     * the scan.
     */
    public void findbyids() {
        lbl_no_data = (TextView) findViewById(R.id.lbl_no_data);
        lbl_no_data.setVisibility(View.GONE);
        back_btn = findViewById(R.id.back_btn);
        Signature_recycler_view = (RecyclerView) findViewById(R.id.Signature_recycler_view);
        btn_signature_add = (ImageView) findViewById(R.id.signature_add);
        animation = AnimationUtils.loadAnimation(SetSignatureActivity.this, R.anim.viewpush);

    }

    /**
     * Creates the signature folder under external storage if it is absent, lists it, and sorts the
     * files by lastModified, newest first. FilePathStrings and FileNameStrings are then filled in
     * that same order. A null listing becomes an empty array, so the sort and loop run over zero
     * items. If the path is not a directory, both fields keep their previous contents.
     */
    public void getAllImages() {
        String root = Environment.getExternalStorageDirectory() + AppHelper.Imagefolderpath;
        file = new File(root);

        if (!file.exists()) {
            file.mkdirs();
        }

        if (file.isDirectory()) {
            listFile = file.listFiles();
            if (listFile == null) {
                listFile = new File[0];
            }
            // Newest files first
            Arrays.sort(listFile, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    File file1 = (File) o1;
                    File file2 = (File) o2;
                    if (file1.lastModified() > file2.lastModified()) {
                        return -1;
                    } else if (file1.lastModified() < file2.lastModified()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
            // Create a String array for FilePathStrings
            FilePathStrings = new String[listFile.length];
            FileNameStrings = new ArrayList<>(listFile.length);
            for (int i = 0; i < listFile.length; i++) {

                // Get the path of the image file
                FilePathStrings[i] = listFile[i].getAbsolutePath();
                FileNameStrings.add(listFile[i].getName());
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_signature);
        findbyids();
        FileNameStrings.clear();
        clicks();
        getAllImages();
        setRecyclerView();
    }

    /**
     * Shows the no-data label instead of the grid when the scan found nothing or never ran.
     * Otherwise it builds a new adapter over the current FilePathStrings array. The adapter holds
     * that array, so it must be rebuilt after every scan.
     */
    public void setRecyclerView() {
        if (FilePathStrings == null || FilePathStrings.length == 0) {
            lbl_no_data.setVisibility(View.VISIBLE);
            Signature_recycler_view.setVisibility(View.GONE);
            return;
        } else {
            lbl_no_data.setVisibility(View.GONE);
            Signature_recycler_view.setVisibility(View.VISIBLE);
        }
        Signature_recycler_view.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        imageListAdapter = new ImageListAdapter(this, FilePathStrings);
        Signature_recycler_view.setAdapter(imageListAdapter);
    }

    /**
     * Confirms deletion of the file at this position in FilePathStrings. On Yes, it deletes the
     * file, closes both the confirmation and the zoom dialog, then rescans and rebuilds so grid
     * positions match the shortened list.
     */
    public void showAlertDialog(final int position) {
        View dialogView = this.getLayoutInflater().inflate(R.layout.delete_signature, null);
        final TextView Yes = dialogView.findViewById(R.id.Yes_del);
        final TextView No = dialogView.findViewById(R.id.No_del);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        No.setOnClickListener(v -> dialog.dismiss());
        Yes.setOnClickListener(v -> {
            new File(FilePathStrings[position]).delete();
            dialog.dismiss();
            if (sign_view_dialog != null) sign_view_dialog.dismiss();
            getAllImages();
            setRecyclerView();
        });
    }

    /**
     * Writes the bitmap as PNG into the signature folder under fileName, creating the folder first
     * and updating sign_path. PNG is lossless, so the quality value of 100 has no effect. Failures
     * are printed and swallowed, so the caller cannot tell whether the file was written.
     */
    public void store(Bitmap bm, String fileName) {
        sign_path = Environment.getExternalStorageDirectory().getAbsolutePath() + AppHelper.Imagefolderpath;
        File dir = new File(sign_path);
        if (!dir.exists())
            dir.mkdirs();
        File file = new File(sign_path, fileName);
        try {
            FileOutputStream fOut = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves sign_bitmap off the UI thread while a non-cancelable progress dialog blocks input.
     * onPreExecute shows the dialog, and onPostExecute rescans, rebuilds the grid and only then
     * dismisses it.
     */
    public class GetSignatruresDataTask extends AsyncTask<String, Void, String> {

        public ProgressDialog progressDialog;

        @Override
        public String doInBackground(String... strings) {
            sign_path = Environment.getExternalStorageDirectory().getAbsolutePath() + AppHelper.Imagefolderpath;
            File dir = new File(sign_path);
            if (!dir.exists())
                dir.mkdirs();
            Calendar cal = Calendar.getInstance();
            // The name is the current epoch milliseconds plus .png, so each save made in a
            // different millisecond gets its own file.
            String name = cal.getTimeInMillis() + ".png";
            store(sign_bitmap, name);
            // The full path is recorded in AppHelper.savesignaturepath for other screens to read,
            // whether or not store managed to write the file.
            AppHelper.savesignaturepath = sign_path + "/" + name;
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            getAllImages();
            setRecyclerView();
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(SetSignatureActivity.this);
            progressDialog.setMessage("Please Wait....");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @SuppressLint("ResourceType")
    public void zoomImage(int position) {
        sign_view_dialog = new Dialog(this);
        sign_view_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sign_view_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        sign_view_dialog.setContentView(R.layout.image_zoomdialog);
        final TouchImageView myImage = sign_view_dialog.findViewById(R.id.imgaefinal);
        LinearLayout sign_share = sign_view_dialog.findViewById(R.id.sign_share);
        LinearLayout sign_delete = sign_view_dialog.findViewById(R.id.sign_delete);
        Bitmap bitmap = decodeFile(new File(FilePathStrings[position]));
        myImage.setImageBitmap(bitmap);
        sign_share.setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(FilePathStrings[position]))), "Share")));
        sign_delete.setOnClickListener(v -> showAlertDialog(position));
        sign_view_dialog.show();
        sign_view_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
