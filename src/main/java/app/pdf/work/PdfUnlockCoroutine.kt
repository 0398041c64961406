package app.pdf.work

import android.app.Application
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import kotlinx.coroutines.CoroutineScope
import work.PdfEvent
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale

/**
 * Writes a copy of the source PDF without encryption, but only when the given password matches the
 * document's user password.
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

            val myApplication = viewModel.getApplication<Application>() as MyApplication
            val ownerPassword = myApplication.getString(R.string.defult_pass)

            val debugMode = PdfReader.debugmode
            // The reader is opened with the app's owner password, so computeUserPassword can
            // return the stored user password for the check below.
            val pdfReader = PdfReader(viewModel.sourcePath, ownerPassword.toByteArray())

            pdfProgress.value = PdfEvent.Progress(50)

            // With a wrong password no file is written and the flow reports failure.
            if (Arrays.equals(password.toByteArray(), pdfReader.computeUserPassword())) {
                val fileOutputStream = FileOutputStream(outputPath)
                PdfStamper(pdfReader, fileOutputStream).close()
                pdfReader.close()
            } else {
                pdfReader.close()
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
