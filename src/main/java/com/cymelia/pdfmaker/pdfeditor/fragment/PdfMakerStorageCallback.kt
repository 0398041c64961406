/*
 * When the completion callback fires, opens the file manager at StoragePaths.pdfToolsPath for the
 * fragment. It then records an event through FileUtils2.logEvent, unless the hosting HomeActivity
 * has set isActivityLeft.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment

import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity
import callbacks.CompletionCallback
import app.files.FileUtils2
import app.pdfutil.StoragePaths

class PdfMakerStorageCallback(val fragment: StorageFragment) : CompletionCallback {
    override fun onCompleted() {
        StorageFragment.navigateToFileManager(fragment, StoragePaths.pdfToolsPath)
        val activity = fragment.requireActivity() as HomeActivity
        if (activity.isActivityLeft) return
        FileUtils2.logEvent("tvPdfMaker_storage_fragment", "btnPdfMakerStorage")
    }
}
