/*
 * Rotates all pages, or a typed list of pages, of the PDF whose path arrives in the "PATH" intent
 * extra, and saves the result as a new timestamped file in a RotatePDFs folder. onCreate makes
 * that folder, fills the header with the page count, name and modified date, then wires the radio
 * groups and buttons. The radio listeners store the angle in rotation_Value and the mode in
 * selectPage. The rotate button checks the page text and starts RotatePagesAsync, which reads
 * those fields plus dir, filepath and isCanceled. The task edits each chosen page's /Rotate entry
 * with iText, writes a copy through PdfStamper, then opens the created-files screen.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import androidx.core.content.res.ResourcesCompat;
import app.files.FileUtils2;
import app.pdfutil.AppUtils;
import app.pdfutil.CustomTypefaceSpan;
import androidx.core.content.ContextCompat;
import base.BaseActivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity;
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RotatePdfActivity extends BaseActivity {
    private AppCompatEditText etPageNumber;
    /**
     * Output folder, made in onCreate; every result file is written into it.
     */
    private File dir;
    /**
     * File name of the latest output, set by doInBackground and reused by onPostExecute to rebuild
     * the path for cleanup.
     */
    private String destination;
    private String filepath;
    /**
     * Angle added to each chosen page: 0, 90, 180 or -90 from the rotation group; stays 0 if no
     * button is picked.
     */
    private int rotation_Value = 0;
    /**
     * True when only the pages typed in etPageNumber are rotated, false for all pages.
     */
    private boolean selectPage = false;
    /**
     * Set by the dialog's Cancel button and checked once per page in the rotation loop.
     */
    private boolean isCanceled = false;
    private ProgressDialog progressDialog;
    /**
     * Kept so the Cancel handler can call cancel(true) on the running task.
     */
    private RotatePagesAsync rotatePagesAsync;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        defaultSharedPreferences.getString("Locale.Helper.Selected.Language", Locale.getDefault().getLanguage().toLowerCase(Locale.getDefault()));
        setContentView(R.layout.activity_rotate);

        initToolbar();

        // If mkdirs fails, setup only shows a toast and carries on.
        dir = new File(HomeActivity.rootFolderName + "/RotatePDFs");
        if (!dir.exists() && !dir.mkdirs()) {
            Toast.makeText(this, getString(R.string.unable_to_create_directory), Toast.LENGTH_SHORT).show();
        }

        initView();
        clicks();
        FileUtils2.logEvent("RotatePdfActivity", "RotatePdfActivityCreated");
    }


    private void initToolbar() {
        Typeface font = Typeface.create(ResourcesCompat.getFont(this, R.font.font_medium), Typeface.BOLD);
        SpannableStringBuilder ssb = new SpannableStringBuilder("Rotate ");
        ssb.setSpan(new CustomTypefaceSpan(font), 0, ssb.length(), 0);
        ssb.append("PDF");
        ((TextView) findViewById(R.id.toolbarTitle)).setText(ssb);
    }

    public void clicks() {
        Typeface regularFont = ResourcesCompat.getFont(this, R.font.font_regular);
        ((RadioGroup) findViewById(R.id.options_rotation)).setOnCheckedChangeListener((group, checkedId) -> handleRotationChecked(regularFont, group, checkedId));
        ((RadioGroup) findViewById(R.id.selectpageoptions)).setOnCheckedChangeListener((group, checkedId) -> handlePageRangeChecked(regularFont, group, checkedId));
        findViewById(R.id.rotatepdf).setOnClickListener(new ActivityClickListener(this, 1));
    }


    public void initView() {
        findViewById(R.id.setVisibility_pdfnamemap).setLayerType(View.LAYER_TYPE_HARDWARE, null);
        ((Toolbar) findViewById(R.id.tool_bar)).setNavigationOnClickListener(new ActivityClickListener(this, 0));
        etPageNumber = (AppCompatEditText) findViewById(R.id.etPageNumber);
        // The activity needs a "PATH" string extra holding the PDF's file path.
        filepath = getIntent().getExtras().getString("PATH");
        // Takes the text between the last '/' and the last '.', e.g. "/docs/report.pdf" gives
        // "report"; with no '.' in the path, substring throws.
        String filename = filepath.substring(filepath.lastIndexOf("/") + 1, filepath.lastIndexOf("."));
        PdfReader reader;
        int pages = 0;
        // The file is read here only for its page count; on an IOException pages stays 0 and the
        // header says "total 0 pages".
        try {
            reader = new PdfReader(filepath);
            pages = reader.getNumberOfPages();
        } catch (IOException e) {
            e.printStackTrace();
        }
        TextView tvTotalPages = ((TextView) findViewById(R.id.filePages));
        StringBuilder totalPages = new StringBuilder();
        totalPages.append("This PDF has total ");
        totalPages.append(pages);
        // Singular only for exactly one page: 1 gives "1 page", while 0 or 5 give "pages".
        totalPages.append(pages == 1 ? " page" : " pages");
        tvTotalPages.setText(totalPages.toString());
        ((TextView) findViewById(R.id.tv_file_name_Edit_Text)).setText(filename);
        File file = new File(filepath);
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String dateString = sdf.format(new Date(file.lastModified()));
        ((TextView) findViewById(R.id.edit_text_Date)).setText(dateString);
    }

    @Override
    public void onBackPressed() {
        // Counts back presses in a shared static counter before the normal back handling.
        MyApplication.backPressCount++;
        super.onBackPressed();
    }

    /**
     * Listens to the page-options group and reads its range buttons.
     */
    private void handlePageRangeChecked(Typeface regularFont, RadioGroup buttonView, int isChecked) {
        // The passed group and id are ignored; both buttons are read directly, and the checked one
        // is bolded, sets selectPage and shows or hides the page-range input.
        if (((RadioButton) findViewById(R.id.rb_page_range)).isChecked()) {
            ((RadioButton) findViewById(R.id.rb_all_Pages)).setTypeface(regularFont, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.rb_page_range)).setTypeface(regularFont, Typeface.BOLD);
            selectPage = true;
            findViewById(R.id.idpagerange).setVisibility(View.VISIBLE);
        }
        if (((RadioButton) findViewById(R.id.rb_all_Pages)).isChecked()) {
            ((RadioButton) findViewById(R.id.rb_all_Pages)).setTypeface(regularFont, Typeface.BOLD);
            ((RadioButton) findViewById(R.id.rb_page_range)).setTypeface(regularFont, Typeface.NORMAL);
            selectPage = false;
            findViewById(R.id.idpagerange).setVisibility(View.GONE);
        }
    }


    /**
     * Listens to the rotation group and sets the angle from its buttons.
     */
    private void handleRotationChecked(Typeface regularFont, RadioGroup buttonView, int isChecked) {
        // Each block reads one button, bolds it and un-bolds the other three; only the checked
        // button changes rotation_Value.
        if (((RadioButton) findViewById(R.id.rb0)).isChecked()) {
            ((RadioButton) findViewById(R.id.rb0)).setTypeface(regularFont, Typeface.BOLD);
            ((RadioButton) findViewById(R.id.rb90)).setTypeface(regularFont, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.rb180)).setTypeface(regularFont, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.rb270)).setTypeface(regularFont, Typeface.NORMAL);
            rotation_Value = 0;
        }
        if (((RadioButton) findViewById(R.id.rb90)).isChecked()) {
            ((RadioButton) findViewById(R.id.rb0)).setTypeface(regularFont, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.rb90)).setTypeface(regularFont, Typeface.BOLD);
            ((RadioButton) findViewById(R.id.rb180)).setTypeface(regularFont, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.rb270)).setTypeface(regularFont, Typeface.NORMAL);
            rotation_Value = 90;
        }
        if (((RadioButton) findViewById(R.id.rb180)).isChecked()) {
            ((RadioButton) findViewById(R.id.rb0)).setTypeface(regularFont, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.rb90)).setTypeface(regularFont, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.rb180)).setTypeface(regularFont, Typeface.BOLD);
            ((RadioButton) findViewById(R.id.rb270)).setTypeface(regularFont, Typeface.NORMAL);
            rotation_Value = 180;
        }
        if (((RadioButton) findViewById(R.id.rb270)).isChecked()) {
            ((RadioButton) findViewById(R.id.rb0)).setTypeface(regularFont, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.rb90)).setTypeface(regularFont, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.rb180)).setTypeface(regularFont, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.rb270)).setTypeface(regularFont, Typeface.BOLD);
            // The 270 option is stored as -90, so a page with no /Rotate gets -90 and one already
            // at 90 gets (90 - 90) % 360 = 0.
            rotation_Value = -90;
        }
    }

    /**
     * Static bridges that reach the private handlers with an explicit activity.
     */
    public static void handlePageRangeChecked(RotatePdfActivity activity, Typeface typeface, RadioGroup group, int checkedId) {
        activity.handlePageRangeChecked(typeface, group, checkedId);
    }

    public static void handleRotationChecked(RotatePdfActivity activity, Typeface typeface, RadioGroup group, int checkedId) {
        activity.handleRotationChecked(typeface, group, checkedId);
    }

    /**
     * Called by ActivityClickListener for any action other than 0; the rotate button passes 1.
     */
    public static void dispatchRotateClick(RotatePdfActivity activity, View view) {
        activity.handleRotateClick(view);
    }

    /**
     * Called by ActivityClickListener for action 0, the toolbar navigation icon.
     */
    public static void dispatchBackClick(RotatePdfActivity activity, View view) {
        activity.handleBackClick(view);
    }

    private void handleRotateClick(View v) {
        try {
            isCanceled = false;
            // initView fills the name field from the path, so this branch normally runs; an empty
            // name only shows a toast.
            if (((TextView) findViewById(R.id.tv_file_name_Edit_Text)).getText().toString().length() != 0) {
                if (selectPage) {
                    // In page-range mode the typed list must be non-empty before the task starts.
                    if (etPageNumber.getText().toString().length() == 0) {
                        Toast.makeText(getApplicationContext(), "Please enter page numbers", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Allows only digits, commas, spaces and '/', so "1, 3,5" passes and "2-4" is
                    // refused; the numbers are parsed later in doInBackground.
                    if (!etPageNumber.getText().toString().matches("[0-9, /,]+")) {
                        Toast.makeText(getApplicationContext(), "Enter valid string format", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        isCanceled = false;
                    }
                }
                // A new task per click, since an AsyncTask runs only once; the field keeps it for
                // the Cancel button.
                rotatePagesAsync = new RotatePagesAsync();
                rotatePagesAsync.execute();
            } else {
                Toast.makeText(getApplicationContext(), "Please select iles", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void handleBackClick(View v) {
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * onPreExecute shows the dialog and splits the page text on the UI thread, doInBackground
     * edits and writes the PDF, and onPostExecute reports and navigates.
     */
    public class RotatePagesAsync extends AsyncTask<String, String, String> {
        /**
         * Result file, set in doInBackground and media-scanned by onPostExecute on success.
         */
        File outputFile;
        int pageCount;
        /**
         * Last typed page number above pageCount, shown in the "notfound" toast.
         */
        int invalidpage;
        /**
         * Raw comma-split page entries, not yet trimmed.
         */
        String[] PageNoList;
        PdfReader reader;
        /**
         * Cleared when any typed page exceeds the document's page count.
         */
        boolean checkedPAge = true;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                progressDialog = new ProgressDialog(RotatePdfActivity.this);
                progressDialog.setIndeterminate(false);
                // Back presses and outside touches do not close it; only the Cancel button ends it
                // early.
                progressDialog.setCancelable(false);
                progressDialog.setTitle(getString(R.string.processing));
                progressDialog.setMessage(getString(R.string.rotating_please_wait_));
                progressDialog.setProgressStyle(1);
                progressDialog.setProgressDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.progress_bar_custom_two));
                // The button is added before show(), which builds the dialog's buttons; it only sets
                // the cancel flag and dismisses the dialog.
                progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel", this::handleCancelClick);
                progressDialog.show();

                // Split here on the UI thread because the EditText is a view; "1, 4" becomes "1"
                // and " 4".
                PageNoList = etPageNumber.getText().toString().split(",");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public String doInBackground(String... f_url) {
            try {
                // Waits three seconds before touching the file; a cancel(true) during the sleep
                // interrupts it and ends in the catch.
                Thread.sleep(3000);
                // Second-level timestamp, so two runs in the same second get the same output name.
                String timeStamp = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US).format(new Date());
                destination = "Rotation_" + timeStamp + ".pdf";
                String outputPath = dir.getAbsolutePath() + "/" + destination;
                outputFile = new File(outputPath);

                if (outputFile.exists()) {
                    // deleteOnExit only schedules removal for VM exit; the FileOutputStream below
                    // overwrites an existing file anyway.
                    outputFile.deleteOnExit();
                }
                // Opens the file again so the page dictionaries edited below belong to this
                // reader, which the stamper then writes.
                reader = new PdfReader(filepath);
                pageCount = reader.getNumberOfPages();
                progressDialog.setMax(pageCount);
                // Stays empty in all-pages mode, which also skips the range check below.
                List<Integer> PageNolist = new ArrayList<>();

                if (selectPage) {
                    for (String s : PageNoList) {
                        // Each entry is trimmed and parsed; an empty or non-numeric piece, such as
                        // "" from "3,,5" or "2/4", throws NumberFormatException and the task
                        // returns null.
                        PageNolist.add(Integer.valueOf(s.trim()));
                    }
                }

                // Only values above pageCount fail: with 5 pages, "2,7,9" leaves invalidpage at 9,
                // the last offender. A 0 passes but matches no page.
                for (int page_no = 0; page_no < PageNolist.size(); page_no++) {
                    if (PageNolist.get(page_no) > pageCount) {
                        invalidpage = PageNolist.get(page_no);
                        checkedPAge = false;
                    }
                }
                if (!checkedPAge) {
                    // Returns before any page is changed or any file is written.
                    return "notfound";
                }

                // The chosen angle is added to any rotation the page already has
                for (int pageNo = 1; pageNo <= pageCount; pageNo++) {
                    // Progress is the page number being handled, e.g. 3 of 10.
                    progressDialog.setProgress(pageNo);
                    // On cancel the loop stops early, but the code after it still writes the
                    // stamper output.
                    if (isCanceled) {
                        break;
                    }
                    // All-pages mode edits every page, and range mode edits only pages in
                    // PageNolist. A page with no /Rotate gets the angle itself; otherwise the sum
                    // is taken modulo 360, e.g. 270 + 180 = 450 gives 90.
                    if (!selectPage) {
                        PdfDictionary pageDict = reader.getPageN(pageNo);
                        PdfNumber pageNum = pageDict.getAsNumber(PdfName.ROTATE);
                        if (pageNum == null) {
                            pageDict.put(PdfName.ROTATE, new PdfNumber(rotation_Value));
                        } else {
                            pageDict.put(PdfName.ROTATE, new PdfNumber((pageNum.intValue() + rotation_Value) % 360));
                        }
                    } else if (PageNolist.contains(pageNo)) {
                        PdfDictionary pageDict = reader.getPageN(pageNo);
                        PdfNumber pageNum = pageDict.getAsNumber(PdfName.ROTATE);
                        if (pageNum == null) {
                            pageDict.put(PdfName.ROTATE, new PdfNumber(rotation_Value));
                        } else {
                            pageDict.put(PdfName.ROTATE, new PdfNumber((pageNum.intValue() + rotation_Value) % 360));
                        }
                    }
                }
                String outputPath1 = dir.getAbsolutePath() + "/" + destination;
                // Building and closing the stamper writes the reader's edited pages to the new
                // file; the stamper is closed before its reader.
                PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(outputPath1));
                stamper.close();
                reader.close();
                return "Successful";
            } catch (Exception ex) {
                ex.printStackTrace();
                // Any failure, such as a bad page entry or a write error, returns null for the
                // error branch in onPostExecute.
                return null;
            }
        }

        @Override
        public void onPostExecute(String f_url) {
            super.onPostExecute(f_url);
            // Runs only if the task was not cancelled, because after cancel() AsyncTask calls
            // onCancelled instead.
            progressDialog.dismiss();
            // Three outcomes: null is an error, "notfound" is a page out of range, and anything
            // else is success.
            if (f_url == null) {
                // The path is rebuilt from destination, the name chosen in doInBackground.
                String outputPath = dir.getAbsolutePath() + "/" + destination;
                File outputFile = new File(outputPath);
                if (outputFile.exists()) {
                    outputFile.deleteOnExit();
                }
                Toast.makeText(getApplicationContext(), "Error When Creating", Toast.LENGTH_SHORT).show();
            } else if (f_url.equals("notfound")) {
                String toastMsg = "PDF does not contain Page No. " + invalidpage;
                Toast.makeText(RotatePdfActivity.this, toastMsg, Toast.LENGTH_SHORT).show();
            } else {
                // Clears the inputs before leaving, then asks the media scanner to index the new
                // file and its folder.
                etPageNumber.setText("");
                ((TextView) findViewById(R.id.edit_text_Date)).setText("");

                AppUtils.scanFile(getApplicationContext(), outputFile);
                AppUtils.scanFile(getApplicationContext(), dir);
                BackScreen();
            }
        }

        private void handleCancelClick(DialogInterface dialog, int which) {
            // Sets the flag read on each loop pass and cancels with interrupt, so onPostExecute
            // will not run for this task.
            progressDialog.dismiss();
            isCanceled = true;
            rotatePagesAsync.cancel(true);
        }

        /** Entry point of the Java listener DialogClickHandler for the cancel button. */
        public static void handleCancelClick(RotatePagesAsync task, DialogInterface dialog, int which) {
            task.handleCancelClick(dialog, which);
        }
    }

    public void BackScreen() {

        // Opens the created-files screen for the "Rotate Pdf" folder and finishes this activity,
        // so back does not return here.
        Intent intent = new Intent(this, CreatedDataActivity.class);
        intent.putExtra("Foldername", "Rotate Pdf");
        intent.putExtra("isFileOpen", true);
        startActivity(intent);
        finish();
    }

}
