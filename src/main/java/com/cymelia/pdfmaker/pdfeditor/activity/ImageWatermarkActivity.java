/*
 * Adds a picked image as a watermark to an existing PDF and saves the result as a new, timestamped
 * PDF in an imagewatermark folder under HomeActivity.rootFolderName. The input path comes from the
 * FILE_PATH intent extra. onCreate sets the layout, then runs initToolbar, initView and clicks,
 * which attaches ImageWatermarkClickListener and ImageWatermarkCheckedListener objects to the
 * controls. The static on...Checked and on...Clicked methods record the user's choices in shared
 * fields (page scope, size mode, over or under, opacity), and onActivityResult stores the picked
 * image path. Pressing create posts createWatermarkSafely, which runs createWatermark to stamp the
 * pages with iText and then navigateToScreen to open the result list.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import androidx.core.content.res.ResourcesCompat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfGState;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity;
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;

import app.files.FileUtils2;
import app.pdfutil.CustomTypefaceSpan;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class ImageWatermarkActivity extends BaseActivity {
    /**
     * When PageRange becomes checked, its label turns bold (style 1) and AllPages turns normal
     * (style 0). isAllPages is cleared, so createWatermark reads the page_choose_txt field, and
     * laPages is shown (0 is View.VISIBLE). Unchecking AllPages here keeps the pair exclusive. An
     * uncheck event (z false) does nothing, because the other button's handler does the work.
     */
    public static void onPageRangeChecked(ImageWatermarkActivity imageWatermarkActivity, Typeface typeface, CompoundButton compoundButton, boolean z) {
        if (z) {
            ((RadioButton) imageWatermarkActivity.findViewById(R.id.PageRange)).setTypeface(typeface, 1);
            ((RadioButton) imageWatermarkActivity.findViewById(R.id.AllPages)).setTypeface(typeface, 0);
            imageWatermarkActivity.isAllPages = false;
            imageWatermarkActivity.findViewById(R.id.laPages).setVisibility(0);
            ((RadioButton) imageWatermarkActivity.findViewById(R.id.AllPages)).setChecked(false);
        }
    }

    /**
     * Inputs for the custom watermark size in points. createWatermark reads them only when
     * isCustom is true, and an empty field counts as 10.
     */
    private EditText edit_height;
    private EditText edit_width;

    /**
     * Holds the input's base name after initView. createWatermark then overwrites it with the
     * generated output name, which createWatermarkSafely uses to delete a partial output.
     */
    private String filename;

    private ImageLoader imageLoader;

    /**
     * Output folder for watermarked PDFs, set and created if needed in initView.
     */
    private File destination;
    private String inputPath;
    /**
     * Path of the picked watermark image. It stays empty until onActivityResult sets it, and
     * handleSubmitClicked will not start while it is empty.
     */
    private String mImagePath = "";
    /**
     * Only ever set to Over or Under. It picks getOverContent or getUnderContent, so the image is
     * drawn above or beneath the page's existing content.
     */
    private String mPlace = "Over";
    /**
     * True means every page is stamped; false means the comma-separated list in page_choose_txt is
     * used.
     */
    private boolean isAllPages = true;
    private boolean isCustom = false;
    /**
     * Starts at 100 and follows the seek bar progress. It is divided by 100 for both the preview
     * alpha and the PDF fill opacity, so 40 gives 0.4.
     */
    private int opacity = 100;

    /**
     * Static entry point used by the delayed task posted in handleSubmitClicked.
     */
    public static void runCreateWatermark(ImageWatermarkActivity imageWatermarkActivity) {
        imageWatermarkActivity.createWatermarkSafely();
    }

    /**
     * Mirror of onPageRangeChecked: AllPages turns bold, isAllPages is set, laPages is hidden (8
     * is View.GONE), and PageRange is unchecked.
     */
    public static void onAllPagesChecked(ImageWatermarkActivity imageWatermarkActivity, Typeface typeface, CompoundButton compoundButton, boolean z) {
        if (z) {
            ((RadioButton) imageWatermarkActivity.findViewById(R.id.AllPages)).setTypeface(typeface, 1);
            ((RadioButton) imageWatermarkActivity.findViewById(R.id.PageRange)).setTypeface(typeface, 0);
            imageWatermarkActivity.isAllPages = true;
            imageWatermarkActivity.findViewById(R.id.laPages).setVisibility(8);
            ((RadioButton) imageWatermarkActivity.findViewById(R.id.PageRange)).setChecked(false);
        }
    }

    /**
     * Selecting FixedSize clears isCustom, hides the height and width inputs and unchecks Custom.
     * From then on each page is covered by the full-page image.
     */
    public static void onFixedSizeChecked(ImageWatermarkActivity imageWatermarkActivity, Typeface typeface, CompoundButton compoundButton, boolean z) {
        if (z) {
            ((RadioButton) imageWatermarkActivity.findViewById(R.id.FixedSize)).setTypeface(typeface, 1);
            ((RadioButton) imageWatermarkActivity.findViewById(R.id.Custom)).setTypeface(typeface, 0);
            imageWatermarkActivity.isCustom = false;
            imageWatermarkActivity.findViewById(R.id.laHeightWidth).setVisibility(8);
            ((RadioButton) imageWatermarkActivity.findViewById(R.id.Custom)).setChecked(false);
        }
    }

    /**
     * Builds the toolbar title. The bold custom span is set over the four characters of "Add "
     * before the rest of the title is appended.
     */
    private void initToolbar() {
        Typeface bold = Typeface.create(ResourcesCompat.getFont(this, R.font.dubai_bold), Typeface.BOLD);
        SpannableStringBuilder valueOf = new SpannableStringBuilder("Add ");
        valueOf.setSpan(new CustomTypefaceSpan(bold), 0, valueOf.length(), 0);
        ((TextView) findViewById(R.id.txtToolbar)).setText(valueOf.append("Image Watermark"));
    }

    /**
     * Static relay for the toolbar navigation click.
     */
    public static void onBackClicked(ImageWatermarkActivity imageWatermarkActivity, View view) {
        imageWatermarkActivity.handleBackClicked(view);
    }

    /**
     * Goes through onBackPressed, so the app-wide back counter is also incremented.
     */
    private void handleBackClicked(View view) {
        onBackPressed();
    }

    /**
     * IO, document and page-range parse errors are printed, the unfinished output file is removed,
     * the create button and progress view are restored, and a short message is shown.
     */
    private void createWatermarkSafely() {
        try {
            // createWatermark returns normally after its own page-list checks fail, so only thrown
            // errors reach this catch.
            createWatermark(inputPath);
        } catch (IOException | DocumentException | NumberFormatException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            // Removes the partly written output, whose name createWatermark set before opening the
            // stamper.
            new File(destination + "/" + filename).delete();
            findViewById(R.id.btnCreate).setVisibility(View.VISIBLE);
            findViewById(R.id.laProgress).setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.smthWentWrong), Toast.LENGTH_SHORT).show();
        }
    }

    public static void onSubmitClicked(ImageWatermarkActivity imageWatermarkActivity, View view) {
        imageWatermarkActivity.handleSubmitClicked(view);
    }

    /**
     * Starts the work only after an image has been picked. The create button is hidden while it
     * runs, which stops a second press.
     */
    private void handleSubmitClicked(View view) {
        try {
            if (mImagePath.equalsIgnoreCase("")) {
                Toast.makeText(this, getString(R.string.imagepathwatermarknegative), Toast.LENGTH_SHORT).show();
            } else {
                findViewById(R.id.btnCreate).setVisibility(View.GONE);
                findViewById(R.id.laProgress).setVisibility(View.VISIBLE);
                // The progress view is shown first, and the work is delayed by 2.5 seconds so the
                // view can be drawn. After that the PDF is written on the main thread through
                // runCreateWatermark.
                new Handler(Looper.getMainLooper()).postDelayed(() -> runCreateWatermark(this), 2500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selecting Under sets mPlace, so the image is drawn beneath the page content, and unchecks
     * Over.
     */
    public static void onUnderChecked(ImageWatermarkActivity imageWatermarkActivity, Typeface typeface, CompoundButton compoundButton, boolean z) {
        if (z) {
            ((RadioButton) imageWatermarkActivity.findViewById(R.id.Under)).setTypeface(typeface, 1);
            ((RadioButton) imageWatermarkActivity.findViewById(R.id.Over)).setTypeface(typeface, 0);
            imageWatermarkActivity.mPlace = "Under";
            ((RadioButton) imageWatermarkActivity.findViewById(R.id.Over)).setChecked(false);
        }
    }

    /**
     * Selecting Custom sets isCustom and shows the height and width inputs, whose values
     * createWatermark reads for every stamped page.
     */
    public static void onCustomSizeChecked(ImageWatermarkActivity imageWatermarkActivity, Typeface typeface, CompoundButton compoundButton, boolean z) {
        if (z) {
            ((RadioButton) imageWatermarkActivity.findViewById(R.id.Custom)).setTypeface(typeface, 1);
            ((RadioButton) imageWatermarkActivity.findViewById(R.id.FixedSize)).setTypeface(typeface, 0);
            imageWatermarkActivity.isCustom = true;
            imageWatermarkActivity.findViewById(R.id.laHeightWidth).setVisibility(View.VISIBLE);
            ((RadioButton) imageWatermarkActivity.findViewById(R.id.FixedSize)).setChecked(false);
        }
    }

    /**
     * Selecting Over sets mPlace back to its default and unchecks Under.
     */
    public static void onOverChecked(ImageWatermarkActivity imageWatermarkActivity, Typeface typeface, CompoundButton compoundButton, boolean z) {
        if (z) {
            ((RadioButton) imageWatermarkActivity.findViewById(R.id.Over)).setTypeface(typeface, 1);
            ((RadioButton) imageWatermarkActivity.findViewById(R.id.Under)).setTypeface(typeface, 0);
            imageWatermarkActivity.mPlace = "Over";
            ((RadioButton) imageWatermarkActivity.findViewById(R.id.Under)).setChecked(false);
        }
    }

    /**
     * Static accessors for opacity, used by the seek-bar listener in clicks.
     */
    public static int getOpacity(ImageWatermarkActivity imageWatermarkActivity) {
        return imageWatermarkActivity.opacity;
    }

    public static void setOpacity(ImageWatermarkActivity imageWatermarkActivity, int i) {
        imageWatermarkActivity.opacity = i;
    }

    public static void onAddImageClicked(ImageWatermarkActivity imageWatermarkActivity, View view) {
        imageWatermarkActivity.handleAddImageClicked(view);
    }

    /**
     * Opens the image picker in single-selection, folder mode with videos and the camera off. The
     * chosen image comes back through onActivityResult.
     */
    private void handleAddImageClicked(View view) {
        ImagePicker.create(this)
                .returnMode(ReturnMode.ALL)
                .folderMode(true)
                .toolbarFolderTitle("Folder")
                .toolbarImageTitle("Tap to select")
                .toolbarArrowColor(Color.WHITE)
                .includeVideo(false)
                .onlyVideo(false)
                .single()
                .limit(10)
                .showCamera(false)
                .enableLog(false)
                .start();
    }

    /**
     * Attaches a listener to each control. Each listener gets this activity and a distinct index,
     * and the checked listeners also get the medium font, which the on...Checked methods apply in
     * bold or normal style.
     */
    public void clicks() {
        Typeface bold1 = ResourcesCompat.getFont(this, R.font.dubai_medium);

        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new ImageWatermarkClickListener(this, 0));
        findViewById(R.id.btnCreate).setOnClickListener(new ImageWatermarkClickListener(this, 1));
        ((RadioButton) findViewById(R.id.AllPages)).setOnCheckedChangeListener(new ImageWatermarkCheckedListener(this, bold1, 0));
        ((RadioButton) findViewById(R.id.PageRange)).setOnCheckedChangeListener(new ImageWatermarkCheckedListener(this, bold1, 1));
        ((RadioButton) findViewById(R.id.Over)).setOnCheckedChangeListener(new ImageWatermarkCheckedListener(this, bold1, 2));
        ((RadioButton) findViewById(R.id.Under)).setOnCheckedChangeListener(new ImageWatermarkCheckedListener(this, bold1, 3));
        findViewById(R.id.btn_add_image).setOnClickListener(new ImageWatermarkClickListener(this, 2));
        ((SeekBar) findViewById(R.id.simpleSeekBar)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each progress change updates the stored opacity, the preview's alpha (progress
                // 40 gives 0.4f) and the number shown beside the bar.
                setOpacity(ImageWatermarkActivity.this, progress);
                (findViewById(R.id.imgPreviewWatermark)).setAlpha(getOpacity(ImageWatermarkActivity.this) / 100.0f);
                ((TextView) findViewById(R.id.txt_progress)).setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        ((RadioButton) findViewById(R.id.FixedSize)).setOnCheckedChangeListener(new ImageWatermarkCheckedListener(this, bold1, 4));
        ((RadioButton) findViewById(R.id.Custom)).setOnCheckedChangeListener(new ImageWatermarkCheckedListener(this, bold1, 5));
    }

    /**
     * Writes the watermarked copy in one pass. It builds a new file name, opens the input with
     * PdfReader and a PdfStamper writing to the new file, and draws the image with the chosen fill
     * opacity on all pages or on the listed ones. It then closes both and calls navigateToScreen.
     * An invalid page list stops it early with a toast and no exception.
     */
    public void createWatermark(String inputPath) throws DocumentException, IOException {
        try {
            // This 500 ms pause runs on the main thread, after the 2.5 s delay from
            // handleSubmitClicked.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The US locale and hyphen-separated time fields give ASCII digits and no colons in the
        // name. Runs in different seconds get different names.
        filename = "image_water_mark_"
                + new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US).format(new Date())
                + ".pdf";

        String path = destination + "/" + filename;

        File file = new File(path);
        // A file with the same name is kept here and then overwritten by the FileOutputStream
        // below.
        if (!file.exists()) {
            file.createNewFile();
        }

        PdfReader pdfReader = new PdfReader(inputPath);
        PdfStamper pdfStamper = new PdfStamper(pdfReader, new FileOutputStream(path));
        Image image = Image.getInstance(mImagePath);
        PdfGState pdfGState = new PdfGState();
        // One graphics state carries the opacity for every stamped page. Opacity 100 gives 1.0,
        // fully opaque.
        pdfGState.setFillOpacity(opacity / 100f);

        if (isAllPages) {
            PdfContentByte pdfContentByte = null;

            // iText page numbers start at 1, so the loop runs from 1 to getNumberOfPages
            // inclusive.
            for (int k = 1; k <= pdfReader.getNumberOfPages(); k++) {
                Rectangle pagesize = pdfReader.getPageSize(k);
                // Page centre. For a 595 by 842 box starting at 0,0, x0 is 297.5 and y0 is 421.
                float x0 = (pagesize.getLeft() + pagesize.getRight()) / 2;
                float y0 = (pagesize.getTop() + pagesize.getBottom()) / 2;

                // mPlace is only ever Over or Under, so one of these branches sets pdfContentByte.
                if (mPlace.equalsIgnoreCase("Over")) {
                    pdfContentByte = pdfStamper.getOverContent(k);
                } else if (mPlace.equalsIgnoreCase("Under")) {
                    pdfContentByte = pdfStamper.getUnderContent(k);
                }

                // saveState and restoreState keep the opacity state around this one image, so
                // later drawing on the page is unaffected.
                pdfContentByte.saveState();
                pdfContentByte.setGState(pdfGState);

                if (isCustom) {
                    // Sizes are parsed again for each page. Empty fields default to 10, and a
                    // non-number throws NumberFormatException, which createWatermarkSafely
                    // catches.
                    int width = Integer.parseInt(edit_width.getText().toString().isEmpty() ? "10" : edit_width.getText().toString());
                    int height = Integer.parseInt(edit_height.getText().toString().isEmpty() ? "10" : edit_height.getText().toString());
                    // Matrix a=width and d=height scale the image to width by height, and the
                    // offsets centre it. Width 100 and height 50 on a 595 by 842 page put the
                    // lower-left corner at 247.5, 396. width / 2 is integer division, so a width
                    // of 15 shifts by 7.
                    pdfContentByte.addImage(image, width, 0.0f, 0.0f, height, x0 - width / 2, y0 - height / 2);
                } else {
                    // Stretches the image to the page box's width and height, placed at origin
                    // 0,0, without keeping the image's aspect ratio.
                    pdfContentByte.addImage(image, pagesize.getWidth(), 0.0f, 0.0f, pagesize.getHeight(), 0.0f, 0.0f);
                }

                pdfContentByte.restoreState();
            }
        } else {
            // The page text is split on commas. Each token is a single page or a start-end range,
            // for example 1,3-5.
            String[] entries = ((EditText) findViewById(R.id.page_choose_txt))
                    .getText().toString().split(",");

            // First pass checks every token before anything is drawn, so one bad entry means no
            // page is stamped. On failure the stamper and reader are closed, the output is
            // deleted, the button comes back, and the method returns.
            for (String str : entries) {
                if (str.contains("-")) {
                    String[] range = str.split("-");
                    int startPage = Integer.parseInt(range[0].trim());
                    int endPage = Integer.parseInt(range[1].trim());
                    // Each bound is checked separately against zero and the page count; the order
                    // of start and end is not checked here. A non-numeric token or a range with no
                    // second number throws from parseInt or the index before any check runs, and
                    // that error is caught by createWatermarkSafely.
                    if (startPage == 0 || endPage == 0 || startPage > pdfReader.getNumberOfPages() || endPage > pdfReader.getNumberOfPages()) {
                        findViewById(R.id.btnCreate).setVisibility(View.VISIBLE);
                        findViewById(R.id.laProgress).setVisibility(View.GONE);
                        pdfStamper.close();
                        pdfReader.close();
                        file.delete();
                        // The message is chosen from the whole list as text. Any 0 digit selects
                        // the zero-start message: entries 10 and 99 on a 50-page file give "[10,
                        // 99]", which contains 0.
                        if (Arrays.toString(entries).contains("0")) {
                            Toast.makeText(this, getString(R.string.str_pages_start_zero),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            Toast.makeText(this, getString(R.string.str_pages_invalid),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } else {
                    // A blank token, as between two adjacent commas, makes parseInt throw, and
                    // createWatermarkSafely handles it.
                    int page = Integer.parseInt(str.trim());
                    if (page == 0 || page > pdfReader.getNumberOfPages()) {
                        findViewById(R.id.btnCreate).setVisibility(View.VISIBLE);
                        findViewById(R.id.laProgress).setVisibility(View.GONE);
                        pdfStamper.close();
                        pdfReader.close();
                        file.delete();
                        if (Arrays.toString(entries).contains("0")) {
                            Toast.makeText(this, getString(R.string.str_pages_start_zero),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            Toast.makeText(this, getString(R.string.str_pages_invalid),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
            }
            // Process the split data
            PdfContentByte pdfContentByte = null;
            // Second pass parses each checked token again and draws on the pages it names. A page
            // listed twice is stamped twice.
            for (int i = 0; i < entries.length; i++) {
                if (entries[i].contains("-")) {
                    String[] range = entries[i].split("-");
                    int page = Integer.parseInt(range[0].trim());
                    int endPage = Integer.parseInt(range[1].trim());

                    // Covers start to end inclusive, so 3-5 stamps pages 3, 4 and 5. A range whose
                    // start is above its end draws nothing.
                    while (page <= endPage) {
                        Rectangle pagesize = pdfReader.getPageSize(page);
                        float x0 = (pagesize.getLeft() + pagesize.getRight()) / 2;
                        float y0 = (pagesize.getTop() + pagesize.getBottom()) / 2;

                        if (mPlace.equalsIgnoreCase("Over")) {
                            pdfContentByte = pdfStamper.getOverContent(page);
                        } else if (mPlace.equalsIgnoreCase("Under")) {
                            pdfContentByte = pdfStamper.getUnderContent(page);
                        }

                        if (pdfContentByte != null) {
                            pdfContentByte.saveState();
                            pdfContentByte.setGState(pdfGState);

                            if (isCustom) {
                                int width = Integer.parseInt(edit_width.getText().toString().isEmpty() ? "10" : edit_width.getText().toString());
                                int height = Integer.parseInt(edit_height.getText().toString().isEmpty() ? "10" : edit_height.getText().toString());
                                pdfContentByte.addImage(image, width, 0.0f, 0.0f, height, x0 - width / 2, y0 - height / 2);
                            } else {
                                pdfContentByte.addImage(image, pagesize.getWidth(), 0.0f, 0.0f, pagesize.getHeight(), 0.0f, 0.0f);
                            }

                            pdfContentByte.restoreState();
                            page++;
                        }
                    }
                } else {
                    // A single page, already checked to be between 1 and the page count.
                    int pageNumber = Integer.parseInt(entries[i].trim());
                    Rectangle pageSize = pdfReader.getPageSize(pageNumber);
                    float x0 = (pageSize.getLeft() + pageSize.getRight()) / 2;
                    float y0 = (pageSize.getTop() + pageSize.getBottom()) / 2;

                    if (mPlace.equalsIgnoreCase("Over")) {
                        pdfContentByte = pdfStamper.getOverContent(pageNumber);
                    } else if (mPlace.equalsIgnoreCase("Under")) {
                        pdfContentByte = pdfStamper.getUnderContent(pageNumber);
                    }

                    pdfContentByte.saveState();
                    pdfContentByte.setGState(pdfGState);

                    if (isCustom) {
                        int width = Integer.parseInt(edit_width.getText().toString().isEmpty() ? "10" : edit_width.getText().toString());
                        int height = Integer.parseInt(edit_height.getText().toString().isEmpty() ? "10" : edit_height.getText().toString());
                        pdfContentByte.addImage(image, width, 0.0f, 0.0f, height, x0 - width / 2, y0 - height / 2);
                    } else {
                        pdfContentByte.addImage(image, pageSize.getWidth(), 0.0f, 0.0f, pageSize.getHeight(), 0.0f, 0.0f);
                    }

                    pdfContentByte.restoreState();
                }
            }
        }
        // Closing the stamper writes the output file. The reader is closed after it.
        pdfStamper.close();
        pdfReader.close();

        // Reached only on success; it restores the UI and leaves this screen.
        navigateToScreen();
    }

    /**
     * Reads FILE_PATH, makes sure the output folder exists, and shows the page count, base name
     * and last-modified date of the input. It also starts the image loader used for the preview.
     */
    public void initView() {
        edit_height = findViewById(R.id.edit_height);
        edit_width= findViewById(R.id.edit_width);
        // A folder that is missing and cannot be created only produces a toast; setup continues.
        destination = new File(HomeActivity.rootFolderName + "/imagewatermark");
        if (!destination.exists() && !destination.mkdirs()) {
            Toast.makeText(this, R.string.file_folder_not_found, Toast.LENGTH_SHORT).show();
        }

        inputPath = getIntent().getStringExtra("FILE_PATH");
        int pageCount = 0;
        try {
            // Opens a reader only to count pages. If the read fails, pageCount stays 0 and the
            // label shows 0 pages.
            pageCount = new PdfReader(inputPath).getNumberOfPages();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Singular only for exactly one page: 1 gives "page", while 0 or 3 give "pages".
        String pageText = "This PDF has total " + pageCount + (pageCount == 1 ? " page" : " pages");
        ((TextView) findViewById(R.id.txtTotalPage)).setText(pageText);

        // Extract file name from input path
        if (inputPath != null) {
            // The text between the last slash and the last dot: /sdcard/docs/report.pdf gives
            // start 13, end 19 and the name report.
            int startIndex = inputPath.lastIndexOf("/") + 1;
            int endIndex = inputPath.lastIndexOf(".");
            filename = inputPath.substring(startIndex, endIndex);
        }
        ((TextView) findViewById(R.id.txtFileName)).setText(filename);

        // Get and display file modified date
        File file = new File(inputPath);
        String formattedDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(file.lastModified()));
        ((TextView) findViewById(R.id.txtDate)).setText(formattedDate);

        // The shared ImageLoader is set up here, before onActivityResult uses it to show the
        // preview.
        imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration build = new ImageLoaderConfiguration.Builder(getApplicationContext()).build();
        ImageLoader imageLoader = this.imageLoader;
        imageLoader.init(build);
    }

    /**
     * Restores the button and progress views, reports success, and opens CreatedDataActivity with
     * a folder label and the isFileOpen flag. finish removes this screen, so going back does not
     * return to it.
     */
    public void navigateToScreen() {
        findViewById(R.id.btnCreate).setVisibility(View.VISIBLE);
        findViewById(R.id.laProgress).setVisibility(View.GONE);
        Toast.makeText(this, R.string.successfully_create_pdf, Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(this, CreatedDataActivity.class);
        intent.putExtra("Foldername", "Image Watermark " + "Pdf");
        intent.putExtra("isFileOpen", true);
        startActivity(intent);
        finish();
    }

    /**
     * ImagePicker.shouldHandle picks out results from the image picker. The first image's path
     * becomes mImagePath and, when non-empty, is loaded as a file URI into the preview, which
     * replaces the placeholder.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (ImagePicker.shouldHandle(i, i2, intent)) {
            String path = ImagePicker.getFirstImageOrNull(intent).getPath();
            this.mImagePath = path;
            if (path != null && !path.equalsIgnoreCase("")) {
                String str = "file:///" + this.mImagePath;
                this.imageLoader.displayImage(str, (ImageView) findViewById(R.id.imgPreviewWatermark));
                findViewById(R.id.laImgPlaceHolder).setVisibility(View.GONE);
                findViewById(R.id.imgPreviewWatermark).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Counts the back press app-wide, then runs the normal back handling.
        MyApplication.backPressCount++;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        defaultSharedPreferences.getString("Locale.Helper.Selected.Language", Locale.getDefault().getLanguage().toLowerCase(Locale.getDefault()));
        // The layout must be set before initToolbar, initView and clicks, because each of them
        // looks up views in it.
        setContentView(R.layout.image_water_mark);
        initToolbar();
        initView();
        clicks();
        // Logs that this screen was created, once per onCreate.
        FileUtils2.logEvent("ImageWatermarkActivity", "ImageWatermarkActivityCreated");
    }
}
