/*
 * Stamps the edited elements of a signature document onto a copy of its PDF and reports the
 * outcome through the LiveData scope. run sets the view model's processing flag and output path
 * before writing anything. It then walks the pages and their elements in order, turns each element
 * into a PNG image and draws it on that page's over-content layer through one shared PdfStamper.
 * On any exception the partial file is deleted, the path is cleared and false is emitted;
 * otherwise the flag is cleared and true is emitted.
 */
package app.pdf.work

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.LiveDataScope
import com.itextpdf.text.Image
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import com.cymelia.pdfmaker.pdfeditor.viewmodel.PdfProcessViewModel
import app.files.FileUtils2
import app.sign.SignatureDocument
import render.ColorRendererFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class PdfSignatureExporter(
    private val viewModel: PdfProcessViewModel,
    private val outputName: String,
    private val document: SignatureDocument) {

    suspend fun run(scope: LiveDataScope<Boolean>) {
        viewModel.setFileProcessing(true)

        val saveFolder = File(FileUtils2.concat(HomeActivity.rootFolderName, "/Edited PDF"))
        if (!saveFolder.exists()) saveFolder.mkdirs()

        val file = File(saveFolder, outputName)
        if (file.exists()) file.delete()

        viewModel.setFilePath(file.absolutePath)

        try {
            val inputStream = document.getInputStream()
            val out = FileOutputStream(file)

            val reader = PdfReader(inputStream)
            val pageCount = document.pageCount
            var stamper: PdfStamper? = null

            for (pageNumber in 0 until pageCount) {
                // iText numbers pages from 1 while the document indexes them from 0, hence the +1
                // here and in getOverContent.
                val pagePdf = reader.getPageSize(pageNumber + 1)
                val page = document.getPage(pageNumber)

                for (editedItem in page.elements) {
                    val position = editedItem.rect

                    // Elements of type 2 are redrawn from a fresh signature view into a bitmap the
                    // size of the on-screen view; every other type uses its stored bitmap.
                    val bitmap = when (editedItem.type) {
                        2 -> {
                            val view = editedItem.stampItem.view
                            val viewToPdfRate = editedItem.stampItem.editor.getToViewCoordinatesMatrix()
                            val copiedView = ColorRendererFactory.createSignatureView(MyApplication.instance, editedItem, viewToPdfRate)
                            val bmp =
                                Bitmap.createBitmap(
                                    view.width, view.height, Bitmap.Config.ARGB_8888
                                )
                            val canvas = Canvas(bmp)
                            copiedView.draw(canvas)
                            bmp
                        }
                        else -> editedItem.bitmap
                    }

                    val stream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    val image = Image.getInstance(stream.toByteArray())

                    // The stamper is created lazily, at the first element. A document with no
                    // elements gets its stamper after the loop, so the PDF is still copied.
                    if (stamper == null) stamper = PdfStamper(reader, out, '\u0000')

                    val canvas = stamper.getOverContent(pageNumber + 1)
                    image.alignment = -1

                    // scaleToFit keeps the aspect ratio, and the x offset then centres the image
                    // in the box: in a box 200 wide, an image scaled to 150 starts 25 points right
                    // of the box's left edge.
                    image.scaleToFit(position.width(), position.height())
                    // PDF y grows upward from the bottom of the page, so the image bottom is the
                    // page height minus the box's bottom edge: on an 842-high page, a box at top
                    // 100 and 50 high is placed at y 692.
                    image.setAbsolutePosition(
                        position.left - (image.scaledWidth - position.width()) / 2,
                        pagePdf.height - (position.top + position.height())
                    )

                    canvas.addImage(image)
                }
            }

            (stamper ?: PdfStamper(reader, out, '\u0000')).close()
            reader.close()
            out.close()

        } catch (e: Exception) {
            e.printStackTrace()
            if (file.exists()) file.delete()
            viewModel.setFilePath("")
            viewModel.setFileProcessing(false)

            scope.emit(false)
            return
        }

        viewModel.setFileProcessing(false)

        scope.emit(true)
    }

}
