package app.lottie

import V4.r0_2

import Y4.k_2

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.view.ContentInfo
import android.view.View
import android.view.Window
import android.widget.ImageView

import androidx.appcompat.view.menu.m_2
import androidx.appcompat.view.menu.x_2
import androidx.core.view.e_2

import com.custom.ads.sdk.BaseSplashAdsActivity
import com.google.common.io.BaseEncoding
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity
import com.cymelia.pdfmaker.pdfeditor.fragment.StorageFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.WidgetActionBottomSheetFragment
import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.TextToPdfActivity

import app.files.FileUtils2
import app.pdfutil.StoragePaths

import fonts.TypefaceUtils
import e1.l_2

import i.C_2

import callbacks.CompletionCallback

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.zip.ZipInputStream

/**
 * One wrapper serves several unrelated roles; the int tag and the runtime type of target pick
 * which members are valid, and calling a member built for another role fails with a
 * ClassCastException.
 */
class ContentWrapper(val tag: Int) :
    U1.c_2,
    e_2,
    CompletionCallback,
    x_2 {

    var target: Any? = null

    constructor(holder: ActivityHolder, typefaceUtils: TypefaceUtils) : this(0) {
        target = holder
    }

    constructor(context: Any?, tag: Int) : this(tag) {
        target = context
    }

    /**
     * Tag 9 marks the ContentInfo role, which is what toString checks before printing the wrapped
     * info.
     */
    constructor(info: ContentInfo) : this(9) {
        target = info
    }

    fun parseComposition(
        context: Context?,
        string: String,
        inputStream: InputStream,
        strategy: String?,
        cacheKey: String?
    ): e1.x_2 {
        // A null content type falls back to JSON, so an unknown response is parsed as plain JSON
        // unless the URL ends in ".lottie".
        var strategy = strategy
        if (strategy == null) {
            strategy = "application/json"
        }
        val holder = target as ActivityHolder
        val format: CacheFormat
        val result: e1.x_2
        // Only the part of the URL before the first '?' is checked for ".lottie", so
        // "anim.lottie?v=2" is still treated as a zip.
        if (strategy.contains("application/zip") || strategy.contains("application/x-zip") || strategy.contains(
                "application/x-zip-compressed"
            ) || string.split("\\?".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(".lottie")
        ) {
            q1.b_2.a()
            format = CacheFormat.ZIP
            // With a cache key the stream is first written to a cache file and parsed from that
            // file; without one it is parsed straight from the stream and nothing is cached.
            if (cacheKey != null) {
                val file = holder.cacheFile(
                    string,
                    inputStream,
                    format
                )
                result = l_2.f(
                    context,
                    ZipInputStream(FileInputStream(file)),
                    string
                )
            } else {
                result = l_2.f(context, ZipInputStream(inputStream), null)
            }
        } else {
            q1.b_2.a()
            format = CacheFormat.JSON
            if (cacheKey != null) {
                val file = holder.cacheFile(string, inputStream, format)
                result = l_2.c(FileInputStream(file.absolutePath), string)
            } else {
                result = l_2.c(inputStream, null)
            }
        }
        // move the written temp cache file to its final name
        if (cacheKey != null && result.a != null) {
            val fileName = ActivityHolder.fileName(string, format, true)
            val file = File(holder.cacheDir(), fileName)
            // Every ".temp" in the absolute path is stripped, not just the suffix, so a directory
            // name containing ".temp" would also change.
            val newPath = file.absolutePath.replace(".temp", "")
            val newFile = File(newPath)
            val renamed = file.renameTo(newFile)
            q1.b_2.a()
            // A failed rename is only logged; the parsed result is still returned.
            if (!renamed) {
                q1.b_2.b(
                    "Unable to rename cache file " + file.absolutePath + " to " + newFile.absolutePath + "."
                )
            }
        }
        return result
    }

    override fun b(): ContentInfo {
        return target as ContentInfo
    }


    val viewIdentity: Int
        get() {
            // When the view has been collected, the wrapper's own hash is used so the value never
            // becomes null.
            val imageView = (target as WeakReference<*>).get() as View?
            return imageView?.hashCode() ?: hashCode()
        }

    override fun d(menu: m_2): Boolean {
        val callback: Window.Callback? = (target as C_2).l.callback
        callback?.onMenuOpened(108, menu)
        return true
    }

    @Throws(IOException::class)
    override fun e(url: String): InputStream {
        val ordinal = U1.b_2.b(url).ordinal
        // Ordinals 0 and 1 from the URL classification are rejected before delegating, so only the
        // remaining kinds reach the wrapped source.
        if (ordinal == 0 || ordinal == 1) {
            throw IllegalStateException()
        }
        return (target as U1.a_2).e(url)
    }

    val imageView: ImageView?
        get() = (target as WeakReference<*>).get() as ImageView?

    override fun getClip(): ClipData? {
        return (target as ContentInfo).getClip()
    }

    override fun getFlags(): Int {
        return (target as ContentInfo).getFlags()
    }

    override fun getSource(): Int {
        return (target as ContentInfo).getSource()
    }

    fun notifyCompleteFailed() {
        (target as BaseSplashAdsActivity).onCompleteFailed()
    }

    fun sendWithPayload(capability: r0_2, frame: ByteArray?) {
        e5.b_2.c()
        try {
            val suffix = StringBuilder(
                "/" + (target as Y4.l_2).j.b
            )
            // The optional frame travels base64-encoded as a query string after the path, and its
            // presence also sets the q flag.
            if (frame != null) {
                (target as Y4.l_2).q = true
                suffix.append("?").append(BaseEncoding.base64().encode(frame))
            }
            // The call runs under the lock held by n.w so it is serialised with other users of
            // that lock.
            synchronized((target as Y4.l_2).n.w) {
                k_2.j(
                    (target as Y4.l_2).n,
                    capability,
                    suffix.toString()
                )
            }
        } finally {
            e5.b_2.a.javaClass
        }
    }

    override fun onCloseMenu(menu: m_2, allMenusAreClosing: Boolean) {
        (target as C_2).q(menu)
    }

    override fun onCompleted() {
        // Tags 11 and 12 have their own branches; every other tag is treated as the
        // storage-fragment role.
        when (tag) {
            11 -> {
                (target as TextToPdfActivity).finish()
                FileUtils2.logEvent("text_to_pdf_activity_back", "onBackTextToPdfActivity")
            }

            12 -> {
                val intent = Intent(
                    (target as WidgetActionBottomSheetFragment).requireActivity(),
                    TextToPdfActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                FileUtils2.logEvent(
                    "ivTextToPdf_button_covert_bottom_fragment", "btnTextToPdf"
                )
                (target as WidgetActionBottomSheetFragment).startActivity(intent)
            }

            else -> {
                val path = StoragePaths.rootPath
                StorageFragment.navigateToFileManager(target as StorageFragment, path)
                // The event is logged only while the host activity has not been left.
                if (!((target as StorageFragment).requireActivity() as HomeActivity).isActivityLeft) {
                    FileUtils2.logEvent("tvInternalStorage_storage_fragment", "btnInternalStorage")
                }
            }
        }
    }


    override fun toString(): String {
        return when (tag) {
            9 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    companion object {
        fun readViewIntField(imageView: ImageView, fieldName: String?): Int {
            var value = 0
            try {
                val f: Field = ImageView::class.java.getDeclaredField(fieldName)
                f.isAccessible = true
                val fieldValue = f.get(imageView) as Int
                // Only values strictly between 0 and Int.MAX_VALUE are kept; anything else, or any
                // reflection failure, yields 0.
                if (fieldValue > 0 && fieldValue < Int.MAX_VALUE) {
                    value = fieldValue
                }
            } catch (ex: Exception) {
                android.support.v4.media.session.a_2.v(ex)
            }
            return value
        }
    }
}
