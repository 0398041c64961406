package com.cymelia.pdfmaker.pdfeditor.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.y
import callback.ImageActionCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.activity.PremiumNewActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentImagePreviewBinding
import com.cymelia.pdfmaker.pdfeditor.delegate.FragmentViewBindingDelegate
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import helper.FileUtils
import app.pdfutil.AppUtils
import app.pdfutil.StoragePaths
import app.pdf.work.FileViewModel
import java.io.File

class ImagePreviewFragment : Fragment(R.layout.fragment_image_preview), View.OnClickListener, ImageActionCallback {
    private val binding by FragmentViewBindingDelegate(FragmentImagePreviewBinding::class.java, this)
    private val viewModel: FileViewModel by viewModels()
    lateinit var file: File

    // onClick method that handles button click events
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imageTwo -> showImagePreviewDialog()
            R.id.imageOne -> findNavController().navigateUp()
            R.id.imageThree -> showMoreOptionsDialog()
        }
    }

    // showImagePreviewDialog function to display image preview dialog
    private fun showImagePreviewDialog() {
        // The dialog reports its actions back to this fragment
        val dialog = ImagePreviewDialog(this)
        dialog.show(requireActivity().supportFragmentManager, toString())
    }

    private fun showMoreOptionsDialog() {
        val bundle = Bundle().apply {
            putString("file_path", file.absolutePath)
        }
        // The path is passed under the same "file_path" key this fragment reads from its own
        // arguments.
        val dialog = MoreOptionFragment(null).apply { arguments = bundle }
        dialog.show(childFragmentManager, "MoreOptionFragment")
    }

    override fun onDestroyView() {
        // Clears the fullscreen flag set in onViewCreated so screens shown afterwards are not left
        // fullscreen.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onDestroyView()
    }

    // Opens the premium screen when required, otherwise converts the image to a PDF
    override fun onImageToPdfClick() {
        // The premium screen opens only when FileUtils.isViewModeSet() is true and the y()
        // preference is false; otherwise conversion runs directly.
        if (FileUtils.isViewModeSet()) {
            if (!MyApplication.sharedPreferences.y()) {
                val intent = Intent(requireActivity(), PremiumNewActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
                requireActivity().overridePendingTransition(2130772033, 2130772028)
                // Returning here means no PDF is produced on this click.
                return
            }
        }

        // Ensure the output folder exists before converting
        AppUtils.ensureOutputFolder()
        // Runs only after the output folder has been ensured, so the conversion has somewhere to
        // write.
        val inSetupLiveData = viewModel.imageToPdf(file)

        // Observe the progress of the PDF creation
        inSetupLiveData.observe(viewLifecycleOwner, TaskResult(this, 1))
    }

    override fun onImageToTextClick() {
        val inSetupLiveData = viewModel.imageToText(file)

        // Observe the result of the text recognition
        inSetupLiveData.observe(viewLifecycleOwner, TaskResult(this, 0))
    }

    // onViewCreated method for setting up the view
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated and undone in onDestroyView, so fullscreen lasts only as
        // long as this view.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Call the super implementation
        super.onViewCreated(view, savedInstanceState)
        FileUtils.setToolbarMode(this, R.layout.fragment_image_preview)
        val rootPath = StoragePaths.rootPath

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // Retrieve the file passed in the arguments
        val editTaskDataAsset = requireArguments().getString("file_path").orEmpty()
        // A missing argument yields File(""), which Glide then tries to load.
        file = File(editTaskDataAsset)
        // Load the image using Glide
        val buttonWidth = binding.ivMain
        Glide.with(buttonWidth).asBitmap().load(file)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(FontLoader(buttonWidth, this))
            .into(buttonWidth)

        // Set up the click listeners for image actions
        binding.imageOne.setOnClickListener(this@ImagePreviewFragment)
        binding.imageTwo.setOnClickListener(this@ImagePreviewFragment)
        binding.imageThree.setOnClickListener(this@ImagePreviewFragment)
    }
}
