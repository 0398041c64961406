/*
 * Lists one folder's visible subfolders and supported files, sorts each group by the order held in
 * FolderState, and posts folders first, then files, to state.files. FolderState is both input
 * (sortOrder) and output (currentFolder, files).
 */
package app.pdf.work

import app.files.FileUtils2
import app.filelist.FileComparator
import com.cymelia.pdfmaker.pdfeditor.R
import java.io.File

class DirectoryScanner(
    private val folderPath: String,
    private val state: FolderState
) {
    fun scan() {
        val folder = File(folderPath)
        // currentFolder is set even when the listing below fails.
        state.currentFolder = folder

        var folders = mutableListOf<File>()
        var files = mutableListOf<File>()

        // A null listing, such as a missing folder, skips the loop, so an empty list is still
        // posted.
        folder.listFiles()?.forEach { file ->
            if (!file.isHidden) {
                when {
                    file.isDirectory -> folders.add(file)
                    // The when has no else branch, so any file that isn't a directory and doesn't
                    // match one of these four checks is dropped.
                    FileUtils2.isPdfFile(file) ||
                            FileUtils2.isSupportedDocument(file) ||
                            FileUtils2.isImageName(file.name) ||
                            FileUtils2.isZipFile(file) -> files.add(file)
                }
            }
        }

        // Any sortOrder other than these four ids keeps the order that listFiles returned.
        when (state.sortOrder) {
            R.id.action_sort_a_to_z -> {
                folders = folders.sortedWith(FileComparator(13)).toMutableList()
                files = files.sortedWith(FileComparator(14)).toMutableList()
            }
            R.id.action_sort_z_to_a -> {
                folders = folders.sortedWith(FileComparator(17)).toMutableList()
                files = files.sortedWith(FileComparator(18)).toMutableList()
            }
            R.id.action_sort_newest_first -> {
                folders = folders.sortedWith(FileComparator(19)).toMutableList()
                files = files.sortedWith(FileComparator(20)).toMutableList()
            }
            R.id.action_sort_oldest_first -> {
                folders = folders.sortedWith(FileComparator(15)).toMutableList()
                files = files.sortedWith(FileComparator(16)).toMutableList()
            }
        }

        // Folders are listed before files
        folders.addAll(files)
        // postValue can be called off the main thread, and observers get only the latest value.
        state.files.postValue(folders)
    }
}
