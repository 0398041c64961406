/*
 * Extracts a zip archive into destDir on the IO dispatcher, after a one-second delay. It emits
 * true once every entry has been read, or false on an IOException. Each entry loses its first path
 * segment and is written only if it resolves inside destDir. Entries outside are skipped without
 * changing the result.
 */
package app.pdf.work

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream

class UnzipLauncher(
    private val zipPath: String,
    private val destDir: String
) {
    suspend operator fun invoke(scope: LiveDataScope<Boolean>) {
        withContext(Dispatchers.IO) {
            delay(1000)
            var zis: ZipInputStream? = null
            // The emitted value comes from the try or catch branch. The finally block's value is
            // discarded; that block only closes the stream.
            scope.emit(try {
                zis = ZipInputStream(BufferedInputStream(FileInputStream(zipPath)))
                val buffer = ByteArray(8192)
                val destCanonicalPath = File(destDir).canonicalPath
                var zipEntry = zis.nextEntry
                while (zipEntry != null) {
                    // Everything up to the first slash is dropped: docs/a/b.txt becomes a/b.txt.
                    // readme.txt has no slash, so indexOf gives -1 and substring(0) keeps it
                    // whole. docs/ becomes an empty name, which is destDir itself.
                    val zipEntry1 =
                        zipEntry.name.substring(zipEntry.name.indexOf("/") + 1)
                    val file = File(destDir, zipEntry1)
                    // Entries that would end up outside the destination folder are skipped
                    val entryCanonicalPath = file.canonicalPath
                    // Canonical paths resolve .. segments: a/../../x becomes ../../x after
                    // stripping and lands above destDir, so it is skipped. The separator suffix
                    // keeps a sibling such as destDir2 from matching as a plain prefix.
                    if (entryCanonicalPath == destCanonicalPath ||
                        entryCanonicalPath.startsWith(destCanonicalPath + File.separator)
                    ) {
                        (if (zipEntry.isDirectory) file else file.parentFile)?.mkdirs()
                        if (!zipEntry.isDirectory) {
                            FileOutputStream(file).use { fileOutputStream ->
                                var count: Int
                                // read returns -1 at the end of the current entry, not the end of
                                // the archive, so each file gets only its own bytes.
                                while (zis.read(buffer).also { count = it } != -1) {
                                    fileOutputStream.write(buffer, 0, count)
                                }
                            }
                        }
                    }
                    zipEntry = zis.nextEntry
                }
                true
            } catch (e: IOException) {
                false
            } finally {
                try {
                    zis?.close()
                } catch (e: IOException) {
                    // a failed close does not change the result
                }
            })
        }
    }
}
