/*
 * Shows one image file, whose path arrives as the "file_path" argument, full screen over a
 * background tinted from the image's own colours. The fullscreen window flag is added in
 * onViewCreated and cleared in onDestroyView, so it lasts only while this view exists. The top
 * buttons go back, open ExitDialogFragment or open the more-options sheet. ExitDialogFragment
 * receives this fragment as its ImageActionCallback, and the two callbacks each start a
 * FileViewModel job on the same file. Each job returns LiveData, and when a result arrives the
 * fragment launches the matching result activity.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import androidx.transition.V_2
import callback.ImageActionCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.activity.PremiumNewActivity
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity
import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.ImageToTextPreviewActivity
import com.cymelia.pdfmaker.pdfeditor.photo_picker.PhotoPickerActivity
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.utils.FolderCreation
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentImagePreviewBinding
import com.cymelia.pdfmaker.pdfeditor.delegate.FragmentViewBindingDelegate
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import app.files.FileUtils2
import app.pdfutil.AppUtils
import app.pdfutil.StoragePaths
import app.pdf.work.FileViewModel
import java.io.File

class ImagePreviewFragment : Fragment(R.layout.fragment_image_preview), View.OnClickListener, ImageActionCallback {
    private val binding by FragmentViewBindingDelegate(FragmentImagePreviewBinding::class.java, this)
    private val viewModel: FileViewModel by viewModels()
    /**
     * Assigned in onViewCreated before any click listener is set, so the dialog and the conversion
     * callbacks always find it initialised.
     */
    lateinit var file: File

    // onClick method that handles button click events
    override fun onClick(view: View?) {
        // A null view matches no branch, so the click is ignored.
        when (view?.id) {
            binding.imageTwo.id -> showImagePreviewDialog()
            binding.imageOne.id -> findNavController().navigateUp()
            binding.imageThree.id -> showMoreOptionsDialog()
        }
    }

    // showImagePreviewDialog function to display image preview dialog
    private fun showImagePreviewDialog() {
        // The dialog reports its actions back to this fragment
        val dialog = ExitDialogFragment(this)
        // Shown on the activity's fragment manager, with this fragment's toString() as the tag.
        dialog.show(requireActivity().supportFragmentManager, toString())
    }

    private fun showMoreOptionsDialog() {
        val bundle = Bundle().apply {
            putString("file_path", file.absolutePath)
        }
        // The file path goes in the arguments bundle, not the constructor. Showing it on
        // childFragmentManager ties the sheet to this fragment.
        val dialog = MoreOptionFragment(null).apply { arguments = bundle }
        dialog.show(childFragmentManager, "MoreOptionFragment")
    }

    override fun onDestroyView() {
        // Cleared before super so the activity leaves fullscreen once this screen goes away.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onDestroyView()
    }

    // Opens the premium screen when required, otherwise converts the image to a PDF
    override fun onImageToPdfClick() {
        // The premium screen opens only when isViewModeSet() is true and V_2.y() is false. The
        // return then skips the conversion entirely.
        if (FileUtils2.isViewModeSet()) {
            if (!V_2.y()) {
                val intent = Intent(requireActivity(), PremiumNewActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
                requireActivity().overridePendingTransition(2130772033, 2130772028)
                return
            }
        }

        // Ensure the output folder exists before converting
        FolderCreation.createDirectory()
        // Observed with viewLifecycleOwner, so a result that arrives after the view is destroyed
        // starts nothing.
        val inSetupLiveData = viewModel.imageToPdf(file)

        // Observe the progress of the PDF creation
        inSetupLiveData.observe(viewLifecycleOwner) { outputFile ->
            if (outputFile.exists()) {
                // Only a result file that exists on disk opens CreatedDataActivity. Any other
                // result is dropped without a message.
                val intent = Intent(requireActivity(), CreatedDataActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("Foldername", "Image to Pdf")
                intent.putExtra("isFileOpen", true)
                startActivity(intent)
            }
        }
    }

    override fun onImageToTextClick() {
        // The recognised text reaches ImageToTextPreviewActivity through the static
        // PhotoPickerActivity.recognizedText field. Only the number 2 travels in the intent.
        val inSetupLiveData = viewModel.imageToText(file)

        // Observe the result of the text recognition
        inSetupLiveData.observe(viewLifecycleOwner) { result ->
            PhotoPickerActivity.recognizedText = result
            val intent = Intent(requireActivity(), ImageToTextPreviewActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("value", 2)
            startActivity(intent)
        }
    }

    // onViewCreated method for setting up the view
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super so the window is fullscreen before the image loads.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Call the super implementation
        super.onViewCreated(view, savedInstanceState)
        FileUtils2.setToolbarMode(this, R.layout.fragment_image_preview)
        val rootPath = StoragePaths.rootPath

        // Back only navigates up. FileManagerFragment pushed its folder onto pathStack before
        // opening this screen, so returning there reopens that folder.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // Retrieve the file passed in the arguments
        val editTaskDataAsset = requireArguments().getString("file_path").orEmpty()
        // A missing argument becomes an empty path through orEmpty() rather than a null.
        file = File(editTaskDataAsset)
        // Load the image using Glide
        val buttonWidth = binding.imageFour
        // Loaded as a Bitmap so Palette can sample its pixels once it is ready.
        Glide.with(buttonWidth).asBitmap().load(file)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Bitmap> {
                // Returning false lets Glide handle the failure itself. The background then keeps
                // its layout colour.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean = false

                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // The screen behind the image takes a darkened muted colour of the image.
                    val color = Palette.Builder(resource).generate()
                        .getLightMutedColor(ContextCompat.getColor(requireContext(), R.color.defaultPdfColor))
                    // Palette falls back to defaultPdfColor when it finds no light muted swatch,
                    // and the colour is darkened before use.
                    binding.root.setBackgroundColor(FileUtils2.darkenColor(color))
                    // Returning false lets Glide still put the bitmap into the view.
                    return false
                }
            })
            .into(buttonWidth)

        // Set up the click listeners for image actions
        binding.imageOne.setOnClickListener(this@ImagePreviewFragment)
        binding.imageTwo.setOnClickListener(this@ImagePreviewFragment)
        binding.imageThree.setOnClickListener(this@ImagePreviewFragment)
    }
}
