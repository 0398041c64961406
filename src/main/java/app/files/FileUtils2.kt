/*
 * Groups file helpers used across screens. Recent and favorite paths are stored as JSON string
 * lists in shared preferences. getRecentFilePaths decodes the recent list, addToRecentFiles
 * reorders and trims it and writes it back through MyApplication.editor, and
 * getExistingFavoriteFiles checks decoded favorites against the disk. The other helpers classify
 * files by name, check permissions, toggle HomeActivity toolbar views by mode, and format colors,
 * dates and sizes.
 */
package app.files

import android.content.pm.PackageManager
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.transition.V_2
import base.BaseActivity
import androidx.core.content.ContextCompat as ContextDrawableHelper
import app.model.ViewUtils
import app.pdfutil.AppUtils
import org.apache.commons.lang3.StringUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object FileUtils2 {
    /** Joins the parts into one string, e.g. a folder path from a root, "/" and a name. */
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun logEvent(eventName: String, id: String) {
        // The analytics instance is created lazily and stored on HomeActivity for reuse; while the
        // application context is null, nothing is logged.
        if (HomeActivity.firebaseAnalytics == null) {
            HomeActivity.firebaseAnalytics =
                MyApplication.appContext?.let { FirebaseAnalytics.getInstance(it) } as FirebaseAnalytics?
        }
        if (HomeActivity.firebaseAnalytics != null) {
            val bundle = android.os.Bundle()
            bundle.putString("button_Id", id)
            HomeActivity.firebaseAnalytics!!.logEvent(eventName, bundle)
        }
    }

    @JvmStatic
    fun addToRecentFiles(selectedFile: File) {
        // Files whose name has no extension are never recorded.
        if (selectedFile.extension.equals("", ignoreCase = true)) {
            return
        }
        val filePaths = getRecentFilePaths()
        // Removing the path first means that reopening a file moves it to the front instead of
        // listing it twice.
        filePaths.remove(selectedFile.absolutePath)
        filePaths.add(0, selectedFile.absolutePath)
        // Keep at most the 20 most recent entries
        val updatedFilePaths = ArrayList<String?>()
        // For example, 20 stored paths plus the new one make 21, so only indices 0 to 19 are kept
        // and the oldest entry drops off.
        if (filePaths.size >= 21) {
            updatedFilePaths.addAll(filePaths.subList(0, 20))
        } else {
            updatedFilePaths.addAll(filePaths)
        }
        // When the editor is null the updated list is neither written nor applied.
        if (MyApplication.editor != null) {
            val listAsString = Gson().toJson(updatedFilePaths)
            MyApplication.editor!!.putString(
                "com.cymelia.pdfmaker.pdfeditor_recent_file",
                listAsString
            )
        }
        if (MyApplication.editor != null) {
            MyApplication.editor!!.apply()
        }
    }

    fun formatDate(date: Long, format: String?): String {
        // The Long is formatted as epoch milliseconds with the given pattern and the device
        // locale.
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * Missing files are left out only of the returned list; the stored favorites keep their paths.
     */
    fun getExistingFavoriteFiles(): ArrayList<File?> {
        val all = getFavoriteFilePaths()
        val existingFiles = ArrayList<File?>()
        for (filePath in all) {
            val file = File(filePath)
            if (file.exists()) {
                existingFiles.add(file)
            }
        }
        return existingFiles
    }

    /**
     * An empty or absent preference decodes to null in Gson, which falls back to a new empty list,
     * so a first run yields an empty list.
     */
    fun getFavoriteFilePaths(): ArrayList<String> {
        return (Gson().fromJson<ArrayList<String?>?>(
            MyApplication.sharedPreferences?.getString("com.cymelia.pdfmaker.pdfeditor_favorite_file", ""),
            object : TypeToken<ArrayList<String>>() {}.type
        )
                ?: ArrayList<String?>()) as ArrayList<String>
    }


    fun getRecentFilePaths(): ArrayList<String> {
        return (Gson().fromJson<ArrayList<String?>?>(
            MyApplication.sharedPreferences?.getString("com.cymelia.pdfmaker.pdfeditor_recent_file", ""),
            object : TypeToken<ArrayList<String>>() {}.type
        )
                ?: ArrayList<String?>()) as ArrayList<String>
    }


    fun hasAllPermissions(activity: BaseActivity, permissions: List<String>): Boolean {
        // Stops at the first permission that is not granted; an empty list returns true.
        for (permission in permissions) {
            if (ContextDrawableHelper.checkSelfPermission(
                    activity,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    fun setToolbarMode(f: Fragment, mode: Int) {
        // The fragment must be attached to a HomeActivity, otherwise requireActivity or the cast
        // throws.
        val binding = (f.requireActivity() as HomeActivity).binding
        // Mode 2131558533 hides the toolbar group and bottom bar; 2131558532 hides the drawer and
        // premium icons and shows sorting, layout toggle and back; only 2131558536 shows the
        // filter icon.
        ViewUtils.setVisible(binding.groupToolbar, mode != 2131558533)
        ViewUtils.setVisible(binding.constraintBottom, mode != 2131558533)
        ViewUtils.setVisible(binding.ivDrawer, mode != 2131558532)
        // The premium icon stays hidden whenever V_2.y() returns true, whatever the mode.
        if (!V_2.y()) {
            ViewUtils.setVisible(binding.ivPremium, mode != 2131558532)
        } else {
            ViewUtils.hide(binding.ivPremium)
        }
        ViewUtils.setVisible(binding.ivFilter, mode == 2131558536)
        ViewUtils.setVisible(binding.ivSorting, mode == 2131558532)
        ViewUtils.setVisible(binding.ivListToGrid, mode == 2131558532)
        ViewUtils.setVisible(binding.ivFileManagerBack, mode == 2131558532)
    }


    fun isWordFile(file: File): Boolean {
        // This is an extension check, so a name that only contains "doc" elsewhere does not
        // match.
        if (file.extension.equals("doc", ignoreCase = true) || file.extension.equals("docx", ignoreCase = true)) {
            return true
        }
        return false
    }

    fun isSupportedDocument(file: File): Boolean {
        // PDF, image and zip files do not count as supported documents here.
        return this.isWordFile(file) || this.isPowerPointFile(file) || this.isSpreadsheetFile(file) || this.isTextFile(
            file
        )
    }

    fun isImageName(name: String): Boolean {
        // Unlike isWordFile, these tests search the whole name, so "jpg" anywhere, as in
        // "jpgnotes.txt", matches.
        return StringUtils.contains(name, "png") || StringUtils.contains(
            name,
            "jpg"
        ) || StringUtils.contains(name, "gif") || StringUtils.contains(name, "jpeg")
    }

    fun isPdfFile(file: File): Boolean {
        return StringUtils.contains(file.name, "pdf")
    }

    fun isPowerPointFile(file: File): Boolean {
        if (StringUtils.contains(file.name, "ppt") || StringUtils.contains(file.name, "pptx")) {
            return true
        }
        return false
    }

    fun isTextFile(file: File): Boolean {
        return StringUtils.contains(file.name, "txt")
    }

    @JvmStatic
    fun isViewModeSet(): Boolean {
        // True only when the usage count is exactly 5; any higher or lower count gives false.
        return AppUtils.getPremiumUsageCount() == 5
    }

    fun isSpreadsheetFile(file: File): Boolean {
        if (StringUtils.contains(file.name, "xls") || StringUtils.contains(file.name, "xlsx")) {
            return true
        }
        return false
    }

    fun isZipFile(file: File): Boolean {
        return StringUtils.contains(file.name, "zip")
    }


    fun darkenColor(color: Int): Int {
        // Alpha is kept and each color channel is scaled to 62 percent, e.g. red 200 becomes 124.
        val alpha: Int = Color.alpha(color)
        val red: Int = ViewUtils.roundToInt(Color.red(color) * 0.62f)
        val green: Int = ViewUtils.roundToInt(Color.green(color) * 0.62f)
        val blue: Int = ViewUtils.roundToInt(Color.blue(color) * 0.62f)
        return Color.argb(
            alpha,
            Math.min(red, 255),
            Math.min(green, 255),
            Math.min(blue, 255)
        )
    }

    /** Runtime check of every listed permission, for screens that are not a BaseActivity. */
    fun hasPermissions(context: android.content.Context, permissions: List<String>): Boolean =
        permissions.all { ContextDrawableHelper.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** The file's size for lists, e.g. "1.5 MB"; an empty or missing file gives "". */
    fun formatSize(file: File): String {
        val size = file.length()
        if (size <= 0) return ""
        // Each pass divides by 1024 and moves up one unit, stopping at TB: 1,572,864 bytes gives
        // 1536 KB, then 1.5 at unit index 2, so "1.5 MB".
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        // At most one decimal is shown, so 1024 bytes prints as "1 KB"; the separators follow the
        // default locale.
        return java.text.DecimalFormat("#,##0.#").format(value) + " " + units[unit]
    }
}
