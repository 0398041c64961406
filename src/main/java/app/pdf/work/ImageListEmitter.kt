/*
 * Emits the list from FileUtils2.getExistingFavoriteFiles into the given LiveData scope.
 */
package app.pdf.work

import androidx.lifecycle.LiveDataScope
import app.files.FileUtils2
import java.io.File

class ImageListEmitter {
    suspend fun emit(emit: LiveDataScope<List<File?>>) {
        emit.emit(FileUtils2.getExistingFavoriteFiles())
    }
}
