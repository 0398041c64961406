/*
 * Shows a bottom sheet of actions for one file whose path arrives in the "file_path" argument.
 * onViewCreated builds the File, sets the favourite label and icon from FileUtils2's favourite
 * list, picks which rows are visible from the host activity and the file extension, and attaches
 * this fragment as the click listener. onClick routes each row to one of these: an activity
 * launch, a share chooser, the optional print callback, a password dialog handed to
 * BindingActionListener, or addOrRemoveFavorite, and then dismisses the sheet. addOrRemoveFavorite
 * reads the isFavorite flag and the file set in onViewCreated, so it depends on that method having
 * run with a non-empty path.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.content.ContextCompat as ContextDrawableHelper
import app.files.FileUtils2
import app.filelist.BindingActionListener
import app.listener.PrintClickListener
import app.lottie.ContentWrapper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.activity.OperationActivity
import com.cymelia.pdfmaker.pdfeditor.activity.PdfToZipActivity
import com.cymelia.pdfmaker.pdfeditor.activity.ReaderActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.DialogLockpdfBinding
import com.cymelia.pdfmaker.pdfeditor.databinding.DialogUnlockpdfBinding
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentMoreOptionBinding
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentReaderActivity
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import java.io.File

/**
 * The print callback is optional; when it is null the Print row only closes the sheet.
 */
class MoreOptionFragment(private val printListener: PrintClickListener? = null) :
    BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Set once in onViewCreated and not updated after a toggle; the sheet closes right after a
     * toggle, so the next sheet recomputes it from the stored list.
     */
    private var isFavorite = false
    var sheetHelper: ContentWrapper? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every !! access below assumes it runs
     * inside that window.
     */
    var binding: FragmentMoreOptionBinding? = null
    /**
     * Assigned only when filePath is non-empty; share and favourite both read it.
     */
    private lateinit var file: File
    var filePath = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoreOptionBinding.inflate(
            layoutInflater, container, false
        )
        FileUtils2.logEvent("MoreOptionFragment","MoreOptionFragmentCreated")
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, null)
        // A missing argument gives "", and then the whole block is skipped: no listeners are
        // attached and the layout keeps its default labels and visibility.
        filePath = requireArguments().getString("file_path") ?: ""
        if (filePath.isNotEmpty()) {
            file = File(filePath)
            // Membership uses File equality, which compares paths, so the stored entry must match
            // the path built from the argument.
            if (FileUtils2.getExistingFavoriteFiles().contains(file)) {
                binding!!.tvAddToFavorite.text = getString(R.string.remove_favorite)
                isFavorite = true
                binding!!.tvAddToFavorite.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_un_favorite,
                    0,
                    0,
                    0
                )
            } else {
                binding!!.tvAddToFavorite.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.add_favorite,
                    0,
                    0,
                    0
                )
            }
            binding!!.tvShare.setOnClickListener(this)
            // The host activity is checked first; only outside both reader screens does the file
            // extension decide which rows appear.
            if (requireActivity() is ReaderActivity) {
                // The reader screen keeps the layout's default visibility

            } else if (requireActivity() is DocumentReaderActivity) {
                binding!!.tvShare.visibility = View.VISIBLE
            } else {
                // The check is case-sensitive: "report.PDF" takes the else branch and shows only
                // Share.
                val endsWith = file.name.endsWith(".pdf")
                if (endsWith) {
                    binding!!.tvShare.visibility = View.VISIBLE
                    binding!!.tvPageInfo.visibility = View.VISIBLE
                    binding!!.tvDocumentInfo.visibility = View.VISIBLE
                    binding!!.tvLock.visibility = View.VISIBLE
                    binding!!.tvUnlock.visibility = View.VISIBLE
                    binding!!.tvPdfToZip.visibility = View.VISIBLE
                    binding!!.tvPdfToImage.visibility = View.VISIBLE
                } else {
                    binding!!.tvShare.visibility = View.VISIBLE
                }
            }
            // These listeners are attached whatever the visibility; a row left hidden cannot be
            // tapped anyway.
            binding!!.tvAddToFavorite.setOnClickListener(this)
            binding!!.tvPrint.setOnClickListener(this)
            binding!!.tvLock.setOnClickListener(this)
            binding!!.tvUnlock.setOnClickListener(this)
            binding!!.tvPdfToZip.setOnClickListener(this)
            binding!!.tvPdfToImage.setOnClickListener(this)
        }
    }

    override fun onClick(view: View?) {
        // Each branch compares against a binding view id in order; a null view or an unknown id
        // matches nothing but still reaches dismiss below.
        when (view?.id) {
            binding!!.tvPdfToImage.id -> {
                val intent = Intent(requireActivity(), OperationActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("PATH", filePath)
                // OperationActivity serves several operations, told apart by this extra.
                intent.putExtra("operationType", OperationType.PDF_TO_IMAGE)
                startActivity(intent)
            }
            binding!!.tvPrint.id -> {
                printListener?.onPrintClick()
            }
            binding!!.tvShare.id -> {
                try {
                    // The authority must match a FileProvider declared by the app; getUriForFile
                    // throws IllegalArgumentException for a file outside its configured paths,
                    // which is caught below so the sheet still closes.
                    val uri = FileProvider.getUriForFile(
                        requireActivity(),
                        requireActivity().packageName + ".provider",
                        file
                    )
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // Lets the app picked in the chooser read the content URI without holding
                    // storage permission itself.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.type = "*/*"
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    startActivity(Intent.createChooser(intent, "Share pdf"))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
            binding!!.tvUnlock.id -> {
                val dialog = Dialog(requireActivity())
                val dialogBinding = DialogUnlockpdfBinding.inflate(dialog.layoutInflater)
                dialog.setContentView(dialogBinding.root)

                val edittext = dialogBinding.editText
                edittext.requestFocus()
                // The dialog takes 95% of the screen width, e.g. 1080 px gives 1026 px, and wraps
                // its height.
                val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
                dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.window?.setBackgroundDrawable(
                    ContextDrawableHelper.getDrawable(
                        requireActivity(),
                        R.drawable.dialog_bg
                    )
                )
                // BindingActionListener receives the code 13, this fragment, the binding and the
                // dialog; what pressing the button does is decided there.
                val bindingActionListener = BindingActionListener(
                    13,
                    this@MoreOptionFragment,
                    dialogBinding,
                    dialog
                )
                dialogBinding.button.setOnClickListener(bindingActionListener)
                dialog.show()
            }
            binding!!.tvPdfToZip.id -> {
                val intent = Intent(requireActivity(), PdfToZipActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("PATH", filePath)
                startActivity(intent)
            }
            binding!!.tvLock.id -> {
                // Inflated with the fragment's inflater, while the unlock branch uses the dialog's
                // inflater.
                val dialogBinding = DialogLockpdfBinding.inflate(layoutInflater)
                val dialog = Dialog(requireActivity())
                dialog.setContentView(dialogBinding.root)
                val editText = dialogBinding.confirmPasswordInput
                editText.requestFocus()
                val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
                dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.window?.setBackgroundDrawable(
                    ContextDrawableHelper.getDrawable(
                        requireActivity(), R.drawable.dialog_bg
                    )
                )
                // Same setup as the unlock branch, with code 12 and the lock layout's submit
                // button.
                val bindingActionListener = BindingActionListener(
                    12,
                    this@MoreOptionFragment,
                    dialogBinding,
                    dialog
                )
                dialogBinding.submitButton.setOnClickListener(bindingActionListener)
                dialog.show()
            }
            binding!!.tvAddToFavorite.id -> {
                addOrRemoveFavorite()
            }
        }
        // Runs after every branch, including the two that show a password dialog.
        dismiss()
    }

    /**
     * Toggles the file's entry in the favourite list according to isFavorite. Each call re-reads
     * the list from FileUtils2, edits it, and writes the whole list back as JSON through
     * MyApplication.editor. If the editor is null nothing is saved. apply writes asynchronously.
     */
    private fun addOrRemoveFavorite() {
        if (isFavorite) {
            val favFiles = FileUtils2.getFavoriteFilePaths()
            // Removes by absolute path; if the path is not in the list, the list is unchanged.
            favFiles.remove(file.absolutePath)
            MyApplication.editor?.putString(
                "com.cymelia.pdfmaker.pdfeditor_favorite_file", Gson().toJson(favFiles)
            )
            MyApplication.editor?.apply()
        } else {
            val getFileSize = FileUtils2.formatSize(file)
            // The file is added only when FileUtils2.formatSize returns a non-empty string.
            if (!getFileSize.equals("", ignoreCase = true)) {
                val favFiles = FileUtils2.getFavoriteFilePaths()
                // Removing before inserting at index 0 avoids duplicates and puts the newest
                // favourite first, e.g. [a, b] with b added becomes [b, a].
                favFiles.remove(file.absolutePath)
                favFiles.add(0, file.absolutePath)
                MyApplication.editor?.putString(
                    "com.cymelia.pdfmaker.pdfeditor_favorite_file", Gson().toJson(favFiles)
                )
                MyApplication.editor?.apply()
            }
        }
    }

}
