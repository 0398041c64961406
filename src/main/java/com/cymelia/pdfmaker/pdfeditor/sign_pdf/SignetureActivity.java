/*
 * Opens the PDF at AppHelper.pdfpath, renders each page to a bitmap 1080 pixels wide on a
 * background task and shows the first page in custmocardimg. The user places signature stickers on
 * frame_output, either picked from saved image files or drawn on an ink pad, and then saves under
 * a chosen name. The save task writes every bitmap in bitmapArrayList as one page of a new iText
 * PDF in the SignFiles folder and opens CreatedDataActivity. The page list, aBoolean and
 * progressDialog are shared between the UI thread and the two AsyncTasks. Calling execute runs the
 * scan task's onPreExecute at once, but its onPostExecute only runs after onCreate has returned,
 * so by then findbyids has already bound the views it needs.
 */
package com.cymelia.pdfmaker.pdfeditor.sign_pdf;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.a.a.TextGenerator;
import c.i.a.a.a.DoneSaveClickListener;
import c.i.a.a.a.DismissDialogListener;
import c.i.a.a.a.EmptyClickListeners;
import c.i.a.a.a.LeftClickListener;
import c.i.a.a.a.LeftNoListener;
import c.i.a.a.a.LeftYesListener;
import c.i.a.a.a.NewSignatureClickListener;
import c.i.a.a.a.RightClickListener;
import c.i.a.a.a.RightNoListener;
import c.i.a.a.a.RightYesListener;
import c.i.a.a.a.SaveNameListener;
import c.i.a.a.a.SignatureClearListener;
import c.i.a.a.a.SignatureColorListener;
import c.i.a.a.a.SignatureClickListener;
import c.i.a.a.a.SignatureSaveListener;
import c.i.a.a.a.StickerDeleteNoListener;
import c.i.a.a.a.StickerDeleteYesListener;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity;
import com.cymelia.pdfmaker.pdfeditor.editpdf.adapter.RecyclerItemClickListener;
import com.cymelia.pdfmaker.pdfeditor.editpdf.mydilog.DialogImageListAdapter;
import com.cymelia.pdfmaker.pdfeditor.editpdf.mysticker.HelperImgFunctions;
import com.cymelia.pdfmaker.pdfeditor.editpdf.mysticker.MainStickerView;
import com.cymelia.pdfmaker.pdfeditor.editpdf.mysticker.TextStickerDetail;
import com.cymelia.pdfmaker.pdfeditor.editpdf.view.AppHelper;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.simplify.ink.InkView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class SignetureActivity extends Activity implements Signature_Sticker.TouchEventListener {
    /**
     * Static so that the static removeImageViewControll can reach the sticker container; every
     * placed sticker is a child of frame_output.
     */
    public static RelativeLayout frame_output, Mainrellayout;
    public static ImageView custmocardimg;
    public static ArrayList<String> FileNameStrings = new ArrayList<>();
    public static File[] listFile = new File[0];
    public static String[] FilePathStrings;
    /**
     * When this is 1, the next AddImageSticker call gives new details to the last child of
     * frame_output instead of adding a sticker, and then sets the flag back to 0.
     */
    public static int addtxt_int = 0;
    public static Signature_Sticker signature_sticker;
    public ImageView btn_donesave, btn_left, btn_right, btn_signature;
    public RelativeLayout rl_mainrel;
    public RecyclerView rv_Signatures;
    public String str_savepdf_name;
    public int sign_no = 0;
    public int pdf_pageno = 0;
    public File file_pdfallimg;
    public DialogImageListAdapter dialogImageListAdapter;
    /**
     * Holds one bitmap per PDF page, each 1080 pixels wide, in page order. The scan task fills it,
     * and addContent writes each entry out as a page of the saved PDF.
     */
    public ArrayList<Bitmap> bitmapArrayList = new ArrayList<>();
    public Bitmap bmp_image_viewdisp;
    /**
     * CreatePDF sets this on the save task's background thread, and GetStatusTask.onPostExecute
     * reads it to choose between opening the results screen and showing an error toast.
     */
    public boolean aBoolean = false;
    /**
     * The source PDF that GetStatusTask_scan renders; onCreate sets it from AppHelper.pdfpath
     * before it starts the task.
     */
    public File getpdf_path;
    public GetStatusTask getStatusTask;
    /**
     * Both tasks assign this one field in onPreExecute, so each onPostExecute dismisses the dialog
     * that was created most recently.
     */
    public ProgressDialog progressDialog;
    public GetStatusTask_scan getStatusTask_scan;
    /**
     * Set to true when AddImageSticker adds a new sticker. It is never set back to false here.
     */
    public boolean sticker_boolan = false;

    /**
     * Hides the selection border of every Signature_Sticker and MainStickerView inside
     * frame_output, and leaves other children alone. Touching a sticker calls this through
     * onTouchDown.
     */
    public static void removeImageViewControll() {
        int cnt = frame_output.getChildCount();
        for (int i = 0; i < cnt; i++) {
            View child = frame_output.getChildAt(i);

            if (child instanceof Signature_Sticker) {
                ((Signature_Sticker) child).setBorderVisibility(false);
            }
            if (child instanceof MainStickerView) {
                ((MainStickerView) child).setBorderVisibility(false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addsigneture);
        // The list is an instance field, but it is cleared here so that pages from an earlier
        // instance of this screen are not kept when the scan appends to it.
        bitmapArrayList.clear();
        aBoolean = false;
        File file = new File(AppHelper.pdfpath);
        if (!file.exists()) {
            file.mkdirs();
        }
        getpdf_path = file;
        // execute calls onPreExecute right away on this thread, so the progress dialog appears
        // before the layout's views are looked up. doInBackground and onPostExecute run later.
        getStatusTask_scan = new SignetureActivity.GetStatusTask_scan();
        getStatusTask_scan.execute();
        findbyids();
        clicks();
    }

    /**
     * Places a signature sticker 100 dp square in the top-left corner of frame_output. Before
     * calling this, the caller stores the picked drawable in AppHelper.dra, and this method clears
     * it at the end. Any exception is swallowed, so a failed placement changes nothing else on
     * screen.
     */
    public void AddImageSticker(String select_txt) {
        try {

            AppHelper.select_txt = select_txt;
            AppHelper.img_bg = 0;
            // The values given to the constructor are then overwritten by most of the setters
            // below. Text and shadow colours are set fully transparent, so only the image shows.
            TextStickerDetail txtInfo = new TextStickerDetail("", "", Color.parseColor("#4149b6"), 100, Color.parseColor("#7641b6"), 5, "0",
                    0, 255, 0.0f, 0.0f, 200, 200, 0.0f);
            txtInfo.setPOS_X(0);
            txtInfo.setPOS_Y(0);
            txtInfo.setWIDTH(HelperImgFunctions.dpToPx(SignetureActivity.this, 100));
            txtInfo.setHEIGHT(HelperImgFunctions.dpToPx(SignetureActivity.this, 100));
            txtInfo.setTEXT(AppHelper.select_txt);
            txtInfo.setFONT_NAME("textfont.ttf");
            txtInfo.setTEXT_COLOR(Color.parseColor("#00000000"));
            txtInfo.setTEXT_ALPHA(100);
            txtInfo.setSHADOW_COLOR(Color.parseColor("#00000000"));
            txtInfo.setSHADOW_PROG(1);
            txtInfo.setBG_COLOR(0);
            txtInfo.setBG_DRAWABLE("0");
            txtInfo.setBG_ALPHA(255);
            txtInfo.setROTATION(0.0f);



            // Replace mode casts the last child of frame_output, so it depends on that child being
            // a Signature_Sticker. This local variable hides the static field signature_sticker,
            // which keeps the earlier sticker.
            if (addtxt_int == 1) {
                Signature_Sticker signature_sticker = (Signature_Sticker) frame_output.getChildAt(frame_output.getChildCount() - 1);
                signature_sticker.setTextInfo(txtInfo);

                addtxt_int = 0;

            } else {
                // A new sticker starts with its border hidden and reports touches to this
                // activity, which then hides the borders of every sticker.
                signature_sticker = new Signature_Sticker(SignetureActivity.this);
                frame_output.addView(signature_sticker);
                sticker_boolan = true;
                signature_sticker.setTextInfo(txtInfo);
                signature_sticker.setOnTouchCallbackListener(this);
                signature_sticker.setBorderVisibility(false);
            }

        } catch (Exception ignored) {

        }

        // Runs on both paths, including after a swallowed exception, so a drawable never carries
        // over to a later sticker.
        AppHelper.dra = null;
    }

    /**
     * Shows a drawing dialog with an ink pad that starts in black, with strokes between 1.5 and
     * 6.0 wide. The colour seek bar, the clear button and the OK button are each handled by their
     * own listener class, which receives the pad and the dialog.
     */
    @SuppressLint("ResourceType")
    public void AddSignature() {
        LayoutInflater factory = getLayoutInflater();
        final View chngeView = factory.inflate(R.layout.signaturedialog, null);
        ImageView colorim=(ImageView)chngeView.findViewById(R.id.colorim);
        InkView signature_pad = (InkView) chngeView.findViewById(R.id.signaturepad);
        ColorSeekBar seekBarSignatureColor = (ColorSeekBar) chngeView.findViewById(R.id.Seekbar_Signature_Color);
        ImageView clearrrel = chngeView.findViewById(R.id.clearrel);
        ImageView okbtnsign = chngeView.findViewById(R.id.okbtnsign);

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(SignetureActivity.this);
        alertBuilder.setView(chngeView);
        alertBuilder.setCancelable(true);

        final AlertDialog dialog = alertBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        signature_pad.setColor(getResources().getColor((android.R.color.black)));
        signature_pad.setMinStrokeWidth(1.5f);
        signature_pad.setMaxStrokeWidth(6.0f);
        seekBarSignatureColor.setOnColorChangeListener(new SignatureColorListener(signature_pad, colorim));
        clearrrel.setOnClickListener(new SignatureClearListener(dialog, signature_pad));
        okbtnsign.setOnClickListener(new SignatureSaveListener(SignetureActivity.this, signature_pad, dialog));
    }

    /**
     * Runs on GetStatusTask's background thread. The output path is the external storage root plus
     * AppHelper.SignFiles plus the name, and ".pdf" is added unless the name already ends with it.
     * For example, "contract" becomes ".../contract.pdf" and "a.pdf" stays "a.pdf". Any exception
     * leaves aBoolean false.
     */
    public void CreatePDF(String pdfname) {
        try {
            String strresult = "";
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + AppHelper.SignFiles);
            if (!mediaStorageDir.exists())
                mediaStorageDir.mkdirs();
            file_pdfallimg = new File(String.valueOf(mediaStorageDir));
            if (pdfname.endsWith(".pdf")) {
                strresult = Environment.getExternalStorageDirectory() + AppHelper.SignFiles + "/" + pdfname;
            } else {
                strresult = Environment.getExternalStorageDirectory() + AppHelper.SignFiles + "/" + pdfname + ".pdf";
            }
            File file_ext = new File(strresult);

            // After this, AppHelper.pdfpath points to the newly written file and not to the source
            // PDF.
            AppHelper.pdfpath = strresult;
            Document document = new Document();
            // getInstance binds the writer to the document before open, and nothing is written
            // until document.close flushes and ends the file.
            PdfWriter.getInstance(document, new FileOutputStream(strresult));
            document.open();
            addContent(document);
            document.close();
            // This is reached only when open, addContent and close all finish without throwing.
            aBoolean = true;

        } catch (Exception e) {
            String error = e.toString();
            aBoolean = false;
        }
    }

    /**
     * Adds an empty paragraph first, then for each page bitmap starts a new page and adds that
     * bitmap as a PNG image. If a bitmap fails to encode, the empty paragraph is still added and
     * the loop goes on to the next page.
     */
    private void addContent(Document document) {
        try {
            Paragraph pragem = new Paragraph();
            document.add(pragem);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        if (bitmapArrayList.size() > 0) {
            for (int i = 0; i < bitmapArrayList.size(); i++) {
                Bitmap bmp = bitmapArrayList.get(i);
                document.newPage();
                Paragraph paragraph = new Paragraph();
                try {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    Image image = Image.getInstance(stream.toByteArray());
                    // A default iText Document is A4 (595 × 842 pt) with 36 pt margins, so the
                    // usable area is 523 × 770 pt.
                    float pageWidth = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin();
                    float pageHeight = document.getPageSize().getHeight() - document.topMargin() - document.bottomMargin();
                    // Scales down while keeping the aspect ratio. For a 1080 × 1527 bitmap the
                    // factor is min(523/1080, 770/1527) ≈ 0.484, which gives about 523 × 739 pt.
                    image.scaleToFit(pageWidth, pageHeight);
                    paragraph.add(image);
                } catch (Exception e) {
                    e.toString();
                }
                try {
                    document.add(paragraph);
                } catch (DocumentException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Asks whether to delete a sticker. The yes and no actions belong to the listener classes,
     * which receive this activity and the dialog so that they can close it.
     */
    public void Sticker_Dialog() {
        LayoutInflater factory = getLayoutInflater();
        final View chngeView = factory.inflate(R.layout.dialog_ab_sticker, null);
        TextView No_btn = (TextView) chngeView.findViewById(R.id.No_del);
        TextView Yes_btn = (TextView) chngeView.findViewById(R.id.Yes_del);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(SignetureActivity.this);
        alertBuilder.setView(chngeView);
        alertBuilder.setCancelable(true);

        final AlertDialog dialog = alertBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        Yes_btn.setOnClickListener(new StickerDeleteYesListener(SignetureActivity.this, dialog));
        No_btn.setOnClickListener(new StickerDeleteNoListener(SignetureActivity.this, dialog));
    }

    /**
     * findbyids must run first, because this reads btn_left, btn_right and Mainrellayout.
     */
    public void clicks() {
        // The first page is shown first, so with more than one page only the forward arrow is
        // visible. GetStatusTask_scan.onPostExecute makes the same choice again once the pages are
        // loaded.
        if (bitmapArrayList.size() == 0 || bitmapArrayList.size() == 1) {
            btn_left.setVisibility(View.GONE);
            btn_right.setVisibility(View.GONE);
        } else {
            btn_left.setVisibility(View.GONE);
            btn_right.setVisibility(View.VISIBLE);
        }

        // A no-op listener makes the background layout take clicks, so they are not passed on to
        // whatever lies beneath it.
        Mainrellayout.setOnClickListener(EmptyClickListeners.NO_OP);
        btn_left.setOnClickListener(new LeftClickListener(this));
        btn_right.setOnClickListener(new RightClickListener(this));
        btn_signature.setOnClickListener(new SignatureClickListener(this));
        btn_donesave.setOnClickListener(new DoneSaveClickListener(this));

    }

    /**
     * Always returns a new bitmap exactly 1080 pixels wide.
     */
    public Bitmap compress_img(Bitmap bitmap) {
        // Scale to a width of 1080 while keeping the aspect ratio
        int rightnewwidth = 1080;
        double rightoldHeight = bitmap.getHeight();
        double rightoldwidth = bitmap.getWidth();
        // rightnewwidth is divided by a double, so the division is not integer division. A 612 ×
        // 792 bitmap gives 1080 / 612 × 792 ≈ 1397.6, which is cut to 1397.
        int rightnewHeight = (int) (rightnewwidth / rightoldwidth * rightoldHeight);
        Bitmap compress_Bitmap = Bitmap.createScaledBitmap(bitmap, rightnewwidth, rightnewHeight, true);
        return compress_Bitmap;
    }

    // Crops away the fully transparent borders of the bitmap
    public Bitmap createTrimmedBitmap(Bitmap bmp) {
        // Only a pixel whose int value is 0 counts as empty, so a pixel with zero alpha but
        // nonzero colour still counts as content. If no pixel is nonzero, none of the loops
        // breaks, the bounds keep their starting values, and the whole bitmap is returned at full
        // size.
        int imgHeight = bmp.getHeight();
        int imgWidth = bmp.getWidth();
        int smallX = 0;
        int largeX = imgWidth;
        int smallY = 0;
        int largeY = imgHeight;
        int firstX, lastX;
        int firstY, lastY;
        int[] pixels = new int[imgWidth * imgHeight];

        bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        // Scans column by column from the left, top to bottom, and stops at the first column that
        // holds any content.
        outer:
        for (firstX = 0; firstX < bmp.getWidth(); firstX++) {
            for (int y = 0; y < bmp.getHeight(); y++) {
                if (pixels[firstX + bmp.getWidth() * y] != 0) {
                    smallX = firstX;
                    break outer;
                }
            }
        }

        // The top edge search starts at smallX, because columns to the left of it were already
        // found empty.
        outer:
        for (firstY = 0; firstY < bmp.getHeight(); firstY++) {
            for (int x = smallX; x < bmp.getWidth(); x++) {
                if (pixels[x + bmp.getWidth() * firstY] != 0) {
                    smallY = firstY;
                    break outer;
                }
            }
        }

        // Scans from the right edge towards smallX, and within each column from the bottom up to
        // smallY, to find the rightmost column with content.
        outer:
        for (lastX = bmp.getWidth() - 1; lastX >= smallX; lastX--) {
            for (int y = bmp.getHeight() - 1; y >= smallY; y--) {
                if (pixels[lastX + bmp.getWidth() * y] != 0) {
                    largeX = lastX;
                    break outer;
                }
            }
        }

        // Scans rows upward from the bottom to find the lowest row with content, looking only at
        // columns from smallX onwards.
        outer:
        for (lastY = bmp.getHeight() - 1; lastY >= smallY; lastY--) {
            for (int x = bmp.getWidth() - 1; x >= smallX; x--) {
                if (pixels[x + bmp.getWidth() * lastY] != 0) {
                    largeY = lastY;
                    break outer;
                }
            }
        }

        // createBitmap copies the region that starts at (smallX, smallY) with size largeX − smallX
        // by largeY − smallY, taken from the unchanged source bitmap.
        bmp = Bitmap.createBitmap(bmp, smallX, smallY, largeX - smallX, largeY - smallY);

        return bmp;
    }

    /**
     * Binds the views of activity_addsigneture. The two static layouts are replaced each time an
     * instance calls this.
     */
    public void findbyids() {
        btn_donesave = (ImageView) findViewById(R.id.donebtnrel);
        custmocardimg = (ImageView) findViewById(R.id.custmocardimg);
        frame_output = (RelativeLayout) findViewById(R.id.frame_output);
        btn_left = (ImageView) findViewById(R.id.left_btn);
        btn_right = (ImageView) findViewById(R.id.right_btn);
        btn_signature = (ImageView) findViewById(R.id.signature_btn);
        rl_mainrel = (RelativeLayout) findViewById(R.id.mainrel);
        Mainrellayout = (RelativeLayout) findViewById(R.id.Mainrellayout);

    }

    /**
     * Fills FilePathStrings and FileNameStrings with the saved signature images, newest first, so
     * that index i in both arrays refers to the same file. setrecyclerview and the item click in
     * signature_dialog depend on that order.
     */
    public void getallImages() {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + AppHelper.Imagefolderpath);
        if (!mediaStorageDir.exists())
            mediaStorageDir.mkdirs();
        file_pdfallimg = new File(String.valueOf(mediaStorageDir));

        if (file_pdfallimg.isDirectory()) {
            listFile = file_pdfallimg.listFiles();
            // Newest files first
            Arrays.sort(listFile, new Comparator() {

                // Compares lastModified so that the larger, newer time sorts first, and equal
                // times compare as 0.
                public int compare(Object o1, Object o2) {
                    if (((File) o1).lastModified() > ((File) o2).lastModified()) {
                        return -1;
                    } else if (((File) o1).lastModified() < ((File) o2).lastModified()) {
                        return +1;
                    } else {
                        return 0;
                    }
                }

            });
            // Both arrays are rebuilt from the sorted list every time the signature dialog opens.
            FilePathStrings = new String[listFile.length];
            FileNameStrings = new ArrayList<String>(listFile.length);

            // Go through all Files

            for (int i = 0; i < listFile.length; i++) {
                // Get the path of the image file
                FilePathStrings[i] = listFile[i].getAbsolutePath();
                // Get the name image file
                FileNameStrings.add(listFile[i].getName());
            }
        }
    }

    /**
     * Asks whether to save the current page before moving to the previous one. It shares the
     * page_save_dialog layout with rightshowAlertDialog, and only the listeners differ.
     */
    public void leftshowAlertDialog() {
        LayoutInflater factory = getLayoutInflater();
        final View chngeView = factory.inflate(R.layout.page_save_dialog, null);
        final TextView Yes_del = (TextView) chngeView.findViewById(R.id.Yes_del);
        final TextView No_del = (TextView) chngeView.findViewById(R.id.No_del);

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(SignetureActivity.this);
        alertBuilder.setView(chngeView);
        alertBuilder.setCancelable(true);

        final AlertDialog dialog = alertBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


        Yes_del.setOnClickListener(new LeftYesListener(this, dialog));
        No_del.setOnClickListener(new LeftNoListener(this, dialog));
    }

    /**
     * finish after super is harmless when the activity is already finishing, and it closes the
     * activity even if super did not.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDelete() {

    }

    @Override
    public void onEdit(View mainImageView, String string_data) {

    }

    @Override
    public void onDoubleTap() {

    }

    /**
     * Every sticker's border is hidden when a touch begins on any sticker.
     */
    @Override
    public void onTouchDown(View mainImageView) {
        removeImageViewControll();
    }

    @Override
    public void onTouchUp(View mainImageView) {

    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the same size, crops the empty border and then
     * scales the result to a width of 1080, the same width as the page bitmaps. The view needs a
     * nonzero width and height, because createBitmap throws on zero.
     */
    public Bitmap onsave(View backlayout) {
        Bitmap returnedBitmap = null;
        returnedBitmap = Bitmap.createBitmap(backlayout.getWidth(), backlayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        backlayout.draw(canvas);
        Bitmap temp = createTrimmedBitmap(returnedBitmap);
        Bitmap returnedBitmap2 = compress_img(temp);

        return returnedBitmap2;
    }

    /**
     * Runs on the scan task's background thread. On success it returns the shared bitmapArrayList,
     * and it returns null when the PDF has 100 or more pages or when any exception is thrown.
     */
    public ArrayList<Bitmap> pdfToBitmap(File pdfFile) {
        try {
            PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY));

            Bitmap bitmap;
            final int pageCount = renderer.getPageCount();

            // Files of 100 pages or more are rejected before any page is rendered, so the list
            // stays empty.
            if (pageCount < 100) {
                for (int i = 0; i < pageCount; i++) {
                    PdfRenderer.Page page = renderer.openPage(i);

                    // densityDpi / 72 is integer division, so the factor is cut first. At 420 dpi
                    // it is 5, and a 612 pt wide page renders 3060 pixels wide. At 120 dpi the
                    // factor is 1.
                    int width = getResources().getDisplayMetrics().densityDpi / 72 * page.getWidth();
                    int height = getResources().getDisplayMetrics().densityDpi / 72 * page.getHeight();
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);


                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    // Pages are appended to the shared list rather than to a local one. onCreate
                    // clears the list first so a recreated screen does not keep old pages. Each is
                    // kept at the width of 1080 that the screen shows and a signed page is saved
                    // at, not at its full rendered size.
                    bitmapArrayList.add(compress_img(bitmap));
                    page.close();

                }
                renderer.close();
            } else {
                // This runs on the scan task's background thread, so the message and closing the
                // screen go to the main thread.
                runOnUiThread(() -> {
                    Toast.makeText(this, "PDF is to large", Toast.LENGTH_SHORT).show();
                    onBackPressed();
                });
                return null;

            }

            // The caller in GetStatusTask_scan ignores this return value and reads bitmapArrayList
            // directly.
            return bitmapArrayList;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * The same page-save prompt as leftshowAlertDialog, used before moving to the next page.
     */
    public void rightshowAlertDialog() {
        LayoutInflater factory = getLayoutInflater();
        final View chngeView = factory.inflate(R.layout.page_save_dialog, null);
        final TextView Yes_del = (TextView) chngeView.findViewById(R.id.Yes_del);
        final TextView No_del = (TextView) chngeView.findViewById(R.id.No_del);

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(SignetureActivity.this);
        alertBuilder.setView(chngeView);
        alertBuilder.setCancelable(true);

        final AlertDialog dialog = alertBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        Yes_del.setOnClickListener(new RightYesListener(this, dialog));
        No_del.setOnClickListener(new RightNoListener(this, dialog));
    }

    /**
     * Asks for a file name for the signed PDF. The typed EditText goes to SaveNameListener along
     * with the dialog.
     */
    public void saveDialog() {
        LayoutInflater factory = getLayoutInflater();
        final View chngeView = factory.inflate(R.layout.save_dialog, null);
        TextView No_btn = (TextView) chngeView.findViewById(R.id.No_btn);
        TextView save_btn = (TextView) chngeView.findViewById(R.id.save_btn);
        EditText Addtext = (EditText) chngeView.findViewById(R.id.Addtext);

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(SignetureActivity.this);
        alertBuilder.setView(chngeView);
        alertBuilder.setCancelable(true);

        final AlertDialog dialog = alertBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


        No_btn.setOnClickListener(new DismissDialogListener(dialog));
        // The listener reads the name from Addtext when it is clicked, not when the dialog is
        // built.
        save_btn.setOnClickListener(new SaveNameListener(this, Addtext, dialog));
    }

    /**
     * Needs getallImages to have run, because it reads FilePathStrings. With no images, no adapter
     * is set and the grid stays empty.
     */
    public void setrecyclerview() {
        if (FilePathStrings.length != 0) {
            rv_Signatures.setLayoutManager(new GridLayoutManager(this.getApplicationContext(), 2));
            dialogImageListAdapter = new DialogImageListAdapter(this, FilePathStrings);

            rv_Signatures.setAdapter(dialogImageListAdapter);
        }
    }

    /**
     * Opens the signature picker. It lists the saved images, places the tapped one as a sticker,
     * and offers a button that opens the drawing pad.
     */
    public void signature_dialog() {
        LayoutInflater factory = getLayoutInflater();
        final View chngeView = factory.inflate(R.layout.add_signature, null);
        // The field is replaced by the dialog's own RecyclerView each time the picker opens.
        rv_Signatures = (RecyclerView) chngeView.findViewById(R.id.Signature_recycler_view);

        RelativeLayout AddCreate_Signature = chngeView.findViewById(R.id.addnewsign);

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(SignetureActivity.this);
        alertBuilder.setView(chngeView);
        alertBuilder.setCancelable(true);

        final AlertDialog dialog = alertBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // The file list is loaded after show, so the grid can fill after the dialog is already
        // visible.
        getallImages();
        setrecyclerview();
        AddCreate_Signature.setOnClickListener(new NewSignatureClickListener(this, dialog));

        rv_Signatures.addOnItemTouchListener(
                new RecyclerItemClickListener(this, rv_Signatures, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // position indexes FilePathStrings, and that order matches the adapter
                        // only because both were built from the same newest-first sort.
                        Drawable dra = Drawable.createFromPath(FilePathStrings[position]);
                        AppHelper.dra = null;
                        AppHelper.dra =  dra;
                        // The generated string becomes the sticker's text, and AddImageSticker
                        // sets that text fully transparent.
                        String Strval = TextGenerator.generate("ss",position);
                        AddImageSticker(Strval);
                        dialog.cancel();

                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));

    }

    /**
     * Saves the signed pages as a PDF while a progress dialog that cannot be cancelled is shown.
     * str_savepdf_name must be set to a non-null value before execute.
     */
    public class GetStatusTask extends AsyncTask<String, Void, String> {
        @Override
        public String doInBackground(String... params) {

            // An empty name skips PDF creation, so aBoolean stays false and the screen stays
            // without opening the results screen.
            if (!str_savepdf_name.equals("")) {
                // Runs off the UI thread, so CreatePDF must not touch views.
                CreatePDF(str_savepdf_name);
            }

            return null;
        }

        @Override
        public void onPostExecute(String result) {
            // On success the results screen opens with the "Sign Pdf" folder and the activity
            // finishes. Otherwise a message says so and the screen stays, with its signed pages.
            if (aBoolean == true) {
                Intent intent = new Intent(SignetureActivity.this, CreatedDataActivity.class);
                intent.putExtra("Foldername", "Sign Pdf");
                startActivity(intent);
                finish();

            } else {
                Toast.makeText(SignetureActivity.this, R.string.smthWentWrong, Toast.LENGTH_SHORT).show();
            }
            // Dismissed on both outcomes, after finish or the toast.
            progressDialog.dismiss();

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(SignetureActivity.this);
            progressDialog.setMessage("Please Wait....");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Renders the source PDF into bitmapArrayList in the background, then shows the first page and
     * sets the arrows on the UI thread.
     */
    public class GetStatusTask_scan extends AsyncTask<String, Void, String> {
        @Override
        public String doInBackground(String... params) {

            try {
                // A failed or rejected render leaves the list empty, and onPostExecute treats that
                // as an unsupported file.
                pdfToBitmap(getpdf_path);

            } catch (Exception e) {
                e.printStackTrace();
            }


            return null;
        }

        @Override
        public void onPostExecute(String result) {
            try {
                if (bitmapArrayList.size() > 0) {
                    // Page bitmaps are already 1080 wide, so this produces a copy of the same
                    // size.
                    Bitmap compress_img = compress_img(bitmapArrayList.get(0));
                    custmocardimg.setImageBitmap(compress_img);


                    // Zero or one page hides both arrows. More pages show only the forward arrow,
                    // because the first page is on screen.
                    if (bitmapArrayList.size() == 0 || bitmapArrayList.size() == 1) {
                        btn_left.setVisibility(View.GONE);
                        btn_right.setVisibility(View.GONE);
                    } else if (bitmapArrayList.size() == 1) {
                        btn_left.setVisibility(View.GONE);
                        btn_right.setVisibility(View.GONE);
                    } else {
                        btn_left.setVisibility(View.GONE);
                        btn_right.setVisibility(View.VISIBLE);
                    }
                } else {
                    // This branch is also reached when a PDF of 100 or more pages was rejected,
                    // because that path adds nothing to the list.
                    progressDialog.dismiss();
                    Toast.makeText(SignetureActivity.this, "File not Supported", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                progressDialog.dismiss();
                Toast.makeText(SignetureActivity.this, "File not Supported", Toast.LENGTH_SHORT).show();
            }
            // Runs on every path, so the dialog closes even after the error branches have already
            // dismissed it.
            progressDialog.dismiss();

        }

        /**
         * Created on the thread that called execute, which is onCreate, before findbyids has run.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(SignetureActivity.this);
            progressDialog.setMessage("Please Wait....");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
