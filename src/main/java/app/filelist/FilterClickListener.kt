/*
 * Turns one integer, kind, into one of many click behaviours on a single reusable
 * View.OnClickListener. target and argument are untyped and are cast differently for each kind, so
 * each creator must pair kind with the matching types or onClick throws ClassCastException. Some
 * branches act inline: they open or navigate to files, apply chosen filters and colours, remove
 * stamps or toggle a sheet. Others only forward to a static handler on the owning class, together
 * with the clicked view. Nothing is cached: adapter positions, callbacks and lists are read when
 * the click happens.
 */
package app.filelist

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity
import com.cymelia.pdfmaker.pdfeditor.activity.MupdfReaderActivity
import com.cymelia.pdfmaker.pdfeditor.activity.PremiumNewActivity
import com.cymelia.pdfmaker.pdfeditor.activity.ReaderActivity
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityOcrTextBinding
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentColorBinding
import com.cymelia.pdfmaker.pdfeditor.filepick.activity.NormalFilePickActivity
import com.cymelia.pdfmaker.pdfeditor.fragment.ActionFragmentOpenCallback
import com.cymelia.pdfmaker.pdfeditor.fragment.EditPdfOpenCallback
import com.cymelia.pdfmaker.pdfeditor.fragment.FileManagerFragment
import com.cymelia.pdfmaker.pdfeditor.image_pdf.ImageEditActivity
import com.cymelia.pdfmaker.pdfeditor.new_edit_pdf.EditPdfActivity
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.DigitalSignatureActivity
import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.ImageToTextPreviewActivity
import com.cymelia.pdfmaker.pdfeditor.organizepdf.OrganizePagesActivity
import com.cymelia.pdfmaker.pdfeditor.organizepdf.PdfDataOrganizePagesAdapter
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities.ViewImageActivity
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.adapters.FolderAdapter
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.adapters.PdfToImageAdapter
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import com.cymelia.pdfmaker.pdfeditor.widgets.StrokeTextView
import ads.AdDisplayHelper
import base.BaseActivity
import editor.picker.ColorAdapter
import editor.picker.ColorViewHolder
import app.viewer.FileOpener
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.dispatch.DispatchRunnable
import app.compat2.EditorHolder
import app.files.FileUtils2 as FileTypeUtils
import app.imageedit.FilterAdapter
import app.imageedit.FilterViewHolder
import app.pdfutil.AppUtils
import app.pickerfragment.PhotoPickerFragment
import app.sign.SignatureElement
import app.sign.PageEditor
import app.sign.StampItem
import app.ui.style.ImportFragment
import app.fragment.TextBottomSheetFragment
import app.ui.DelegatingListener
import app.model.ViewUtils
import java.io.File

/**
 * Shared click listener; [kind] selects which handler runs with [target] and [argument].
 */
class FilterClickListener(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : View.OnClickListener {

    /**
     * Exactly one branch runs per click. Kind 9 and any value not listed fall to else, which needs
     * argument to be a View.OnClickListener.
     */
    override fun onClick(it: View?) {
        when (kind) {
            // Kind 0, from the favorites list: target is the FavoriteFileAdapter and argument is
            // the bound File. PDFs open first. Other files open as documents if supported;
            // otherwise they navigate with their path if the name looks like an image. Anything
            // else is ignored.
            0 -> {
                val callback = (target as FavoriteFileAdapter).fragment
                if (callback != null) {
                    val file = argument as File
                    val fragment = callback.fragment
                    when (FileTypeUtils.isPdfFile(file)) {
                        true -> {
                            FileOpener.openPdf(fragment.requireActivity(), file)
                        }
                        false -> {
                            if (FileTypeUtils.isSupportedDocument(file)) {
                                FileOpener.openDocument(fragment.requireActivity(), file)
                            } else if (FileTypeUtils.isImageName(file.name)) {
                                // The bundle carries the absolute path under "file_path", and the
                                // destination is the constant passed to navigate.
                                NavHostFragment.findNavController(fragment).navigate(
                                    2131362335,
                                    bundleOf("file_path" to file.absolutePath)
                                )
                            }
                        }
                    }
                }
            }
            // Kind 1, from the feature grid: argument is the FeatureViewHolder and target is the
            // ActionAdapter.
            1 -> {
                val viewHolder = argument as FeatureViewHolder
                val callback = (target as ActionAdapter).fragment
                if (callback != null) {
                    // Positions map to features one-based, so position 0 is feature 1 and position
                    // 4 is feature 5. A later position matches no branch and does nothing, though
                    // launchCount below is still incremented.
                    val featureId = viewHolder.adapterPosition + 1
                    MyApplication.launchCount++
                    val fragment = callback.fragment
                    when (featureId) {
                        // Each feature branch casts the host to HomeActivity and skips the ad call
                        // when isActivityLeft is set. The interstitial gets a placement name and a
                        // callback object that carries that feature's follow-up action.
                        1 -> {
                            val activity = fragment.requireActivity() as HomeActivity
                            if (!activity.isActivityLeft) {
                                AdDisplayHelper.showInterstitialAd(fragment.requireActivity(), "modify_btn_main_fragment", ActionFragmentOpenCallback(fragment, 0))
                            }
                        }
                        2 -> {
                            val activity = fragment.requireActivity() as HomeActivity
                            if (!activity.isActivityLeft) {
                                AdDisplayHelper.showInterstitialAd(fragment.requireActivity(), "edit_btn_main_fragment", EditPdfOpenCallback(fragment))
                            }
                        }
                        3 -> {
                            val activity = fragment.requireActivity() as HomeActivity
                            if (!activity.isActivityLeft) {
                                AdDisplayHelper.showInterstitialAd(fragment.requireActivity(), "convert_btn_main_fragment", DelegatingListener(fragment, 12))
                            }
                        }
                        4 -> {
                            val activity = fragment.requireActivity() as HomeActivity
                            if (!activity.isActivityLeft) {
                                AdDisplayHelper.showInterstitialAd(fragment.requireActivity(), "sign_btn_main_fragment", EditorHolder(fragment, 12))
                            }
                        }
                        5 -> {
                            val activity = fragment.requireActivity() as HomeActivity
                            if (!activity.isActivityLeft) {
                                AdDisplayHelper.showInterstitialAd(fragment.requireActivity(), "scan_btn_main_fragment", ActionFragmentOpenCallback(fragment, 1))
                            }
                        }
                    }
                }
            }
            // Kind 2, from the file browser: argument is the tapped File, and the host's target
            // must be a FileManagerFragment.
            2 -> {
                val callback = (target as FileAdapter).host
                if (callback != null) {
                    val file = argument as File
                    val fragment = callback.target as FileManagerFragment
                    // Order matters: directories are checked first, then image names by absolute
                    // path, then PDFs, then other supported documents. A file matching none of
                    // these is ignored.
                    when {
                        file.isDirectory -> {
                            val parentFile = file.parentFile
                            if (parentFile != null) {
                                // The folder being left is pushed before descending, so backStack
                                // can return to it; tapping /a/b pushes /a and then loads /a/b. A
                                // file with no parent pushes nothing.
                                fragment.viewModel.backStack.add(parentFile)
                            }
                            fragment.viewModel.loadFiles(file.absolutePath)
                        }
                        FileTypeUtils.isImageName(file.absolutePath) -> {
                            val parentFile = file.parentFile
                            if (parentFile != null) {
                                fragment.viewModel.backStack.add(parentFile)
                            }
                            NavHostFragment.findNavController(fragment).navigate(
                                2131362335,
                                bundleOf("file_path" to file.absolutePath)
                            )
                        }
                        // PDFs and documents open without touching backStack, so the browser stays
                        // on the same folder.
                        FileTypeUtils.isPdfFile(file) -> {
                            FileOpener.openPdf(fragment.requireActivity(), file)
                        }
                        FileTypeUtils.isSupportedDocument(file) -> {
                            FileOpener.openDocument(fragment.requireActivity(), file)
                        }
                    }
                }
            }
            // Kind 3, from the recent-files list: the File is looked up in currentList at the
            // holder's adapter position at click time, so a list change after binding is picked
            // up. The dispatch after that matches kind 0.
            3 -> {
                val adapter = target as RecentFileAdapter
                val viewHolder = argument as StorageRecentFileViewHolder
                val callback = adapter.fragment
                if (callback != null) {
                    val file = adapter.currentList[viewHolder.adapterPosition] as File
                    val fragment = callback.fragment
                    when (FileTypeUtils.isPdfFile(file)) {
                        true -> {
                            FileOpener.openPdf(fragment.requireActivity(), file)
                        }
                        false -> {
                            if (FileTypeUtils.isSupportedDocument(file)) {
                                FileOpener.openDocument(fragment.requireActivity(), file)
                            } else if (FileTypeUtils.isImageName(file.name)) {
                                NavHostFragment.findNavController(fragment).navigate(
                                    2131362335,
                                    bundleOf("file_path" to file.absolutePath)
                                )
                            }
                        }
                    }
                }
            }
            // Kind 4, a naming dialog: target is the Dialog holding etGroupName and argument is
            // the CreatedDataActivity. An empty name only shows a toast and leaves the dialog
            // open.
            4 -> {
                val dialog = target as Dialog
                val inputField = dialog.findViewById<View>(R.id.etGroupName) as EditText
                val activity = argument as CreatedDataActivity
                if (TextUtils.isEmpty(inputField.text)) {
                    Toast.makeText(activity, 2132017673, Toast.LENGTH_SHORT).show()
                } else {
                    AppUtils.hideKeyboard(
                        activity,
                        dialog.findViewById(R.id.etGroupName)
                    )
                    // The follow-up, DispatchRunnable kind 1 with the dialog and activity, runs on
                    // the main thread 500 ms after the keyboard is asked to hide.
                    Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(1, dialog, activity), 500L)
                }
            }
            // Kind 5, a filter thumbnail: the bitmap at the clicked position becomes both the
            // shared ImageEditActivity.currentBitmap and the preview image.
            5 -> {
                val adapter = target as FilterAdapter
                val listener = adapter.listener
                val viewHolder = argument as FilterViewHolder
                if (listener != null) {
                    val bitmap = adapter.bitmaps[viewHolder.adapterPosition]
                    val editActivity = listener.target as ImageEditActivity
                    ImageEditActivity.currentBitmap = bitmap
                    editActivity.binding.imagePreview.setImageBitmap(bitmap)
                }
                // selectedIndex is updated even when listener is null. notifyDataSetChanged then
                // rebinds every row so each one reflects the new index.
                adapter.selectedIndex = viewHolder.adapterPosition
                adapter.notifyDataSetChanged()
            }
            // Kind 6, a colour swatch: the colour is read as a Number from colors at the clicked
            // position, and wrapper.tag picks how it is applied.
            6 -> {
                val adapter = target as ColorAdapter
                val wrapper = adapter.listener
                val viewHolder = argument as ColorViewHolder
                val colorInt = (adapter.colors[viewHolder.adapterPosition] as Number).toInt()
                when (wrapper.tag) {
                    // Tag 4 recolours a StrokeTextView's text. Clearing the paint shader first
                    // lets the solid colour show instead of any shader set earlier.
                    4 -> {
                        val importFragment = wrapper.target as ImportFragment
                        val textView = importFragment.holder
                        if (textView != null) {
                            val strokeTextView = textView.target as StrokeTextView
                            strokeTextView.getPaint().setShader(null)
                            strokeTextView.setTextColor(colorInt)
                        }
                        // The alpha is then reapplied from seekBarTwo, so a progress of 128 gives
                        // the new colour at alpha 128 rather than at the swatch's own alpha.
                        val seekBar = importFragment.holder
                        if (seekBar != null) {
                            val progress = (importFragment.binding as FragmentColorBinding).seekBarTwo.getProgress()
                            val strokeTextView = seekBar.target as StrokeTextView
                            strokeTextView.setTextColor(strokeTextView.textColors.withAlpha(progress))
                        }
                    }
                    else -> {
                        val importFragment = wrapper.target as ImportFragment
                        val textInputHolder = importFragment.holder
                        if (textInputHolder != null) {
                            // Masking with 16777215 keeps the low 24 bits and drops the swatch's
                            // alpha byte, so -16776961 (0xFF0000FF) becomes "0000FF". alphaHex is
                            // prefixed, so "80" gives "#800000FF". parseColor throws
                            // IllegalArgumentException unless the result has six or eight hex
                            // digits.
                            val hexStr = String.format("%06X", colorInt and 16777215)
                            val sheetFragment = textInputHolder.extra as TextBottomSheetFragment
                            sheetFragment.pendingColor = Color.parseColor("#" + sheetFragment.alphaHex + hexStr)
                            val pendingColor = sheetFragment.pendingColor
                            val pendingStyle = sheetFragment.pendingStyle
                            val targetView = textInputHolder.target as StrokeTextView
                            // The text view's background becomes a new GradientDrawable filled
                            // with pendingColor, using pendingStyle as its corner radius in
                            // pixels.
                            targetView.background = GradientDrawable().apply {
                                cornerRadius = pendingStyle.toFloat()
                                setColor(pendingColor)
                            }
                        }
                    }
                }
            }
            // Kind 7, a stamp's delete control: target is the PageEditor and argument is the
            // StampItem.
            7 -> {
                val pageEditor = target as PageEditor
                val stampItem = argument as StampItem
                // Removal runs only while the view is still attached, so a repeated click does not
                // remove the element again. The SignatureElement comes from the view's tag and is
                // dropped from the page's elements before refreshSignatures runs and the view is
                // removed.
                if (stampItem.view.parent != null) {
                    val editor = stampItem.editor
                    val page = editor.page
                    val sigElement = stampItem.view.tag as SignatureElement
                    page.elements.remove(sigElement)
                    editor.refreshSignatures()
                    editor.pageView.removeView(stampItem.view)
                }
                // The host flag is cleared on every click: hasSignature for a
                // DigitalSignatureActivity, otherwise pageEdited. Any other host that is not an
                // EditPdfActivity throws ClassCastException here.
                val host = pageEditor.activity
                if (host is DigitalSignatureActivity) host.hasSignature = false else (host as EditPdfActivity).pageEdited = false
            }
            // Kind 8, saving recognised text: emptiness is checked on the target binding's
            // tvTitle, while the text saved as PDF is read from the activity's own viewBinding.
            8 -> {
                val binding = target as ActivityOcrTextBinding
                val textIsEmpty = binding.tvTitle.text.toString() == ""
                val activity = argument as ImageToTextPreviewActivity
                if (textIsEmpty) {
                    ViewUtils.showMessage(activity, activity.getString(2132017786))
                } else {
                    activity.saveTextAsPdf(activity.viewBinding.tvTitle.text.toString())
                }
            }
            // Kind 10, a Snackbar action: the wrapped listener runs first with the same view, and
            // the Snackbar is dismissed afterwards.
            10 -> {
                (argument as View.OnClickListener).onClick(it)
                (target as Snackbar).dismiss()
            }
            // Kinds 11 to 22 only forward to static handlers, each taking the cast target, the
            // cast argument and the clicked view. A wrong type for either throws
            // ClassCastException before the handler runs.
            11 -> {
                AllPdfActivity.onUriItemClick(
                    target as AllPdfActivity,
                    argument as Uri,
                    it
                )
            }
            12 -> {
                HomeActivity.onUpdateAppClick(
                    target as HomeActivity,
                    argument as String,
                    it
                )
            }
            13 -> {
                HomeActivity.onBottomSheetClick(
                    target as BottomSheetDialog,
                    argument as HomeActivity,
                    it
                )
            }
            14 -> {
                MupdfReaderActivity.onGoToPageClick(
                    target as MupdfReaderActivity,
                    argument as Dialog,
                    it
                )
            }
            15 -> {
                ReaderActivity.onDialogConfirmClick(
                    target as Dialog,
                    argument as ReaderActivity,
                    it
                )
            }
            16 -> {
                ReaderActivity.onInputConfirmClick(
                    target as EditText,
                    argument as ReaderActivity,
                    it
                )
            }
            17 -> {
                NormalFilePickActivity.onLayoutClick(
                    target as NormalFilePickActivity,
                    argument as ConstraintLayout,
                    it
                )
            }
            18 -> {
                OrganizePagesActivity.onGuideClick(
                    target as OrganizePagesActivity,
                    argument as SharedPreferences,
                    it
                )
            }
            19 -> {
                PdfDataOrganizePagesAdapter.onItemClick(
                    target as PdfDataOrganizePagesAdapter,
                    argument as PdfDataOrganizePagesAdapter.OrganizePagesViewHolder,
                    it
                )
            }
            20 -> {
                ViewImageActivity.onDeleteDialogClick(
                    target as Dialog,
                    argument as ViewImageActivity,
                    it
                )
            }
            21 -> {
                FolderAdapter.ViewHolder.onFolderClick(
                    target as FolderAdapter,
                    argument as FolderAdapter.ViewHolder,
                    it
                )
            }
            22 -> {
                PdfToImageAdapter.onItemClick(
                    target as PdfToImageAdapter,
                    argument as PdfToImageAdapter.ViewHolder,
                    it
                )
            }
            // Kind 23 toggles the photo picker's bottom sheet and swaps the image on the given
            // ImageView to match.
            23 -> {
                val fragment = target as PhotoPickerFragment
                val imageView = argument as ImageView
                // If the sheet is showing, it is dismissed, the image switches to one resource and
                // the click ends there.
                if (fragment.bottomSheet!!.isShowing) {
                    val bottomSheet = fragment.bottomSheet
                    if (bottomSheet != null) {
                        bottomSheet.dismiss()
                        imageView.setImageResource(2131230901)
                        return
                    }
                }
                if (!fragment.requireActivity().isFinishing) {
                    // createDialog builds a new sheet on each opening, and only while the activity
                    // is not finishing, so a closing activity never shows a sheet.
                    fragment.createDialog()
                    imageView.setImageResource(2131230900)
                    val bottomSheet = fragment.bottomSheet
                    if (bottomSheet != null) {
                        bottomSheet.show()
                    }
                }
            }
            // Kind 24: the dialog is dismissed before PremiumNewActivity starts, and
            // overridePendingTransition then sets custom enter and exit animations for that start.
            24 -> {
                val dialog = target as Dialog
                dialog.dismiss()
                val baseActivity = argument as BaseActivity
                baseActivity.startActivity(
                    Intent(baseActivity, PremiumNewActivity::class.java)
                )
                baseActivity.overridePendingTransition(2130772033, 2130772028)
            }
            else -> {
                (argument as View.OnClickListener).onClick(it)
            }
        }
    }
}
