package com.cymelia.pdfmaker.pdfeditor.filepick.filter.callback

/** Receives the files a storage scan found for the file picker. */
interface FilterResultCallback {
    fun onResult(list: List<Any>)
}
