/*
 * Reads text from an image file with two Google Mobile Vision text recognizers and emits the text.
 * The image is decoded, rotated by its EXIF angle, passed to the first recognizer, and the text
 * blocks it finds are ordered by KeyComparator and joined one per line. The second recognizer is
 * only checked with isOperational.
 */
package app.pdf.work

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import androidx.lifecycle.LiveDataScope
import androidx.transition.v_2
import app.ocr.KeyComparator
import app.ocr.KeySelector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import java.io.File

class TextRecognitionWorker(private val imageFile: File, private val viewModel: FileViewModel) {
    suspend fun run(emit: LiveDataScope<String>) {
        val result = StringBuilder()
        val textRecognizer1 = TextRecognizer.Builder(viewModel.getApplication<Application>()).build()
        val textRecognizer2 = TextRecognizer.Builder(viewModel.getApplication<Application>()).build()

        try {
            // If the first recognizer can't run, the observer gets "" right away.
            if (!textRecognizer1.isOperational) {
                emit.emit("")
                return
            }

            val options = BitmapFactory.Options()
            val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)
            val file = imageFile

            // The rotation angle is taken from the image file's EXIF data.
            val matrix = Matrix().apply { postRotate(v_2.getExifRotation(file.absolutePath).toFloat()) }
            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

            // If only the second recognizer is not operational, nothing is emitted.
            if (textRecognizer2.isOperational) {
                val detectedItems = textRecognizer1.detect(Frame.Builder().setBitmap(rotatedBitmap).build())
                val blocks = ArrayList<TextBlock>().apply {
                    for (i in 0 until detectedItems.size()) {
                        add(detectedItems.valueAt(i))
                    }
                }.also { it.sortWith(KeyComparator(KeySelector(1), 3)) }

                for (block in blocks) {
                    // Each block gets its own trailing newline, so blocks "A" and "B" give
                    // "A\nB\n".
                    result.append(block.value).append("\n")
                }

                emit.emit(result.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit.emit("")
        } finally {
            // finally also runs after the early return, so both recognizers are released on every
            // path.
            textRecognizer1.release()
            textRecognizer2.release()
        }
    }
}
