/*
 * Opens a PDF with MuPDFCore once FileViewModel2 turns the intent URI into a path, prompts for a
 * password when the document needs one, then places a MuPDFReaderView behind the toolbar and
 * button groups. A tool button switches the view into selecting or drawing mode and swaps to the
 * second group, whose left and right frames drop or apply the pending markup through endTool;
 * currentTool tracks the open tool. Back first closes an open tool, then finishes or, when core
 * reports changes, asks whether to save. SaveFile writes on a worker thread and exits with
 * RESULT_OK on success.
 */
package com.cymelia.pdfmaker.pdfeditor.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.AsyncTask
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import app.pdf.work.FileViewModel2
import base.BaseActivity
import com.artifex.mupdfdemo.Annotation
import com.artifex.mupdfdemo.MuPDFCore
import com.artifex.mupdfdemo.MuPDFReaderView
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.databinding.MupdfPdfReadActivityBinding
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Annotation screen opened from ReaderActivity: shows the PDF page by page and adds highlight,
 * underline, strike-out and ink annotations. Saving writes them into the file and returns RESULT_OK
 * so the reader reloads it.
 */
class MupdfReaderActivity : BaseActivity() {
    /**
     * Assigned first thing in onCreate; the companion helpers and the save task reach all views
     * through it.
     */
    lateinit var binding: MupdfPdfReadActivityBinding
    /**
     * Null until initCore opens the file, and left null when opening fails; every use goes through
     * ?. or an early return.
     */
    private var core: MuPDFCore? = null
    /**
     * Created by createUI, so tool and go-to actions tapped before the document is ready do
     * nothing.
     */
    private var readerView: MuPDFReaderView? = null
    private var filePath = ""
    private var startPage = 0
    /**
     * Non-null only while a tool group is open; endTool resets it and back handling checks it
     * first.
     */
    private var currentTool: Annotation.Type? = null
    private val viewModel: FileViewModel2 by viewModels()
    /**
     * Posts only the page-number hide, so clearing all of its callbacks affects nothing else.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        @JvmStatic
        fun callInitCoreWithPath(activity: MupdfReaderActivity, path: String) {
            activity.initCore(path)
        }

        @JvmStatic
        fun callToolbarNavigate(activity: MupdfReaderActivity, view: View?) {
            // The navigation icon goes through the dispatcher, so it takes the same path as system
            // back, including the registered callback.
            activity.onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun callSetSaveLabel(activity: MupdfReaderActivity) {
            // A finished selection can now be applied: the accept button is shown.
            activity.binding.rightFrame.visibility = View.VISIBLE
        }

        @JvmStatic
        fun callPasswordSubmit(
            activity: MupdfReaderActivity, editText: EditText, errorView: View?, dialog: AlertDialog, view: View?
        ) {
            val core = activity.core ?: return
            // A wrong password shows the error line and a toast and keeps the dialog open for
            // another try; a correct one builds the page view.
            if (core.authenticatePassword(editText.text.toString())) {
                dialog.dismiss()
                activity.createUI()
            } else {
                errorView?.visibility = View.VISIBLE
                Toast.makeText(activity, activity.getString(R.string.incorrect_password), Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun callPasswordCancel(activity: MupdfReaderActivity, dialog: DialogInterface?) {
            // Cancelling the prompt closes the screen, since nothing can be shown without the
            // password.
            dialog?.dismiss()
            activity.finish()
        }

        /** The choice of the save-changes dialog shown on back: save, or leave without saving. */
        @JvmStatic
        fun callSaveChoice(activity: MupdfReaderActivity, dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // SaveFile closes the screen itself after a successful write; on failure the
                // screen stays with a toast.
                SaveFile(activity).execute()
            } else {
                activity.finish()
            }
        }

        @JvmStatic
        fun callBackPressedOnUi(activity: MupdfReaderActivity) {
            // runOnUiThread runs the back logic at once on the main thread and posts it from any
            // other thread.
            activity.runOnUiThread { activity.onBackPressedAction() }
        }

        @JvmStatic
        fun callBackPressedDialog(activity: MupdfReaderActivity) {
            AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.mupdf_save_changes))
                .setPositiveButton(android.R.string.yes) { d, w -> callSaveChoice(activity, d, w) }
                .setNegativeButton(android.R.string.no) { d, w -> callSaveChoice(activity, d, w) }
                .show()
        }

        @JvmStatic
        fun callExitAfterSave(activity: MupdfReaderActivity) {
            activity.setResult(RESULT_OK)
            activity.finish()
        }

        /** Hides the page number again a while after it was shown. */
        @JvmStatic
        fun callHideButtonClick(activity: MupdfReaderActivity) {
            activity.binding.pageText.visibility = View.GONE
        }

        @JvmStatic
        fun onGoToPageClick(activity: MupdfReaderActivity, dialog: Dialog, view: View?) {
            val input = dialog.findViewById<EditText>(android.R.id.edit)
            // Empty, non-numeric or too long input gives null here, since toIntOrNull returns null
            // on Int overflow.
            val page = input?.text?.toString()?.toIntOrNull()
            val count = activity.core?.countPages() ?: 0
            // Input is one-based: with 10 pages, 1 to 10 pass and 10 shows index 9; with no core
            // the count is 0 and every entry fails.
            if (page == null || page < 1 || page > count) {
                Toast.makeText(activity, activity.getString(R.string.mupdf_invalid_page), Toast.LENGTH_SHORT).show()
                // A refused entry leaves the dialog open so the number can be corrected.
                return
            }
            activity.readerView?.setDisplayedViewIndex(page - 1)
            dialog.dismiss()
        }
    }

    /** Writes the annotations into the file off the main thread, then closes the screen. */
    class SaveFile(val activity: MupdfReaderActivity) : AsyncTask<Void, Void, Boolean>() {
        private var saved = false

        companion object {
            @JvmStatic
            fun callPostExecuteLambda(task: SaveFile) {
                val activity = task.activity
                activity.binding.progressBar.visibility = View.GONE
                if (task.saved) {
                    Toast.makeText(activity, activity.getString(R.string.mupdf_saved), Toast.LENGTH_SHORT).show()
                    callExitAfterSave(activity)
                } else {
                    Toast.makeText(activity, activity.getString(R.string.processing_failed), Toast.LENGTH_SHORT).show()
                }
            }
        }

        @Deprecated("AsyncTask")
        override fun onPreExecute() {
            activity.binding.progressBar.visibility = View.VISIBLE
        }

        @Deprecated("AsyncTask")
        override fun doInBackground(vararg params: Void?): Boolean {
            // Any exception from save counts as failure; with a null core nothing is written and
            // the result is still true.
            return try {
                activity.core?.save()
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        @Deprecated("AsyncTask")
        override fun onPostExecute(result: Boolean) {
            saved = result
            // onPostExecute already runs on the main thread, so the lambda runs immediately.
            activity.runOnUiThread { callPostExecuteLambda(this) }
        }
    }

    /** Prints the PDF file as it is on disk. */
    class PrintAdapter(private val path: String) : PrintDocumentAdapter() {
        /**
         * The page count is left unset, so it is reported as unknown; true tells the framework the
         * layout changed and content must be written.
         */
        override fun onLayout(
            oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?,
            cancellationSignal: CancellationSignal?, callback: LayoutResultCallback, extras: Bundle?
        ) {
            if (cancellationSignal?.isCanceled == true) {
                callback.onLayoutCancelled()
                return
            }
            val info = PrintDocumentInfo.Builder(File(path).name)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build()
            callback.onLayoutFinished(info, true)
        }

        override fun onWrite(
            pages: Array<out PageRange>?, destination: ParcelFileDescriptor,
            cancellationSignal: CancellationSignal?, callback: WriteResultCallback
        ) {
            try {
                // The whole file is copied byte for byte regardless of the requested page ranges,
                // which is why ALL_PAGES is reported; both streams close via use.
                FileInputStream(path).use { input ->
                    FileOutputStream(destination.fileDescriptor).use { output -> input.copyTo(output) }
                }
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            } catch (e: Exception) {
                // Any read or write error fails the job with the exception's text.
                callback.onWriteFailed(e.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MupdfPdfReadActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { callToolbarNavigate(this, it) }
        binding.titleText.text = intent?.data?.lastPathSegment ?: ""
        startPage = intent?.getIntExtra("page", 0) ?: 0
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedAction()
            }
        })
        // Each of the first four buttons opens a tool; only INK draws, the other types select
        // text.
        binding.firstImage.setOnClickListener { startTool(Annotation.Type.HIGHLIGHT) }
        binding.secondImage.setOnClickListener { startTool(Annotation.Type.UNDERLINE) }
        binding.thirdImage.setOnClickListener { startTool(Annotation.Type.STRIKEOUT) }
        binding.fourthImage.setOnClickListener { startTool(Annotation.Type.INK) }
        binding.fifthImage.setOnClickListener { showGoToPageDialog() }
        binding.sixthImage.setOnClickListener { saveIfChanged() }
        binding.actionButton.setOnClickListener { saveIfChanged() }
        binding.pageText.setOnClickListener { showGoToPageDialog() }
        binding.leftFrame.setOnClickListener { endTool(false) }
        binding.rightFrame.setOnClickListener { endTool(true) }
        binding.secondGroup.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        val uri = intent?.data
        // Without a URI there is nothing to open, so the screen closes before any observer is set.
        if (uri == null) {
            finish()
            return
        }
        // The path arrives asynchronously; initCore runs for each path the LiveData emits while
        // the screen is active.
        viewModel.getFilePath(uri, this).observe(this) { callInitCoreWithPath(this, it) }
    }

    private fun initCore(path: String) {
        filePath = path
        // An unreadable or unsupported file throws here; catching it lets the screen close with a
        // message.
        val opened = try {
            MuPDFCore(this, path)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        core = opened
        if (opened == null) {
            binding.progressBar.visibility = View.GONE
            Toast.makeText(this, getString(R.string.invalid_file_message), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        val password = intent?.getStringExtra("password") ?: ""
        // The prompt appears only when the document needs a password and the one from the extra is
        // rejected.
        if (opened.needsPassword() && !opened.authenticatePassword(password)) {
            showPasswordDialog()
        } else {
            createUI()
        }
    }

    private fun showPasswordDialog() {
        binding.progressBar.visibility = View.GONE
        val editText = EditText(this)
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        val error = TextView(this)
        error.text = getString(R.string.incorrect_password)
        error.visibility = View.GONE
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(editText)
        layout.addView(error)
        val dialog = AlertDialog.Builder(this)
            .setView(layout)
            .setPositiveButton(android.R.string.ok, null)
            .setOnCancelListener { callPasswordCancel(this, it) }
            .create()
        dialog.show()
        // getButton only returns the button after show; replacing its listener stops the default
        // dismiss, so only a correct password closes the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            callPasswordSubmit(this, editText, error, dialog, it)
        }
    }

    private fun createUI() {
        val core = this.core ?: return
        binding.progressBar.visibility = View.GONE
        val view = MuPDFReaderView(this, core)
        view.setOnSelectionDoneListener { callSetSaveLabel(this) }
        view.setOnPageChangeListener { showPage(it) }
        // The page view fills the screen behind the toolbar and the tool bars.
        (binding.root as ViewGroup).addView(
            view, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        readerView = view
        // Example: startPage 12 on a 5-page file shows index 4, and -3 shows index 0;
        // coerceAtLeast(0) keeps an empty document from giving the invalid range 0..-1.
        view.setDisplayedViewIndex(startPage.coerceIn(0, (core.countPages() - 1).coerceAtLeast(0)))
        showPage(view.displayedViewIndex)
    }

    private fun showPage(index: Int) {
        // Shown one-based, e.g. index 0 of 12 pages reads 1/12.
        binding.pageText.text = "${index + 1}/${core?.countPages() ?: 0}"
        binding.pageText.visibility = View.VISIBLE
        // Dropping pending callbacks restarts the timer, so the number hides 2 seconds after the
        // last page change, not the first.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ callHideButtonClick(this) }, 2000)
    }

    private fun startTool(type: Annotation.Type) {
        val view = readerView ?: return
        currentTool = type
        view.mode = if (type == Annotation.Type.INK) MuPDFReaderView.Mode.Drawing else MuPDFReaderView.Mode.Selecting
        binding.firstGroup.visibility = View.GONE
        binding.secondGroup.visibility = View.VISIBLE
    }

    /** Applies (accept) or drops the current drawing or selection and returns to viewing. */
    private fun endTool(accept: Boolean) {
        val view = readerView ?: return
        val tool = currentTool
        // Only accept with an open tool applies; otherwise both the drawing and the selection are
        // dropped, whichever tool was open.
        if (accept && tool != null) {
            // Ink strokes are stored as drawn; other types mark up the selected text with that
            // annotation type.
            if (tool == Annotation.Type.INK) view.saveDraw() else view.markupSelection(tool)
        } else {
            view.cancelDraw()
            view.deselectText()
        }
        currentTool = null
        view.mode = MuPDFReaderView.Mode.Viewing
        binding.secondGroup.visibility = View.GONE
        binding.firstGroup.visibility = View.VISIBLE
    }

    private fun saveIfChanged() {
        if (core?.hasChanges() == true) SaveFile(this).execute() else finish()
    }

    private fun showGoToPageDialog() {
        val dialog = Dialog(this)
        val input = EditText(this)
        input.id = android.R.id.edit
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.hint = "1-${core?.countPages() ?: 0}"
        val button = Button(this)
        button.text = getString(android.R.string.ok)
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(input)
        layout.addView(button)
        dialog.setContentView(layout)
        button.setOnClickListener { onGoToPageClick(this, dialog, it) }
        dialog.show()
    }

    /** Leaves an open tool first; with unsaved annotations asks whether to save them. */
    private fun onBackPressedAction() {
        // An open tool takes priority: back cancels its work and keeps the screen open.
        if (currentTool != null) {
            endTool(false)
            return
        }
        if (core?.hasChanges() == true) {
            callBackPressedDialog(this)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending page-number hide so it cannot run after the screen is gone.
        handler.removeCallbacksAndMessages(null)
        core?.onDestroy()
    }
}
