package com.cymelia.pdfmaker.pdfeditor.photo_picker;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.databinding.PickerActivityPhotoPickerBinding;

import java.util.ArrayList;

import app.callback.ActionClickListener;
import app.files.FileUtils2;
import app.photopicker.PhotoAdapter;
import app.pickerfragment.PhotoPickerFragment;
import base.BaseActivity;

/**
 * Picks photos from the device's folders. The picked paths are kept in the shared static list, shown
 * in a strip at the bottom; the done button either builds a PDF from them (picker mode 1) or reads
 * their text (picker mode 2).
 */
public class PhotoPickerActivity extends BaseActivity {
    /** Paths of the picked photos, in pick order; read by the organize and OCR steps. */
    public static final ArrayList<String> selectedImages = new ArrayList<>();
    /** The same list under the name the done and clean-up steps use. */
    public static final ArrayList<String> selectedPhotos = selectedImages;
    /** Text read from the picked photos, shown by the text preview screen. */
    public static String recognizedText;

    /** One recognised text per picked photo, filled by the OCR task. */
    public final ArrayList<String> ocrResults = new ArrayList<>();
    public PhotoAdapter selectedAdapter;
    public PickerActivityPhotoPickerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PickerActivityPhotoPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        selectedImages.clear();
        selectedAdapter = new PhotoAdapter(this);
        // The strip of picked photos, and the done button (the text above it).
        RecyclerView selectedList = findViewById(R.id.recyclerView_38f);
        selectedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectedList.setAdapter(selectedAdapter);
        findViewById(R.id.textView_3db).setOnClickListener(new ActionClickListener(this, 11));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.frameLayout.getId(), new PhotoPickerFragment(), "PhotoPickerFragment")
                    .commit();
        }
        FileUtils2.logEvent("PhotoPickerActivity", "PhotoPickerActivityCreated");
    }
}
