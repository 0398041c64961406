/*
 * Both functions pass the file's absolute path to FileOpenUtils.openFileWithPosition with position
 * 0.
 */
package app.viewer

import android.app.Activity
import com.cymelia.pdfmaker.pdfeditor.utils.FileOpenUtils
import java.io.File

/** Opens a PDF or an Office/text document in the app's viewer for it. */
object FileOpener {
    /**
     * JvmStatic lets Java call FileOpener.openPdf directly rather than through INSTANCE.
     */
    @JvmStatic
    fun openPdf(activity: Activity, file: File) = FileOpenUtils.openFileWithPosition(activity, file.absolutePath, 0)

    @JvmStatic
    fun openDocument(activity: Activity, file: File) = FileOpenUtils.openFileWithPosition(activity, file.absolutePath, 0)
}
