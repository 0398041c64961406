/*
 * Shows one image file, whose path arrives as the "file_path" intent extra, and tints the screen
 * background from the image's colors. Three header images open an exit dialog, act as back, or
 * open a more-options sheet that gets the same path. As an ImageActionCallback it sends
 * image-to-PDF and image-to-text requests through FileViewModel, and each LiveData result goes to
 * a companion launcher that opens the next screen. The file field is set in intiView during
 * onCreate, so clicks and callbacks must come after that.
 */
package com.cymelia.pdfmaker.pdfeditor.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityViewImageForSearchBinding
import com.cymelia.pdfmaker.pdfeditor.fragment.ExitDialogFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.MoreOptionFragment
import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.ImageToTextPreviewActivity
import com.cymelia.pdfmaker.pdfeditor.photo_picker.PhotoPickerActivity
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import app.pdfutil.AppUtils
import callback.ImageActionCallback
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.utils.FolderCreation
import androidx.transition.V_2
import app.files.FileUtils2
import app.pdf.work.FileViewModel
import java.io.File
import java.util.Locale

class ViewImageForSearchActivity : AppCompatActivity(), View.OnClickListener, ImageActionCallback {

    lateinit var binding: ActivityViewImageForSearchBinding
    private lateinit var file: File

    private val viewModel: FileViewModel by viewModels()


    /**
     * Loads the image, sets the background color and registers this activity as click listener for
     * the three header images. The binding must be inflated before this runs.
     */
    private fun intiView() {

        // A missing extra falls back to an empty string instead of null, so the file field is
        // always set once this runs.
        val filePath = intent?.getStringExtra("file_path") ?: ""
        file = File(filePath)
        with(binding.secondImage) {
            Glide.with(this).asBitmap().load(file).diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Bitmap> {
                    // On failure the background uses the default color passed through
                    // FileUtils2.darkenColor. Returning false leaves Glide's own failure handling
                    // in place.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        val defaultColor =
                            ContextCompat.getColor(context, R.color.defaultPdfColor)
                        binding.root.setBackgroundColor(
                            FileUtils2.darkenColor(defaultColor)
                        )
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The palette is built synchronously from the loaded bitmap, and its light
                        // muted swatch picks the background tint.
                        val palette = Palette.Builder(resource).generate()

                        // Falls back to the default color when the palette has no matching swatch
                        val color = palette.getLightMutedColor(
                            ContextCompat.getColor(this@with.context, R.color.defaultPdfColor)
                        )
                        binding.root.setBackgroundColor(
                            FileUtils2.darkenColor(
                                color
                            )
                        )
                        // Returning false lets Glide still put the bitmap into the image view.
                        return false
                    }
                }).into(this)
        }

        binding.fourthImage.setOnClickListener(this)
        binding.firstImage.setOnClickListener(this)
        binding.thirdImage.setOnClickListener(this)


    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Increments the shared counter in MyApplication before closing, so every back action from
        // this screen is counted.
        MyApplication.backPressCount++
        finish()


    }

    /**
     * Dispatches on the clicked view's id. Any id other than the three registered images is
     * ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.fourthImage.id -> {
                ExitDialogFragment(this).show(supportFragmentManager, this.toString())
            }

            // Routed through onBackPressed so this button also increments the back-press counter.
            binding.firstImage.id -> {
                onBackPressed()
            }

            binding.thirdImage.id -> {
                val fragmentManager = supportFragmentManager
                // The sheet gets the image path through its arguments, under the same "file_path"
                // key this activity reads.
                val bundle = bundleOf("file_path" to file.absolutePath)
                val bottomSheetFragment = MoreOptionFragment(null)
                bottomSheetFragment.arguments = bundle
                bottomSheetFragment.show(fragmentManager, "MoreOptionFragment")
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fullscreen flag is added before super.onCreate and before the content view is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        sp.getString(
            "Locale.Helper.Selected.Language",
            Locale.getDefault().language.lowercase(Locale.getDefault())
        )
        // Inflated before intiView, which reads views from the binding.
        binding = ActivityViewImageForSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intiView()
        FileUtils2.logEvent("ViewImageForSearchActivity", "ViewImageForSearchActivityCreated")

    }

    override fun onDestroy() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onDestroy()
    }

    /**
     * When FileUtils2.isViewModeSet() is true and V_2.y() returns false, this opens
     * PremiumNewActivity and returns without converting.
     */
    override fun onImageToPdfClick() {
        if (FileUtils2.isViewModeSet()) {
            val prefs = MyApplication.preferences
            if (!V_2.y()) {
                startActivity(
                    Intent(this, PremiumNewActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    )
                )
                overridePendingTransition(R.anim.enter, R.anim.exit)
                return
            }
        }
        // Makes sure the output directory exists before the conversion starts.
        FolderCreation.createDirectory()
        // The observer is bound to this activity's lifecycle, and each emitted file is handed to
        // launchImageToPdfCreation.
        viewModel.imageToPdf(file).observe(this) { outputFile ->
            launchImageToPdfCreation(this, outputFile)
        }


    }

    /**
     * Sends the image through the view model's text recognition and opens the preview with each
     * result.
     */
    override fun onImageToTextClick() {
        viewModel.imageToText(this.file).observe(this) { recognizedText ->
            launchImageToTextPreview(this, recognizedText)
        }
    }


    companion object {
        @JvmStatic
        fun launchImageToPdfCreation(
            activity: ViewImageForSearchActivity,
            outputFile: File
        ) {
            // The result screen opens only if the output file exists. Otherwise nothing is shown.
            if (outputFile.exists()) {
                val intent = Intent(activity, CreatedDataActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("Foldername", "Image to Pdf")
                intent.putExtra("isFileOpen", true)
                activity.startActivity(intent)
            }
        }

        @JvmStatic
        fun launchImageToTextPreview(
            activity: ViewImageForSearchActivity,
            result: String
        ) {
            // The text is passed through a static field on PhotoPickerActivity, not through an
            // intent extra, so the preview screen reads shared state.
            PhotoPickerActivity.recognizedText = result
            val intent = Intent(activity, ImageToTextPreviewActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("value", 2)
            activity.startActivity(intent)
            // The shared photo selection is cleared after the preview activity is started.
            PhotoPickerActivity.selectedPhotos.clear()

        }
    }


}
