/*
 * Handles the system back action for several screens from one OnBackPressedCallback subclass. The
 * constructor sets kind and target once, and handleOnBackPressed switches on kind and casts target
 * to the screen type that branch expects. Depending on the branch, it finishes the screen, closes
 * the home drawer, shows a confirmation dialog or an ad, or delegates to the screen. Most branches
 * first increase MyApplication.actionCount. The constructors differ in the enabled state they pass
 * to the superclass, and that state decides whether the dispatcher calls the handler at all until
 * it is enabled.
 */
package app.callback

import ads.AdDisplayHelper
import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity
import com.cymelia.pdfmaker.pdfeditor.fragment.ActionFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.FileManagerFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.MainFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.StorageFragment
import com.cymelia.pdfmaker.pdfeditor.new_edit_pdf.EditPdfActivity
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.DateMakerActivity
import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.ImageToTextPreviewActivity
import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.TextToPdfActivity
import com.cymelia.pdfmaker.pdfeditor.photo_picker.PhotoPickerActivity
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import com.cymelia.pdfmaker.pdfeditor.viewmodel.PdfProcessViewModel
import androidx.core.content.ContextCompat
import app.lottie.ContentWrapper
import dialog.ColorChangeListener
import androidx.navigation.NavController
import ocr.ExitDialogClickListener
import app.model.ViewUtils

/**
 * Back press handler shared by several screens; [kind] selects the screen and
 * [target] is the screen object it acts on.
 */
class BackPressCallback : OnBackPressedCallback {

    /**
     * Selects the branch in handleOnBackPressed. Values without their own branch, such as 4, reach
     * the NavController branch.
     */
    val kind: Int
    /**
     * Must match the type that kind's branch expects, or a ClassCastException is thrown when back
     * is pressed.
     */
    val target: Any

    // starts disabled; the flag is not used
    constructor(kind: Int, target: Any, flag: Boolean) : super(false) {
        // A callback built this way does nothing on back until it is enabled.
        this.kind = kind
        this.target = target
    }

    /**
     * The argument order here is target first, then kind, and this form starts enabled.
     */
    constructor(target: Any, kind: Int) : super(true) {
        this.kind = kind
        this.target = target
    }

    constructor(enabled: Boolean, target: (OnBackPressedCallback) -> Unit) : super(enabled) {
        // Kind 3 is fixed here so the lambda branch is always the one taken, and the lambda
        // receives this callback as its argument.
        this.kind = 3
        this.target = target
    }

    override fun handleOnBackPressed() {
        when (kind) {
            0 -> {
                // Counts the action before closing the created-data screen.
                MyApplication.actionCount++
                (target as CreatedDataActivity).finish()
                return
            }
            1 -> {
                val editPdfActivity =
                    target as EditPdfActivity
                // There are three outcomes, checked in order. While a file is processing, a toast
                // is shown and the screen stays. If pages were edited, a confirmation dialog
                // appears. Otherwise the screen finishes at once.
                if (editPdfActivity.viewModel.isFileProcessing()) {
                    ViewUtils.showToast(
                        editPdfActivity,
                        editPdfActivity.getString(2132017400)
                    )
                } else if (editPdfActivity.pageEdited) {
                    // The two buttons get ColorChangeListener kinds 0 and 1 on the same activity,
                    // and those kinds decide what each choice does.
                    val create: Dialog = AlertDialog.Builder(
                        editPdfActivity,
                        2132082690
                    )
                        .setTitle(editPdfActivity.getString(2132017734))
                        .setMessage(editPdfActivity.getString(2132017310))
                        .setPositiveButton(
                            2132017733,
                            ColorChangeListener(
                                editPdfActivity,
                                0
                            )
                        )
                        .setNegativeButton(
                            2132017361,
                            ColorChangeListener(
                                editPdfActivity,
                                1
                            )
                        )
                        .create()
                    val window = create.window
                    if (window != null) {
                        // The dialog width is 80 percent of the screen, so a 1080 px screen gives
                        // 864 px. The layout is set on the created window before show is called.
                        window.setLayout(
                            (editPdfActivity.resources.displayMetrics.widthPixels * 0.8f).toInt(), -2
                        )
                    }
                    create.show()
                } else {
                    editPdfActivity.finish()
                }
                return
            }
            2 -> {
                (target as DateMakerActivity).finish()
                return
            }
            3 -> {
                (target as (OnBackPressedCallback) -> Unit).invoke(
                    this
                )
                return
            }
            5 -> {
                MyApplication.actionCount++
                val str = PhotoPickerActivity.recognizedText
                val imageToTextPreviewActivity =
                    target as ImageToTextPreviewActivity
                // The screen closes at once only when both recognizedText and pendingText are null
                // or empty. Any text in either one leads to the exit dialog instead.
                if (str == null || str.length == 0) {
                    val sb = TextToPdfActivity.pendingText
                    if (sb == null || sb.length == 0) {
                        imageToTextPreviewActivity.finish()
                        return
                    }
                }
                val dialog = Dialog(imageToTextPreviewActivity)
                dialog.requestWindowFeature(1)
                dialog.setContentView(2131558514)
                val window2 = dialog.window
                if (window2 != null) {
                    window2.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            imageToTextPreviewActivity,
                            2131230906
                        )
                    )
                    // On a 1080 px screen the dialog is 1026 px wide. Padding is 2 percent of that
                    // width, 20.52 truncated to 20 px on each side.
                    val width =
                        imageToTextPreviewActivity.resources.displayMetrics.widthPixels * 0.95
                    window2.setLayout(width.toInt(), -2)
                    val padding = (width * 0.02).toInt()
                    window2.decorView.setPadding(
                        padding,
                        padding,
                        padding,
                        padding
                    )
                }
                // Yes and No share the ExitDialogClickListener type with kinds 0 and 1, and both
                // receive the dialog and the activity.
                dialog.findViewById<View>(R.id.btnYes)
                    .setOnClickListener(ExitDialogClickListener(dialog, imageToTextPreviewActivity, 0))
                dialog.findViewById<View>(R.id.btnNo)
                    .setOnClickListener(ExitDialogClickListener(dialog, imageToTextPreviewActivity, 1))
                MyApplication.actionCount++
                dialog.show()
                return
            }
            6 -> {
                MyApplication.actionCount++
                AdDisplayHelper.showInterstitialAd(
                    target as TextToPdfActivity,
                    "text_to_pdf_activity_back", ContentWrapper(
                        target as TextToPdfActivity, 11
                    )
                )
                return
            }
            7 -> {
                MyApplication.actionCount++
                val homeActivity =
                    (target as ActionFragment).requireActivity() as HomeActivity
                // An open drawer takes the back press first. Only when the drawer is closed does
                // back act like a tap on the home button.
                if (homeActivity.binding.drawerLeft.isOpen) {
                    homeActivity.binding.drawerLeft.close()
                    return
                }
                homeActivity.onClick(homeActivity.findViewById(R.id.btnHome))
                return
            }
            8 -> {
                MyApplication.actionCount++
                val fileManagerFragment =
                    target as FileManagerFragment
                // The file manager fragment decides its own back behaviour.
                fileManagerFragment.onBackPress()
                return
            }
            9 -> {
                MyApplication.actionCount++
                val homeActivity2 =
                    (target as MainFragment).requireActivity() as HomeActivity
                if (homeActivity2.binding.drawerLeft.isOpen) {
                    homeActivity2.binding.drawerLeft.close()
                    return
                }
                val mainFragment = (target as MainFragment)
                // With the drawer closed, back shows the exit sheet if it is hidden and does
                // nothing if it is already showing.
                if (!mainFragment.exitSheet?.isShowing!!) {
                    mainFragment.exitSheet?.show()
                    return
                }
                return
            }
            10 -> {
                MyApplication.actionCount++
                val homeActivity3 =
                    (target as StorageFragment).requireActivity() as HomeActivity
                val drawerLayout = homeActivity3.binding.drawerLeft
                if (drawerLayout.isOpen) {
                    drawerLayout.close()
                    return
                }
                // Follows the same drawer-first order as kind 7.
                homeActivity3.onClick(homeActivity3.findViewById(R.id.btnHome))
                return
            }
            else -> {
                (target as NavController).popBackStack()
                return
            }
        }
    }

}
