/*
 * Holds the helper ViewImageActivity calls after it overwrites or deletes an image, so the media
 * store follows the file's change.
 */
package com.cymelia.pdfmaker.pdfeditor.pdftoimg.utils

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/**
 * Helpers shared by the PDF-to-image screens.
 */
object AppConstants {
    /** Tells the media store about a newly written file so galleries show it. */
    @JvmStatic
    fun refreshFiles(context: Context, file: File) {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
    }
}
