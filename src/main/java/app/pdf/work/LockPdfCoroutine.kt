/*
 * Encrypts the PDF at viewModel.sourcePath and saves the locked copy in the LockPDFs folder.
 * Progress goes through viewModel.progressFlow: 25 once the path is built, 50 after loading, 100
 * after saving, then Done. An IOException or NoClassDefFoundError posts Failed and cancels the
 * caller's scope, which also ends the caller's other work in that scope.
 */
package app.pdf.work

import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import kotlinx.coroutines.CoroutineScope
import work.PdfEvent
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import java.io.File
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class LockPdfCoroutine(private val viewModel: PdfViewModel, private val password: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val progress = viewModel.progressFlow
        try {
            val folder = File(PdfViewModel.getOrCreateFolder(viewModel, "LockPDFs"))
            // The time uses hyphens instead of colons. Two locks started in the same second get
            // the same path, and the later one overwrites the earlier.
            var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US)
            var format = dateFormat.format(Date())
            val lockPdfPath = folder.absolutePath + "/Lock_" + format + ".pdf"
            progress.value = PdfEvent.Progress(25)

            val document = PDDocument.load(File(viewModel.sourcePath))
            // A fresh AccessPermission allows every action, so the user password is the only
            // barrier.
            val createDefaultPermission = AccessPermission()
            progress.value = PdfEvent.Progress(50)

            // The owner password is a random string, new for each file and kept nowhere, while the
            // caller's password becomes the user password needed to open the file.
            val standardProtectionPolicy = StandardProtectionPolicy(
                UUID.randomUUID().toString(),
                password, createDefaultPermission)
            standardProtectionPolicy.setEncryptionKeyLength(128)
            delay(500)
            document.protect(standardProtectionPolicy)
            document.save(lockPdfPath)
            document.close()
            progress.value = PdfEvent.Progress(100)
            delay(200)
            progress.value = PdfEvent.Done
        } catch (e: NoClassDefFoundError) {
            progress.value = PdfEvent.Failed
            e.printStackTrace()
            scope.cancel(null)
        } catch (e2: IOException) {
            progress.value = PdfEvent.Failed
            e2.printStackTrace()
            scope.cancel(null)
        }
    }
}
