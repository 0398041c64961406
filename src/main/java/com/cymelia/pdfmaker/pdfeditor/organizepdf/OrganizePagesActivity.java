/*
 * Shows the pages of a PDF as a draggable thumbnail grid and writes a new PDF in the order the
 * user leaves them. onCreate reads the source path from the "PATH" extra and starts
 * LoadPageThumbnails, which renders the pages to JPEGs in a temporary folder and fills pdfPages.
 * The adapter receives that same list, so drags reorder the grid and the save order together. The
 * done button turns the list into page numbers for SaveOrganizedPages, which copies those pages
 * with PDFBox into a timestamped file and opens the result screen; onDestroy empties the temporary
 * folder.
 */
package com.cymelia.pdfmaker.pdfeditor.organizepdf;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import app.files.FileUtils2;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity;
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.pdfutil.CustomTypefaceSpan;

public class OrganizePagesActivity extends BaseActivity {

    /**
     * Pages in display order. It is filled on the background thread of LoadPageThumbnails, then
     * shared by reference with the adapter, and drag moves reorder it in place.
     */
    private final List<PDFPage> pdfPages = new ArrayList<>();
    /**
     * Source PDF path from the launching intent; SaveOrganizedPages reads it again when building
     * the output.
     */
    private String pdfFilePath;
    /**
     * Temporary folder for page thumbnails under external storage Pictures; the loader creates it
     * and onDestroy empties it.
     */
    private String allPdfPictureDir;

    /**
     * These static forwarders let the hint button lambda and OrganizeClickListener reach the
     * private handlers below.
     */
    public static void onGuideClick(OrganizePagesActivity activity, SharedPreferences preferences, View view) {
        activity.animateOutOrganizeHint(preferences, view);
    }

    public static void onToolbarNavigate(OrganizePagesActivity activity, View view) {
        activity.navigateBack(view);
    }

    public static void onSaveClicked(OrganizePagesActivity activity, View view) {
        activity.startSaveOrganizedPages(view);
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.topAppBar);
        toolbar.setNavigationOnClickListener(new OrganizeClickListener(this, 1));
        Typeface myCustomFont = Typeface.create(ResourcesCompat.getFont(this, R.font.font_bold_text), Typeface.BOLD);
        SpannableStringBuilder spannable = new SpannableStringBuilder("Organize ");
        spannable.setSpan(
                new CustomTypefaceSpan(myCustomFont),
                0,
                spannable.length(),
                0
        );
        TextView toolbarTitle = findViewById(R.id.topAppBarTitle);
        // This is appended after the span is set, so the span's range was fixed to the length of
        // "Organize " at that point.
        spannable.append("pdf");
        toolbarTitle.setText(spannable);
    }

    /**
     * Hides the first-run hint panel, then animates it up by its own height while fading it out.
     * When the animation ends, prefs_organize_pages is stored as false, so clicks() keeps the
     * panel hidden on later visits.
     */
    private void animateOutOrganizeHint(SharedPreferences sharedPreferences, View view) {
        findViewById(R.id.constraintLayout3).setVisibility(View.GONE);
        findViewById(R.id.constraintLayout3).animate().translationY(-findViewById(R.id.constraintLayout3).getHeight()).alpha(0.0f).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationEnd(Animator animation) {
                findViewById(R.id.constraintLayout3).setVisibility(View.GONE);
                sharedPreferences.edit().putBoolean("prefs_organize_pages", false).apply();
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
    }

    /**
     * Snapshots the current order as page numbers and starts the save task. The task's constructor
     * shows the progress dialog on this UI thread before execute runs.
     */
    private void startSaveOrganizedPages(View view) {
        new SaveOrganizedPages(getOrganizedPages(pdfPages)).execute();
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    /**
     * Shows the hint panel unless prefs_organize_pages has been stored as false (it defaults to
     * true), and wires the hint and done buttons.
     */
    public void clicks() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (defaultSharedPreferences.getBoolean("prefs_organize_pages", true)) {
            findViewById(R.id.constraintLayout3).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.constraintLayout3).setVisibility(View.GONE);
        }
        findViewById(R.id.hintButton).setOnClickListener(v -> onGuideClick(this, defaultSharedPreferences, v));
        findViewById(R.id.doneButton).setOnClickListener(new OrganizeClickListener(this, 0));
    }

    /**
     * Maps display order to 1-based source page numbers. For example, pages shown as 3, 1, 2 give
     * [3, 1, 2], which SaveOrganizedPages turns into source indexes 2, 0, 1. An empty list gives
     * an empty result.
     */
    public List<Integer> getOrganizedPages(List<PDFPage> list) {
        ArrayList<Integer> organizedPages = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            organizedPages.add(list.get(i).getPageNumber());
        }
        return organizedPages;
    }

    @Override
    public void onBackPressed() {
        // Counts the back action in the shared action counter before normal back handling.
        MyApplication.actionCount++;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        defaultSharedPreferences.getString("Locale.Helper.Selected.Language", Locale.getDefault().getLanguage().toLowerCase(Locale.getDefault()));
        setContentView(R.layout.activity_organize_pages);
        initToolbar();
        // Fixed path under external storage; the loader creates it and onDestroy clears its
        // contents.
        this.allPdfPictureDir = Environment.getExternalStorageDirectory() + "/Pictures/AllPdf/tmp/";
        this.pdfFilePath = getIntent().getStringExtra("PATH");
        // Thumbnails load off the UI thread; the grid, adapter and drag handling are only set up
        // when loading finishes.
        new LoadPageThumbnails().execute(this.pdfFilePath);
        clicks();
        FileUtils2.logEvent("OrganizePagesActivity", "OrganizePagesActivityCreated");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the thumbnail JPEGs; deleteFiles leaves the folder itself in place.
        PdfDataUtils.deleteFiles(this.allPdfPictureDir);
    }

    /**
     * Renders the pages of the PDF at the given path to JPEG thumbnails on a background thread,
     * then, on the UI thread, binds the results to a draggable grid.
     */
    public class LoadPageThumbnails extends AsyncTask<String, Void, Void> {

        /**
         * Created with the task; it receives pdfPages only in onPostExecute, before being attached
         * to the RecyclerView.
         */
        PdfDataOrganizePagesAdapter pdfDataOrganizePagesAdapter = new PdfDataOrganizePagesAdapter();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(String... strArr) {
            try {
                // Loading starts only after a three-second pause; an interrupt is just logged and
                // loading continues.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            PdfiumCore pdfiumCore = new PdfiumCore(OrganizePagesActivity.this);
            Uri fromFile = Uri.fromFile(new File(strArr[0]));
            try {
                // Pdfium opens the file through a read-only descriptor from the content resolver.
                // Any exception here or in the loop ends loading, keeping whatever pages were
                // already added.
                PdfDocument pdfDocument = pdfiumCore.newDocument(OrganizePagesActivity.this.getContentResolver().openFileDescriptor(fromFile, "r"), null);
                int pageCount = pdfiumCore.getPageCount(pdfDocument);
                File file = new File(allPdfPictureDir);
                // A failed mkdirs only shows a toast; the loop still goes on to write into the
                // folder.
                if (!file.exists() && !file.mkdirs()) {
                    Toast.makeText(OrganizePagesActivity.this, R.string.failed_to_create_directory, Toast.LENGTH_SHORT).show();
                }
                for (int i = 0; i < pageCount; i++) {
                    // Each thumbnail is named by the current time in milliseconds.
                    String str = allPdfPictureDir + System.currentTimeMillis() + ".jpg";
                    FileOutputStream fileOutputStream = new FileOutputStream(str);
                    pdfiumCore.openPage(pdfDocument, i);
                    // Half the page size in PDF points: a 612 x 792 page gives a 306 x 396 bitmap,
                    // and integer division drops an odd half point.
                    int width = pdfiumCore.getPageWidthPoint(pdfDocument, i) / 2;
                    int height = pdfiumCore.getPageHeightPoint(pdfDocument, i) / 2;
                    try {
                        // RGB_565 stores two bytes per pixel, half of ARGB_8888.
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                        try {
                            // Renders the whole page scaled into the bitmap and writes it as JPEG
                            // at quality 50. An OutOfMemoryError during rendering or compression
                            // is ignored, and the page is still listed.
                            pdfiumCore.renderPageBitmap(pdfDocument, bitmap, i, 0, 0, width, height, true);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
                        } catch (OutOfMemoryError ignored) {
                        }
                    } catch (OutOfMemoryError e2) {
                        // Reached only when allocating the bitmap itself fails.
                        Toast.makeText(OrganizePagesActivity.this, R.string.failed_to_create_bitmap, Toast.LENGTH_LONG).show();
                        e2.printStackTrace();
                        // the page is listed here and once more below, consuming the next index
                        pdfPages.add(new PDFPage(i + 1, Uri.fromFile(new File(str))));
                        i++;
                    }
                    fileOutputStream.close();
                    // Page numbers are 1-based, and the URI points at this page's JPEG file.
                    pdfPages.add(new PDFPage(i + 1, Uri.fromFile(new File(str))));
                }
                pdfiumCore.closeDocument(pdfDocument);
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Hands over the same list object, so later moves on pdfPages are what the adapter
            // displays. PdfDataUtils.isTablet always returns false, so the grid gets 3 columns.
            pdfDataOrganizePagesAdapter.setPdfPageList(pdfPages);
            ((RecyclerView) findViewById(R.id.ed_mg_pdf_list)).setLayoutManager(new GridLayoutManager(OrganizePagesActivity.this, PdfDataUtils.isTablet() ? 6 : 3));
            findViewById(R.id.Progressbar).setVisibility(View.GONE);
            ((RecyclerView) findViewById(R.id.ed_mg_pdf_list)).setAdapter(pdfDataOrganizePagesAdapter);
            // 0 is View.VISIBLE; the done button is shown once the grid is ready.
            findViewById(R.id.doneButton).setVisibility(0);
            // Drag flags 15 combine UP, DOWN, LEFT and RIGHT (1|2|4|8), so pages can move across
            // the grid in any direction. Swipe flags 0 turn swiping off, which is why onSwiped
            // does nothing.
            new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(15, 0) {
                @Override
                public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    super.clearView(recyclerView, viewHolder);
                }

                @Override
                public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder target, int i2, int i3, int i4) {
                    // Mirrors the drag in the shared list. Moving position 0 to 2 in [A, B, C]
                    // removes A to give [B, C], then inserts it at 2 for [B, C, A]; the adapter is
                    // told of the same move.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    int adapterPosition2 = target.getAdapterPosition();
                    pdfPages.add(adapterPosition2, pdfPages.remove(adapterPosition));
                    pdfDataOrganizePagesAdapter.notifyItemMoved(adapterPosition, adapterPosition2);
                    super.onMoved(recyclerView, viewHolder, i, target, i2, i3, i4);
                }

                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
                    return true;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                }
            }).attachToRecyclerView(findViewById(R.id.ed_mg_pdf_list));
        }
    }

    /**
     * Builds the organized PDF. The constructor shows a non-cancelable progress dialog on the
     * calling thread, doInBackground copies the chosen pages in order, and onPostExecute either
     * reports failure or opens the result screen.
     */
    public class SaveOrganizedPages extends AsyncTask<Void, Integer, Void> {

        final Dialog dialog;
        /**
         * Output path; it is set to null when saving throws, which onPostExecute treats as
         * failure.
         */
        String organizeFilePath;
        private final String allPdfDocuments = Environment.getExternalStorageDirectory() + "/Download/PDFTools/OrganizePDFs/";
        private final List<Integer> organizedPages;
        /**
         * Taken once from the list size and used as the divisor for the progress percentage.
         */
        private final int numPages;

        public SaveOrganizedPages(List<Integer> list) {
            this.organizedPages = list;
            this.numPages = list.size();
            // Changes the status bar color and clears its light-icons flag while the dialog is up.
            PdfDataUtils.setLightStatusBar(OrganizePagesActivity.this);
            dialog = new Dialog(OrganizePagesActivity.this);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.progress_dialog_layout);
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(OrganizePagesActivity.this, (int) R.drawable.round_corner_dialog));
            // The dialog is 90% of the screen width wide; -2 is WRAP_CONTENT for its height.
            dialog.getWindow().setLayout((int) (OrganizePagesActivity.this.getResources().getDisplayMetrics().widthPixels * 0.9), -2);
            ((AppCompatTextView) dialog.findViewById(R.id.processName)).setText("Organize PDF");
            ((ProgressBar) dialog.findViewById(R.id.Progressbar)).setProgress(0);
            MyApplication.actionCount++;
            dialog.show();
        }

        @Override
        public Void doInBackground(Void... voidArr) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(OrganizePagesActivity.this);
            // Read before the work starts; when true, a first-page thumbnail of the new file is
            // also generated.
            boolean gridViewEnabled = prefs.getBoolean("prefs_grid_view_enabled", false);
            try {
                final File allPdfDocumentsFile = new File(allPdfDocuments);
                final File pdfFile = new File(pdfFilePath);
                // Locale.US keeps the digits fixed whatever the device language, and the hyphens
                // keep colons out of the file name.
                String str = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US).format(new Date());
                organizeFilePath = allPdfDocuments + "Organized_" + str + ".pdf";
                if (!allPdfDocumentsFile.exists() && !allPdfDocumentsFile.mkdirs()) {
                    Toast.makeText(OrganizePagesActivity.this, R.string.failed_to_create_directory, Toast.LENGTH_SHORT).show();
                }
                // set up the PDF resource loader once with the application context
                Context context = OrganizePagesActivity.this;
                PDFBoxResourceLoader.init(context.getApplicationContext());
                final PDDocument sourceDocument = PDDocument.load(pdfFile);
                final PDDocument organizedDocument = new PDDocument();
                for (int i = 0; i < numPages && !isCancelled(); i++) {
                    // Page numbers are 1-based, so 1 is subtracted to index the source document;
                    // the loop stops early if the task is cancelled.
                    organizedDocument.addPage(sourceDocument.getPage(this.organizedPages.get(i) - 1));
                    // Reports how many pages have been copied so far to onProgressUpdate.
                    publishProgress(i + 1);
                }
                // The source stays open until the new file is written, because the added pages
                // come from it.
                organizedDocument.save(new File(organizeFilePath));
                sourceDocument.close();
                organizedDocument.close();
                if (gridViewEnabled) {
                    PdfDataUtils.generatePDFThumbnail(OrganizePagesActivity.this, organizeFilePath);
                }
                // Registers the new file with the media scanner as application/pdf.
                MediaScannerConnection.scanFile(OrganizePagesActivity.this, new String[]{organizeFilePath}, new String[]{"application/pdf"}, null);
            } catch (Exception e) {
                e.printStackTrace();
                organizeFilePath = null;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The dialog is dismissed on both success and failure.
            dialog.dismiss();
            if (organizeFilePath == null) {
                Toast.makeText(OrganizePagesActivity.this, R.string.smthWentWrong, Toast.LENGTH_SHORT).show();
                return;
            }
            // On success, the result screen opens and this activity finishes, so Back does not
            // return here.
            Intent intent = new Intent(OrganizePagesActivity.this, CreatedDataActivity.class);
            intent.putExtra("Foldername", "Organize Pdf");
            intent.putExtra("isFileOpen", true);
            OrganizePagesActivity.this.startActivity(intent);
            OrganizePagesActivity.this.finish();
        }

        @Override
        public void onProgressUpdate(Integer... numArr) {
            super.onProgressUpdate(numArr);
            if (dialog.isShowing()) {
                // Percent of pages copied: with 3 of 8 pages done, 3 * 100.0f gives 300, and 300 /
                // 8 gives 37 by integer division.
                int intValue = (int) (numArr[0] * 100.0f) / numPages;
                ((ProgressBar) dialog.findViewById(R.id.Progressbar)).setProgress(intValue);
                ((TextView) dialog.findViewById(R.id.progressPercentage)).setText(intValue + "%");
            }
        }
    }
}
