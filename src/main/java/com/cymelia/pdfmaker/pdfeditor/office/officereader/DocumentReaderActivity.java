/*
 * Resolves the file from a path extra or a file uri, titles the toolbar with its name, and reads
 * the content into documentText on a plain background thread. That thread hands back through
 * runOnUiThread: ReaderActionRunnable kind 1 on success, and kind 0 after a failure toast.
 * performReaderAction then adds a selectable TextView to the AppFrame. Back goes through the
 * interstitial helper's callback before finishing, and onDestroy disposes the frame.
 */
package com.cymelia.pdfmaker.pdfeditor.office.officereader;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.fragment.MoreOptionFragment;
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.POITextExtractor;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import ads.AdDisplayHelper;
import app.files.FileUtils2;
import base.BaseActivity;

/**
 * Shows one Office or text file, opened from the document list ("filePath" extra, or the file's
 * uri as data when it comes from the new-file notification). A .txt file is shown as it is; a
 * Word, Excel or PowerPoint file (old or OOXML format) shows the text content Apache POI reads
 * from it. The file is read off the main thread; ReaderActionRunnable then shows the text
 * (performReaderAction) or, when the file can't be read, closes the screen.
 */
public class DocumentReaderActivity extends BaseActivity {

    /**
     * Null when the file came only as a content uri; showMoreOptions then does nothing, and
     * openDocument uses the resolver.
     */
    private String filePath;
    private String fileName;
    /**
     * Written on the reader thread and read in performReaderAction, which runs only after the
     * reader thread posts it.
     */
    private String documentText;
    private AppFrame appFrame;

    public static void onBackClick(DocumentReaderActivity documentReaderActivity, View v) {
        documentReaderActivity.onBackPressed();
    }

    /**
     * Passed to the ad helper as the callback in onBackPressed, so the screen finishes only when
     * that callback runs.
     */
    public static void finishAfterBack(DocumentReaderActivity documentReaderActivity) {
        documentReaderActivity.finish();
        FileUtils2.logEvent("document_reader_activity_back", "onBackDocumentReaderActivity");
    }

    /** Shows the text read from the document in the reader's frame. */
    public static void performReaderAction(DocumentReaderActivity activity) {
        // Hides the spinner and builds the text view in code, converting 16dp of padding to pixels
        // for this screen, with black 15sp text that can be selected.
        activity.findViewById(R.id.progressBar).setVisibility(View.GONE);
        TextView textView = new TextView(activity);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, activity.getResources().getDisplayMetrics());
        textView.setPadding(pad, pad, pad, pad);
        textView.setTextColor(0xFF000000);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextIsSelectable(true);
        textView.setText(activity.documentText);
        activity.appFrame.addView(textView);
    }

    /** The more button: the file's options sheet (share, print, favourite...). */
    public static void showMoreOptions(DocumentReaderActivity activity) {
        // A document opened by content uri has no path, so the sheet is not offered.
        if (activity.filePath == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("file_path", activity.filePath);
        MoreOptionFragment optionFragment = new MoreOptionFragment(null);
        optionFragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction()
                .add(optionFragment, "MoreOptionFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_reader);

        Intent intent = getIntent();
        filePath = intent.getStringExtra("filePath");
        Uri uri = intent.getData();
        // Only a file uri gives a usable path; a content uri stays in uri and is opened through
        // the resolver.
        if (filePath == null && uri != null && "file".equals(uri.getScheme())) {
            filePath = uri.getPath();
        }
        // The name comes from the path, else from the uri's last segment, else is empty; an empty
        // name never ends in .txt, so it goes to POI.
        fileName = filePath != null ? new File(filePath).getName()
                : (uri != null ? uri.getLastPathSegment() : "");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(fileName);
        toolbar.setNavigationOnClickListener((v) -> onBackClick(this, v));
        findViewById(R.id.ivMore).setOnClickListener((v) -> showMoreOptions(this));

        appFrame = new AppFrame(this);
        ((FrameLayout) findViewById(R.id.documentContainer)).addView(appFrame);

        // Catching Throwable also sends errors such as running out of memory into the failure
        // branch, which shows the toast and then runs kind 0.
        new Thread(() -> {
            try (InputStream in = openDocument(uri)) {
                documentText = readText(in, fileName);
                // documentText is set before the runnable is posted, so the UI thread finds it
                // filled.
                runOnUiThread(new ReaderActionRunnable(this, 1));
            } catch (Throwable e) {
                e.printStackTrace();
                runOnUiThread(() -> Toast.makeText(this, R.string.invalid_file_message, Toast.LENGTH_SHORT).show());
                runOnUiThread(new ReaderActionRunnable(this, 0));
            }
        }).start();

        FileUtils2.logEvent("DocumentReaderActivity", "DocumentReaderActivityCreated");
    }

    private InputStream openDocument(Uri uri) throws Exception {
        // A known path is always read from the file system, even when a uri came as well.
        if (filePath != null) return new FileInputStream(filePath);
        return getContentResolver().openInputStream(uri);
    }

    /** Plain text for .txt; every other type goes through POI's extractor, which detects the format. */
    static String readText(InputStream in, String name) throws Exception {
        // Only the .txt extension, in any case, selects plain reading, and the bytes are decoded
        // as UTF-8.
        if (name != null && name.toLowerCase(Locale.ROOT).endsWith(".txt")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // POI picks the format from the leading bytes of this buffered stream; closing the
        // extractor ends its use of the stream.
        try (POITextExtractor extractor = ExtractorFactory.createExtractor(new BufferedInputStream(in))) {
            return extractor.getText();
        }
    }

    @Override
    public void onBackPressed() {
        // Counts the back press as one interaction before the ad helper runs.
        MyApplication.interactionCount++;
        AdDisplayHelper.showInterstitialAd(this, "document_reader_activity_back", () -> finishAfterBack(this));
    }

    @Override
    public void onDestroy() {
        // appFrame is null only if onCreate stopped before creating it.
        if (appFrame != null) appFrame.dispose();
        super.onDestroy();
    }
}
