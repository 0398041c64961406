package app.pdf.work

import com.tom_roush.pdfbox.pdmodel.PDDocument
import kotlinx.coroutines.CoroutineScope
import work.PdfEvent
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes a copy of the source PDF without encryption, but only when the given password opens the
 * document.
 */
class PdfUnlockCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: PdfViewModel,
    private val password: String
) {
    private val pdfProgress = viewModel.progressFlow

    suspend fun run() {
        try {
            val outputFile = File(PdfViewModel.getOrCreateFolder(viewModel, "UnLockPDFs"))
            val formatter = SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US)
            val formattedDate = formatter.format(Date())

            // The fixed progress steps of 25, 50 and 100 only mark stages; they are not measured
            // work.
            pdfProgress.value = PdfEvent.Progress(25)

            val fileName = "UNLOCK_$formattedDate.pdf"
            val outputPath = outputFile.absolutePath+"/"+fileName

            // The document is opened with the typed password, so a wrong password fails to open
            // it: no file is written and the flow reports failure.
            val document = PDDocument.load(File(viewModel.sourcePath), password)

            pdfProgress.value = PdfEvent.Progress(50)

            // A file without a password has nothing to remove and also reports failure.
            if (document.isEncrypted) {
                document.isAllSecurityToBeRemoved = true
                document.save(outputPath)
                document.close()
            } else {
                document.close()
                pdfProgress.value = PdfEvent.Failed
                return
            }

            pdfProgress.value = PdfEvent.Progress(100)
            // The short pause lets observers see 100 before the flow switches to the result.
            delay(200)

            pdfProgress.value = PdfEvent.Done

        } catch (e: Exception) {
            e.printStackTrace()
            scope.cancel()
            pdfProgress.value = PdfEvent.Failed
        }
    }
}
