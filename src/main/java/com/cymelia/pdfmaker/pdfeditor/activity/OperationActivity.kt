/*
 * Runs one PDF operation (compress, lock, unlock or PDF-to-image) on the file path passed in the
 * intent, shows its progress, and then opens the screen that lists the result. onCreate starts a
 * collector on the view model's progress flow before it triggers the operation, so every Progress,
 * Done and Failed event updates the bar, the percent text and the action button. For PDF-to-image,
 * a folder-name dialog sets the output folder and image format first, and the static companion
 * helpers route its buttons into proceedWithConversion. goToFile then reads operationType and file
 * to pick the next screen, and finishes this one.
 */
package com.cymelia.pdfmaker.pdfeditor.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.transition.V_2
import app.files.FileUtils2
import app.model.ViewUtils
import app.model.ViewUtils.visible
import app.pdfutil.AppUtils
import base.BaseActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityOperationBinding
import com.cymelia.pdfmaker.pdfeditor.databinding.PtoiDialogImagefolderBinding
import com.cymelia.pdfmaker.pdfeditor.fragment.OperationType
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities.ImagesActivity
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.utils.FolderCreation
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch
import work.PdfEvent
import app.pdf.work.PdfViewModel

class OperationActivity : BaseActivity() {

    lateinit var binding: ActivityOperationBinding
    /**
     * Output folder for PDF-to-image; null until a folder name is confirmed, and read again by
     * goToFile to pass the folder on.
     */
    private var file: File? = null
    private var operationType: OperationType? = null
    private val viewModel: PdfViewModel by viewModels()
    /**
     * Source path from the "PATH" extra, empty when it is missing, handed to the view model as
     * sourcePath.
     */
    private var filePath: String = ""

    companion object {

        @JvmStatic
        fun setPNG(flag: Boolean) {
            val prefs = MyApplication.appContext?.getSharedPreferences("userPref", Context.MODE_PRIVATE)
            prefs?.edit()?.apply {
                putBoolean("isPNG", flag)
                apply()
            }
        }

        @JvmStatic
        fun isPNG(): Boolean {
            val prefs = MyApplication.appContext?.getSharedPreferences("userPref", Context.MODE_PRIVATE)
            return prefs?.getBoolean("isPNG", false) ?: false
        }

        @JvmStatic
        fun selectPngFormat(binding: PtoiDialogImagefolderBinding, customFont: Typeface, dialog: View) {
            setPNG(true)
            binding.firstRadioButton.isChecked = false
            binding.secondRadioButton.isChecked = true
            binding.firstRadioButton.setTypeface(customFont, Typeface.NORMAL)
            binding.secondRadioButton.setTypeface(customFont, Typeface.BOLD)
        }

        @JvmStatic
        fun selectJpgFormat(binding: PtoiDialogImagefolderBinding, customFont: Typeface, dialog: View) {
            setPNG(false)
            binding.secondRadioButton.isChecked = false
            binding.firstRadioButton.isChecked = true
            binding.firstRadioButton.setTypeface(customFont, Typeface.BOLD)
            binding.secondRadioButton.setTypeface(customFont, Typeface.NORMAL)
        }

        @JvmStatic
        fun onFolderNameConfirmed(binding: PtoiDialogImagefolderBinding, activity: OperationActivity, dialog: Dialog, view: View?) =
            activity.onFolderNameConfirm(binding, dialog)

        @JvmStatic
        fun closeDialog(activity: OperationActivity, dialog: Dialog) = proceedWithConversion(activity, dialog)

        @JvmStatic
        fun onButtonClick(activity: OperationActivity, view: View?) = activity.goToFile()

        /**
         * Order matters: the existing-folder check runs before the premium check and before usage
         * is counted. On either early return the dialog stays open, so the user can enter another
         * name.
         */
        private fun proceedWithConversion(activity: OperationActivity, dialog: Dialog) {

            if (activity.file?.exists()!!) {

                val message = activity.getString(R.string.msg_already_exists)
                ViewUtils.showToast(activity, message)
                return
            }
            // When this is set the user is sent to PremiumNewActivity instead, and no usage is
            // counted.
            if (FileUtils2.isViewModeSet()) {
                activity.startActivity(Intent(activity, PremiumNewActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                })
                activity.overridePendingTransition(
                    R.anim.slide_in_left,
                    R.anim.saver_nav_fade_out
                )
                return
            }

            // Usage is counted only once the conversion is really going to start.
            AppUtils.incrementPremiumUsage()
            dialog.dismiss()

            val vm = activity.viewModel
            val filePath = activity.file?.path ?: ""
            val isPng = isPNG()
            val fileName = activity.file?.name ?: ""

            // Sends the chosen folder's path and name plus the saved format flag. A missing file
            // turns into empty strings here.
            vm.convertToImages(filePath, isPng, fileName)
        }
    }

    private fun openFolderNameDialog() {
        val dialog = Dialog(this)
        val binding = PtoiDialogImagefolderBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)

        // The confirm button is changed only when V_2.y() is false: a crown icon in view mode,
        // otherwise a remaining-chances label.
        if (!V_2.y()) {
            if (FileUtils2.isViewModeSet()) {
                binding.confirmButton.setIcon(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.saver_ic_crown_svgrepo_com
                    )
                )
            } else {
                // The remaining count is 5 minus the stored usage; for example, after 2 uses the
                // label ends with "(3 chance left)".
                binding.confirmButton.setText("${getString(R.string.continue_)} (${5 - AppUtils.getPremiumUsageCount()} chance left)")
            }
        }
        val customFont = ResourcesCompat.getFont(this, R.font.roboto_medium)!!

        // Dialog background, and size relative to the screen width
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // Example: on a 1080 px wide screen the dialog is 1026 px wide with 20 px padding (1026 ×
        // 0.02 = 20.52, truncated).
        val dialogWidth = screenWidth * 0.95
        val horizontalPadding = (dialogWidth * 0.02).toInt()

        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.saver_chooser_bg)
        )
        // -2 is WRAP_CONTENT, so the height follows the content.
        dialog.window?.setLayout(dialogWidth.toInt(), -2)
        dialog.window?.decorView?.setPadding(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding)


        binding.folderNameInput.requestFocus()
        AppUtils.showKeyboard(this)
        // Restores the last saved format into the radio buttons, so the dialog opens on the
        // previous choice.
        if (isPNG()) {
            binding.firstRadioButton.isChecked = false
            binding.secondRadioButton.isChecked = true
            binding.firstRadioButton.setTypeface(customFont, Typeface.NORMAL)
            binding.secondRadioButton.setTypeface(customFont, Typeface.BOLD)
        } else {
            binding.firstRadioButton.isChecked = true
            binding.secondRadioButton.isChecked = false
            binding.firstRadioButton.setTypeface(customFont, Typeface.BOLD)
            binding.secondRadioButton.setTypeface(customFont, Typeface.NORMAL)
        }
        binding.firstRadioButton.setOnClickListener {
            selectJpgFormat(binding, customFont, it)
        }

        binding.secondRadioButton.setOnClickListener {
            selectPngFormat(binding, customFont, it)
        }
        binding.confirmButton.setOnClickListener { onFolderNameConfirm(binding, dialog) }
        dialog.setCancelable(true)
        // Counted each time the dialog is shown, before show().
        MyApplication.adCounter++
        dialog.show()
    }

    private fun onFolderNameConfirm(binding: PtoiDialogImagefolderBinding, dialog: Dialog) {
        run {
            // Trimmed, so a name of only spaces counts as blank.
            val folderName = binding.folderNameInput.text.toString().trim()
            if (folderName.isEmpty()) {
                val message = getString(R.string.folder_name_cannot_blank)
                ViewUtils.showToast(this, message)
                return
            } else {
                // The folder lives under FolderCreation.PATH_PDF_TO_IMAGE, named as typed. The
                // existence check happens later, in proceedWithConversion.
                file = File("${FolderCreation.PATH_PDF_TO_IMAGE}/$folderName")
                AppUtils.hideKeyboard(this, binding.folderNameInput)
                // Conversion runs 500 ms later on the main thread, after the keyboard-hide call;
                // the dialog stays visible until then.
                Handler(Looper.getMainLooper()).postDelayed(
                    { proceedWithConversion(this, dialog) },
                    500
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefe = PreferenceManager.getDefaultSharedPreferences(this)
        // Passes the stored language code, lowercased, to change before the layout is inflated.
        // The device language is used when no choice is stored.
        change(
            prefe.getString(
                "Locale.Helper.Selected.Language",
                Locale.getDefault().language
            )!!.lowercase(Locale.getDefault())
        )
        binding = ActivityOperationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        filePath = intent?.getStringExtra("PATH") ?: ""
        operationType =
            intent?.getSerializableExtra("operationType") as OperationType

        // Started before the operation is triggered below. repeatOnLifecycle cancels the
        // collection when the activity drops below STARTED and restarts it on the next start.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.progressView.collect { state ->
                    when (state) {
                        is PdfEvent.Progress -> {
                            val progressText = "${state.percent}%"
                            binding.messageText.text = progressText
                            binding.loadingBar.progress = state.percent
                        }
                        // The action button appears only on Done, so goToFile can be reached only
                        // after success, through the button or onButtonClick.
                        PdfEvent.Done -> {
                            binding.actionButton.visible()
                            binding.loadingBar.progress = 100
                            binding.messageText.text = "100%"
                        }
                        // On failure only a toast is shown; the bar keeps its last value and the
                        // action button stays hidden.
                        PdfEvent.Failed -> {
                            val message = getString(R.string.processing_failed)
                            ViewUtils.showToast(this@OperationActivity, message)
                        }
                    }
                }
            }
        }
        // Must be set before any view-model call below, which works from this path.
        viewModel.sourcePath = filePath
        when (operationType) {

            OperationType.Compress -> {
                viewModel.compressPdf()
            }
            // Nothing starts here; the conversion waits for the user to confirm a folder name in
            // the dialog.
            OperationType.PdfToImage -> { openFolderNameDialog() }

            OperationType.LockPdf -> {
                // Without a "password" extra this returns from onCreate itself, so the action
                // button listener and the log call below are never set up.
                val pwd = intent.getStringExtra("password") ?: return
                viewModel.lockPdf(pwd)
            }
            OperationType.UnlockPdf -> {
                val pwd = intent.getStringExtra("password") ?: return
                viewModel.unlockPdf(pwd)
            }

            else -> Unit
        }
        binding.actionButton.setOnClickListener { goToFile() }
        FileUtils2.logEvent("OperationActivity", "OperationActivityCreated")
    }

    /**
     * Each operation opens its result screen with REORDER_TO_FRONT, so an existing instance is
     * brought forward instead of a new one being stacked.
     */
    private fun goToFile() {
        run {
            when (operationType) {

                OperationType.Compress -> {
                    val intent = Intent(this, CreatedDataActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        // CreatedDataActivity receives a folder label and isFileOpen = true; Lock
                        // and Unlock differ only in the label.
                        putExtra("Foldername", "Compress Pdf")
                        putExtra("isFileOpen", true)
                    }
                    startActivity(intent)
                }

                OperationType.PdfToImage -> {
                    val intent = Intent(this, ImagesActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        // Both extras are null if no folder name was ever confirmed.
                        putExtra("Folder_Path", file?.absolutePath)
                        putExtra("Folder_Name", file?.name)
                    }
                    startActivity(intent)
                }

                OperationType.LockPdf -> {
                    val intent = Intent(this, CreatedDataActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        putExtra("Foldername", "Lock Pdf")
                        putExtra("isFileOpen", true)
                    }
                    startActivity(intent)
                }

                OperationType.UnlockPdf -> {
                    val intent = Intent(this, CreatedDataActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        putExtra("Foldername", "Unlock Pdf")
                        putExtra("isFileOpen", true)
                    }
                    startActivity(intent)
                }
                // With no operation type it returns without finishing, so this screen stays open.
                null -> return
            }

            // Reached after every non-null branch, closing this screen once the next one has
            // started.
            finish()
        }
    }
}
