/*
 * Loads the document files that MediaStore knows about on external storage, sorts each readable
 * one into exactly one kind by the first FileUtils2 check it matches, and then publishes the six
 * lists together. It must run in a coroutine because load suspends while it switches to the main
 * dispatcher to post.
 */
package app.pdf.work

import android.provider.MediaStore
import app.files.FileUtils2
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Queries MediaStore for document types, splits readable files by kind and posts each list to its
 * own LiveData and to the shared lists in AppUtils.
 */
class DocumentFilesLoader(private val repository: FileViewModel2) {
    suspend fun load() {
        val pdf = mutableListOf<File>()
        val word = mutableListOf<File>()
        val excel = mutableListOf<File>()
        val ppt = mutableListOf<File>()
        val text = mutableListOf<File>()
        val zip = mutableListOf<File>()

        val mimeTypes = listOf(
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "text/plain",
            "application/zip"
        )

        // Builds one placeholder per type, so the nine types give "mime_type IN (?, ?, ?, ?, ?, ?,
        // ?, ?, ?)", and selectionArgs fills the placeholders in the same order.
        val selection = "mime_type IN (${mimeTypes.joinToString { "?" }})"
        val selectionArgs = mimeTypes.toTypedArray()
        val projection = arrayOf(MediaStore.Files.FileColumns.DATA)

        // If there is no app context or the query returns null, nothing is posted and the LiveData
        // values stay as they were. The rows come in ascending date_added order.
        MyApplication.appContext?.contentResolver?.query(
            MediaStore.Files.getContentUri("external"),
            projection,
            selection,
            selectionArgs,
            "date_added"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                val file = File(path)
                // Rows whose file is gone, unreadable or has no extension are skipped.
                if (file.exists() && file.canRead() && file.extension.isNotEmpty()) {
                    // The first matching check wins, so the order of checks decides which list a
                    // file joins. A file that matches none is dropped.
                    when {
                        FileUtils2.isPdfFile(file) -> pdf.add(file)
                        FileUtils2.isSpreadsheetFile(file) -> excel.add(file)
                        FileUtils2.isTextFile(file) -> text.add(file)
                        FileUtils2.isWordFile(file) -> word.add(file)
                        FileUtils2.isPowerPointFile(file) -> ppt.add(file)
                        FileUtils2.isZipFile(file) -> zip.add(file)
                    }
                }
            }

            // This runs inside use, so the cursor is closed only after the lists are posted.
            withContext(Dispatchers.Main) {
                repository.pdfFile.postValue(pdf)
                repository.wordFile.postValue(word)
                repository.excelFile.postValue(excel)
                repository.pptFile.postValue(ppt)
                repository.textFile.postValue(text)
                repository.zipFile.postValue(zip)
                repository.publishLists(pdf, word, excel, ppt, text, zip)
            }
        }
    }
}
