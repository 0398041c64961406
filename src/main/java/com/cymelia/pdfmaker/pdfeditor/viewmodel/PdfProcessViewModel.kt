/*
 * Keeps two values for the editing screen that outlive configuration changes, set and read by its
 * caller. saveEditedPdf returns a LiveData whose block runs PdfSignatureExporter on the IO
 * dispatcher while the LiveData is observed, passing it this view model and the block's scope.
 */
package com.cymelia.pdfmaker.pdfeditor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.pdf.work.PdfSignatureExporter
import app.sign.SignatureDocument
import kotlinx.coroutines.Dispatchers

/**
 * State of the editing screen's save: whether a file is being written and the path written last
 * (empty after a failure).
 */
class PdfProcessViewModel : ViewModel() {
    private var processing = false
    private var path = ""

    val filePath: String
        get() = path

    fun setFilePath(value: String) {
        path = value
    }

    fun isFileProcessing(): Boolean = processing

    fun setFileProcessing(value: Boolean) {
        processing = value
    }

    /** Writes the document with its placed elements as outputName; emits true on success. */
    fun saveEditedPdf(outputName: String, document: SignatureDocument): LiveData<Boolean> =
        liveData(Dispatchers.IO) {
            PdfSignatureExporter(this@PdfProcessViewModel, outputName, document).run(this)
        }
}
