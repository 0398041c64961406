/*
 * Shows text handed over through static fields from other screens and saves it as a one-paragraph
 * PDF in a dedicated output folder. In onCreate the screen picks its text from
 * TextToPdfActivity.pendingText or PhotoPickerActivity.recognizedText based on the "value" extra,
 * creates the output folder and wires up the create button, toolbar and back press. saveTextAsPdf
 * reads outputFolder and the progress bar from viewBinding, so it only works after onCreate has
 * run. After a successful write it finishes this screen and opens CreatedDataActivity, and
 * onDestroy then clears the photo picker's text.
 */
package com.cymelia.pdfmaker.pdfeditor.ocrtopdf

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import androidx.transition.V_2
import base.BaseActivity
import app.callback.ActionClickListener
import app.callback.BackPressCallback
import androidx.core.content.ContextCompat
import app.files.FileUtils2
import app.filelist.FilterClickListener
import app.model.ViewUtils
import app.pdfutil.AppUtils
import com.itextpdf.text.Document
import com.itextpdf.text.Font
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity
import com.cymelia.pdfmaker.pdfeditor.activity.PremiumNewActivity
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityOcrTextBinding
import com.cymelia.pdfmaker.pdfeditor.photo_picker.PhotoPickerActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageToTextPreviewActivity : BaseActivity() {
    /**
     * Set in onCreate; saveTextAsPdf hides its progressBar on every exit path, including the
     * premium redirect.
     */
    lateinit var viewBinding: ActivityOcrTextBinding
    /**
     * Points to the "Text To PDF" subfolder of HomeActivity.rootFolderName and is created in
     * onCreate; every PDF from saveTextAsPdf is written here.
     */
    lateinit var outputFolder: File

    /**
     * Writes the text to a new PDF and reports the outcome. When the view-mode check and V_2.y()
     * send the user to the premium screen, nothing is written. If an Exception is thrown, the
     * document and stream are closed, an error message is shown and the screen stays open. Any
     * other Throwable is rethrown after the same cleanup.
     */
    fun saveTextAsPdf(text: String) {
        if (FileUtils2.isViewModeSet()){
            // non-premium users are sent to the premium screen
            if (!V_2.y()) {
                ViewUtils.hideView(viewBinding.progressBar)
                val intent = Intent(this@ImageToTextPreviewActivity, PremiumNewActivity::class.java)
                intent.addFlags(131072)
                startActivity(intent)
                overridePendingTransition(R.anim.enter_dialog, R.anim.exit_dialog)
                return
            }
        }
        var fileOutputStream: FileOutputStream? = null
        // The usage count goes up before the write is tried, so it rises even when the write
        // fails.
        AppUtils.incrementPremiumUsage()
        val document = Document()
        try {
            // The time part uses hyphens instead of colons so the name stays a valid file name.
            // Two saves within the same second produce the same name, and FileOutputStream
            // truncates the earlier file.
            val fileName =
                "Text_to_pdf_" + SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US).format(Date()) + ".pdf"

            val path = File(outputFolder.toString() + "/" + fileName)
            fileOutputStream = FileOutputStream(path)
            // The writer must be bound to the stream before document.open(), otherwise the content
            // has nowhere to go.
            PdfWriter.getInstance(document, fileOutputStream)
            document.open()
            val paragraph = Paragraph(text)
            paragraph.alignment = 1
            paragraph.setFont(Font())
            document.add(paragraph)
            // Closing the document writes out the PDF structure before the stream itself is
            // closed.
            document.close()
            try {
                fileOutputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } catch (e2: Exception) {
            document.close()
            try {
                fileOutputStream?.close()
            } catch (e3: IOException) {
                e3.printStackTrace()
            }
            e2.printStackTrace()
            ViewUtils.hideView(this.viewBinding.progressBar)
            ViewUtils.showMessage(this, getString(R.string.smthWentWrong))
            return
        } catch (th: Throwable) {
            document.close()
            try {
                fileOutputStream?.close()
            } catch (e4: IOException) {
                e4.printStackTrace()
            }
            throw th
        }

        // Reached only when the write completed without an exception.
        val message: String = getString(R.string.file_saved_success)
        ViewUtils.showMessage(this, message)
        ViewUtils.hideView(this.viewBinding.progressBar)
        val createdIntent = Intent(this, CreatedDataActivity::class.java)
        createdIntent.addFlags(131072)
        createdIntent.putExtra("Foldername", "Text To PDF")
        createdIntent.putExtra("isFileOpen", true)
        // Finishing here ends this screen, so its onDestroy clears
        // PhotoPickerActivity.recognizedText.
        finish()
        startActivity(createdIntent)
    }

    /**
     * Builds the preview screen and decides where its text comes from. The create button's label
     * depends on V_2.y() and the view mode.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // applies the saved app language
        defaultSharedPreferences.getString(
            "Locale.Helper.Selected.Language",
            java.util.Locale.getDefault().language.lowercase(java.util.Locale.getDefault())
        )
        val binding = ActivityOcrTextBinding.inflate(
            layoutInflater
        )
        this.viewBinding = binding
        setContentView(binding.rootView)



        // Outside view mode, the label shows the remaining free uses as 5 minus the stored count,
        // e.g. a count of 2 gives "(3 chance left)". In view mode the button gets a crown icon
        // instead.
        if (!V_2.y()) {
            if (FileUtils2.isViewModeSet()){
                val drawable: Drawable? = ContextCompat.getDrawable(this,R.drawable.crown_ic)
               viewBinding.btnCreatePdf.icon = drawable
            }
            else{
                val buttonLabel: String = getString(R.string.ocr_ad_text)
                val freeUsageLimit =
                    5 - AppUtils.getPremiumUsageCount()
                val labelWithCount = "$buttonLabel ($freeUsageLimit chance left)"
                viewBinding.btnCreatePdf.text = labelWithCount

            }

        }


        this.outputFolder =
            File(HomeActivity.rootFolderName + "/Text To PDF")
        outputFolder.mkdirs()
                // title text set
                val titleString: String = getString(R.string.preview)
                this.viewBinding.tvFileName.text = titleString

                val scrollingMovementMethod = ScrollingMovementMethod()
        val bodyText: TextView = viewBinding.tvTitle

                bodyText.movementMethod = scrollingMovementMethod
                // A "value" of 1 selects the text-to-PDF text. A missing bundle or any other value
                // selects the photo picker's recognized text.
                val extras = intent.extras
                var intValue = 0
                if (extras != null) {
                    intValue = extras.getInt("value", DEFAULT_INT_VALUE)
                }
                bodyText.text = if (intValue == 1) {
                    TextToPdfActivity.pendingText
                } else {
                    PhotoPickerActivity.recognizedText
                }

                // The create button's clicks go to FilterClickListener, which receives this
                // activity and the binding.
                val filterClickListener = FilterClickListener(8, viewBinding, this)
                viewBinding.btnCreatePdf.setOnClickListener(filterClickListener)

        val actionClickListener = ActionClickListener(this, 4)
               viewBinding.toolbar.setNavigationOnClickListener(actionClickListener)

        FileUtils2.logEvent("ImageToTextPreviewActivity", "ImageToTextPreviewActivityCreated")

        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 5))
    }

    /**
     * Clearing the shared OCR text keeps a later preview opened from the photo picker from showing
     * this text. pendingText is cleared elsewhere, in TextToPdfActivity.onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        PhotoPickerActivity.recognizedText = null
    }

    companion object {
        /**
         * Used when the "value" extra is absent, which leads to the photo picker branch.
         */
        private const val DEFAULT_INT_VALUE = 0
    }
}
