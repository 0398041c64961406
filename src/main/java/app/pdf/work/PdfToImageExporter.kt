/*
 * Renders every page of the source PDF to an image file with Pdfium and reports progress per page
 * through the view model's flow. One document handle is opened from a read-only descriptor and
 * shared by all page iterations. Each page is rendered at twice its reported size, compressed as
 * PNG or JPEG at quality 60 into outputDir, and passed to AppConstants.refreshFiles. A failing
 * page is logged and skipped, while a failure to open the document reports Failed and cancels the
 * scope.
 */
package app.pdf.work

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.utils.AppConstants
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import com.shockwave.pdfium.PdfiumCore
import kotlinx.coroutines.CoroutineScope
import work.PdfEvent
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import java.io.File

class PdfToImageExporter(
    private val scope: CoroutineScope,
    private val viewModel: PdfViewModel,
    private val outputDir: String,
    private val usePng: Boolean,
    private val fileBaseName: String,
) {
    private val pdfProgress = viewModel.progressFlow

    suspend fun run() {
        try {
            val context = (viewModel.getApplication<Application>() as MyApplication).applicationContext
            val pdfiumCore = PdfiumCore(context)

            val fileDescriptor =
                context.contentResolver.openFileDescriptor(Uri.fromFile(File(viewModel.sourcePath)), "r")
            val pdfDocument = try {
                pdfiumCore.newDocument(fileDescriptor, null)
            } catch (e: Exception) {
                // Closed here because no document owns the descriptor yet; the rethrown exception
                // still reaches the outer handler.
                fileDescriptor?.close()
                throw e
            }
            val pageCount = try {
                pdfiumCore.getPageCount(pdfDocument)
            } catch (e: Exception) {
                e.printStackTrace()
                // If the count cannot be read, only the first page is attempted.
                1
            }

            for (index in 0 until pageCount) {
                // A cancelled scope breaks the loop, after which the document is still closed and
                // Done is still reported.
                if (!scope.isActive) break

                try {
                    pdfiumCore.openPage(pdfDocument, index)
                    // Doubling both axes means a page reported as 612 by 792 becomes a 1224 by
                    // 1584 bitmap.
                    val width = pdfiumCore.getPageWidth(pdfDocument, index) * 2
                    val height = pdfiumCore.getPageHeight(pdfDocument, index) * 2

                    val pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    pdfiumCore.renderPageBitmap(pdfDocument, pageBitmap, index, 0, 0, width, height, true)

                    val outDir = File(outputDir)
                    if (!outDir.exists()) {
                        outDir.mkdirs()
                    }

                    val extension = if (usePng) "png" else "jpg"
                    val formatEnum = if (usePng) "PNG" else "JPEG"
                    // Files are named by base name and 1-based page number, for example scan_3.jpg
                    // for index 2, and an earlier file of that name is deleted first.
                    val finalFile = File(outDir, "${fileBaseName}_${index + 1}.$extension")

                    if (finalFile.exists()) {
                        finalFile.delete()
                    }

                    finalFile.outputStream().use { outputStream ->
                        // نستخدم الـ compress المباشرة من الـ Bitmap الجديدة
                        pageBitmap.compress(
                            Bitmap.CompressFormat.valueOf(formatEnum),
                            60,
                            outputStream,
                        )
                        outputStream.flush()
                    }

                    AppConstants.refreshFiles(context, finalFile)

                    // Progress is emitted only for pages that were saved without an exception.
                    val progress = ((index + 1).toFloat() / pageCount * 100).toInt()
                    pdfProgress.value = PdfEvent.Progress(progress)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Also closes the file descriptor the document was opened from.
            pdfiumCore.closeDocument(pdfDocument)

            pdfProgress.value = PdfEvent.Done

        } catch (e: Exception) {
            e.printStackTrace()
            pdfProgress.value = PdfEvent.Failed
            scope.cancel()
        }
    }

}
