/*
 * Shows a bottom sheet of PDF tools for the path in the "filePath" argument and opens a MuPDFCore
 * on that path when the view is created. Every row click first asks core.needsPassword(); for an
 * encrypted file only the unlock row goes on. Most rows start an activity with the path passed
 * along. The lock and unlock rows open a password dialog driven by BindingActionListener and leave
 * the sheet open, while the other rows dismiss it. The core is released in onDestroyView, but the
 * binding is only cleared later in onDestroy.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.files.FileUtils2
import app.filelist.BindingActionListener
import app.model.ViewUtils
import com.artifex.mupdfdemo.MuPDFCore
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.activity.AddBlankPageActivity
import com.cymelia.pdfmaker.pdfeditor.activity.AddPageNumberActivity
import com.cymelia.pdfmaker.pdfeditor.activity.ImageWatermarkActivity
import com.cymelia.pdfmaker.pdfeditor.activity.MergePdfActivity
import com.cymelia.pdfmaker.pdfeditor.activity.OperationActivity
import com.cymelia.pdfmaker.pdfeditor.activity.PdfToZipActivity
import com.cymelia.pdfmaker.pdfeditor.activity.RotatePdfActivity
import com.cymelia.pdfmaker.pdfeditor.activity.SplitPdfActivity
import com.cymelia.pdfmaker.pdfeditor.activity.WaterMarkPdfActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.DialogLockpdfBinding
import com.cymelia.pdfmaker.pdfeditor.databinding.DialogUnlockpdfBinding
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentPdfOperationDialogBinding
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.DigitalSignatureActivity
import com.cymelia.pdfmaker.pdfeditor.organizepdf.OrganizePagesActivity

class PdfOperationDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Set from the arguments in onViewCreated and passed to every launched screen.
     */
    var filePath = ""
    /**
     * Created in onViewCreated, read by every click, and released in onDestroyView.
     */
    lateinit var core: MuPDFCore
    /**
     * Cleared in onDestroy rather than onDestroyView, so for a while it still refers to the
     * destroyed view.
     */
    private var binding: FragmentPdfOperationDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPdfOperationDialogBinding.inflate(
            inflater, container, false
        )
        FileUtils2.logEvent("PdfOperationDialog", "PdfOperationDialogCreated")
        return binding!!.root
    }

    override fun onDestroyView() {
        // A lateinit property throws when read before assignment, so the guard covers a view torn
        // down before onViewCreated assigned core.
        if (::core.isInitialized) core.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses a different argument key from MoreOptionFragment; a missing key gives "", which is
        // passed to MuPDFCore as is.
        filePath = requireArguments().getString("filePath", "")
        core = MuPDFCore(requireActivity(), filePath)
        // All fourteen views share the single onClick below, which tells them apart by id.
        binding!!.sixthOptionText.setOnClickListener(this)
        binding!!.twelfthOptionText.setOnClickListener(this)
        binding!!.fifthOptionText.setOnClickListener(this)
        binding!!.eleventhOptionText.setOnClickListener(this)
        binding!!.seventhOptionText.setOnClickListener(this)
        binding!!.eighthOptionText.setOnClickListener(this)
        binding!!.ninthOptionText.setOnClickListener(this)
        binding!!.secondOptionText.setOnClickListener(this)
        binding!!.tenthOptionText.setOnClickListener(this)
        binding!!.firstOptionText.setOnClickListener(this)
        binding!!.thirdOptionText.setOnClickListener(this)
        binding!!.fourthOptionText.setOnClickListener(this)
        binding!!.subtitleText.setOnClickListener(this)
        binding!!.titleText.setOnClickListener(this)
    }

    // The rows are told apart by the ids of this layout's views (the binding's fields).
    override fun onClick(view: View?) {
        // Encrypted files only allow the unlock action
        if (core.needsPassword() && view?.id != binding!!.titleText.id) {
            // Returning here skips both the when and dismiss, so the sheet stays open for another
            // choice.
            ViewUtils.showToast(requireContext(), getString(R.string.text_encrypted))
            return
        }
        // The branches are listed out of row order; a null view or an unknown id matches none of
        // them and falls through to dismiss.
        when (view?.id) {
            binding!!.firstOptionText.id -> {
                val intent = Intent(requireActivity(), MergePdfActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("PATH", filePath)
                startActivity(intent)
            }

            binding!!.secondOptionText.id -> {
                val intent = Intent(requireActivity(), SplitPdfActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("PATH", filePath)
                startActivity(intent)
            }

            binding!!.thirdOptionText.id -> {
                val intent = Intent(requireActivity(), RotatePdfActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("PATH", filePath)
                startActivity(intent)
            }

            binding!!.fourthOptionText.id -> {
                val intent = Intent(requireActivity(), OrganizePagesActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("PATH", filePath)
                startActivity(intent)
            }

            binding!!.sixthOptionText.id -> {
                val intent = Intent(requireActivity(), PdfToZipActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("PATH", filePath)
                startActivity(intent)
            }

            binding!!.twelfthOptionText.id -> {
                val dialogBinding = DialogLockpdfBinding.inflate(layoutInflater)
                val dialog = Dialog(requireContext())
                dialog.setContentView(dialogBinding.root)
                dialogBinding.confirmPasswordInput.requestFocus()
                // 95% of the screen width, e.g. 1080 px becomes 1026 px, with the height wrapping
                // the content.
                val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
                dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(), R.drawable.dialog_bg
                    )
                )
                // Arguments are passed in a different order from MoreOptionFragment: code 14, then
                // the binding, then this fragment, then the dialog.
                val bindingActionListener = BindingActionListener(14, dialogBinding, this, dialog)
                dialogBinding.submitButton.setOnClickListener(bindingActionListener)
                dialog.show()
            }

            binding!!.eighthOptionText.id -> {
                val intent = Intent(requireActivity(), AddPageNumberActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                // This screen and ImageWatermarkActivity get the path under "FILE_PATH" instead of
                // "PATH", so the key must match what each activity reads.
                intent.putExtra("FILE_PATH", filePath)
                startActivity(intent)
            }

            binding!!.tenthOptionText.id -> {
                val intent = Intent(requireActivity(), DigitalSignatureActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                // The path goes through the static DigitalSignatureActivity.filePath instead of an
                // extra, so it has to be set before startActivity.
                DigitalSignatureActivity.filePath = filePath
                startActivity(intent)
            }

            binding!!.ninthOptionText.id -> {
                val intent = Intent(requireActivity(), WaterMarkPdfActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("PATH", filePath)
                startActivity(intent)
            }

            binding!!.eleventhOptionText.id -> {
                val intent = Intent(requireActivity(), ImageWatermarkActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("FILE_PATH", filePath)
                startActivity(intent)
            }

            binding!!.seventhOptionText.id -> {
                val intent = Intent(requireActivity(), AddBlankPageActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("PATH", filePath)
                startActivity(intent)
            }
            binding!!.fifthOptionText.id -> {
                val intent = Intent(requireActivity(), OperationActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("PATH", filePath)
                // Same activity as the PDF-to-image row; only the operationType extra differs.
                intent.putExtra("operationType", OperationType.COMPRESS)
                startActivity(intent)
            }
            binding!!.subtitleText.id -> {
                val intent = Intent(requireActivity(), OperationActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("PATH", filePath)
                intent.putExtra("operationType", OperationType.PDF_TO_IMAGE)
                startActivity(intent)
            }
            binding!!.titleText.id -> {
                val dialog = Dialog(requireContext())
                val dialogBinding = DialogUnlockpdfBinding.inflate(dialog.layoutInflater)
                dialog.setContentView(dialogBinding.root)
                dialogBinding.editText.requestFocus()
                val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
                dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(), R.drawable.dialog_bg
                    )
                )
                // Code 15 with the unlock layout; this is the only branch that is reachable when
                // the file needs a password.
                val bindingActionListener = BindingActionListener(15, dialogBinding, this, dialog)
                dialogBinding.button.setOnClickListener(bindingActionListener)
                dialog.show()
            }
        }
        // The password dialogs keep the sheet open
        if (view?.id == binding!!.twelfthOptionText.id || view?.id == binding!!.titleText.id) {
            // Leaves the sheet showing behind the password dialog.
            return
        }
        // Reached only after an activity launch or an unmatched id.
        dismiss()
    }
}
