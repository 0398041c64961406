/*
 * Writes a single image as a one-page PDF under HomeActivity.rootFolderName in "Image to PDF" and
 * emits the new file. Any failure is printed and nothing is emitted, so the LiveData gets no
 * value.
 */
package app.pdf.work

import androidx.lifecycle.LiveDataScope
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Image
import com.itextpdf.text.pdf.PdfWriter
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageToPdfWorker(private val imageFile: File) {
    suspend fun run(emit: LiveDataScope<File>) {
        try {
            val document = Document()
            val folder = File(HomeActivity.rootFolderName + "/Image to PDF").apply { if (!exists()) mkdirs() }
            // The name has one-second resolution, so two conversions in the same second get the
            // same name.
            val timestamp = SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US).format(Date())
            val outputFile = File(folder, "image_to_pdf_$timestamp.pdf")

            try {
                val fileOutputStream = FileOutputStream(outputFile)
                val bufferedOutputStream = BufferedOutputStream(fileOutputStream)
                PdfWriter.getInstance(document, bufferedOutputStream)

                document.open()
                val image = Image.getInstance(imageFile.absolutePath).apply {
                    // Scales the image so its width fills the space between the margins. For
                    // example, on a 595-point page with 36-point margins (523 usable), a
                    // 1046-pixel-wide image is scaled to 50%.
                    scalePercent((document.pageSize.width - document.leftMargin() - document.rightMargin() - 0f) / width * 100f)
                    alignment = 5
                }

                document.newPage()
                document.add(image)
                bufferedOutputStream.flush()
                fileOutputStream.flush()
                document.close()
                bufferedOutputStream.close()
                fileOutputStream.close()

                // The emit happens only after document.close, so the observer gets a finished
                // file.
                emit.emit(outputFile)
            } catch (e: DocumentException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
