/*
 * Lets the user browse device images folder by folder, then runs on-device text recognition over
 * the chosen images and hands the combined text to the OCR screen. onCreate queries MediaStore for
 * one cover path per bucket and shows them in a two-column grid; tapping a folder loads that
 * bucket's image paths into a three-column grid. The static lists imagesList, selected and
 * selectedImageList are shared state, and selectedImageList is what the select button feeds to the
 * background task. That task decodes each path, recognizes text and orders blocks top-to-bottom
 * then left-to-right. onPostExecute then joins the results into txtStringm and starts
 * Ocr_textActivity, while a native ad is loaded at creation and destroyed with the activity.
 */
package com.cymelia.pdfmaker.pdfeditor.media_gallery;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.media_gallery.adapters.FoldersAdapter;
import com.cymelia.pdfmaker.pdfeditor.media_gallery.adapters.MediaAdapter;
import com.cymelia.pdfmaker.pdfeditor.media_gallery.utils.ClickListener;
import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.Ocr_textActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Gallery extends AppCompatActivity {

    public AppCompatActivity activity;
    /**
     * Static holder for the joined recognized text; reset to empty in onCreate and onResume and
     * filled in onPostExecute just before the OCR screen starts.
     */
    public static String txtStringm;
    public SparseArray<TextBlock> text;
    private RecyclerView rvImages;
    public ProgressDialog progressBar;
    public RecyclerView rvDetail;

    public TextView scan;
    /**
     * Cover image path per folder, index-aligned with bucketNames; both are given to
     * FoldersAdapter and are refilled in place, never replaced.
     */
    private final List<String> bitmapList = new ArrayList<>();
    private List<String> bucketNames = new ArrayList<>();
    /**
     * Image paths of the open folder, copied from imagesList and handed to MediaAdapter.
     */
    private final List<String> mediaList = new ArrayList<>();
    private String[] projection;
    private String[] projection2;

    private MediaAdapter mAdapter;
    /**
     * Every kept image path of the currently opened bucket, newest first.
     */
    public static List<String> imagesList = new ArrayList<>();
    /**
     * Paths chosen for recognition; cleared in onCreate and read in order by the background task.
     */
    public static ArrayList<String> selectedImageList = new ArrayList<>();

    /**
     * One flag per entry of imagesList; getPictures keeps both the same length by adding false for
     * each path it keeps.
     */
    public static List<Boolean> selected = new ArrayList<>();
    public RecyclerView recyclerView;
    private FoldersAdapter foldersAdapter;
    /**
     * Recognized text per processed image, in selection order; cleared once the results have been
     * shown.
     */
    public ArrayList<String> array = new ArrayList<>();

    private TextView tbTitle;
    public ImageView close;

    public RelativeLayout bottom_image;

    private TextView select;
    public FrameLayout native_small;

    /**
     * Static so the loader callback can store it and onDestroy can release it.
     */
    public static UnifiedNativeAd nativeAd;
    public LinearLayout adContainer;
    public int displayad;
    public String from;
    public SharedPreferences sharedpreferences;
    /**
     * Name of the private preferences file that holds the ad settings.
     */
    public static final String mypreference = "myprefadmob";
    public int whichAdFirst;
    public String stringda;

    public StringBuilder detectedText;
    public SparseArray<TextBlock> origTextBlocks;
    public Bitmap imagebitmap;


    /**
     * Builds a fresh MediaAdapter each time a folder opens; if construction throws, only the stack
     * trace is printed and whatever adapter mAdapter held before is attached.
     */
    private void populateRecyclerView() {
        try {
            mAdapter = new MediaAdapter(this, mediaList, selected, recyclerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        rvDetail.setLayoutManager(new GridLayoutManager(this, 3));
        // Zero change duration makes item rebinds appear at once instead of cross-fading.
        rvDetail.getItemAnimator().setChangeDuration(0);
        rvDetail.setAdapter(mAdapter);
    }

    /**
     * Wires the inflated layout's headline, body, call-to-action and icon views into the ad view,
     * then fills them from the ad; a missing body or call to action is hidden with INVISIBLE so it
     * keeps its space, while a missing icon uses GONE and frees its space.
     */
    public static void populateUnifiedNativeAdView(
            UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        // The headline is guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Registering the ad with the view comes last, after every asset view has been set and
        // filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Requests one native ad with the unit id from string resources; when it arrives it is stored
     * in the static nativeAd, inflated into a new ad view and becomes the only child of
     * native_small. A failed load does nothing, so the container keeps its previous content.
     */
    public static void refreshAd(Context activity, FrameLayout native_small) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getResources().getString(R.string.native_add));

        builder.forUnifiedNativeAd(ad -> {
            nativeAd = ad;
            UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
            // The ad's asset views (headline, body, call to action, icon) come from the native ad layout.
            LayoutInflater.from(activity).inflate(R.layout.layout_nativeadbig, adView);
            populateUnifiedNativeAdView(ad, adView);
            native_small.removeAllViews();
            native_small.addView(adView);
        });

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * With nothing selected a toast is shown; otherwise recognition starts at once over
     * selectedImageList.
     */
    public void clicks() {
        close.setOnClickListener(v -> onBackPressed());
        select.setOnClickListener(v -> {
            if (selectedImageList.isEmpty()) {
                Toast.makeText(this, "Select Image", Toast.LENGTH_SHORT).show();
            } else {
                new MyAsyncTaskimgtotxt().execute();
            }
        });
    }

    /**
     * Must run after setContentView and before clicks, which puts listeners on close and select.
     */
    public void findbyids() {
        rvImages = findViewById(R.id.rv_images);
        rvDetail = findViewById(R.id.rv_detail);
        scan = findViewById(R.id.txtContent);
        close = findViewById(R.id.tb_close);
        tbTitle = findViewById(R.id.tb_title);
        adContainer = findViewById(R.id.adView);
        select = findViewById(R.id.select);
        select = findViewById(R.id.select);
        adContainer = findViewById(R.id.adView);
        recyclerView = findViewById(R.id.recyclerView);
        bottom_image = findViewById(R.id.adLAyout);
        native_small = findViewById(R.id.native_container);
    }

    /**
     * Asks for a name; OK stores the input in stringda, closes the dialog and starts recognition.
     * Touches outside do not close it, but back and Cancel do.
     */
    public void foldername_dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = this.getLayoutInflater().inflate(R.layout.itop_filesave, null);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        TextView btnAdd = dialogView.findViewById(R.id.tvOk);
        TextView btn_cancel = dialogView.findViewById(R.id.cancel);
        EditText userInput = dialogView.findViewById(R.id.text3);

        TextView tvDialogText = dialogView.findViewById(R.id.tvDialogText);
        tvDialogText.setText("Enter Pdf Name");
        btnAdd.setOnClickListener(v -> {
            stringda = userInput.getText().toString();
            alertDialog.dismiss();
            new MyAsyncTaskimgtotxt().execute();
        });

        btn_cancel.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Builds one entry per image bucket. Rows are sorted ascending by date_added and walked from
     * the last row backward, so the first path met for a bucket is its newest image and becomes
     * the cover; later rows of that bucket are skipped by nameSet. Example: Camera rows a (older)
     * then b (newer) keep b. Rows whose file no longer exists are skipped.
     */
    public void getPicFolders() {
        Cursor cursor = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, "date_added");
        List<String> bucketNameList = new ArrayList<>(cursor.getCount());
        List<String> bucketPathList = new ArrayList<>(cursor.getCount());
        Set<String> nameSet = new HashSet<>();
        if (cursor.moveToLast()) {
            do {
                // An interrupt stops the scan and leaves the existing lists unchanged.
                if (Thread.interrupted()) return;
                final String bucketName = cursor.getString(cursor.getColumnIndex(projection[0]));
                final String bucketPath = cursor.getString(cursor.getColumnIndex(projection[1]));
                final File f = new File(bucketPath);
                if (f.exists() && !nameSet.contains(bucketName)) {   //check for file exist or not
                    bucketNameList.add(bucketName);
                    bucketPathList.add(bucketPath);
                    nameSet.add(bucketName);
                }

            } while (cursor.moveToPrevious());
        }
        cursor.close();
        // Cleared and refilled in place so the same list objects passed to FoldersAdapter receive
        // the new data.
        bucketNames.clear();
        bitmapList.clear();
        bucketNames.addAll(bucketNameList);

        bitmapList.addAll(bucketPathList);
    }

    /**
     * Loads one bucket's image paths newest first by the same backward walk, dropping missing
     * files and repeated paths. For every kept path it adds one false to selected, so the flags
     * line up with imagesList. imagesList and mediaList are replaced only after the scan
     * completes.
     */
    public void getPictures(String bucketName) {
        selected.clear();
        Cursor cursor = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection2,
                "bucket_display_name" + " =?", new String[]{bucketName}, "date_added");
        List<String> bucketImageList = new ArrayList<>(cursor.getCount());
        Set<String> nameSet = new HashSet<>();
        if (cursor.moveToLast()) {
            do {
                if (Thread.interrupted()) return;
                final String bucketPath = cursor.getString(cursor.getColumnIndex(projection2[1]));
                final File f = new File(bucketPath);
                if (f.exists() && !nameSet.contains(bucketPath)) {   //check for file exist or not
                    bucketImageList.add(bucketPath);
                    nameSet.add(bucketPath);
                    selected.add(false);
                }

            } while (cursor.moveToPrevious());
        }
        cursor.close();
        imagesList.clear();
        imagesList.addAll(bucketImageList);

        mediaList.clear();
        mediaList.addAll(imagesList);
    }

    @Override
    public void onBackPressed() {
        // Back from the image grid returns to the folder grid; back from the folder grid closes
        // the activity.
        if (rvImages.getVisibility() == View.VISIBLE) {
            finish();
        } else if (rvDetail.getVisibility() == View.VISIBLE) {
            tbTitle.setText("Select Image");
            rvImages.setVisibility(View.VISIBLE);
            rvDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        sharedpreferences = this.getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        activity = this;
        findbyids();
        clicks();
        scan.setText("");
        txtStringm = "";
        // getPicFolders reads index 0 as bucket name and index 1 as file path; getPictures reads
        // only index 1 of projection2. Both must be set before getPicFolders runs below.
        projection = new String[]{MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA,};//Display Name, path
        projection2 = new String[]{MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,};//Display Name, path
        bitmapList.clear();
        imagesList.clear();
        bucketNames.clear();
        getPicFolders();
        selectedImageList.clear();
        foldersAdapter = new FoldersAdapter(this, bucketNames, bitmapList);
        rvImages.setLayoutManager(new GridLayoutManager(this, 2));
        rvImages.setItemAnimator(new DefaultItemAnimator());
        rvImages.setAdapter(foldersAdapter);

        // A folder tap loads that bucket, titles the toolbar with it and swaps the grids.
        // getPictures must run before populateRecyclerView because the adapter is built over
        // mediaList and selected.
        rvImages.addOnItemTouchListener(new RecyclerTouchListener(this, rvImages, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                getPictures(bucketNames.get(position));
                tbTitle.setText(bucketNames.get(position));
                rvImages.setVisibility(View.GONE);
                rvDetail.setVisibility(View.VISIBLE);
                populateRecyclerView();
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        foldersAdapter.notifyDataSetChanged();

        // Ad settings fall back to 3 and 2 when the preferences hold no value.
        displayad = sharedpreferences.getInt("displayad", 3);
        whichAdFirst = sharedpreferences.getInt("whichAdFirst", 2);
        refreshAd(this, native_small);
        displayad = sharedpreferences.getInt("displayad", 3);
        whichAdFirst = sharedpreferences.getInt("whichAdFirst", 2);

    }

    /**
     * Turns raw touches on a RecyclerView into click and long-click callbacks, passing the child
     * under the finger and its position.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private final ClickListener clickListener;
        private final GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Long presses come from the detector's own callback, located by the press
                    // coordinates.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // The detector is fed only events that land on a child, thanks to && short-circuiting;
            // onSingleTapUp returns true only on the lifting event of a tap, so onClick fires once
            // per tap. Returning false leaves scrolling and child touches to the RecyclerView.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildPosition(child));
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }


        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

    }

    /**
     * Background text recognition over selectedImageList. onPreExecute builds the dialog, and the
     * first progress update shows it. For each image the task decodes, scales, detects, sorts and
     * joins text, then stores it in array. A RuntimeException ends the loop while keeping the
     * results gathered so far.
     */
    public class MyAsyncTaskimgtotxt extends AsyncTask<Void, Integer, Void> {

        public static final int START_INDEX = 0;

        @Override
        public Void doInBackground(Void... voids) {

            try {
                for (int i = START_INDEX; i < selectedImageList.size(); i++) {

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A file that cannot be decoded gives null, so the getWidth call below throws
                    // and the catch ends the loop.
                    imagebitmap = BitmapFactory.decodeFile(selectedImageList.get(i), options);
                    Bitmap bmap = Bitmap.createScaledBitmap(imagebitmap, imagebitmap.getWidth(),
                            imagebitmap.getHeight(), true);

                    // Percent done with integer division; for three images it reports 33, 66, then
                    // 100.
                    publishProgress((i + 1) * 100 / selectedImageList.size());
                    Frame frame = new Frame.Builder().setBitmap(bmap).build();
                    // A new recognizer is built for each image and released right after detection.
                    TextRecognizer mTextRecognizer = new TextRecognizer.Builder(Gallery.this).build();
                    origTextBlocks = mTextRecognizer.detect(frame);
                    mTextRecognizer.release();
                    ArrayList<TextBlock> textBlocks = new ArrayList<>();
                    for (int i2 = 0; i2 < origTextBlocks.size(); i2++) {
                        textBlocks.add(origTextBlocks.valueAt(i2));
                    }
                    // Orders blocks by top edge, then by left edge on ties; tops 10/left 80,
                    // 10/left 50 and 20 come out as 10/50, 10/80, 20.
                    Collections.sort(textBlocks, (a, b) -> a.getBoundingBox().top != b.getBoundingBox().top
                            ? a.getBoundingBox().top - b.getBoundingBox().top : a.getBoundingBox().left - b.getBoundingBox().left);

                    detectedText = new StringBuilder();
                    for (TextBlock textBlock : textBlocks) {
                        if (textBlock != null && textBlock.getValue() != null) {
                            detectedText.append(textBlock.getValue());
                            detectedText.append("\n");
                        }
                    }

                    // Because array is cleared after each run, index i equals the current size and
                    // this appends in image order.
                    array.add(i, detectedText.toString());
                    detectedText.setLength(0);
                    imagebitmap.recycle();
                    imagebitmap = null;
                    text = null;
                }

            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            return null;
        }


        /**
         * Runs on the UI thread. Each image's text is appended to scan's text with a dashed
         * separator line, and the running text is mirrored in txtStringm. For results "A\n" and
         * "B\n" the text becomes A, a blank line, dashes, B, a blank line, then dashes. The OCR
         * screen then opens with value 2.
         */
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressBar.dismiss();
            for (int i = 0; i < array.size(); i++) {
                try {
                    String content = scan.getText() + array.get(i) + "\n" + "---------------------------------------------------------------" + "\n";
                    scan.setText(content);
                    txtStringm = content;
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Do not select these types of images ", Toast.LENGTH_SHORT).show();
                }
            }


            Intent j = new Intent(Gallery.this, Ocr_textActivity.class);
            j.putExtra("value", 2);
            startActivity(j);
            array.clear();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBar = new ProgressDialog(Gallery.this);
            progressBar.setCancelable(false);
            progressBar.setMessage("Loading Images Text ...");
            progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressBar.setProgress(values[0]);
            progressBar.setMax(100);
            progressBar.show();

        }
    }


    @Override
    public void onDestroy() {
        // The static ad is released here so it does not outlive the activity.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Clears the shown text and txtStringm whenever the activity returns to the front, for
        // example back from the OCR screen, so the next run starts empty.
        super.onResume();
        scan.setText("");
        txtStringm = "";
    }

}
