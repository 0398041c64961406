/*
 * Caches each PDF's first-page preview as a PNG named after the PDF's last-modified time, so an
 * edited PDF gets a new file. Rendering runs on the caller's dispatcher, and only the Glide load
 * switches to Main. Whether the PNG was reused, newly rendered or deleted after a failure,
 * ThumbnailLoader is still asked to load it.
 */
package app.files

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import app.pdfutil.StoragePaths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

// Renders the first page of a PDF into a cached PNG and shows it in the ImageView on the main thread
object PdfThumbnailTask {
    suspend fun createThumbnail(pdfFile: File, imageView: ImageView, glideOptions: Ref.ObjectRef<Any>) {
        val f = File(StoragePaths.selectedPath + "/" + pdfFile.lastModified() + ".png")

        run generate@{
            try {
                // An existing readable thumbnail is reused as is
                if (f.exists() && f.canRead()) {
                    // This skips rendering but still reaches the display step below.
                    return@generate
                }
                f.createNewFile()
            } catch (e: Exception) {
                e.printStackTrace()
                // Rendering is still attempted after a failed create, because FileOutputStream
                // creates the file itself.
                f.delete()
            }
            try {
                val pfd = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
                val pdfRenderer = PdfRenderer(pfd)
                val pageCount = pdfRenderer.pageCount
                // A PDF with no pages leaves the empty file from createNewFile in place.
                if (pageCount > 0) {
                    val firstPage = pdfRenderer.openPage(0)

                    val bitmap = Bitmap.createBitmap(
                        firstPage.width,
                        firstPage.height,
                        Bitmap.Config.ARGB_8888
                    )
                    firstPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    firstPage.close()
                    pdfRenderer.close()
                    val fos = FileOutputStream(f)

                    fos.use { bitmap.compress(Bitmap.CompressFormat.PNG, 80, it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Deleting a partial PNG lets the next call render again instead of reusing it.
                f.delete()
            }
        }
        withContext(Dispatchers.Main) {
            ThumbnailLoader.load(imageView, f, glideOptions)
        }
    }
}
