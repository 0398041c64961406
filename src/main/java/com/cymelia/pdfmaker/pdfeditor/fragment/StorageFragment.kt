/*
 * Storage home screen that sends the user to folders, tools and recent content. The
 * internal-storage and Downloads buttons show an interstitial ad and hand navigation to it as a
 * callback, which opens FileManagerFragment at that folder's absolute path. The processed-file and
 * PDF-maker buttons pass callback objects to the ad helper, and the premium button opens
 * PremiumNewActivity straight away. Each onResume rebinds both adapters. It shows up to the first
 * 15 of AppUtils.recentFiles and observes the view model's image files for the shortcut row.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment

import app.filelist.RecentFileAdapter
import adapter.ShortcutAdapter
import ads.AdDisplayHelper
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.V_2
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.activity.PremiumNewActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentStorageBinding
import com.cymelia.pdfmaker.pdfeditor.delegate.FragmentViewBindingDelegate
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import ext.show
import app.files.FileUtils2
import shortcut.ShortcutListObserver
import app.pdfutil.AppUtils
import viewmodel.FileManagerViewModel
import app.viewer.FileOpener
import java.io.File

class StorageFragment : Fragment(R.layout.fragment_storage), View.OnClickListener {

    /**
     * Lazy, so each fragment instance keeps one adapter of each kind and reattaches it to the
     * current RecyclerView on every resume.
     */
    private val recentFilesAdapter by lazy { RecentFileAdapter() }
    private val shortcutAdapter by lazy { ShortcutAdapter() }
    private val binding by FragmentViewBindingDelegate(FragmentStorageBinding::class.java, this)
    private val viewModel: FileManagerViewModel by viewModels()

    /**
     * Gives the shortcut callbacks a static way into the private navigateToFileManager.
     */
    companion object {
        /** Opens the folder at path in the file manager; the storage shortcuts' callbacks use it. */
        @JvmStatic
        fun navigateToFileManager(fragment: StorageFragment, path: String) = fragment.navigateToFileManager(path)
    }

    // Function to navigate to the file manager with the selected path
    private fun navigateToFileManager(path: String) {
        // FileManagerFragment reads "file_path" as its starting folder when its own path stack is
        // empty.
        findNavController().navigate(R.id.fileManagerFragment, bundleOf("file_path" to path))
    }

    // A tapped shortcut: a PDF or document opens in its viewer, an image in the preview screen,
    // as FilterClickListener opens a tapped recent file.
    private fun openFile(file: File) {
        // The first matching check wins, so a file counted as a PDF never reaches the document or
        // image checks. Files that match none are ignored.
        when {
            FileUtils2.isPdfFile(file) -> FileOpener.openPdf(requireActivity(), file)
            FileUtils2.isSupportedDocument(file) -> FileOpener.openDocument(requireActivity(), file)
            // Here the image check is given the file name, whereas FileManagerFragment passes the
            // absolute path.
            FileUtils2.isImageName(file.name) ->
                findNavController().navigate(R.id.image_flag_dest, bundleOf("file_path" to file.absolutePath))
        }
    }

    // Handle click events for various UI components
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvProcessedFile -> {
                // Every handled button except the premium one counts the click before its ad or
                // navigation step.
                MyApplication.clickCount++
                AdDisplayHelper.showInterstitialAd(requireActivity(), "tvProcessedFile_storage_fragment", ProcessedFileStorageCallback(this))
            }

            R.id.tvPdfMaker ->{
                MyApplication.clickCount++
                AdDisplayHelper.showInterstitialAd(requireActivity(), "tvPdfMaker_storage_fragment", PdfMakerStorageCallback(this))
            }

            R.id.tvPremium -> {
                MyApplication.clickCount++
                val intent = Intent(requireActivity(), PremiumNewActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
                requireActivity().overridePendingTransition(2130772033, 2130772028)
            }
            R.id.tvDownload -> {
                MyApplication.clickCount++
                AdDisplayHelper.showInterstitialAd(requireActivity(), "tvDownload_storage_fragment"  ) {
                    // Opens the public Downloads folder.
                    navigateToFileManager(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath)
                }
            }

            R.id.tvInternalStorage -> {
                MyApplication.clickCount++
                AdDisplayHelper.showInterstitialAd(requireActivity(), "tvInternalStorage_storage_fragment"  ) {
                    // Opens the root of the primary external storage.
                    navigateToFileManager(Environment.getExternalStorageDirectory().absolutePath)
                }
            }
        }
    }

    // Load recent files and shortcuts
    override fun onResume() {
        super.onResume()

        // Load at most 15 recent files
        recentFilesAdapter.apply {
            binding.recentFilesRecyclerView.adapter = this
            // With 20 recent files, subList(0, 15) keeps the first 15. With 7, all 7 are shown.
            // toList() hands the adapter a new list rather than a view onto AppUtils.recentFiles.
            submitItems((if (AppUtils.recentFiles.size >= 15) AppUtils.recentFiles.subList(0, 15) else AppUtils.recentFiles).toList())
            // Taps in the recent list are handled through a PdfMakerStorageCallback bound to this
            // fragment.
            fragment = PdfMakerStorageCallback(this@StorageFragment)
        }

        // Load shortcuts
        shortcutAdapter.apply {
            binding.shortcutsRecyclerView.adapter = this
            // Observed with viewLifecycleOwner, so updates stop when the view is destroyed.
            viewModel.getImageFiles().observe(viewLifecycleOwner, ShortcutListObserver(2, this@StorageFragment, this))
            onItemClick = { file -> openFile(file) }
        }
    }

    // Initial view setup, including click listeners
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FileUtils2.setToolbarMode(this, R.layout.fragment_storage)

        // Update the premium button depending on the stored preference
        if (V_2.y()) {
            // tvPremium is shown only when V_2.y() is true. Otherwise it keeps the visibility set
            // in the layout.
            binding.tvPremium.show()
        }

        // Set click listeners
        binding.tvPremium.setOnClickListener(this)
        binding.tvInternalStorage.setOnClickListener(this)
        binding.tvDownload.setOnClickListener(this)
        binding.tvPdfMaker.setOnClickListener(this)
        binding.tvProcessedFile.setOnClickListener(this)

        // Handle back press to navigate up
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back always navigates up one destination.
                findNavController().navigateUp()
            }
        })
    }
}
