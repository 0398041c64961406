/*
 * Runs text recognition over the images in PhotoPickerActivity's static selection and passes the
 * text on to a preview screen. onPreExecute builds a progress dialog, and doInBackground decodes
 * each image, publishes a percentage, detects text blocks and stores each image's text in the
 * activity's ocrResults. onPostExecute then appends every result to the static recognizedText
 * string, opens ImageToTextPreviewActivity, clears both shared lists and finishes the picker.
 */
package app.photopicker;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;
import android.widget.Toast;

import android.os.AsyncTask;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.ImageToTextPreviewActivity;
import com.cymelia.pdfmaker.pdfeditor.photo_picker.PhotoPickerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.ocr.KeyComparator;
import app.ocr.KeySelector;

public final class OcrTextTask extends AsyncTask {
    public ProgressDialog progressDialog;
    public final PhotoPickerActivity activity;

    public OcrTextTask(PhotoPickerActivity activity1) {
        this.activity = activity1;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        PhotoPickerActivity activity = this.activity;
        int i = 0;
        // Any RuntimeException stops the whole loop and returns null, so ocrResults holds only the
        // images finished before the failure.
        try {
            while (true) {
                ArrayList arrayList = PhotoPickerActivity.selectedImages;
                if (i < arrayList.size()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap decodeFile = BitmapFactory.decodeFile((String) arrayList.get(i), options);
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeFile, decodeFile.getWidth(), decodeFile.getHeight(), true);
                    Integer[] numArr = new Integer[1];
                    int i2 = i + 1;
                    // Progress is published before recognition and uses integer division: with 3
                    // images the values are 33, 66, then 100.
                    numArr[0] = Integer.valueOf((i2 * 100) / arrayList.size());
                    publishProgress(numArr);
                    // A new TextRecognizer is built for every image.
                    SparseArray detect = new TextRecognizer.Builder(activity).build().detect(new Frame.Builder().setBitmap(createScaledBitmap).build());
                    ArrayList arrayList2 = new ArrayList();
                    for (int i3 = 0; i3 < detect.size(); i3++) {
                        // Null entries in the SparseArray are skipped, so only real blocks are
                        // sorted and joined.
                        if (detect.valueAt(i3) != null) {
                            arrayList2.add((TextBlock) detect.valueAt(i3));
                        }
                    }
                    // Blocks are put in the comparator's order before joining, so the output text
                    // follows that order rather than detection order.
                    Collections.sort(arrayList2, new KeyComparator(new KeySelector(1), 3));
                    StringBuilder sb = new StringBuilder();
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        TextBlock textBlock = (TextBlock) it.next();
                        if (textBlock != null) {
                            sb.append(textBlock.getValue());
                            sb.append("\n");
                        }
                    }
                    ArrayList arrayList3 = activity.ocrResults;
                    // Inserting at index i needs i to be no greater than the list's size, or
                    // IndexOutOfBoundsException is raised and caught below. With one entry added
                    // per image, results line up with selectedImages when ocrResults starts empty.
                    arrayList3.add(i, sb.toString());
                    sb.setLength(0);
                    decodeFile.recycle();
                    i = i2;
                } else {
                    return null;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        super.onPostExecute((Void) obj);
        // The dialog exists here because AsyncTask always runs onPreExecute before the background
        // work.
        this.progressDialog.dismiss();
        int i = 0;
        while (true) {
            PhotoPickerActivity photoPickerActivity = this.activity;
            if (i < photoPickerActivity.ocrResults.size()) {
                try {
                    StringBuilder sb = new StringBuilder();
                    // recognizedText is static and is not reset here, so new results are appended
                    // after any earlier text. A null value counts as empty.
                    String str = PhotoPickerActivity.recognizedText;
                    if (str == null) {
                        str = "";
                    }
                    sb.append(str);
                    sb.append((String) photoPickerActivity.ocrResults.get(i));
                    sb.append("\n");
                    sb.append("---------------------------------------------------------------");
                    sb.append("\n");
                    PhotoPickerActivity.recognizedText = sb.toString();
                } catch (Exception unused) {
                    Toast.makeText(photoPickerActivity.getApplicationContext(), photoPickerActivity.getString(2132017309), 0).show();
                }
                i++;
            } else {
                // Once every result is appended, the preview is opened with extra value 2. The
                // shared lists are cleared so the next pick starts empty.
                Intent intent = new Intent(photoPickerActivity, ImageToTextPreviewActivity.class);
                intent.putExtra("value", 2);
                photoPickerActivity.startActivity(intent);
                PhotoPickerActivity.selectedImages.clear();
                photoPickerActivity.ocrResults.clear();
                photoPickerActivity.finish();
                return;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // The dialog is built but not shown here; onProgressUpdate shows it on the first update.
        ProgressDialog progressDialog = new ProgressDialog(this.activity);
        this.progressDialog = progressDialog;
        progressDialog.setCancelable(false);
        this.progressDialog.setMessage("Loading Images Text ...");
        // Style 1 is the horizontal bar, which the percentage updates fill.
        this.progressDialog.setProgressStyle(1);
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        Integer[] numArr = (Integer[]) values;
        super.onProgressUpdate(numArr);
        this.progressDialog.setProgress(numArr[0].intValue());
        this.progressDialog.setMax(100);
        this.progressDialog.show();
    }
}
