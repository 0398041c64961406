/*
 * Handles confirm and toggle clicks for many dialogs and lists in one class. The action value
 * picks the branch, and host, input and dialog are untyped slots that each branch casts to what it
 * needs, such as a Dialog, an EditText, a path String, a view binding or a Photo. Most text-entry
 * branches check the input first: an empty name or password shows a message, while valid input
 * saves, runs a document task or starts OperationActivity. Password branches send PATH, password
 * and operationType extras, with ADD_PASSWORD for locking and REMOVE_PASSWORD for unlocking. If a
 * slot holds the wrong type, the click throws ClassCastException.
 */
package app.filelist

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.fragment.TextBottomSheetFragment
import app.imageedit.DocumentTask
import app.model.ViewUtils
import app.pdfutil.AppUtils
import app.photomodel.Photo
import app.photopicker2.PhotoGridAdapter
import app.photopicker2.PhotoViewHolder
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity
import com.cymelia.pdfmaker.pdfeditor.activity.MergePdfActivity
import com.cymelia.pdfmaker.pdfeditor.activity.OperationActivity
import com.cymelia.pdfmaker.pdfeditor.activity.PdfToZipActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.DialogLockpdfBinding
import com.cymelia.pdfmaker.pdfeditor.databinding.DialogTextBinding
import com.cymelia.pdfmaker.pdfeditor.databinding.DialogUnlockpdfBinding
import com.cymelia.pdfmaker.pdfeditor.databinding.PtoiDialogImagefolderBinding
import com.cymelia.pdfmaker.pdfeditor.fragment.MainFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.MoreOptionFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.PdfOperationDialogFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.OperationType
import com.cymelia.pdfmaker.pdfeditor.image_pdf.OrganizeImageActivity
import com.cymelia.pdfmaker.pdfeditor.new_edit_pdf.EditPdfActivity
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.DigitalSignatureActivity
import com.cymelia.pdfmaker.pdfeditor.photo_picker.PhotoPickerActivity
import com.cymelia.pdfmaker.pdfeditor.viewmodel.PdfProcessViewModel
import jaldetro.ObserverDelegate
import jaldetro.ResultCallback
import java.io.File
import java.util.Objects

class BindingActionListener(
    val action: Int, private val host: Any, private val input: Any,
    private val dialog: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both types are read before the when so that branches 12 to 15 can put the right one in
        // the operationType extra.
        val operationType = OperationType.ADD_PASSWORD
        val operationType1 = OperationType.REMOVE_PASSWORD
        when (action) {
            // Branches 0, 1 and 3 do the same work: hide the keyboard for the EditText, then
            // dismiss the dialog. They differ only in where the Context comes from: the adapter's
            // activity, the adapter's context, or the host itself.
            0 -> {
                val this1 = host as CreatedFilesAdapter
                val editText = input as EditText
                val nDialog = dialog as Dialog
                AppUtils.hideKeyboard(this1.activity, editText)
                nDialog.dismiss()
            }
            1 -> {
                val this1 = host as RecentFilesAdapter
                val editText = input as EditText
                val nDialog = dialog as Dialog
                AppUtils.hideKeyboard(this1.context, editText)
                nDialog.dismiss()
            }
            2 -> {
                // Nothing happens when no pdfClickListener is set. The size is passed as
                // megabytes: 3,145,728 bytes / 1024 / 1024 gives "3.0". Here the dialog slot holds
                // a String, which is passed through as the last argument.
                val this1 = host as PdfListHost
                val pdfClickListener = this1.pdfClickListener
                if (pdfClickListener != null) {
                    val file = input as File
                    pdfClickListener.PClick(view, file.toString(), (file.length() / 1024.0 / 1024.0).toString(), dialog as String)
                }
            }
            3 -> {
                val o = input as EditText
                val nDialog = dialog as Dialog
                AppUtils.hideKeyboard(host as Context, o)
                nDialog.dismiss()
            }
            4 -> {
                // Flips flag, but picks the outcome from the old value. When the flag was off, the
                // grid size group and apply button become visible and the highlight icon is shown.
                // When it was on, both are hidden and the layout icon returns, so each click
                // alternates between the two states.
                val this1 = host as OrganizeImageActivity
                val wasEnabled = this1.flag
                this1.flag = !wasEnabled
                val dialog = dialog as Dialog
                val cache = input as AppCompatTextView
                if (!wasEnabled) {
                    cache.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_highlight_alt_24, 0, 0, 0)
                    dialog.findViewById<View>(R.id.grid_size_group).visibility = View.VISIBLE
                    dialog.findViewById<View>(R.id.apply_size_btn).visibility = View.VISIBLE
                } else {
                    dialog.findViewById<View>(R.id.grid_size_group).visibility = View.GONE
                    dialog.findViewById<View>(R.id.apply_size_btn).visibility = View.GONE
                    cache.setCompoundDrawablesWithIntrinsicBounds(R.drawable.layout, 0, 0, 0)
                }
            }
            5 -> {
                // Here host is the name field and input is the activity, which is the reverse of
                // most other branches.
                val text: String = (host as AppCompatEditText).text.toString()
                val activity = input as EditPdfActivity
                // On an empty name, only a message is shown and the dialog stays open so the user
                // can retry.
                if (text.length == 0) {
                    ViewUtils.showMessage(activity, activity.getString(R.string.enter_valid_name))
                } else {
                    // "report" becomes "report.pdf". The progress bar is shown before saving
                    // starts, and pdfDocument must be non-null or the !! throws.
                    val newFileName = "$text.pdf"
                    ViewUtils.makeVisible(activity.binding.progressBar)
                    val viewModel: PdfProcessViewModel = activity.viewModel
                    val document = activity.pdfDocument!!
                    val result = viewModel.saveEditedPdf(newFileName, document)
                    val callback = ResultCallback(activity, 0)
                    // The result is observed with the activity as lifecycle owner, and the dialog
                    // is dismissed straight away without waiting for the save to finish.
                    result.observe(activity, ObserverDelegate(0, callback))
                    (dialog as Dialog).dismiss()
                }
            }
            6 -> {
                val this1 = host as TextBottomSheetFragment
                // The sheet's binding must still exist, because the !! throws once it is null.
                val binding = this1.binding!!
                val text: String = (input as DialogTextBinding).textInput.text.toString()
                var newText: String = text
                val length = text.length
                // Empty input falls back to the "Enter text" placeholder, so the preview is never
                // left blank.
                if (length == 0) {
                    newText = "Enter text"
                }
                binding.previewText.setText(newText)
                (dialog as Dialog).dismiss()
            }
            7 -> {
                val m: String
                val this1 = host as DigitalSignatureActivity
                val dialog = dialog as Dialog
                val textInputLayout = input as AppCompatEditText
                val text = textInputLayout.getText()
                // Throws NullPointerException if the field returns null text, before any name
                // check runs.
                Objects.requireNonNull(text)
                m = text.toString()
                // An empty name shows a toast and leaves the dialog open. Otherwise the task runs
                // with the name plus ".pdf" and an empty varargs array.
                if (m.length == 0) {
                    Toast.makeText(this1, R.string.enter_valid_name, Toast.LENGTH_LONG).show()
                } else {
                    try {
                        val task = DocumentTask(this1, "$m.pdf")
                        task.execute(*arrayOfNulls<Void>(0))
                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }
                    dialog.dismiss()
                }
            }
            8 -> {
                // Branches 8 to 11 delegate to static handlers on their screens and pass the
                // clicked view along. Any validation and dismissal happens inside those handlers.
                val textInputLayout = input as EditText
                val filePath = dialog as String
                val this1 = host as AllPdfActivity
                AllPdfActivity.onUnlockConfirm(this1, textInputLayout, filePath, view)
            }
            9 -> {
                val this1 = host as MergePdfActivity
                val o = input as EditText
                val nDialog = dialog as Dialog
                MergePdfActivity.onNameConfirmClick(this1, o, nDialog, view)
            }
            10 -> {
                // In this branch host is the dialog's binding and input is the OperationActivity,
                // the reverse of the order used in branches 8, 9 and 11.
                val binding = host as PtoiDialogImagefolderBinding
                val nDialog = dialog as Dialog
                OperationActivity.onFolderNameConfirmed(binding, input as OperationActivity, nDialog, view)
            }
            11 -> {
                val this1 = host as PdfToZipActivity
                val input = input as EditText
                val dialog = dialog as AlertDialog
                PdfToZipActivity.onConfirmZipName(this1, input, dialog, view)
            }
            12 -> {
                // Checks run in order: empty password, then empty confirmation, then mismatch.
                // Only the first failure is reported. The message and the launch both go through
                // sheetHelper's target, which is cast to MainFragment.
                val this1 = host as MoreOptionFragment
                val sheetHelper = this1.sheetHelper
                if (sheetHelper != null) {
                    val fileItem = this1.filePath
                    val binding = input as DialogLockpdfBinding
                    val password: String = binding.passwordInput.getText().toString()
                    val confirm: String = binding.confirmPasswordInput.getText().toString()
                    val target = sheetHelper.target as MainFragment
                    if (password.length == 0) {
                        ViewUtils.showFragmentMessage(target, target.getString(R.string.enter_password))
                    } else if (confirm.length == 0) {
                        ViewUtils.showFragmentMessage(target, target.getString(R.string.enter_confirm_password))
                    } else if (password != confirm) {
                        ViewUtils.showFragmentMessage(target, target.getString(R.string.passwords_don_t_match))
                    } else {
                        target.startActivity(
                            Intent(target.requireActivity(), OperationActivity::class.java)
                                .putExtra("PATH", fileItem).putExtra("password", password).putExtra("operationType", operationType)
                        )
                    }
                }
                (dialog as Dialog).dismiss()
                this1.dismiss()
            }
            13 -> {
                // This is the unlock version of branch 12: one non-empty password is the only
                // check, and REMOVE_PASSWORD is the operation. Both dialogs are dismissed whatever
                // the outcome.
                val this1 = host as MoreOptionFragment
                val sheetHelper = this1.sheetHelper
                if (sheetHelper != null) {
                    val fileItem = this1.filePath
                    val password: String = (input as DialogUnlockpdfBinding).editText.getText().toString()
                    val target = sheetHelper.target as MainFragment
                    if (password.length == 0) {
                        ViewUtils.showFragmentMessage(target, target.getString(R.string.enter_password))
                    } else {
                        target.startActivity(
                            Intent(target.requireActivity(), OperationActivity::class.java)
                                .putExtra("PATH", fileItem).putExtra("password", password).putExtra("operationType", operationType1)
                        )
                    }
                }
                this1.dismiss()
                (dialog as Dialog).dismiss()
            }
            14 -> {
                val binding = host as DialogLockpdfBinding
                val passwordInput = binding.passwordInput
                val fragment = input as PdfOperationDialogFragment
                // These checks match branch 12, but each failure returns early. The dialog and
                // fragment stay open on error, and only a successful launch dismisses both.
                if (passwordInput.getText().toString().length == 0) {
                    ViewUtils.showFragmentMessage(fragment, fragment.getString(R.string.enter_password))
                    return
                }
                val confirmInput = binding.confirmPasswordInput
                if (confirmInput.getText().toString().length == 0) {
                    ViewUtils.showFragmentMessage(fragment, fragment.getString(R.string.enter_confirm_password))
                    return
                }
                if (passwordInput.getText().toString() != confirmInput.getText().toString()) {
                    ViewUtils.showFragmentMessage(fragment, fragment.getString(R.string.passwords_don_t_match))
                    return
                }
                val intent = Intent(fragment.requireActivity(), OperationActivity::class.java)
                intent.addFlags(131072)
                intent.putExtra("PATH", fragment.filePath)
                // The password is read again from the field rather than kept from the check above.
                // Nothing has changed in between, so it is the same value.
                intent.putExtra("password", passwordInput.getText().toString())
                intent.putExtra("operationType", operationType)
                fragment.startActivity(intent)
                (dialog as Dialog).dismiss()
                fragment.dismiss()
            }
            15 -> {
                // This is the unlock version of branch 14: an empty password returns early and
                // leaves both dialogs open, and success sends REMOVE_PASSWORD.
                val editText = (host as DialogUnlockpdfBinding).editText
                val password: String = editText.getText().toString()
                val o = input as PdfOperationDialogFragment
                if (password.length == 0) {
                    ViewUtils.showFragmentMessage(o, o.getString(R.string.enter_password))
                    return
                }
                val intent = Intent(o.requireActivity(), OperationActivity::class.java)
                intent.addFlags(131072)
                intent.putExtra("PATH", o.filePath)
                intent.putExtra("password", editText.getText().toString())
                intent.putExtra("operationType", operationType1)
                o.startActivity(intent)
                o.dismiss()
                (dialog as Dialog).dismiss()
            }
            else -> {
                // Any action value not listed above is treated as a photo-grid tap. host is the
                // PhotoGridAdapter, input is the PhotoViewHolder and dialog is the Photo. Nothing
                // happens when no selectionListener is set.
                val this1 = host as PhotoGridAdapter
                val listener = this1.selectionListener
                if (listener != null) {
                    val adapterPosition = (input as PhotoViewHolder).adapterPosition
                    val selectedCount = this1.selectedPaths.size
                    val photo = dialog as Photo
                    val contains = this1.selectedPaths.contains(photo.path)
                    val activity = listener.activity
                    // The path is appended to PhotoPickerActivity's shared selectedImages list.
                    // The insert is then reported at the new last index, size - 1, so the picker's
                    // selected strip shows it at the end.
                    PhotoPickerActivity.selectedImages.add(photo.path)
                    activity.selectedAdapter.notifyItemInserted(PhotoPickerActivity.selectedImages.size - 1)
                    // Scrolls to the last index, size - 1, where the new path was appended.
                    // 2131362703 is the picker's strip (selected_images_list), as PhotoPickerActivity finds it.
                    activity.findViewById<RecyclerView>(2131362703)
                        .smoothScrollToPosition(PhotoPickerActivity.selectedImages.size - 1)
                }
            }
        }
    }
}
