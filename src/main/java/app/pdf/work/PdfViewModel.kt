/*
 * Holds the source path and the progress flow shared by the PDF jobs, and starts each job as a
 * coroutine on the view model's scope with the IO dispatcher. Callers set sourcePath first,
 * because the jobs read it when they run, and then collect progressView for Progress, Done or
 * Failed events.
 */
package app.pdf.work

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity
import app.files.FileUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import work.PdfEvent
import java.io.File

class PdfViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Typed Any so several event kinds share one flow. As a StateFlow it keeps only the latest
     * value, so a collector can miss intermediate progress steps, and nothing here resets it
     * between jobs.
     */
    val progressFlow = MutableStateFlow<Any>(PdfEvent.Progress(0))
    val progressView: StateFlow<Any> = progressFlow
    var sourcePath = ""

    // Each job runs off the main thread on the view model's scope and reports through progressFlow.
    fun compressPdf() {
        viewModelScope.launch(Dispatchers.IO) { ImageCompressCoroutine(this, this@PdfViewModel).run() }
    }

    fun lockPdf(password: String) {
        viewModelScope.launch(Dispatchers.IO) { LockPdfCoroutine(this@PdfViewModel, password)(this) }
    }

    fun unlockPdf(password: String) {
        viewModelScope.launch(Dispatchers.IO) { PdfUnlockCoroutine(this, this@PdfViewModel, password).run() }
    }

    fun convertToImages(outputDir: String, usePng: Boolean, fileBaseName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            PdfToImageExporter(this, this@PdfViewModel, outputDir, usePng, fileBaseName).run()
        }
    }

    companion object {
        fun getOrCreateFolder(viewModel: PdfViewModel, key: String): String {
            val dir = File(FileUtils2.concat(HomeActivity.rootFolderName, "/", key))
            // يعيد نصاً فارغاً إذا تعذر إنشاء المجلد
            return if (dir.exists() || dir.mkdirs()) dir.absolutePath else ""
        }
    }
}
