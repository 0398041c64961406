/*
 * Keeps the folder browser's state and loads folders into it. loadDirectory, or its alias
 * loadFiles, decides whether a path is a step back or a step down and updates pathStack to match.
 * It then calls scan, which sets currentFolder and hands the absolute path to a new
 * DirectoryScanner on the IO dispatcher. The scanner receives this view model as its FolderState,
 * so it sees files, currentFolder and sortOrder. processSortFiles stores a new sortType and scans
 * the current folder again. getImageFiles works apart from the rest: it builds a fresh LiveData of
 * images on each call.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.files.FileUtils2
import app.pdf.work.DirectoryScanner
import app.pdf.work.FolderState
import app.pdfutil.StoragePaths
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State of the file manager: the folder shown, the folders left on the way down (newest first, so
 * going back reloads pathStack.first()) and the entries DirectoryScanner lists.
 */
class FileManagerViewModel : ViewModel(), FolderState {
    /**
     * Nothing in this class assigns a value; it is exposed through FolderState to the
     * DirectoryScanner that each scan creates.
     */
    override val files = MutableLiveData<List<File>>()
    /**
     * scan sets this before its worker starts, so it already names the new folder while that
     * folder's listing is still loading; it is null until the first load, and loadDirectory then
     * has no folder to push.
     */
    override var currentFolder: File? = null

    /** The sort menu item last chosen (R.id.action_sort_...); 0 keeps the listing order. */
    var sortType: Int = 0
    override val sortOrder: Int
        get() = sortType

    /**
     * The front holds the most recent parent: going root, then A, then B leaves [A, root], and
     * loading A next removes it and leaves [root].
     */
    val pathStack = ArrayDeque<File>()

    val currentDirectory: File?
        get() = currentFolder

    /**
     * Lists the folder at path; an empty path means the storage root. Loading the folder at the
     * front of pathStack is a step back and removes it; any other folder is a step down and puts
     * the current one in front.
     */
    fun loadDirectory(path: String) {
        // ifEmpty swaps an empty path for StoragePaths.rootPath; the checks below compare
        // absolutePath, so a relative path and an absolute path to the same folder count as equal.
        val folder = File(path.ifEmpty { StoragePaths.rootPath })
        val current = currentFolder
        // A step back is recognised only by matching the front entry; reloading the folder already
        // shown matches neither branch and leaves the stack unchanged.
        if (pathStack.isNotEmpty() && pathStack.first().absolutePath == folder.absolutePath) {
            pathStack.removeFirst()
        } else if (current != null && current.absolutePath != folder.absolutePath) {
            pathStack.addFirst(current)
        }
        // The absolute form is passed on, so currentFolder always holds an absolute File after a
        // load.
        scan(folder.absolutePath)
    }

    /** The older file list (FileAdapter) reaches the same folders under these names. */
    val backStack: MutableList<File>
        get() = pathStack

    fun loadFiles(path: String) = loadDirectory(path)

    /** Lists the current folder again in the given order. */
    fun processSortFiles(sortType: Int) {
        // Stored before the rescan so the scanner reads the new value through sortOrder.
        this.sortType = sortType
        // When no folder is loaded yet, only the choice is kept, and the next loadDirectory
        // applies it.
        currentFolder?.let { scan(it.absolutePath) }
    }

    private fun scan(path: String) {
        currentFolder = File(path)
        // The coroutine belongs to viewModelScope, so clearing the view model cancels it; the
        // listing work runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            DirectoryScanner(path, this@FileManagerViewModel).scan()
        }
    }

    /** Images in the Pictures, DCIM and Download folders, newest first. */
    fun getImageFiles(): LiveData<List<File>> {
        // A new LiveData on each call; it holds no value until the whole walk finishes and posts
        // once.
        val images = MutableLiveData<List<File>>()
        viewModelScope.launch(Dispatchers.IO) {
            val found = ArrayList<File>()
            // Each of the three folders is walked recursively from the storage root, and every
            // match goes into one shared list.
            listOf("Pictures", "DCIM", "Download").forEach { name ->
                File(StoragePaths.rootPath, name).walkTopDown()
                    .filter { it.isFile && FileUtils2.isImageName(it.name) }
                    .forEach { found.add(it) }
            }
            // postValue is used because this runs on an IO thread; sorting after all three walks
            // orders the images by lastModified across every folder, not per folder.
            images.postValue(found.sortedByDescending { it.lastModified() })
        }
        return images
    }
}
