package app.pdf.work

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity
import common.FileUtils2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.io.File

class PdfViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The flow holds either a progress value or a TaskResult, hence the Any type.
     */
    val progressFlow = MutableStateFlow<Any>(FontLoader(0))
    val progressView: StateFlow<Any> = progressFlow
    var sourcePath = ""

    companion object {
        /**
         * Callers append a file name to the returned path; an empty result then points relative to
         * the working directory.
         */
        fun getOrCreateFolder(viewModel: PdfViewModel, key: String): String {
            val dir = File(FileUtils2.concat(HomeActivity.rootFolderName, "/", key))
            // يعيد نصاً فارغاً إذا تعذر إنشاء المجلد
            return if (dir.exists() || dir.mkdirs()) dir.absolutePath else ""
        }
    }
}
