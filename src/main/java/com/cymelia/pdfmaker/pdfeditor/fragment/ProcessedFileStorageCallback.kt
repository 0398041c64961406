/*
 * On completion, opens the file manager at StoragePaths.pdfToImagePath for the fragment.
 * Navigation happens first, so the isActivityLeft check on the hosting HomeActivity only
 * suppresses the FileUtils2.logEvent call, never the navigation.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment

import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity
import callbacks.CompletionCallback
import app.files.FileUtils2
import app.pdfutil.StoragePaths

class ProcessedFileStorageCallback(val fragment: StorageFragment) :
    CompletionCallback {
    override fun onCompleted() {
        StorageFragment.navigateToFileManager(fragment, StoragePaths.pdfToImagePath)
        val activity = fragment.requireActivity() as HomeActivity
        if (activity.isActivityLeft) return
        FileUtils2.logEvent("tvProcessedFile_storage_fragment", "btnProcessedFileStorage")
    }
}
