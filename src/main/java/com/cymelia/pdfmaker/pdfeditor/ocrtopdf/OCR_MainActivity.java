/*
 * Takes a camera photo into a fixed temp.jpg in external storage, reads its text with Play
 * Services text recognition in an AsyncTask, and passes the text to Ocr_textActivity through the
 * static textString. takePicture starts the capture with request code 1; a successful result
 * broadcasts a media scan and starts the task. The task decodes the photo, rotates it by its EXIF
 * orientation, detects text blocks, sorts them top to bottom and then left to right, and joins
 * them one per line. onPostExecute copies the text into textString and opens the text screen with
 * value 1; a separate button opens Gallery instead.
 */
package com.cymelia.pdfmaker.pdfeditor.ocrtopdf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.cymelia.pdfmaker.pdfeditor.media_gallery.Gallery;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.cymelia.pdfmaker.pdfeditor.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class OCR_MainActivity extends Activity {
    public File file;
    public TextRecognizer recognizer;
    public TextView btn_ocrscan, btn_image_scan;
    public ImageView btn_ocrback;

    public ProgressDialog progressBar;
    /**
     * Static handoff to Ocr_textActivity, which reads it when the "value" extra is 1; cleared in
     * findbyids and on every resume.
     */
    public static StringBuilder textString;

    public Bitmap bitmap1;
    public StringBuilder detectedText;
    public Uri imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_ocr_main);
        // This recognizer is only checked for isOperational in the task; detection uses a separate
        // recognizer built there.
        this.recognizer = new TextRecognizer.Builder(this).build();
        new StringBuilder("").append(this.recognizer);

        findbyids();
        clicks();

    }

    public void clicks() {

        btn_ocrback.setOnClickListener(v -> onBackPressed());
        btn_ocrscan.setOnClickListener(v -> takePicture());
        btn_image_scan.setOnClickListener(v -> startActivity(new Intent(this, Gallery.class)));

    }

    public void findbyids() {
        btn_ocrscan = (TextView) findViewById(R.id.btn_ocrscan);
        btn_image_scan = (TextView) findViewById(R.id.btn_image_scan);
        btn_ocrback = (ImageView) findViewById(R.id.btn_ocrback);

        textString = null;
    }

    public void takePicture() {
        String str = System.currentTimeMillis() + ".jpg";
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", str);
        contentValues.put("mime_type", "image/jpeg");
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The fixed name means each capture overwrites the previous photo; getUriForFile throws
        // IllegalArgumentException unless the authority matches a FileProvider declaration.
        this.file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        intent.putExtra("output", FileProvider.getUriForFile(this, "com.cymelia.pdfmaker.pdfeditor.provider", this.file));
        // Request code 1 is the one onActivityResult checks.
        startActivityForResult(intent, 1);
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees: 3 gives 180, 6 gives 90, 8 gives 270,
     * and every other value, including the default 1, gives 0; a read failure also gives 0.
     */
    public static int getImageOrientation(String str) {
        try {
            int attributeInt = new ExifInterface(new File(str).getAbsolutePath()).getAttributeInt("Orientation", 1);
            if (attributeInt == 3) {
                return 180;
            }
            if (attributeInt != 6) {
                return attributeInt != 8 ? 0 : 270;
            }
            return 90;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private void launchMediaScanIntent() {
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(this.imageUri);
        sendBroadcast(intent);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK; a cancelled capture (0) starts nothing.
        if (i == 1 && i2 == -1) {
            launchMediaScanIntent();
            new MyAsyncTask1().execute(new Void[0]);
        }

    }

    public class MyAsyncTask1 extends AsyncTask<Void, Integer, Void> {
        /**
         * 0 is both Toast.LENGTH_SHORT and ProgressDialog.STYLE_SPINNER where this constant is
         * used.
         */
        public static final int ZERO = 0;

        @Override
        public void onProgressUpdate(Integer... numArr) {
            super.onProgressUpdate(numArr);
        }

        @Override
        public void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            try {
                // detectedText is null after a failed background run, and keeps any earlier value
                // when recognition was not operational; the text screen receives that value.
                OCR_MainActivity.textString = OCR_MainActivity.this.detectedText;
                Intent intent = new Intent(OCR_MainActivity.this, Ocr_textActivity.class);
                intent.putExtra("value", 1);
                OCR_MainActivity.this.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(OCR_MainActivity.this.getApplicationContext(), "Scan Failed: Nothing to scan ", ZERO).show();
            }
            // Dismissed whether or not the text screen opened.
            OCR_MainActivity.this.progressBar.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            OCR_MainActivity.this.progressBar = new ProgressDialog(OCR_MainActivity.this);
            OCR_MainActivity.this.progressBar.setCancelable(false);
            OCR_MainActivity.this.progressBar.setMessage("Loading Images Text ...");
            OCR_MainActivity.this.progressBar.setProgressStyle(ZERO);
            OCR_MainActivity.this.progressBar.show();
        }

        @Override
        public Void doInBackground(Void... voidArr) {
            // The dialog is posted to the UI thread, but work continues, and the later
            // isOperational check skips detection.
            TextRecognizer textRecognizer = new TextRecognizer.Builder(OCR_MainActivity.this).build();
            try {
                if (!textRecognizer.isOperational()) {
                    OCR_MainActivity.this.runOnUiThread(() -> new AlertDialog.Builder(OCR_MainActivity.this).setMessage("Text recognizer could not be set up on your device").show());
                }
                // Decodes the photo from the file set in takePicture, before that field is
                // repointed below.
                OCR_MainActivity.this.bitmap1 = BitmapFactory.decodeFile(OCR_MainActivity.this.file.getAbsolutePath(), new BitmapFactory.Options());
                // Points file at the external storage root and scans its listing for temp.jpg to
                // use for the EXIF read; with no match, file stays the root directory, and a null
                // listing throws NullPointerException, which the catch handles.
                OCR_MainActivity.this.file = new File(Environment.getExternalStorageDirectory().toString());
                File[] listFiles = OCR_MainActivity.this.file.listFiles();
                int length = listFiles.length;
                int index = ZERO;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    File file = listFiles[index];
                    if (file.getName().equals("temp.jpg")) {
                        OCR_MainActivity.this.file = file;
                        break;
                    }
                    index++;
                }
                // For orientation 6 the rotation is 90 degrees, so a 4000x3000 stored bitmap
                // becomes 3000x4000 before detection.
                Matrix matrix = new Matrix();
                matrix.postRotate(OCR_MainActivity.getImageOrientation(OCR_MainActivity.this.file.getAbsolutePath()));
                Bitmap createBitmap = Bitmap.createBitmap(OCR_MainActivity.this.bitmap1, ZERO, ZERO, OCR_MainActivity.this.bitmap1.getWidth(), OCR_MainActivity.this.bitmap1.getHeight(), matrix, true);
                // The gate checks the field recognizer, but detection runs on the local one built
                // above.
                if (OCR_MainActivity.this.recognizer.isOperational() && createBitmap != null) {
                    SparseArray<TextBlock> detect = textRecognizer.detect(new Frame.Builder().setBitmap(createBitmap).build());
                    ArrayList arrayList = new ArrayList();
                    for (int i = ZERO; i < detect.size(); i++) {
                        arrayList.add((TextBlock) detect.valueAt(i));
                    }
                    // Sorts by bounding-box top, then by left on ties: a block at top 5 comes
                    // first, then of two blocks at top 10, the one at left 50 precedes the one at
                    // left 200.
                    Collections.sort(arrayList, (Comparator<TextBlock>) (a, b) -> a.getBoundingBox().top != b.getBoundingBox().top
                            ? a.getBoundingBox().top - b.getBoundingBox().top : a.getBoundingBox().left - b.getBoundingBox().left);
                    // A new builder on each successful run; each non-null block value is followed
                    // by a newline.
                    OCR_MainActivity.this.detectedText=   new StringBuilder();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        TextBlock textBlock = (TextBlock) it.next();
                        if (!(textBlock == null || textBlock.getValue() == null)) {
                            OCR_MainActivity.this.detectedText.append(textBlock.getValue());
                            OCR_MainActivity.this.detectedText.append("\n");
                        }
                    }
                }
                return null;
            } catch (Exception | OutOfMemoryError e) {
                e.printStackTrace();
                OCR_MainActivity.this.bitmap1 = null;
                OCR_MainActivity.this.detectedText = null;
                OCR_MainActivity.this.runOnUiThread(() -> Toast.makeText(OCR_MainActivity.this.getApplicationContext(), "Scan Failed", ZERO).show());
            }
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the handoff each time this screen becomes visible, including on return from the
        // text screen.
        textString = null;
    }

}
