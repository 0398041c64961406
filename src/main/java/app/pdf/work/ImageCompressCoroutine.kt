/*
 * Shrinks a PDF by re-encoding its raster images as JPEG and saving a fully compressed copy,
 * reporting through the view model's progress flow. run makes two passes over the cross-reference
 * table. The first collects the object numbers of soft masks. The second hands each other image
 * stream to compressImage, which rewrites it in place on the shared PdfReader, and the stamper
 * writes the output only after every object has been visited.
 */
package app.pdf.work

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.itextpdf.text.DocumentException
import com.itextpdf.text.pdf.PRIndirectReference
import com.itextpdf.text.pdf.PRStream
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfNumber
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.itextpdf.text.pdf.parser.PdfImageObject
import kotlinx.coroutines.CoroutineScope
import work.PdfEvent
import kotlinx.coroutines.cancel
import app.files.FileUtils2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

class ImageCompressCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: PdfViewModel
) {
    private val pdfProgress = viewModel.progressFlow

    suspend fun run() {
        try {
            val fileName = "Compress_"+FileUtils2.formatDate(Date().time, "yyyy-MM-dd HH-mm-ss")+".pdf"
            val outputFile = File(PdfViewModel.getOrCreateFolder(viewModel, "CompressedPdf"), fileName)

            val reader = PdfReader(viewModel.sourcePath)
            // Object numbers run from 0 up to xrefSize, so both loops index objects directly and
            // can match them against softMasks by number.
            val totalObjects = reader.xrefSize

            // Soft masks referenced by other images keep their original grey data.
            val softMasks = HashSet<Int>()
            for (j in 0 until totalObjects) {
                val candidate = reader.getPdfObject(j)
                if (candidate != null && candidate.isStream) {
                    val maskRef = (candidate as PRStream).get(PdfName.SMASK)
                    if (maskRef is PRIndirectReference) softMasks.add(maskRef.number)
                }
            }

            for (i in 0 until totalObjects) {
                val obj = reader.getPdfObject(i)
                // missing objects are skipped without a progress update
                if (obj == null) continue
                if (obj.isStream) {
                    val stream = obj as PRStream
                    val subtype = stream.get(PdfName.SUBTYPE)

                    if (subtype != null && subtype.toString() == PdfName.IMAGE.toString() && i !in softMasks) {
                        compressImage(stream)
                    }
                }

                // Progress counts objects, not images: with 200 objects, index 49 gives 50 / 200 *
                // 100 = 25.
                val progress = ((i + 1).toFloat() / totalObjects * 100).toInt()
                pdfProgress.value = PdfEvent.Progress(progress)
            }

            // Runs after the rewrite so that objects no longer referenced anywhere are left out of
            // the output.
            reader.removeUnusedObjects()

            val stamper = PdfStamper(reader, FileOutputStream(outputFile))
            stamper.setFullCompression()
            stamper.close()
            reader.close()

            pdfProgress.value = PdfEvent.Done

        } catch (e: DocumentException) {
            e.printStackTrace()
            scope.cancel()
            pdfProgress.value = PdfEvent.Failed
        } catch (e: IOException) {
            e.printStackTrace()
            scope.cancel()
            pdfProgress.value = PdfEvent.Failed
        }
    }

    private fun compressImage(stream: PRStream) {
        try {
            val image = PdfImageObject(stream)
            val imageBytes = image.imageAsBytes

            // Images Android cannot decode come back null and stay unchanged in the PDF.
            val originalBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            if (originalBitmap != null) {
                val width = originalBitmap.width
                val height = originalBitmap.height

                val compressedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                val canvas = android.graphics.Canvas(compressedBitmap)

                canvas.drawBitmap(originalBitmap, 0f, 0f, null)

                val outputStream = ByteArrayOutputStream()
                compressedBitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    50,
                    outputStream
                )

                // clear drops every previous dictionary key, such as the old filter and decode
                // parameters, so only the entries written below describe the new bytes.
                stream.clear()
                // The JPEG bytes are stored without further Flate compression, and the entries
                // below declare them as an 8-bit RGB DCT image of the decoded size.
                stream.setData(outputStream.toByteArray(), false, 9)

                stream.put(PdfName.TYPE, PdfName.XOBJECT)
                stream.put(PdfName.SUBTYPE, PdfName.IMAGE)
                stream.put(PdfName.FILTER, PdfName.DCTDECODE)
                stream.put(PdfName.WIDTH, PdfNumber(width))
                stream.put(PdfName.HEIGHT, PdfNumber(height))
                stream.put(PdfName.BITSPERCOMPONENT, PdfNumber(8))
                stream.put(PdfName.COLORSPACE, PdfName.DEVICERGB)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
