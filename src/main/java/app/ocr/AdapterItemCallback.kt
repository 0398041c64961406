/*
 * The AsyncTask steps split the work. onPreExecute shows an uncancellable dialog stored on the
 * activity, and doInBackground decodes tempImageFile and runs the activity's textRecognizer.
 * onPostExecute dismisses that dialog, then either toasts or stores the text on the activity and
 * in pendingText before starting the preview.
 */
package app.ocr

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.widget.Toast
import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.ImageToTextPreviewActivity
import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.TextToPdfActivity
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock

/**
 * Reads the text of the photo just taken with the camera and opens the preview with it; the text
 * goes through TextToPdfActivity.pendingText (preview "value" 1).
 */
class AdapterItemCallback(val activity: TextToPdfActivity) : AsyncTask<Void, Void, StringBuilder?>() {

    override fun onPreExecute() {
        super.onPreExecute()
        val dialog = ProgressDialog(activity)
        dialog.setCancelable(false)
        dialog.setMessage("Reading text ...")
        activity.progressDialog = dialog
        dialog.show()
    }

    override fun doInBackground(vararg params: Void?): StringBuilder? {
        return try {
            // A missing or undecodable image gives null, reported like no text.
            val bitmap = BitmapFactory.decodeFile(activity.tempImageFile.absolutePath) ?: return null
            val detected = activity.textRecognizer.detect(Frame.Builder().setBitmap(bitmap).build())
            val blocks = ArrayList<TextBlock>()
            for (i in 0 until detected.size()) {
                detected.valueAt(i)?.let { blocks.add(it) }
            }
            // Top edges ascending: a block with top 40 comes before one with top 120.
            blocks.sortWith(KeyComparator(KeySelector(1), 3))
            val text = StringBuilder()
            for (block in blocks) {
                // Each block ends with a newline, so non-empty text always ends with one.
                text.append(block.value).append("\n")
            }
            text
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onPostExecute(result: StringBuilder?) {
        super.onPostExecute(result)
        activity.progressDialog?.dismiss()
        if (result == null || result.isEmpty()) {
            Toast.makeText(activity, "No text found", Toast.LENGTH_SHORT).show()
            return
        }
        activity.recognizedText = result
        TextToPdfActivity.pendingText = result
        val intent = Intent(activity, ImageToTextPreviewActivity::class.java)
        intent.putExtra("value", 1)
        activity.startActivity(intent)
    }
}
