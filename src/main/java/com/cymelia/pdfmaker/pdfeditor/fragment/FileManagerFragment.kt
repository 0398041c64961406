package com.cymelia.pdfmaker.pdfeditor.fragment

import adapter.FileListAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentFileManagerBinding
import com.cymelia.pdfmaker.pdfeditor.delegate.FragmentViewBindingDelegate
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import ext.showIf
import app.files.FileUtils2
import app.viewer.FileOpener
import androidx.core.os.bundleOf
import observer.FileListObserver
import app.pdfutil.StoragePaths
import viewmodel.FileManagerViewModel
import java.io.File

class FileManagerFragment : Fragment(R.layout.fragment_file_manager) {

    val binding by FragmentViewBindingDelegate(FragmentFileManagerBinding::class.java, this)
    val viewModel: FileManagerViewModel by viewModels()

    // Initialize the file manager adapter lazily
    private val fileManagerAdapter by lazy { FileListAdapter() }

    // Initialize the back stack and set up back button functionality
    private fun initBackStack() {
        (requireActivity() as HomeActivity).binding.toolbarTitle.text = getString(2132017385)
        (requireActivity() as HomeActivity).binding.backButton.setOnClickListener { onBackPress() }
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed
        // and is not stacked again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPress()
            }
        })
    }

    // Initialize observers and set up the RecyclerView
    private fun initObserver() {
        binding.recyclerView.adapter = fileManagerAdapter
        // Change and move animations are stretched to 500 ms each.
        binding.recyclerView.itemAnimator?.apply { changeDuration = 500; moveDuration = 500 }
        fileManagerAdapter.registerAdapterDataObserver(FileListObserver(this, 1))
        // A folder opens in place, an image in the preview screen (coming back reopens this
        // folder), a PDF or document in its viewer; anything else is ignored.
        fileManagerAdapter.onItemClick = { file, _ ->
            when {
                file.isDirectory -> viewModel.loadDirectory(file.absolutePath)
                FileUtils2.isImageName(file.absolutePath) -> {
                    viewModel.currentDirectory?.let { viewModel.pathStack.addFirst(it) }
                    findNavController().navigate(R.id.image_flag_dest, bundleOf("file_path" to file.absolutePath))
                }
                FileUtils2.isPdfFile(file) -> FileOpener.openPdf(requireActivity(), file)
                FileUtils2.isSupportedDocument(file) -> FileOpener.openDocument(requireActivity(), file)
            }
        }
        binding.animationView.setAnimation("no_file_found.json")

        // Load the initial directory
        viewModel.loadDirectory(
            viewModel.pathStack.takeIf { it.isNotEmpty() }?.first()?.absolutePath ?: requireArguments().getString(
                "file_path"
            ).orEmpty())

        // Observing with viewLifecycleOwner stops updates once the view is gone, so binding is
        // never touched after onDestroyView.
        viewModel.files.observe(viewLifecycleOwner) { files -> onFileListChanged(files) }
    }

    // onFileListChanged function to handle file list changes and update UI elements
    fun onFileListChanged(files: List<File>) {
        // Define the root folder
        val rootFolder = StoragePaths.rootPath
        // Assumes the host is always HomeActivity; any other host fails this cast.
        val title = (requireActivity() as HomeActivity).binding.toolbarTitle

        // Update the toolbar title based on the current directory
        title.text = viewModel.currentDirectory?.name

        // Cache the animation view reference
        val animationView = binding.animationView

        // Determine if the animation view should be shown
        animationView.showIf(files.isEmpty())
        // Start or pause the Lottie animation based on visibility
        if (animationView.visibility == View.VISIBLE) {
            animationView.playAnimation() // Start the animation
        } else {
            animationView.pauseAnimation() // Pause the animation
        }

        // Submit the updated list of files to the adapter
        fileManagerAdapter.updateItems(files.toList())
    }

    fun onBackPress() {
        // Increment the click count
        MyApplication.clickCount++

        // Access the binding from the home activity
        val home = requireActivity() as HomeActivity
        // An open drawer consumes the back press before any directory navigation happens.
        val drawerLayout = home.binding.drawerLeft

        // Close the drawer if it's open
        if (drawerLayout.isOpen) {
            (requireActivity() as HomeActivity).binding.drawerLeft.close()
        } else {
            // Check if the pathStack is not empty
            if (viewModel.pathStack.isNotEmpty()) {
                // pathStack is read from its first element both here and on initial load, so the
                // previous directory is expected at the front.
                val previousPath = viewModel.pathStack.first().absolutePath
                viewModel.loadDirectory(previousPath)
            } else {
                // If pathStack is empty, navigate up in the fragment
                val rootPath = StoragePaths.rootPath
                // Only when no previous directory is left does back leave this screen.
                findNavController().navigateUp()
            }
        }
    }

    fun listToGrid() {
        // Assumes the RecyclerView was given a GridLayoutManager; another layout manager fails
        // this cast.
        val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager

        // Check the current span count and toggle between list and grid
        if (layoutManager.spanCount == 1) {
            // Switching to grid view
            (requireActivity() as HomeActivity).binding.viewModeButton.setImageResource(2131231086)
            // The button image is set before the span count changes, so it matches the layout
            // being switched to.
            layoutManager.spanCount = 2 // Set span count to 2
        } else {
            // Switching to list view
            (requireActivity() as HomeActivity).binding.viewModeButton.setImageResource(2131231058)
            layoutManager.spanCount = 1 // Set span count to 1
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset the toolbar title when the view is destroyed
        (requireActivity() as HomeActivity).binding.toolbarTitle.text = getString(2132017385)
    }

    // onViewCreated to set up UI components upon view creation
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FileUtils2.setToolbarMode(this, R.layout.fragment_file_manager)
        initObserver()
        initBackStack()
    }

    fun performSorting(sortType: Int) {
        viewModel.sortType = sortType
        // The sort type is stored on the view model first so it stays in effect for later loads.
        viewModel.processSortFiles(sortType)
    }
}
