/*
 * Stamps a semi-transparent text watermark onto a PDF whose path comes from the launching Intent's
 * "PATH" extra, and writes the result as a new file in a "WaterMark PDFs" folder. onCreate reads
 * the path, shows the page count, name and modified date, and wires radio groups, a seek bar and
 * the generate button; those listeners store the rotation, overlay mode, page scope and font size
 * in activity fields. The generate handler checks the inputs and starts AddWatermarkAsyncTask,
 * which copies the remaining inputs on the UI thread, stamps pages in the background and, on
 * success, opens CreatedDataActivity. A shared isCanceled flag lets the progress dialog's Cancel
 * button stop the page loop.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import app.files.FileUtils2;
import base.BaseActivity;
import androidx.core.content.res.ResourcesCompat;
import app.pdfutil.CustomTypefaceSpan;

import android.annotation.SuppressLint;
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
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfGState;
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

public class WaterMarkPdfActivity extends BaseActivity {

    /**
     * Output folder for stamped files; onCreate creates it and the task builds each output path
     * under it.
     */
    private File dir;
    /**
     * Base name of the source file without folder or extension, shown in the details card.
     */
    private String filename;
    /**
     * Created anew by each task's onPreExecute; doInBackground sets its max and progress, and both
     * the cancel handler and onPostExecute dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * Kept so the Cancel button handler can call cancel(true) on the task that is running.
     */
    private AddWatermarkAsyncTask addWatermarkasyntask;
    /**
     * Reset to false on every generate click and set to true by Cancel; the page loop checks it
     * before each page and stops stamping once it is true.
     */
    private boolean isCanceled = false;
    /**
     * True while the specific-page button is checked; the task then stamps only the pages listed
     * in the page text box.
     */
    private boolean specificpage = false;
    /**
     * true draws the text on each page's over content, above what is already there; false draws it
     * on the under content, beneath it.
     */
    private boolean watermark_overlay = true;
    /**
     * Rotation in degrees passed to ColumnText.showTextAligned; onRotationChecked sets it to 0,
     * 45, 90 or 135.
     */
    private int rotationValue = 0;
    /**
     * Point size of the watermark, replaced by the seek bar's progress each time it moves; the
     * fallback fonts ignore it and use 30.
     */
    private int fontsize = 10;
    private String filepath;

    @Override
    public void onBackPressed() {
        // Counts the press in MyApplication.backPressCount before the normal back handling; the
        // toolbar's navigation icon also ends up here through onNavigationClick.
        MyApplication.backPressCount++;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String languageToLoad  = prefs.getString("Locale.Helper.Selected.Language", Locale.getDefault().getLanguage().toLowerCase());

        setContentView(R.layout.activity_water_mark_pdf);

        initToolbar();

        // A failed mkdirs only shows a toast; setup goes on, and a later write into the folder
        // would fail inside the task.
        dir = new File(HomeActivity.rootFolderName + "/WaterMark PDFs");
        if (!dir.exists()) {
            boolean mkdirs = dir.mkdirs();
            if (!mkdirs) {
                Toast.makeText(this, getResources().getString(R.string.create_folder_failed), Toast.LENGTH_SHORT).show();
            }
        }
        // The Intent must carry a "PATH" string extra. The name is cut between the last "/" and
        // the last ".", so "/docs/report.pdf" gives "report"; the last "." must come after the
        // last "/" or substring throws.
        filepath = getIntent().getExtras().getString("PATH");
        filename = filepath.substring(filepath.lastIndexOf("/") + 1, filepath.lastIndexOf("."));

        // Must run after filepath and filename are set above, since it reads both.
        findbyids();
        setSpinner();
        clicks();

        FileUtils2.logEvent("WaterMarkPdfActivity", "WaterMarkPdfActivityCreated");
    }

    private void initToolbar() {
        Typeface typefaceBold = Typeface.create(ResourcesCompat.getFont(this, R.font.font2), Typeface.BOLD);

        // The bold span is set over "Add " before the rest of the title is appended.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("Add ");
        spannableString.setSpan(
                new CustomTypefaceSpan(typefaceBold),
                0  , spannableString.length(), 0);
        spannableString.append("Watermark to Pdf");

        ((TextView) findViewById(R.id.collapsing_toolbar_activity_water_mark_pdf)).setText(spannableString);
    }

    /**
     * Opens the PDF only to count its pages; an IOException is printed and the count shown becomes
     * 0.
     */
    public void findbyids() {
        int numberOfPages;
        try {
            numberOfPages = new PdfReader(filepath).getNumberOfPages();
        } catch (IOException e) {
            e.printStackTrace();
            numberOfPages = 0;
        }
        // Singular only for exactly one page: a count of 1 shows "This PDF has total 1 page",
        // while 0 or 5 use "pages".
        String pageStatus = numberOfPages == 1 ? " page" : " pages";
        String pages = "This PDF has total " + numberOfPages + pageStatus;
        ((TextView) findViewById(R.id.file_detail_activity_water_mark_pdf)).setText(pages);
        ((TextView) findViewById(R.id.name_activity_water_mark_pdf)).setText(
                filename
        );
        File file = new File(filepath);
        Date lastModified = new Date(file.lastModified());
        // A fixed US locale keeps the dd/MM/yyyy digits the same whatever the device language is.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        ((TextView) findViewById(R.id.date_activity_water_mark_pdf)).setText(
                formatter.format(lastModified)
        );
    }

    private void setSpinner() {
        // The task later reads these spinners' selected text: the colour is matched against
        // upper-case names, the family goes to Font.FontFamily.valueOf and the style is lowercased
        // for Font.getStyleValue.
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.font_colour, R.layout.custom_spinner);
        adapter1.setDropDownViewResource(R.layout.custom_spinner);
        ((Spinner) findViewById(R.id.colour_spinner_activity_water_mark_pdf)).setAdapter(adapter1);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.font_fontfamily, R.layout.custom_spinner);
        ((Spinner) findViewById(R.id.font_spinner_activity_water_mark_pdf)).setAdapter(adapter2);
        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this, R.array.font_fontstyle, R.layout.custom_spinner);
        ((Spinner) findViewById(R.id.font_style_spinner_activity_water_mark_pdf)).setAdapter(adapter3);

        List<Integer> searchTypes = new ArrayList<>();
        int[] sizes = new int[]{6, 8, 9, 10, 11, 12, 14, 18, 24, 30, 36, 48, 60, 72};
        for (int size : sizes) {
            searchTypes.add(size);
        }
        ArrayAdapter<Integer> adapter4 = new ArrayAdapter<>(this, R.layout.custom_spinner, searchTypes);
        adapter4.setDropDownViewResource(R.layout.custom_spinner);
    }

    /**
     * Each radio-group lambda captures the same LabelFont, so the handlers can re-apply that
     * typeface when they move the bold label.
     */
    public void clicks() {
        ((Toolbar) findViewById(R.id.toolbar_activity_water_mark_pdf)).setNavigationOnClickListener(this::onNavigationClick);

        Typeface LabelFont = ResourcesCompat.getFont(this, R.font.font1);

        ((RadioButton) findViewById(R.id.rotate_6_radioButton)).setTypeface(LabelFont, Typeface.BOLD);
        ((RadioButton) findViewById(R.id.rotate_45_radioButton)).setTypeface(LabelFont, Typeface.NORMAL);
        ((RadioButton) findViewById(R.id.rotate_90_radioButton)).setTypeface(LabelFont, Typeface.NORMAL);
        ((RadioButton) findViewById(R.id.rotate_135_radioButton)).setTypeface(LabelFont, Typeface.NORMAL);
        ((RadioButton) findViewById(R.id.overlay_radioButton)).setTypeface(LabelFont, Typeface.BOLD);
        ((RadioButton) findViewById(R.id.underlay_radioButton)).setTypeface(LabelFont, Typeface.NORMAL);

        ((RadioGroup) findViewById(R.id.pageSelect_activity_water_mark_pdf)).setOnCheckedChangeListener((group, checkedId) -> onPageRangeChecked(LabelFont, group, checkedId));
        ((RadioGroup) findViewById(R.id.rotation_activity_water_mark_pdf)).setOnCheckedChangeListener((group, checkedId) -> onRotationChecked(LabelFont, group, checkedId));
        ((RadioGroup) findViewById(R.id.underOverlay_activity_water_mark_pdf)).setOnCheckedChangeListener((group, checkedId) -> onOverlayChecked(LabelFont, group, checkedId));

        findViewById(R.id.generate_activity_water_mark_pdf).setOnClickListener(this::handleGenerateClick);

        ((SeekBar) findViewById(R.id.seekbar_activity_water_mark_pdf)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // The progress value becomes the point size directly and is mirrored in the label
                // next to the seek bar.
                fontsize = progress;
                ((TextView) findViewById(R.id.seekbar_value_activity_water_mark_pdf)).setText(String.valueOf(progress));
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Ignores checkedId and tests each button in turn; the checked one gets the bold label and
     * sets rotationValue, for example rotate_45_radioButton sets 45.
     */
    private void onRotationChecked(Typeface typeface, RadioGroup group, int i) {
        if (((RadioButton) findViewById(R.id.rotate_6_radioButton)).isChecked()) {
            ((RadioButton) findViewById(R.id.rotate_6_radioButton)).setTypeface(typeface, Typeface.BOLD);
            ((RadioButton) findViewById(R.id.rotate_45_radioButton)).setTypeface(typeface, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.rotate_90_radioButton)).setTypeface(typeface, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.rotate_135_radioButton)).setTypeface(typeface, Typeface.NORMAL);
            rotationValue = 0;
        }
        if (((RadioButton) findViewById(R.id.rotate_45_radioButton)).isChecked()) {
            ((RadioButton) findViewById(R.id.rotate_6_radioButton)).setTypeface(typeface, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.rotate_45_radioButton)).setTypeface(typeface, Typeface.BOLD);
            ((RadioButton) findViewById(R.id.rotate_90_radioButton)).setTypeface(typeface, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.rotate_135_radioButton)).setTypeface(typeface, Typeface.NORMAL);
            rotationValue = 45;
        }
        if (((RadioButton) findViewById(R.id.rotate_90_radioButton)).isChecked()) {
            ((RadioButton) findViewById(R.id.rotate_6_radioButton)).setTypeface(typeface, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.rotate_45_radioButton)).setTypeface(typeface, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.rotate_90_radioButton)).setTypeface(typeface, Typeface.BOLD);
            ((RadioButton) findViewById(R.id.rotate_135_radioButton)).setTypeface(typeface, Typeface.NORMAL);
            rotationValue = 90;
        }
        if (((RadioButton) findViewById(R.id.rotate_135_radioButton)).isChecked()) {
            ((RadioButton) findViewById(R.id.rotate_6_radioButton)).setTypeface(typeface, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.rotate_45_radioButton)).setTypeface(typeface, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.rotate_90_radioButton)).setTypeface(typeface, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.rotate_135_radioButton)).setTypeface(typeface, Typeface.BOLD);
            rotationValue = 135;
        }
    }

    /**
     * Same pattern as onRotationChecked: whichever button is checked decides watermark_overlay and
     * which label is bold.
     */
    private void onOverlayChecked(Typeface typeface, RadioGroup group, int i) {
        if (((RadioButton) findViewById(R.id.overlay_radioButton)).isChecked()) {
            watermark_overlay = true;
            ((RadioButton) findViewById(R.id.overlay_radioButton)).setTypeface(typeface, Typeface.BOLD);
            ((RadioButton) findViewById(R.id.underlay_radioButton)).setTypeface(typeface, Typeface.NORMAL);
        }
        if (((RadioButton) findViewById(R.id.underlay_radioButton)).isChecked()) {
            watermark_overlay = false;
            ((RadioButton) findViewById(R.id.overlay_radioButton)).setTypeface(typeface, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.underlay_radioButton)).setTypeface(typeface, Typeface.BOLD);
        }
    }

    /**
     * Besides setting specificpage, shows the page-number input layout only while the
     * specific-page button is checked, and hides it with GONE otherwise.
     */
    private void onPageRangeChecked(Typeface typeface, RadioGroup group, int checkedId) {
        if (((RadioButton) findViewById(R.id.specific_page_rb_activity_compress_pdf)).isChecked()) {
            specificpage = true;
            ((RadioButton) findViewById(R.id.specific_page_rb_activity_compress_pdf)).setTypeface(typeface, Typeface.BOLD);
            ((RadioButton) findViewById(R.id.all_pages_rb_activity_compress_pdf)).setTypeface(typeface, Typeface.NORMAL);
            findViewById(R.id.never_liner_layout_activity_compress_pdf).setVisibility(View.VISIBLE);
        }
        if (((RadioButton) findViewById(R.id.all_pages_rb_activity_compress_pdf)).isChecked()) {
            specificpage = false;
            ((RadioButton) findViewById(R.id.specific_page_rb_activity_compress_pdf)).setTypeface(typeface, Typeface.NORMAL);
            ((RadioButton) findViewById(R.id.all_pages_rb_activity_compress_pdf)).setTypeface(typeface, Typeface.BOLD);
            findViewById(R.id.never_liner_layout_activity_compress_pdf).setVisibility(View.GONE);
        }
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    // Entry points of the small Java listeners (WaterMarkPdfClickListener,
    // WaterMarkPdfCheckedListener) for the listeners of clicks(), in source order.
    public static void onFirstButtonClick(WaterMarkPdfActivity activity, View view) {
        activity.onNavigationClick(view);
    }

    public static void onSecondButtonClick(WaterMarkPdfActivity activity, View view) {
        activity.handleGenerateClick(view);
    }

    public static void onFirstGroupChecked(WaterMarkPdfActivity activity, Typeface typeface, RadioGroup group, int checkedId) {
        activity.onPageRangeChecked(typeface, group, checkedId);
    }

    public static void onSecondGroupChecked(WaterMarkPdfActivity activity, Typeface typeface, RadioGroup group, int checkedId) {
        activity.onRotationChecked(typeface, group, checkedId);
    }

    public static void onThirdGroupChecked(WaterMarkPdfActivity activity, Typeface typeface, RadioGroup group, int checkedId) {
        activity.onOverlayChecked(typeface, group, checkedId);
    }

    /**
     * Checks in order: a source path, a non-empty message and, in specific-page mode, non-empty
     * page text; the first failure shows a toast and returns before any task is created.
     */
    private void handleGenerateClick(View view) {
        try {
            isCanceled = false;
            if (TextUtils.isEmpty(filepath)) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.choose_file_first), Toast.LENGTH_SHORT).show();
                return;
            }
            String message = ((EditText) findViewById(R.id.message_activity_water_mark_pdf)).getText().toString();
            if (message.length() == 0) {
                Toast.makeText(getApplicationContext(), 2132017679, Toast.LENGTH_SHORT).show();
                return;
            }
            if (specificpage) {
                String specificpageefitbox = ((EditText) findViewById(R.id.never_edit_text_activity_compress_pdf)).getText().toString();
                if (specificpageefitbox.length() == 0) {
                    Toast.makeText(getApplicationContext(), 2132017675, Toast.LENGTH_SHORT).show();
                    return;
                }
                // A coarse check only: text passes if it contains "-" or "," or is all digits, so
                // "3", "1-4" and "2,5" pass and "x" fails; turning the text into numbers happens
                // in doInBackground.
                if (!specificpageefitbox.contains("-") && !specificpageefitbox.contains(",") && !specificpageefitbox.matches("[0-9]+")) {
                    Toast.makeText(getApplicationContext(), getString(R.string.invalidSyntax), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            CharSequence pagesss = ((TextView) findViewById(R.id.file_detail_activity_water_mark_pdf)).getText();
            if (pagesss.equals("0")) {
                Toast.makeText(this, 2132017154, Toast.LENGTH_SHORT).show();
            } else {
                // A new task is built on every click because an AsyncTask instance can be executed
                // only once.
                addWatermarkasyntask = new AddWatermarkAsyncTask();
                addWatermarkasyntask.execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner class, so it reads the activity's fields (filepath, dir, specificpage, fontsize,
     * rotationValue, watermark_overlay, isCanceled) and calls its findViewById directly.
     */
    @SuppressLint("StaticFieldLeak")
    public class AddWatermarkAsyncTask extends AsyncTask<String, String, String> {

        /**
         * The page text split on commas, e.g. "1-3,5" becomes ["1-3", "5"].
         */
        String[] PageNoList;
        PdfReader reader;
        String message;
        String fontStyle;
        String fontColor;
        String fontFamily;
        int pageCount;
        /**
         * Stays true unless some listed page number is above the document's page count.
         */
        boolean checkedPAge = true;
        /**
         * The last listed page number that is above the page count, shown in the "notfound" toast.
         */
        int invalidPage;

        @Override
        public void onPreExecute() {
            // Reads every view value here on the UI thread, so doInBackground works only from
            // these copies and the activity fields.
            try {
                super.onPreExecute();
                progressDialog = new ProgressDialog(WaterMarkPdfActivity.this);
                progressDialog.setIndeterminate(false);
                // Not cancelable, so back presses and outside taps leave it open; only the Cancel
                // button added below closes it early.
                progressDialog.setCancelable(false);
                progressDialog.setTitle(R.string.watermark_to_pdf);
                progressDialog.setMessage(getString(R.string.applying_watermark));
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.show();

                // Read even in all-pages mode, but used only when specificpage is true.
                PageNoList =
                        ((EditText) findViewById(R.id.never_edit_text_activity_compress_pdf)).getText().toString().split(",");
                message = ((EditText) findViewById(R.id.message_activity_water_mark_pdf)).getText().toString();
                // Lowercased because Font.getStyleValue matches lowercase style names.
                fontStyle = ((Spinner) findViewById(R.id.font_style_spinner_activity_water_mark_pdf)).getSelectedItem().toString().toLowerCase(Locale.ROOT);
                fontColor = ((Spinner) findViewById(R.id.colour_spinner_activity_water_mark_pdf)).getSelectedItem().toString();
                fontFamily = ((Spinner) findViewById(R.id.font_spinner_activity_water_mark_pdf)).getSelectedItem().toString();

                progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", this::handleCancelClick);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns "Successful" once the file is written, "notfound" when a listed page is too
         * high, and null on any exception, including a page number that is not numeric or a family
         * name that is not a FontFamily constant.
         */
        @Override
        public String doInBackground(String... strings) {
            try {
                reader = new PdfReader(filepath);
                pageCount = reader.getNumberOfPages();
                progressDialog.setMax(pageCount);
                List<Integer> PageCount = new ArrayList<>();
                if (specificpage) {
                    // Expands each part into page numbers: "1-3,5" yields 1, 2, 3 and then 5.
                    for (String s : PageNoList) {
                        if (s.contains("-")) {
                            String[] stringRecieved = s.split("-");
                            // The range runs from the first piece to the last piece of the split,
                            // inclusive; "3-1" adds nothing because the start is already past the
                            // end.
                            for (int startNo = Integer.parseInt(stringRecieved[0].trim()); startNo <= Integer.parseInt(stringRecieved[stringRecieved.length - 1].trim()); startNo++) {
                                PageCount.add(startNo);
                            }
                        } else {
                            PageCount.add(Integer.valueOf(s.trim()));
                        }
                    }
                }
                // For a 4-page document and the text "5,9", both numbers are too high and
                // invalidPage ends as 9.
                for (int i = 0; i < PageCount.size(); i++) {
                    if (PageCount.get(i) > pageCount) {
                        invalidPage = PageCount.get(i);
                        checkedPAge = false;
                    }
                }

                // Returns before the output stream is opened, so a page list that fails this check
                // leaves no file behind.
                if (!checkedPAge) {
                    return "notfound";
                }

                // The name carries a timestamp down to the second, with hyphens in the time part,
                // e.g. "water_mark_<yyyy-MM-dd HH-mm-ss>.pdf".
                String imagefileName = "water_mark_" + new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US).format(new Date()) + ".pdf";
                String imageFileLocation = dir.getAbsolutePath() + "/" + imagefileName;

                // The stamper copies the source document into the new file, and the stamping below
                // is applied to that copy.
                PdfStamper stamp = new PdfStamper(reader, new FileOutputStream(imageFileLocation));

                Font font;
                // Any empty spinner text selects the fallback font: Times Roman, size 30, normal,
                // blue.
                if (fontColor.length() == 0 || fontFamily.length() == 0 || fontStyle.length() == 0) {
                    font = new Font(Font.FontFamily.TIMES_ROMAN, 30, Font.NORMAL, BaseColor.BLUE);
                } else {
                    // Colour names map to BaseColor constants, except ORANGE and PINK which are
                    // built from RGB values; an unmatched name also gets the Times Roman 30 blue
                    // fallback.
                    switch (fontColor) {
                        case "BLACK":
                            font = new Font(Font.FontFamily.valueOf(fontFamily), fontsize, Font.getStyleValue(fontStyle), BaseColor.BLACK);
                            break;
                        case "BLUE":
                            font = new Font(Font.FontFamily.valueOf(fontFamily), fontsize, Font.getStyleValue(fontStyle), BaseColor.BLUE);
                            break;
                        case "GRAY":
                            font = new Font(Font.FontFamily.valueOf(fontFamily), fontsize, Font.getStyleValue(fontStyle), BaseColor.GRAY);
                            break;
                        case "GREEN":
                            font = new Font(Font.FontFamily.valueOf(fontFamily), fontsize, Font.getStyleValue(fontStyle), BaseColor.GREEN);
                            break;
                        case "ORANGE":
                            font = new Font(Font.FontFamily.valueOf(fontFamily), fontsize, Font.getStyleValue(fontStyle), new BaseColor(255, 155, 0));
                            break;
                        case "PINK":
                            font = new Font(Font.FontFamily.valueOf(fontFamily), fontsize, Font.getStyleValue(fontStyle), new BaseColor(255, 100, 255));
                            break;
                        case "RED":
                            font = new Font(Font.FontFamily.valueOf(fontFamily), fontsize, Font.getStyleValue(fontStyle), BaseColor.RED);
                            break;
                        case "WHITE":
                            font = new Font(Font.FontFamily.valueOf(fontFamily), fontsize, Font.getStyleValue(fontStyle), BaseColor.WHITE);
                            break;
                        case "YELLOW":
                            font = new Font(Font.FontFamily.valueOf(fontFamily), fontsize, Font.getStyleValue(fontStyle), BaseColor.YELLOW);
                            break;
                        default:
                            font = new Font(Font.FontFamily.TIMES_ROMAN, 30, Font.NORMAL, BaseColor.BLUE);
                            break;
                    }
                }

                // iText numbers pages from 1; the progress bar moves before the cancel check, so
                // it also shows the page on which the loop stopped.
                for (int i = 1; i <= pageCount; i++) {
                    progressDialog.setProgress(i);
                    if (isCanceled) {
                        // Pages from here on stay unstamped, but stamp.close below still runs and
                        // writes the file.
                        break;
                    } else {
                        if (!specificpage) {
                            Rectangle rect = reader.getPageSize(i);
                            // Centre of the page box; a 612 by 792 box starting at 0,0 gives x =
                            // 306 and y = 396.
                            float x = (rect.getLeft() + rect.getRight()) / 2;
                            float y = (rect.getTop() + rect.getBottom()) / 2;
                            PdfContentByte under;
                            if (watermark_overlay) {
                                under = stamp.getOverContent(i);
                            } else {
                                under = stamp.getUnderContent(i);
                            }
                            Phrase p = new Phrase(message, font);
                            // saveState and restoreState keep the 50% fill opacity to this one
                            // text draw, so other drawing on the page keeps its own state.
                            under.saveState();
                            PdfGState gs1 = new PdfGState();
                            gs1.setFillOpacity(0.5f);
                            under.setGState(gs1);
                            // Centred on x, y and turned rotationValue degrees about that point.
                            ColumnText.showTextAligned(under, Element.ALIGN_CENTER, p, x, y, rotationValue);
                            under.restoreState();
                        } else {
                            // Repeated numbers in the list still stamp a page once, because the
                            // loop visits each page once and only asks whether the list contains
                            // it.
                            if (PageCount.contains(i)) {
                                Rectangle rect = reader.getPageSize(i);
                                float x = (rect.getLeft() + rect.getRight()) / 2;
                                float y = (rect.getTop() + rect.getBottom()) / 2;
                                PdfContentByte under;
                                if (watermark_overlay) {
                                    under = stamp.getOverContent(i);
                                } else {
                                    under = stamp.getUnderContent(i);
                                }
                                Phrase p = new Phrase(message, font);
                                under.saveState();
                                PdfGState gs1 = new PdfGState();
                                gs1.setFillOpacity(0.5f);
                                under.setGState(gs1);
                                ColumnText.showTextAligned(under, Element.ALIGN_CENTER, p, x, y, rotationValue);
                                under.restoreState();
                            }
                        }
                    }
                }
                // Closing the stamper writes the output file; the reader is closed after it.
                stamp.close();
                reader.close();
                return "Successful";
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure above ends as null, which onPostExecute turns into the generic error
                // toast.
                return null;
            }
        }

        // Click handler for cancel button
        private void handleCancelClick(DialogInterface dialogInterface, int i) {
            // Dismisses the dialog, raises the flag that the page loop checks, then calls
            // cancel(true); once cancelled, AsyncTask calls onCancelled instead of onPostExecute,
            // so no result screen opens.
            progressDialog.dismiss();
            isCanceled = true;
            addWatermarkasyntask.cancel(true);
        }

        /** Entry point of the Java listener DialogClickHandler for the cancel button. */
        public static void invokeCancelClick(AddWatermarkAsyncTask task, DialogInterface dialog, int which) {
            task.handleCancelClick(dialog, which);
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the UI thread; the dialog is dismissed first whatever the result is.
            progressDialog.dismiss();
            if (result == null) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            } else {
                if (result.equals("notfound")) {
                    // invalidPage holds the last listed page above the document's page count.
                    String text = "PDF does not contain Page No. " + invalidPage;
                    Toast.makeText(WaterMarkPdfActivity.this, text, Toast.LENGTH_SHORT).show();
                } else {
                    // Opens the result screen with folder name "Watermark Pdf" and isFileOpen set,
                    // then finishes so Back does not return to this form.
                    Intent intent = new Intent(WaterMarkPdfActivity.this, CreatedDataActivity.class);
                    intent.putExtra("Foldername", "Watermark Pdf");
                    intent.putExtra("isFileOpen", true);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }
}
