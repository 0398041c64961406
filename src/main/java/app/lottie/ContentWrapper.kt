/*
 * Wraps one untyped `target` object so it can serve as a Lottie network response parser, an image
 * downloader, a menu presenter callback, a completion callback and a `ContentInfo` holder. The
 * constructor picks both `target` and `tag`. Each method then casts `target` to the one type it
 * needs, so a wrapper only works for the methods matching how it was built. `tag` also decides
 * what `onCompleted` and `toString` do. The companion gives reflective access to a private member
 * of `NetworkCache` and to an `ImageView` int field.
 */
package app.lottie

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.view.ContentInfo
import android.view.View
import android.view.Window
import android.widget.ImageView

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

import com.custom.ads.sdk.BaseSplashAdsActivity
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity
import com.cymelia.pdfmaker.pdfeditor.fragment.StorageFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.WidgetActionBottomSheetFragment
import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.TextToPdfActivity

import app.files.FileUtils2
import app.pdfutil.StoragePaths

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.network.FileExtension as CacheFormat
import com.airbnb.lottie.network.LottieNetworkFetcher
import com.airbnb.lottie.network.NetworkCache
import com.airbnb.lottie.utils.Logger
import com.nostra13.universalimageloader.core.download.ImageDownloader
import com.nostra13.universalimageloader.utils.L

import callbacks.CompletionCallback

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.zip.ZipInputStream

/**
 * `tag` is 0 for the cache constructor and 9 for the `ContentInfo` constructor. Otherwise the
 * caller passes it, and `onCompleted` treats 11, 12 and any other value differently.
 */
class ContentWrapper(val tag: Int) :
    ImageDownloader,
    CompletionCallback,
    MenuPresenter.Callback {

    /**
     * Every member casts this to its own expected type, so calling a method that doesn't match the
     * stored object throws `ClassCastException`.
     */
    var target: Any? = null

    /**
     * Only the cache is kept, as the receiver for the reflective `cacheCall` calls in
     * `parseComposition`.
     */
    constructor(holder: NetworkCache, fetcher: LottieNetworkFetcher) : this(0) {
        target = holder
    }

    constructor(context: Any?, tag: Int) : this(tag) {
        target = context
    }

    /**
     * Tag 9 is the value `toString` checks for to print the wrapped `ContentInfo`.
     */
    constructor(info: ContentInfo) : this(9) {
        target = info
    }

    /**
     * Chooses zip or JSON parsing from the content type and URL. When `cacheKey` is non-null, the
     * stream is first written to the library's temp cache file and parsed from that file. A
     * successful parse then renames the file to its final name. Only the null-ness of `cacheKey`
     * matters; the URL itself is passed as the composition key.
     */
    fun parseComposition(
        context: Context?,
        string: String,
        inputStream: InputStream,
        strategy: String?,
        cacheKey: String?
    ): LottieResult<LottieComposition> {
        var strategy = strategy
        // A missing content type is treated as JSON unless the URL says `.lottie`.
        if (strategy == null) {
            strategy = "application/json"
        }
        val holder = target as NetworkCache
        val format: CacheFormat
        val result: LottieResult<LottieComposition>
        // The query is cut off before the extension test. For example, `anim.lottie?v=2` splits to
        // `anim.lottie`, so it takes the zip path even with a JSON content type.
        if (strategy.contains("application/zip") || strategy.contains("application/x-zip") || strategy.contains(
                "application/x-zip-compressed"
            ) || string.split("\\?".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(".lottie")
        ) {
            Logger.debug("Handling zip response.")
            format = CacheFormat.ZIP
            if (cacheKey != null) {
                val file = cacheCall(holder, "writeTempCacheFile",
                    string,
                    inputStream,
                    format
                ) as File
                result = LottieCompositionFactory.fromZipStreamSync(
                    context,
                    ZipInputStream(FileInputStream(file)),
                    string
                )
            } else {
                // With no cache key nothing is written to disk, and the null key keeps the
                // composition out of the library's in-memory cache.
                result = LottieCompositionFactory.fromZipStreamSync(context, ZipInputStream(inputStream), null)
            }
        } else {
            Logger.debug("Received json response.")
            format = CacheFormat.JSON
            if (cacheKey != null) {
                val file = cacheCall(holder, "writeTempCacheFile", string, inputStream, format) as File
                result = LottieCompositionFactory.fromJsonInputStreamSync(FileInputStream(file.absolutePath), string)
            } else {
                result = LottieCompositionFactory.fromJsonInputStreamSync(inputStream, null)
            }
        }
        // move the written temp cache file to its final name
        if (cacheKey != null && result.value != null) {
            // The receiver is null, so this relies on `filenameForUrl` being static; `true` asks
            // for the temp name that was just written.
            val fileName = cacheCall(null, "filenameForUrl", string, format, true) as String
            val file = File(cacheCall(holder, "parentDir") as File, fileName)
            // Every ".temp" in the path is removed, e.g. `lottie_cache_x.json.temp` becomes
            // `lottie_cache_x.json`.
            val newPath = file.absolutePath.replace(".temp", "")
            val newFile = File(newPath)
            val renamed = file.renameTo(newFile)
            Logger.debug("Copying temp file to real file (" + newFile + ")")
            // A failed rename is only logged, and the parsed result is still returned.
            if (!renamed) {
                Logger.warning(
                    "Unable to rename cache file " + file.absolutePath + " to " + newFile.absolutePath + "."
                )
            }
        }
        return result
    }

    /**
     * Requires the wrapper to have been built from a `ContentInfo`.
     */
    fun b(): ContentInfo {
        return target as ContentInfo
    }


    /**
     * `target` must be a `WeakReference` to a `View`. Once the view is collected, this falls back
     * to the wrapper's own hash, so the value changes.
     */
    val viewIdentity: Int
        get() {
            val imageView = (target as WeakReference<*>).get() as View?
            return imageView?.hashCode() ?: hashCode()
        }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callback: Window.Callback? = (target as Window).callback
        // Forwards the submenu to the window's callback if there is one, and reports it handled
        // either way.
        callback?.onMenuOpened(108, menu)
        return true
    }

    @Throws(IOException::class)
    override fun getStream(url: String, extra: Any?): InputStream {
        // The first two `Scheme` constants are rejected with `IllegalStateException`; every other
        // scheme is delegated to the wrapped downloader.
        val ordinal = ImageDownloader.Scheme.ofUri(url).ordinal
        if (ordinal == 0 || ordinal == 1) {
            throw IllegalStateException()
        }
        return (target as ImageDownloader).getStream(url, extra)
    }

    /**
     * Returns null once the referenced view has been collected.
     */
    val imageView: ImageView?
        get() = (target as WeakReference<*>).get() as ImageView?

    fun getClip(): ClipData? {
        // `android.view.ContentInfo` exists only from API 31, so these accessors need that level.
        return (target as ContentInfo).getClip()
    }

    fun getFlags(): Int {
        return (target as ContentInfo).getFlags()
    }

    fun getSource(): Int {
        return (target as ContentInfo).getSource()
    }

    fun notifyCompleteFailed() {
        (target as BaseSplashAdsActivity).onCompleteFailed()
    }

    /**
     * Mirrors `onOpenSubMenu` with the same feature id, passing the close on to `onPanelClosed`.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (target as Window).callback?.onPanelClosed(108, menu)
    }

    override fun onCompleted() {
        when (tag) {
            // Closes the text-to-PDF screen first, then records the back event.
            11 -> {
                (target as TextToPdfActivity).finish()
                FileUtils2.logEvent("text_to_pdf_activity_back", "onBackTextToPdfActivity")
            }

            12 -> {
                val intent = Intent(
                    (target as WidgetActionBottomSheetFragment).requireActivity(),
                    TextToPdfActivity::class.java
                )
                // Brings an existing `TextToPdfActivity` instance to the front instead of stacking
                // a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                FileUtils2.logEvent(
                    "ivTextToPdf_button_covert_bottom_fragment", "btnTextToPdf"
                )
                (target as WidgetActionBottomSheetFragment).startActivity(intent)
            }

            else -> {
                // The fallback branch expects `target` to be a `StorageFragment` and opens the
                // file manager at the storage root.
                val path = StoragePaths.rootPath
                StorageFragment.navigateToFileManager(target as StorageFragment, path)
                // The event is logged only while the host `HomeActivity` hasn't been left.
                if (!((target as StorageFragment).requireActivity() as HomeActivity).isActivityLeft) {
                    FileUtils2.logEvent("tvInternalStorage_storage_fragment", "btnInternalStorage")
                }
            }
        }
    }


    override fun toString(): String {
        return when (tag) {
            // Only tag 9 gets the `ContentInfoCompat{...}` form.
            9 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    companion object {
        /** Calls a package-private member of the library's network cache. */
        fun cacheCall(holder: NetworkCache?, name: String, vararg args: Any?): Any? {
            // Matches by name only, so with overloads the first declared one wins. A missing name
            // throws `NoSuchElementException`.
            val method = NetworkCache::class.java.declaredMethods.first { it.name == name }
            method.isAccessible = true
            return method.invoke(holder, *args)
        }

        /**
         * Returns 0 unless the field holds a value strictly between 0 and `Int.MAX_VALUE`, e.g. a
         * field set to `Int.MAX_VALUE` gives 0. A missing field or a null name is caught, logged,
         * and also gives 0.
         */
        fun readViewIntField(imageView: ImageView, fieldName: String?): Int {
            var value = 0
            try {
                val f: Field = ImageView::class.java.getDeclaredField(fieldName)
                f.isAccessible = true
                val fieldValue = f.get(imageView) as Int
                if (fieldValue > 0 && fieldValue < Int.MAX_VALUE) {
                    value = fieldValue
                }
            } catch (ex: Exception) {
                L.e(ex)
            }
            return value
        }
    }
}
