/*
 * Loads one image from the intent's uri into the shared static bitmap, lets the user change it,
 * and writes the result to a JPEG in the cache. onCreate attaches listeners to the buttons, starts
 * the filter preview task on a thumbnail of at most 200 pixels, and shows either the adjust panel
 * or the filter list, never both. onClick tells the buttons apart by view id. Rotation replaces
 * currentBitmap directly, while contrast, brightness and saturation live only in the preview's
 * colour filter until saveAndFinish draws them into a new bitmap.
 */
package com.cymelia.pdfmaker.pdfeditor.image_pdf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityImageEditBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import app.callback.ActionDispatcher;
import app.files.FileUtils2;
import app.imageedit.DocumentTask;
import app.imageedit.FilterAdapter;
import app.imageedit.ImageEditClickListener;
import app.imageedit.ImageEditRunnable;
import app.imageedit.SliderChangeListener;
import base.BaseActivity;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * Edits one picked image before it goes into the PDF: filters (previews rendered by GPUImage),
 * contrast, brightness and saturation, rotation and mirroring. Done saves the edited image and
 * returns its path with the page's "position" to the organize screen (request 1005).
 */
public class ImageEditActivity extends BaseActivity {
    /** The image as currently edited; filters, rotation and mirroring replace it. */
    public static Bitmap currentBitmap;

    public ActivityImageEditBinding binding;
    public final FilterAdapter filterAdapter = new FilterAdapter();
    /** Renders the filter previews (DocumentTask mode 0). */
    public DocumentTask task;
    /** 0 no adjustment, 1 contrast, 2 brightness, 3 saturation. */
    public int editMode;
    /**
     * Each adjustment is kept on the slider's 0 to 100 scale with 50 as neutral, the value
     * prepareImage pairs with a factor of 1.0 on the preview.
     */
    public float contrast = 50.0f;
    public float brightness = 50.0f;
    public float saturation = 50.0f;
    /**
     * Stays -1 when the intent has no "position" extra, and saveAndFinish returns it unchanged in
     * the result.
     */
    public int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        position = getIntent().getIntExtra("position", -1);
        currentBitmap = loadBitmap(getIntent().getData());
        // A missing or undecodable uri ends the screen before any listener or task exists, which
        // is why onDestroy checks task for null.
        if (currentBitmap == null) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding.toolbar.setNavigationOnClickListener(new ImageEditClickListener(this, 0));
        ImageEditClickListener clickListener = new ImageEditClickListener(this, 1);
        binding.imgRotate.setOnClickListener(clickListener);
        binding.adjustLayout.contrastLabel.setOnClickListener(clickListener);
        binding.adjustLayout.brightnessLabel.setOnClickListener(clickListener);
        binding.adjustLayout.saturationLabel.setOnClickListener(clickListener);
        binding.adjustLayout.backIcon.setOnClickListener(clickListener);
        binding.adjustLayout.resetIcon.setOnClickListener(clickListener);
        // These views are looked up by raw id rather than through the binding, and any that
        // findViewById cannot find are skipped.
        for (int id : new int[]{ID_ADJUST, ID_FLIP, ID_FILTERS, ID_DONE}) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
        // The slider runs from 0 to 100 and starts in the middle; the panel stays hidden until the
        // adjust tab opens it.
        binding.adjustLayout.adjustSlider.setValueFrom(0.0f);
        binding.adjustLayout.adjustSlider.setValueTo(100.0f);
        binding.adjustLayout.adjustSlider.setValue(50.0f);
        binding.adjustLayout.adjustSlider.addOnChangeListener(new SliderChangeListener(this));
        binding.adjustLayout.getRoot().setVisibility(View.GONE);

        binding.rvFilters.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvFilters.setAdapter(filterAdapter);
        filterAdapter.listener = new ActionDispatcher(this, 0);
        // Runs synchronously on this thread, before the preview task starts, unlike the flip
        // action, which gets its own thread.
        new ImageEditRunnable(this, 2).run();
        startFilterPreviews();
        FileUtils2.logEvent("ImageEditActivity", "ImageEditActivityCreated");
    }

    /** Resets the adjustments, so a newly shown image starts neutral. */
    public final void prepareImage() {
        contrast = 50.0f;
        brightness = 50.0f;
        saturation = 50.0f;
        binding.imagePreview.setContrast(1.0f);
        binding.imagePreview.setBrightness(1.0f);
        binding.imagePreview.setSaturation(1.0f);
    }

    /** Starts rendering one small preview per filter; they appear in the list as they are ready. */
    public final void startFilterPreviews() {
        int width = currentBitmap.getWidth();
        int height = currentBitmap.getHeight();
        // The longer side is scaled down to 200 pixels and never up: 4000x3000 gives a factor of
        // 0.05 and a 200x150 thumbnail, while 150x100 keeps factor 1.
        float scale = Math.min(1.0f, 200.0f / Math.max(width, height));
        // Each side is kept at least 1 pixel because createScaledBitmap rejects a zero size; at
        // 4000x10 the height would otherwise be 0.5, which truncates to 0.
        Bitmap thumbnail = Bitmap.createScaledBitmap(currentBitmap, Math.max(1, (int) (width * scale)),
                Math.max(1, (int) (height * scale)), true);
        task = new DocumentTask();
        GPUImage gpuImage = null;
        try {
            gpuImage = new GPUImage(this);
        } catch (IllegalStateException e) {
            // No OpenGL ES 2.0 here: the task shows the image without filters.
            e.printStackTrace();
        }
        // The thumbnail, the GPUImage (null when construction failed) and the filter list are all
        // set before execute. The list starts with the base GPUImageFilter, which applies no
        // effect, so the first preview is the unfiltered image.
        task.payload = thumbnail;
        task.secondary = gpuImage;
        ((ArrayList<GPUImageFilter>) task.target).addAll(Arrays.asList(new GPUImageFilter(), new GPUImageGrayscaleFilter(),
                new GPUImageSepiaToneFilter(), new GPUImageSketchFilter(), new GPUImageToonFilter(),
                new GPUImageEmbossFilter(), new GPUImageColorInvertFilter(), new GPUImagePosterizeFilter(),
                new GPUImageVignetteFilter(), new GPUImageSharpenFilter()));
        // Set before execute so the task can reach this screen, and weak so it does not keep a
        // finished activity in memory; being static, it points only at the most recent editor.
        DocumentTask.activityHolder = new WeakReference<>(this);
        task.execute(new Void[0]);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == binding.imgRotate.getId()) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            // Rotates 90 degrees clockwise into a new bitmap, so width and height swap: 400x300
            // becomes 300x400. The adjustments are not reset.
            currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);
            binding.imagePreview.setImageBitmap(currentBitmap);
        } else if (id == binding.adjustLayout.contrastLabel.getId()) {
            // Each label opens the slider on that adjustment's own stored value.
            showAdjustment(1, contrast);
        } else if (id == binding.adjustLayout.brightnessLabel.getId()) {
            showAdjustment(2, brightness);
        } else if (id == binding.adjustLayout.saturationLabel.getId()) {
            showAdjustment(3, saturation);
        } else if (id == binding.adjustLayout.resetIcon.getId()) {
            // Moves only the slider back to 50; the contrast, brightness and saturation fields are
            // not written here.
            binding.adjustLayout.adjustSlider.setValue(50.0f);
        } else if (id == binding.adjustLayout.backIcon.getId() || id == ID_FILTERS) {
            editMode = 0;
            binding.adjustLayout.getRoot().setVisibility(View.GONE);
            binding.rvFilters.setVisibility(View.VISIBLE);
        } else if (id == ID_ADJUST) {
            // The adjust panel always opens on contrast.
            binding.rvFilters.setVisibility(View.GONE);
            binding.adjustLayout.getRoot().setVisibility(View.VISIBLE);
            showAdjustment(1, contrast);
        } else if (id == ID_FLIP) {
            new Thread(new ImageEditRunnable(this, 0)).start();
        } else if (id == ID_DONE) {
            saveAndFinish();
        }
    }

    public final void showAdjustment(int mode, float value) {
        // editMode is set before setValue, so a change listener fired by setValue already sees the
        // new mode.
        editMode = mode;
        binding.adjustLayout.adjustSlider.setValue(value);
    }

    /** Writes the image with the adjustments drawn in and hands its path back. */
    public final void saveAndFinish() {
        try {
            // Draws currentBitmap through the preview's colour filter into a fresh ARGB_8888
            // bitmap, which bakes contrast, brightness and saturation into the pixels; with no
            // colour filter, the image is copied as it is.
            Bitmap edited = Bitmap.createBitmap(currentBitmap.getWidth(), currentBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setColorFilter(binding.imagePreview.getColorFilter());
            new Canvas(edited).drawBitmap(currentBitmap, 0.0f, 0.0f, paint);
            File folder = new File(getCacheDir(), "edited_images");
            folder.mkdirs();
            // The millisecond time keeps names apart across saves; JPEG at quality 90 drops any
            // transparency.
            File file = new File(folder, "image_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            edited.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            Intent result = new Intent();
            result.putExtra("position", position);
            result.putExtra("path", file.getAbsolutePath());
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
        // finish runs after a failure too, and the result then stays at the activity default,
        // RESULT_CANCELED.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Leaves with RESULT_CANCELED and no data, without calling super.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        // task is null when onCreate ended early; cancel(true) asks a running preview task to
        // stop.
        if (task != null && !task.isCancelled()) {
            task.cancel(true);
        }
        super.onDestroy();
    }

    private Bitmap loadBitmap(Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file uri is read straight from its path and any other scheme goes through the content
        // resolver; try-with-resources closes the stream on every path.
        try (InputStream in = "file".equals(uri.getScheme()) ? new java.io.FileInputStream(uri.getPath())
                : getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // Null when the bytes do not decode as an image; otherwise a mutable ARGB_8888 copy,
            // whatever format the decoder chose.
            return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // The tab texts under the preview: adjust, mirror, filters and done.
    static final int ID_ADJUST = 2131362945;
    static final int ID_FLIP = 2131362968;
    static final int ID_FILTERS = 2131363006;
    static final int ID_DONE = 2131363007;
}
