/*
 * Finds the JPG, JPEG and PNG files directly inside one folder on an AsyncTask background thread
 * and hands the sorted list to an ImagesActivityInitView3 listener. doInBackground fills the
 * shared images list, which onPostExecute and onProgressUpdate then pass to completeFileScan, and
 * the time field limits how often the background pass reports.
 */
package app.imagescan

import android.os.AsyncTask
import app.filelist.FileComparator
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities.ImagesActivityInitView3
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.models.AllImage
import java.io.File
import java.util.Locale

class ImageScanTask : AsyncTask<Void, Void, Void> {
    val folderPath: String
    val images: ArrayList<AllImage>
    val listener: ImagesActivityInitView3
    var time: Long

    constructor(folderPath: String, imagesActivityInitView3: ImagesActivityInitView3) {
        time = 0
        images = ArrayList()
        this.folderPath = folderPath
        listener = imagesActivityInitView3
    }

    /**
     * Subfolders are not entered. A missing or unreadable folder gives a null listing and leaves
     * the list empty.
     */
    override fun doInBackground(vararg voids: Void?): Void? {
        val str = folderPath
        val arrayList = images
        try {
            val listFiles = File(str).listFiles()
            if (listFiles != null && listFiles.isNotEmpty()) {
                for (file in listFiles) {
                    if (isImageFile(file.absolutePath)) {
                        val name = file.name
                        arrayList.add(
                            AllImage(
                                name,
                                file.absolutePath,
                                file.lastModified()
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // FileComparator(11) sets the order, and a list of zero or one image is left as it is.
        if (arrayList.size > 1) {
            arrayList.sortWith(FileComparator(11))
        }
        // time starts at 0, so the first run always passes this 500 ms check and reports from the
        // background thread before onPostExecute reports again.
        if (System.currentTimeMillis() - time >= 500) {
            super.onProgressUpdate()
            time = System.currentTimeMillis()
            listener.completeFileScan(arrayList)
        }
        return null
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        listener.completeFileScan(images)
    }

    override fun onProgressUpdate(vararg values: Void?) {
        super.onProgressUpdate(*values)
        time = System.currentTimeMillis()
        listener.completeFileScan(images)
    }

    companion object {
        /**
         * Takes the text after the last dot and lowercases it. For example "/x/Photo.JPG" gives
         * "jpg", which matches. A path with no dot is compared whole.
         */
        fun isImageFile(path: String): Boolean {
            val mutableList = listOf("jpg", "jpeg", "png")
            val substring = path.substring(path.lastIndexOf(".") + 1)
            return mutableList.contains(substring.lowercase(Locale.getDefault()))
        }
    }
}
