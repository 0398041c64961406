package com.cymelia.pdfmaker.pdfeditor.pdftoimg.models

/**
 * One image file of a PDF-to-image output folder.
 */
data class AllImage(val name: String, val path: String, val lastModified: Long)
