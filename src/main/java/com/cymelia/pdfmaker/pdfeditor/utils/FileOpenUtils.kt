/*
 * openFileWithPosition picks a viewer by testing the file type in the order PDF, supported
 * document, image, so a file that passes several tests goes to the first match. Only after a match
 * does it record the file as recent and start the viewer with the list position.
 * FLAG_ACTIVITY_REORDER_TO_FRONT brings an already running viewer forward instead of stacking a
 * new one.
 */
package com.cymelia.pdfmaker.pdfeditor.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.files.FileUtils2
import com.cymelia.pdfmaker.pdfeditor.activity.ReaderActivity
import com.cymelia.pdfmaker.pdfeditor.activity.ViewImageForSearchActivity
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentReaderActivity
import java.io.File

/**
 * Opens a file from a list with the app's viewer for its type: PDFs in ReaderActivity, Office and
 * text files in DocumentReaderActivity and images in the image viewer, as SearchActivity routes
 * them. The file is added to the recent files first. A file of any other type is not opened.
 */
object FileOpenUtils {
    @JvmStatic
    fun openFileWithPosition(activity: Activity, file: String, position: Int) {
        val selectedFile = File(file)
        val intent = when {
            FileUtils2.isPdfFile(selectedFile) -> Intent(activity, ReaderActivity::class.java)
                .putExtra("isFromApp", true)
                .setAction(Intent.ACTION_VIEW)
                .setData(Uri.fromFile(selectedFile))

            FileUtils2.isSupportedDocument(selectedFile) -> Intent(activity, DocumentReaderActivity::class.java)
                .putExtra("filePath", selectedFile.absolutePath)

            FileUtils2.isImageName(selectedFile.name) -> Intent(activity, ViewImageForSearchActivity::class.java)
                .putExtra("file_path", selectedFile.absolutePath)

            else -> return
        }
        // Reached only after a type matched; an unmatched file returned earlier and leaves the
        // recent list untouched.
        FileUtils2.addToRecentFiles(selectedFile)
        intent.putExtra("position", position)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        activity.startActivity(intent)
    }
}
