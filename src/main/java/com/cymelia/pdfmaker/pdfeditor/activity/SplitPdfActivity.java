/*
 * Splits one PDF into two files: pages listed by number (comma mode) or covered by a from-to range
 * (range mode) go to the first output, and all other pages go to the second. onCreate reads the
 * source path, prepares the SplitPdfs folder and shows the page count; the radio group sets
 * split_type, and the save button validates the input and starts a SplitPDF task. The task copies
 * each page into one of the two outputs under a progress dialog and returns a status string, which
 * onPostExecute turns into a toast or a move to CreatedDataActivity. isCanceled is shared between
 * the dialog's cancel button and the copy loop.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import androidx.core.content.res.ResourcesCompat;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import app.files.FileUtils2;
import app.pdfutil.AppUtils;
import app.pdfutil.CustomTypefaceSpan;
import base.BaseActivity;

import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfCopy;
import com.itextpdf.text.pdf.PdfReader;
import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivitySplitPdfBinding;
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SplitPdfActivity extends BaseActivity {
    /**
     * Set by the progress dialog's cancel button and polled once per page by the copy loop; the
     * split click resets it to false before each new task.
     */
    private boolean isCanceled = false;
    private SplitPDF splitPDF;
    private ProgressDialog progressDialog;
    private ActivitySplitPdfBinding binding;
    /**
     * True selects comma-separated page numbers and false a from-to range; it decides both the
     * allowed input pattern and how SplitPDF splits the text.
     */
    private boolean split_type = true;
    private int numberOfPages = 0;
    private File dir;
    private String filepath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences.getString("Locale.Helper.Selected.Language", Locale.getDefault().getLanguage().toLowerCase(Locale.getDefault()));
        binding = ActivitySplitPdfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // When V_2.y() is false, the save button shows a pro icon in view mode, or else the
        // remaining uses as 5 minus the premium usage count, so a count of 2 reads "Save (3 chance
        // left)".
        if (!androidx.transition.V_2.y()) {
            if (FileUtils2.isViewModeSet()) {
                binding.button.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_proicon));
            } else {
                binding.button.setText(getString(R.string.Save)+" ("+(5 - AppUtils.getPremiumUsageCount())+" chance left)");
            }
        }

        initToolbar();
        String dirPath = HomeActivity.rootFolderName +
                "/SplitPdfs";
        dir = new File(dirPath);
        // A failed mkdirs only shows a toast; onCreate goes on, and the task's FileOutputStream
        // later throws, which ends in the failure toast.
        if (!dir.exists() && !dir.mkdirs()) {
            Toast.makeText(this, R.string.error_creating_directory, Toast.LENGTH_SHORT).show();
        }
        // The source path comes from the PATH extra; both the info text and the SplitPDF task read
        // this field.
        filepath = getIntent().getExtras().getString("PATH");
        this.initView();
        this.setOnClickListener();
        FileUtils2.logEvent("SplitPdfActivity", "SplitPdfActivityCreated");

    }

    public void initView() {
        try {
            @SuppressWarnings("resource")
            PdfReader reader = new PdfReader(this.filepath);
            // If PdfReader throws IOException, the trace is printed and numberOfPages keeps its
            // value, 0 on first creation, which the info text then shows.
            numberOfPages = reader.getNumberOfPages();
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.binding.infoText.setText("This PDF has total " + numberOfPages + ((numberOfPages == 1) ? " page" : " pages"));
        File file = new File(filepath);
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(file.lastModified()));
        ((TextView) findViewById(R.id.fileinfoText)).setText(date);
    }

    public void setOnClickListener() {
        Typeface semibold =ResourcesCompat.getFont(this,R.font.poppins_semibold);

        binding.toolbar.setNavigationOnClickListener(new SplitPdfClickListener(this, 0));
        this.binding.radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this, semibold, 2));

        this.binding.button.setOnClickListener(new SplitPdfClickListener(this, 1));
    }

    public static void handleSplitButtonClick(SplitPdfActivity activity, View view) {
        activity.onSplitButtonClick(view);
    }

    /**
     * RadioCheckListener with index 2 reaches the private handler through this static method.
     */
    public static void handleSplitTypeChanged(SplitPdfActivity activity, Typeface typeface, RadioGroup group, int checkedId) {
        activity.onSplitTypeChanged(typeface, group, checkedId);
    }

    public static void handleNavigationClick(SplitPdfActivity activity, View view) {
        activity.onNavigationClick(view);
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * The group and checked id are not read: the handler inspects both buttons directly, sets
     * split_type, gives the chosen option style 1 (bold) and the other style 0, and shows the
     * matching input hint.
     */
    private void onSplitTypeChanged(Typeface semibold, final RadioGroup group, final int checkedId) {
        if (binding.first.isChecked()) {
            split_type = true;
            this.binding.first.setTypeface(semibold, 1);
            this.binding.second.setTypeface(semibold, 0);
            this.binding.resultText.setText("*Insert commas for multiple numbers(e.g 4,8,12).These pages make one file and the other pages a second file");

        }
        if (binding.second.isChecked()) {
            split_type = false;
            this.binding.first.setTypeface(semibold, 0);
            this.binding.second.setTypeface(semibold, 1);
            this.binding.resultText.setText("*Insert range(e.g 4-12).These pages make one file and the other pages a second file");
        }
    }

    private void onSplitButtonClick(View v) {
        // Checks run in order: a missing path, then empty input, then the pattern; only input that
        // passes all three reaches the premium gate.
        if (TextUtils.isEmpty(filepath)) {
            Toast.makeText(getApplicationContext(), R.string.Selectfile, Toast.LENGTH_SHORT).show();
        } else if (binding.editText.getText().length() == 0) {
            Toast.makeText(getApplicationContext(), getString(R.string.SelectPageNumber), Toast.LENGTH_SHORT).show();
        } else {
            String pattern;
            // Comma mode allows digits, spaces, commas and slashes, and range mode also allows
            // hyphens; the pattern limits only the characters, so input such as "4-" with no end
            // still passes here and ends in the failure toast when the task parses it.
            if (split_type) {
                pattern = "[0-9, /,]+";
            } else {
                pattern = "[0-9-, /,]+";
            }

            if (binding.editText.getText().toString().matches(pattern)) {
                // When view mode is set and V_2.y() is false, the user is sent to
                // PremiumNewActivity and nothing is split; otherwise one premium use is counted
                // before the task starts.
                if (FileUtils2.isViewModeSet() && !androidx.transition.V_2.y()) {
                    startActivity(new Intent(this, PremiumNewActivity.class));
                    overridePendingTransition(R.anim.trans_right_to_left_start, R.anim.trans_right_to_left_close);
                } else {
                    AppUtils.incrementPremiumUsage();
                    // Reset so that a cancel from an earlier run does not stop the new task at its
                    // first page.
                    isCanceled = false;
                    splitPDF = new SplitPDF();
                    splitPDF.execute();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.inputvalid), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Counts every back press, including the toolbar's navigation click, which calls
        // onBackPressed.
        MyApplication.backPressCount++;
        super.onBackPressed();
    }

    private void initToolbar() {
        Typeface semibold = Typeface.create(ResourcesCompat.getFont(this, 2131296260), Typeface.BOLD);
        SpannableStringBuilder title = new SpannableStringBuilder("Split ");
        title.setSpan(new CustomTypefaceSpan(semibold), 0, title.length(), 0);
        title.append("PDFs");
        binding.statusText.setText(title);
    }

    /**
     * Runs the split off the main thread: onPreExecute shows the dialog and splits the input text,
     * doInBackground writes both files and returns a status string, and onPostExecute reports that
     * string.
     */
    public class SplitPDF extends AsyncTask<String, String, String> {
        int invalidpage;
        PdfReader reader;
        boolean checkedPAge = true;
        File file, file1;
        int n;
        String[] PageNoList;
        ArrayList<Integer> selectpages;

        @Override
        public void onPreExecute() {

            super.onPreExecute();
            try {
                progressDialog = new ProgressDialog(SplitPdfActivity.this);
                progressDialog.setIndeterminate(false);
                progressDialog.setCancelable(false);
                progressDialog.setTitle(R.string.message);
                progressDialog.setMessage(getString(R.string.Splitloading));
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                if (split_type) {
                    // The EditText is read here on the main thread, and its pieces are kept in
                    // PageNoList for doInBackground; "4,8,12" gives three entries, and "4-12"
                    // gives "4" and "12".
                    PageNoList = binding.editText.getText().toString().split(",");
                } else {
                    PageNoList = binding.editText.getText().toString().split("-");
                }
                // Cancel dismisses the dialog, sets isCanceled for the copy loop and cancels the
                // task; AsyncTask then calls onCancelled instead of onPostExecute, so no result
                // toast follows.
                progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel", (DialogInterface.OnClickListener) (dialog, which) -> {
                    progressDialog.dismiss();
                    isCanceled = true;
                    splitPDF.cancel(true);
                });
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /** Entry point of the Java listener DialogClickHandler: the cancel button of the progress dialog. */
        public static void onCancelDialogClick(SplitPDF task, DialogInterface dialog, int which) {
            ((ProgressDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }

        @Override
        public String doInBackground(String... strings) {

            try {
                this.reader = new PdfReader(filepath);
                this.n = this.reader.getNumberOfPages();
                progressDialog.setMax(n);
                selectpages = new ArrayList<>();
                // A PDF with one page or none cannot be split and is reported as Nopages.
                if (n <= 1) return "Nopages";

                if (split_type) {
                    for (String s : PageNoList) {
                        selectpages.add(Integer.parseInt(s));
                    }
                } else {
                    int start = Integer.parseInt(PageNoList[0]);
                    int end = Integer.parseInt(PageNoList[1]);
                    // Range mode adds every page from start to end inclusive, so "4-12" selects 4
                    // through 12; a start above the end adds nothing, and every page then goes to
                    // the second file.
                    for (int j = start; j <= end; j++) {
                        selectpages.add(j);
                    }
                }
                // Every entry is checked, so invalidpage ends as the last page number above n:
                // "4,8,12" on a 10-page PDF gives notfound with 12.
                for (int j = 0; j < selectpages.size(); ++j) {
                    if (selectpages.get(j) > n) {
                        invalidpage = selectpages.get(j);
                        checkedPAge = false;
                    }
                }
                if (checkedPAge) {
                    Document document;
                    PdfCopy writer;
                    String fileName;
                    int i;
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US);
                    final String date = dateFormat.format(new Date());
                    // Each output name is the source name up to the first ".pdf" in its
                    // lower-cased form, plus a yyyy_MM_dd_HH_mm_ss stamp and then "-1.pdf" or
                    // "-2.pdf", so "report.pdf" gives report<stamp>-1.pdf and report<stamp>-2.pdf
                    // in dir; a name without ".pdf" makes indexOf return -1, substring throws, and
                    // the task returns null.
                    String pdfName = filepath.substring(filepath.lastIndexOf("/") + 1);
                    fileName = pdfName.substring(0, pdfName.toLowerCase().indexOf(".pdf"));
                    document = new Document();
                    StringBuilder fileBuilder1 = new StringBuilder(dir.getAbsolutePath());
                    fileBuilder1.append("/").append(fileName).append(date).append("-1").append(".pdf");
                    writer = new PdfCopy(document, new FileOutputStream(fileBuilder1.toString()));
                    document.open();
                    this.file = new File(fileBuilder1.toString());
                    Document document1 = new Document();
                    StringBuilder fileBuilder2 = new StringBuilder(dir.getAbsolutePath());
                    fileBuilder2.append("/").append(fileName).append(date).append("-2").append(".pdf");
                    PdfCopy writer1 = new PdfCopy(document1, new FileOutputStream(fileBuilder2.toString()));
                    document1.open();
                    this.file1 = new File(fileBuilder2.toString());
                    // Selected pages go to the first file, all others to the second.
                    // After a cancel request the work stops.
                    for (i = 1; i <= n; ) {
                        // A cancel deletes both outputs and ends the loop.
                        if (isCanceled) {
                            if (file.exists()) {
                                file.delete();
                            }
                            if (file1.exists()) {
                                file1.delete();
                            }
                            return null;
                        } else {
                            // Reader pages run from 1 to n, and the progress bar moves to the page
                            // being copied, against the maximum set from n.
                            progressDialog.setProgress(i);
                            // contains takes an Object, so i is autoboxed to an Integer and
                            // matched by value, not used as a list index.
                            if (selectpages.contains(i)) {
                                writer.addPage(writer.getImportedPage(this.reader, i));
                            } else {
                                writer1.addPage(writer1.getImportedPage(this.reader, i));
                            }
                            i++;
                        }
                    }

                    document1.close();
                    document.close();
                    this.reader.close();
                    return "Successful";
                }
                // Reached when a selected page is above the page count.
                return "notfound";
            } catch (Exception e) {

                // Any exception, such as a non-numeric piece, a missing second range part or a
                // failed file write, becomes null and shows the failure toast.
                e.printStackTrace();
                return null;
            } finally {
                // The reader is closed here on every path, including the early Nopages and
                // notfound returns.
                try {
                    if (this.reader != null) {
                        this.reader.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            if (s == null) {
                Toast.makeText(getApplicationContext(), R.string.FailureMessage, Toast.LENGTH_SHORT).show();
            } else if (s.equals("Nopages")) {
                Toast.makeText(SplitPdfActivity.this, R.string.PdfAlreadyhas1page, Toast.LENGTH_LONG).show();
            } else if (s.equals("notfound")) {
                Toast.makeText(SplitPdfActivity.this, getString(R.string.pageNotFound) + invalidpage, Toast.LENGTH_LONG).show();
            } else {
                // On success the input is cleared, both outputs and the folder are passed to
                // AppUtils.scanFile, and CreatedDataActivity opens with the "Split Pdf" folder
                // name before this activity finishes.
                binding.editText.setText("");
                AppUtils.scanFile(getApplicationContext(), file);
                AppUtils.scanFile(getApplicationContext(), file1);
                AppUtils.scanFile(getApplicationContext(), dir);
                Intent intent = new Intent(SplitPdfActivity.this, CreatedDataActivity.class);
                intent.putExtra("Foldername", "Split Pdf");
                intent.putExtra("isFileOpen", true);
                startActivity(intent);
                finish();
            }

        }


    }
}
