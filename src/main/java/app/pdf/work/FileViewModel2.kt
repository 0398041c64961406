/*
 * Holds the app's document and image lists and turns incoming URIs into local paths. Scans run in
 * viewModelScope on the IO dispatcher. Their results are handed back on the main thread, where the
 * shared AppUtils lists are cleared and refilled, so those lists change only there. loadData
 * starts the document scan and the recent-files load as two independent coroutines. getFilePath
 * returns a LiveData that emits at most one path: either the file behind a file URI or a private
 * copy of the content.
 */
package app.pdf.work

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.files.FileUtils2
import app.pdfutil.AppUtils
import androidx.core.net.toFile
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import base.BaseActivity
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileViewModel2: ViewModel() {
    /**
     * result exposes this same object, typed as MutableLiveData, so outside code can also set it.
     * publishLists sets it to the PDF list.
     */
    private val mutableResult = MutableLiveData<List<File>>()
    val result: MutableLiveData<List<File>> = mutableResult
    // Each document kind has its own list, posted together by DocumentFilesLoader.
    val pdfFile = MutableLiveData<List<File>>()
    val wordFile = MutableLiveData<List<File>>()
    val excelFile = MutableLiveData<List<File>>()
    val pptFile = MutableLiveData<List<File>>()
    val textFile = MutableLiveData<List<File>>()
    val zipFile = MutableLiveData<List<File>>()

    /** The file to open, with its list position, when result emits. */
    var path: String? = null
    var position: Int = 0

    /** Lists the device's documents through MediaStore (DocumentFilesLoader), as loadFiles does. */
    fun loadAllFiles() = loadFiles()

    /**
     * Makes a finished scan visible (on the main thread): the shared per-type lists in AppUtils,
     * which the tabs and the document list screen read, are refilled, and result tells its
     * observers that loading finished.
     */
    fun publishLists(
        pdf: List<File>, word: List<File>, excel: List<File>,
        ppt: List<File>, text: List<File>, zip: List<File>
    ) {
        // Each list is cleared before it is refilled, so a rescan replaces earlier entries instead
        // of appending duplicates.
        AppUtils.pdfFiles.clear(); AppUtils.pdfFiles.addAll(pdf)
        AppUtils.docFiles.clear(); AppUtils.docFiles.addAll(word)
        AppUtils.xlsFiles.clear(); AppUtils.xlsFiles.addAll(excel)
        AppUtils.pptFiles.clear(); AppUtils.pptFiles.addAll(ppt)
        AppUtils.txtFiles.clear(); AppUtils.txtFiles.addAll(text)
        AppUtils.archiveFiles.clear(); AppUtils.archiveFiles.addAll(zip)
        // This is a LiveData setValue, so publishLists must run on the main thread. Observers of
        // result receive only the PDF list; the other kinds are read from AppUtils.
        result.value = pdf
    }

    /** Refills AppUtils.recentFiles from the stored recent paths, newest first, keeping files that still exist. */
    fun loadRecentFiles() {
        viewModelScope.launch(Dispatchers.IO) {
            // Existence is checked here on the IO thread, so files deleted since they were
            // recorded are left out.
            val recent = FileUtils2.getRecentFilePaths().map { File(it) }.filter { it.exists() }
            // Clearing and refilling happen in one main-thread block, so readers on that thread
            // never see a half-filled list.
            withContext(Dispatchers.Main) {
                AppUtils.recentFiles.clear()
                AppUtils.recentFiles.addAll(recent)
            }
        }
    }

    /** Reloads every list. */
    fun loadData() {
        // Both calls only launch coroutines and return at once, so the two loads run in parallel
        // and may finish in either order.
        loadAllFiles()
        loadRecentFiles()
    }

    fun refresh() = loadData()

    private val projection = arrayOf(
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.MIME_TYPE
    )

    fun loadFiles() {
        // The loader receives this view model so it can post its results back. Because it runs in
        // viewModelScope, the load is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            DocumentFilesLoader(this@FileViewModel2).load()
        }
    }

    private companion object {
        /**
         * Copies the content into filesDir under the provider's display name and returns the new
         * path. It returns an empty string when there is no cursor, no usable name, or the copy
         * throws. The name is cut to its last segment, and empty, '.' and '..' names are refused,
         * so the copy lands directly in filesDir. An existing file with that name is overwritten.
         */
        fun copyUriToFile(viewModel: FileViewModel2, uri: Uri, activity: BaseActivity): String {
            val query = activity.getContentResolver().query(uri, null, null, null, null)
            val columnIndex = query?.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME) ?: 0
            query?.moveToFirst();
            var str = ""
            if (query != null) {
                val displayName = query.getString(columnIndex)
                    ?.let { File(it).name }
                    ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                if (displayName != null) {
                    val file = File(activity.filesDir, displayName)
                    try {
                        val contentResolver = activity.contentResolver
                        val openInputStream = contentResolver.openInputStream(uri)
                        val fileOutputStream = file.outputStream()
                        // at least 8 KB so that a stream reporting 0 available bytes is still read
                        val bArr = ByteArray(kotlin.math.min(openInputStream!!.available().coerceAtLeast(8192), 1024 * 1024))
                        while (true) {
                            val read = openInputStream.read(bArr)
                            if (read == -1) {
                                break
                            }
                            fileOutputStream.write(bArr, 0, read)
                        }
                        openInputStream.close()
                        fileOutputStream.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        query.close();
                        return str
                    }
                    query.close();
                    str = file.path;
                }
            }
            return str
        }
    }

    fun getFilePath(uri: Uri, activity: BaseActivity): LiveData<String> {
        return liveData(Dispatchers.IO) {
            try {
                // When the launching intent carries isFromApp=true, the URI is read as a file URI.
                // toFile throws for any other scheme, which lands in the catch below and emits
                // nothing.
                val isFromApp = activity.intent.getBooleanExtra("isFromApp", false)
                if (isFromApp) {
                    emit(uri.toFile().absolutePath ?: "")
                } else {
                    val copiedPath = copyUriToFile(this@FileViewModel2, uri, activity)
                    if (copiedPath.isNotEmpty()) {
                        emit(copiedPath)
                    } else {
                        // Fall back to copying the content into the cache "temp" folder
                        val path = uri.path
                        val slashIndex = path?.lastIndexOf('/')
                        // A path of /docs/report.pdf has its last slash at 5, giving report.pdf. A
                        // path with no slash gives an empty name, and a null path makes the !!
                        // throw, which also gives an empty name. An empty name is replaced below
                        // by the current time in milliseconds.
                        var fileName = if (slashIndex == null || slashIndex != -1) {
                            try {
                                uri.path?.substring(if (slashIndex != null) slashIndex + 1 else 0)!!
                            } catch (e: Exception) {
                                ""
                            }
                        } else {
                            ""
                        }
                        if (fileName.equals("", ignoreCase = true)) {
                            fileName = System.currentTimeMillis().toString()
                        }
                        val tempDir = File("${activity.cacheDir}/temp")
                        if (!tempDir.exists()) {
                            tempDir.mkdirs()
                        }
                        val tempFile = File(tempDir, fileName)
                        if (tempFile.exists()) {
                            tempFile.delete()
                        }
                        val inputStream = activity.contentResolver.openInputStream(uri)
                        val outputStream = FileOutputStream(tempFile)
                        // If the resolver gives no stream, the file just created stays empty and
                        // its path is still emitted.
                        if (inputStream != null) {
                            // at least 8 KB so that a stream reporting 0 available bytes is still read
                            val buffer = ByteArray(kotlin.math.min(inputStream.available().coerceAtLeast(8192), 1024 * 1024))
                            while (true) {
                                val read = inputStream.read(buffer)
                                if (read == -1) {
                                    inputStream.close()
                                    outputStream.close()
                                    break
                                }
                                outputStream.write(buffer, 0, read)
                            }
                        }
                        emit(tempFile.absolutePath ?: "")
                    }
                }
            } catch (e: Exception) {
                // On any failure the LiveData emits no value, so observers receive no path.
                Log.e("TAG", "getFilePathFromUri: " + e.message)
                e.printStackTrace()
            }
        }
    }

    fun scanMediaFiles() {
        viewModelScope.launch(Dispatchers.IO) {
            // Images are collected into a local list first; the shared list is refilled on the main
            // thread once the scan finishes.
            val found = ArrayList<File>()
            // The selection arguments are the MIME types for png, jpg and jpeg. An extension with
            // no known type becomes an empty string.
            val mimeTypeSingleton: MimeTypeMap = MimeTypeMap.getSingleton()
            val strArr: Array<String?> = arrayOfNulls(3)
            strArr[0] = mimeTypeSingleton.getMimeTypeFromExtension("png") ?: ""
            val mimeTypeSingleton2: MimeTypeMap = MimeTypeMap.getSingleton()
            strArr[1] = mimeTypeSingleton2.getMimeTypeFromExtension("jpg") ?: ""
            val mimeTypeSingleton3: MimeTypeMap = MimeTypeMap.getSingleton()
            strArr[2] = mimeTypeSingleton3.getMimeTypeFromExtension("jpeg") ?: ""
            // Rows come in the default ascending DATE_ADDED order, so reading from the last row
            // backwards yields the newest images first.
            val cursor: Cursor? = MyApplication.appContext
                ?.contentResolver
                ?.query(MediaStore.Files.getContentUri("external"),
                    projection, "mime_type=? OR mime_type=? OR mime_type=?",
                    strArr,
                    MediaStore.Files.
                        FileColumns.DATE_ADDED
                )
            if (cursor != null) {
                if (cursor.moveToLast()) {
                    while (true) {
                        // A row is kept only if its path exists on disk, has an extension and
                        // passes FileUtils2.isImageName, so stale MediaStore rows are skipped.
                        val file = File(cursor.getString(cursor.getColumnIndex(projection[0])))
                        if (file.exists()) {
                            if (!file.extension
                                    .equals("", ignoreCase = true)
                            ) {
                                if (FileUtils2.isImageName(file.getName())) {
                                    found
                                        .add(file)
                                }
                            }
                        }
                        if (!cursor.moveToPrevious()) {
                            break
                        }
                    }
                }
                cursor.close()
            }
            // If the context or cursor was null, found is empty and the media list is simply
            // emptied.
            withContext(Dispatchers.Main) {
                AppUtils.mediaFiles.clear()
                AppUtils.mediaFiles.addAll(found)
            }
        }
    }
}
