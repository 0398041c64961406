/*
 * Groups unrelated static helpers in a companion object, exposed to Java through @JvmStatic and
 * @JvmField. They cover motion-event axis swapping, stream copying and closing, EXIF rotation
 * lookup, reflective object creation, resource-name lookup, RxJava error delivery and layout
 * suppression. Several getters and setters read or write fixed preference keys through
 * MyApplication's preferences and editor, and fall back to defaults or do nothing when those are
 * null. The companion's mutable fields are the only state shared between calls: a flag that
 * setSuppressLayout clears, two volatile Any? slots and a string.
 */
package androidx.transition

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.exifinterface.media.ExifInterface
import androidx.navigation.NavController
import androidx.navigation.Navigation
import android.system.Os
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import com.cymelia.pdfmaker.pdfeditor.widgets.VerticalViewPager
import java.io.Closeable
import java.io.File
import java.io.FileDescriptor
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable

abstract class v_2 {
    fun b(tv: ViewGroup, view: View): Float {
        return view.translationX
    }
    companion object{
        @JvmStatic
        fun swapMotionEventAxes(vp2: VerticalViewPager, ev: MotionEvent) {
            // Each coordinate is scaled into the other axis's range, so the event is changed in
            // place. For example, width 100 and height 200 with x=10 and y=150 gives new x =
            // 150/200*100 = 75 and new y = 10/100*200 = 20.
            val vpw: Float = vp2.width.toFloat()
            val vph: Float = vp2.height.toFloat()
            ev.setLocation(ev.y / vph * vpw, ev.x / vpw * vph)
        }

        /**
         * Starts true and is only cleared by setSuppressLayout after a NoSuchMethodError, so later
         * calls below SDK 29 skip the attempt.
         */
        @JvmField
        var suppressLayoutSupported: Boolean = true

        @JvmStatic
        fun toHexString(bArr: ByteArray): String {
            // Each byte becomes exactly two lowercase hex digits, because %x formats a negative
            // Byte as its unsigned 8-bit value, for example -1 as "ff" and 10 as "0a".
            val sb = StringBuilder(bArr.size * 2)
            for (b in bArr) {
                sb.append(String.format("%02x", b))
            }
            return sb.toString()
        }

        @JvmStatic
        fun closeFileDescriptor(fileDescriptor: FileDescriptor) {
            // Any exception from closing is logged and swallowed, so callers never see a close
            // failure.
            try {
                Os.close(fileDescriptor)
            } catch (unused: java.lang.Exception) {
                Log.e("ExifInterfaceUtils", "Error closing fd.")
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                // RuntimeExceptions are caught first and rethrown, and only checked exceptions are
                // swallowed; a null closeable is ignored.
                try {
                    closeable.close()
                } catch (th: RuntimeException) {
                    throw th
                } catch (unused: java.lang.Exception) {
                }
            }
        }

        @JvmStatic
        fun toLongArray(obj: Serializable): LongArray? {
            // An IntArray is widened element by element into a new LongArray, a LongArray is
            // returned as the same instance, and any other Serializable gives null.
            if (obj is IntArray) {
                val intArray = obj
                val longArray = LongArray(intArray.size)
                for (i in intArray.indices) {
                    longArray[i] = intArray[i].toLong()
                }
                return longArray
            } else if (obj is LongArray) {
                return obj
            }
            return null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyBytesExact(
            byteInput: InputStream,
            byteOutput: OutputStream,
            i: Int
        ) {
            // Copies in chunks of at most 8192 bytes, so i=10000 reads 8192 and then 1808. Any
            // read that returns fewer bytes than requested throws, even if more data would follow.
            // A count of zero or less copies nothing.
            val bArr = ByteArray(8192)
            var i2 = i
            while (i2 > 0) {
                val min = Math.min(i2, 8192)
                val read = byteInput.read(bArr, 0, min)
                if (read == min) {
                    i2 -= read
                    byteOutput.write(bArr, 0, read)
                } else {
                    throw IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.")
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
            // Copies until read returns -1, and neither flushes nor closes either stream.
            val bArr = ByteArray(8192)
            while (true) {
                val read = inputStream.read(bArr)
                if (read != -1) {
                    outputStream.write(bArr, 0, read)
                } else {
                    return
                }
            }
        }

        @JvmStatic
        fun newViewModel(cls: Class<*>): ViewModel {
            return try {
                // The class needs a no-argument constructor. Reflection failures are wrapped in
                // RuntimeException, and a class that is not a ViewModel fails the cast with
                // ClassCastException.
                val newInstance = cls.getDeclaredConstructor().newInstance()
                newInstance as ViewModel
            } catch (e2: NoSuchMethodException) {
                throw java.lang.RuntimeException("Cannot create an instance of $cls", e2)
            } catch (e3: InstantiationException) {
                throw java.lang.RuntimeException("Cannot create an instance of $cls", e3)
            } catch (e4: IllegalAccessException) {
                throw java.lang.RuntimeException("Cannot create an instance of $cls", e4)
            }
        }

        @JvmStatic
        fun findNavController(view: View): NavController {
            // Navigation.findNavController throws IllegalStateException when neither the view nor
            // any ancestor has a NavController set.
            return Navigation.findNavController(view)
        }

        @JvmStatic
        fun resourceIdToName(context: Context, resourceId: Int): String {
            // IDs at or below 0xFFFFFF, including zero and negatives, skip the lookup. For
            // example, 5 returns "5", and a larger ID that is not found also falls back to its
            // decimal string.
            return if (resourceId <= 0xFFFFFF) {
                resourceId.toString()
            } else {
                try {
                    context.resources.getResourceName(resourceId)
                } catch (unused: Resources.NotFoundException) {
                    resourceId.toString()
                }
            }
        }

        // Returns the platform's emoji set only if every element is an int array
        @JvmStatic
        fun loadEmojiConsistencySet(): Set<*> {
            // A missing class or method, a failed invoke or a result that is not a Set are all
            // caught by the Throwable handler and give an empty set. An empty result passes the
            // all check and is returned unchanged.
            try {
                val invoke = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet").invoke(null)
                invoke?.let { result ->
                    val set = result as Set<*>
                    return if (set.all { it is IntArray }) {
                        set
                    } else {
                        emptySet<Any>()
                    }
                }
                return emptySet<Any>()
            } catch (e: Throwable) {
                return emptySet<Any>()
            }
        }

        @JvmStatic
        fun getExifRotation(file: String?): Int {
            var rotate = 0
            try {
                val reader = ExifInterface(File(file).absolutePath)
                val attribute = reader.getAttribute("Orientation")
                // Defaults to 1 when the attribute is missing or not numeric, which maps to no
                // rotation.
                var orientation = 1
                if (attribute != null) {
                    try {
                        orientation = attribute.toInt()
                    } catch (n: java.lang.NumberFormatException) {
                    }
                }

                // EXIF orientations 3, 6 and 8 map to 180, 90 and 270 degrees. Every other value,
                // and any IOException while reading, returns 0.
                when (orientation) {
                    3 -> {
                        rotate = 180
                    }
                    6 -> {
                        rotate = 90
                    }
                    8 -> {
                        rotate = 270
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return rotate
        }

        @JvmStatic
        fun getLanguageName(): String {
            // The elvis operator covers both null preferences and a null stored string, so the
            // result is never null.
            return MyApplication.appPreferences?.getString(
                "language_name",
                "en"
            ) ?: "en"
        }

        @JvmStatic
        fun getReaderAdsCount(): Int {
            return MyApplication.appPreferences?.getInt(
                "reader_ads_count",
                0
            ) ?: 0
        }

        @JvmStatic
        fun getSortingType(): Int {
            return MyApplication.appPreferences?.getInt(
                "sorting_type",
                0
            ) ?: 0
        }

        @JvmStatic
        fun deliverUncaughtError(th: Throwable?) {
            // A null argument is replaced by a NullPointerException so there is always something
            // to report.
            val nonNullThrowable: Throwable = th ?: NullPointerException(
                "onError called with a null Throwable. Null values are generally not allowed in 3.x operators and sources."
            )
            val plugin: Throwable
            // The listed exception types pass through as they are, and every other throwable is
            // wrapped before it is printed and handed to the current thread's handler.
            plugin = if (nonNullThrowable !is OnErrorNotImplementedException &&
                nonNullThrowable !is IllegalStateException &&
                nonNullThrowable !is NullPointerException &&
                nonNullThrowable !is IllegalArgumentException &&
                nonNullThrowable !is CompositeException
            ) {
                // RxJava's own exception carries the "could not be delivered ... | $nonNullThrowable" message
                UndeliverableException(
                    nonNullThrowable
                )
            } else {
                nonNullThrowable
            }
            plugin.printStackTrace()
            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(
                currentThread,
                plugin
            )
        }

        @JvmStatic
        fun setSortingType(i: Int) {
            // Writes the same key that getSortingType reads, and nothing happens when the editor
            // is null.
            MyApplication.appPreferencesEditor?.putInt(
                "sorting_type",
                i
            )?.apply()
        }

        @JvmStatic
        fun setWidgetActive(z: Boolean) {
            MyApplication.appPreferencesEditor?.putBoolean(
                "widget_active",
                z
            )?.apply()
        }

        /**
         * Volatile so that a value written on one thread is seen by reads on other threads.
         */
        @JvmField
        @Volatile
        var interstitialAd: Any? = null
        @JvmField
        @Volatile
        var rewardedAd: Any? = null
        @JvmField
        var testAdsKey = "test_ads"

        @JvmStatic
        fun setSuppressLayout(viewGroup: ViewGroup, z: Boolean) {
            // From SDK 29 the method is called directly. Below that it is tried once, and a
            // NoSuchMethodError turns the flag off so later calls do nothing.
            if (Build.VERSION.SDK_INT >= 29) {
                viewGroup.suppressLayout(z)
            } else if (suppressLayoutSupported) {
                try {
                    viewGroup.suppressLayout(z)
                } catch (unused: NoSuchMethodError) {
                    suppressLayoutSupported = false
                }
            }
        }

        @JvmStatic
        fun rethrowFatal(th: Throwable) {
            // Only VM errors, ThreadDeath and LinkageError are rethrown; any other throwable
            // returns normally and is left for the caller.
            if (th is VirtualMachineError) {
                throw th
            } else if (th is ThreadDeath) {
                throw th
            } else if (th is LinkageError) {
                throw th
            }
        }
    }
}
