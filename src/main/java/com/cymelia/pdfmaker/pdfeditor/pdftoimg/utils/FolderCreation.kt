/*
 * Builds the PDF-to-image path from HomeActivity's root folder and creates both folders on
 * request. PDFToImageActivity calls createDirectory before either of its tools runs.
 */
package com.cymelia.pdfmaker.pdfeditor.pdftoimg.utils

import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity
import java.io.File

/**
 * The app's output folders; PDF-to-image writes one sub-folder per converted PDF under
 * [PATH_PDF_TO_IMAGE].
 */
object FolderCreation {
    @JvmField
    val PATH_PDF_TO_IMAGE: String = HomeActivity.rootFolderName + "/PDF to Image"

    /** Creates the app's root folder and the PDF-to-image folder when they are missing. */
    @JvmStatic
    fun createDirectory() {
        val root = File(HomeActivity.rootFolderName)
        if (!root.exists()) {
            // mkdirs also creates any missing parent folders on the way.
            root.mkdirs()
        }
        val images = File(PATH_PDF_TO_IMAGE)
        if (!images.exists()) {
            images.mkdirs()
        }
    }
}
