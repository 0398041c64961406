package app.pdfutil

import android.os.Environment
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity
import java.io.File

/**
 * Folders the screens open or write to. The preview folder is set by HomeActivity at start; the
 * others follow the device's shared storage.
 */
object StoragePaths {
    /** Root of the shared storage, where the file manager starts. */
    @JvmStatic
    val rootPath: String
        get() = Environment.getExternalStorageDirectory().absolutePath

    /** The public Downloads folder. */
    @JvmStatic
    val downloadPath: String
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath

    /** The app's own output folder, where the tools save their files. */
    @JvmStatic
    val pdfToolsPath: String
        get() = HomeActivity.rootFolderName

    /** Where the PDF-to-image tool saves its pages. */
    @JvmStatic
    val pdfToImagePath: String
        get() = HomeActivity.rootFolderName + File.separator + "PDF To Image"

    /** Cache folder for page previews; HomeActivity sets it to cacheDir/pdf_preview. */
    @JvmStatic
    var pdfPreviewPath: String = ""

    /** Thumbnails are cached beside the previews. */
    @JvmStatic
    val selectedPath: String
        get() = pdfPreviewPath
}
