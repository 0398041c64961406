package app.pdf.work

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import java.io.File

/**
 * An AndroidViewModel gives the workers access to the Application context, which the text
 * recognizer needs.
 */
class FileViewModel(application: Application) : AndroidViewModel(application) {
    /** Writes the image as a one-page PDF off the main thread and emits the new file. */
    fun imageToPdf(file: File): LiveData<File> = liveData(Dispatchers.IO) {
        ImageToPdfWorker(file).run(this)
    }

    /** Reads the image's text off the main thread and emits it ("" when nothing was read). */
    fun imageToText(file: File): LiveData<String> = liveData(Dispatchers.IO) {
        TextRecognitionWorker(file, this@FileViewModel).run(this)
    }
}
