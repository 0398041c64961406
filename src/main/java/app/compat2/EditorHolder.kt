/*
 * Bundles several unrelated behaviours in one class, chosen by the integer kind and acting on the
 * untyped target: pager and drawer accessibility commands, a text-style toggle listener, soft
 * keyboard show and hide, activity launches on completion, header-list formatting, and static CMap
 * parsing helpers. Each constructor fixes kind and fills target, and each method casts target to
 * the type it expects, so a method called on an instance built with a non-matching target throws
 * ClassCastException. The header constructor stores alternating names and values, which toString
 * reads back for kind 7. The kind-only constructor gives kind 4 a main-looper Handler, leaves
 * target null for kind 3, and gives every other kind a zeroed 512-byte buffer.
 */
package app.compat2

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.files.FileUtils2
import app.toggle.CheckedChangeListener
import app.ui.style.TextToolPanel
import callbacks.CompletionCallback
import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity
import com.cymelia.pdfmaker.pdfeditor.activity.PdfToZipActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentTextFormatBinding
import com.cymelia.pdfmaker.pdfeditor.fragment.ActionFragment
import com.cymelia.pdfmaker.pdfeditor.widgets.ToggleImageButton
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import okhttp3.Headers
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException

class EditorHolder : AccessibilityViewCommand, CheckedChangeListener, CompletionCallback {

    // Selects which of the combined behaviours this instance performs.
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Flattens the built headers into one array of alternating names and values, so two headers
     * give four slots: name0, value0, name1, value1.
     */
    constructor(builder: Headers.Builder) {
        kind = 7
        val headers = builder.build()
        target = Array<String?>(headers.size * 2) { if (it % 2 == 0) headers.name(it / 2) else headers.value(it / 2) }
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
            }
            4 -> {
                val mainLooper = Looper.getMainLooper()
                val handler: Handler
                // Handler.createAsync exists from API 28; below that, reflection calls the
                // three-argument constructor with the async flag set to true, and a plain
                // synchronous Handler is used if that constructor cannot be reached or created.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = Handler.createAsync(mainLooper)
                } else {
                    handler = try {
                        Handler::class.java
                            .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                            .newInstance(mainLooper, null, true)
                    } catch (e: IllegalAccessException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InstantiationException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: NoSuchMethodException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InvocationTargetException) {
                        // The reflected constructor's own failure arrives wrapped, so it is
                        // unwrapped here; runtime exceptions and errors are rethrown unchanged and
                        // any checked cause is wrapped in a RuntimeException.
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    }
                }
                target = handler
            }
            else -> target = ByteArray(512)
        }
    }

    companion object {
        @JvmStatic
        fun toCharCode(bytes: ByteArray): Int {
            // Adding 256 and taking the remainder turns a signed byte into 0..255, so byte -1
            // becomes 255; an empty array throws an index exception here.
            val code1 = (bytes[0] + 256) % 256

            // Two bytes combine big-endian, so bytes 1 and -1 give 256 + 255 = 511; any other
            // length uses only the first byte.
            if (bytes.size == 2) {
                val code2 = (bytes[1] + 256) % 256
                return (code1 shl 8) + code2
            }
            return code1
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openCMapStream(name: String?): InputStream {
            // Once the Android resource loader is ready, the CMap is read through it by a path
            // without a leading slash; otherwise it is looked up on the classpath, and a missing
            // resource raises IOException.
            if (PDFBoxResourceLoader.isReady())
            {
                val fontPath = "com/tom_roush/fontbox/resources/cmap/$name"
                return PDFBoxResourceLoader.getStream(fontPath)
            }

            val input = EditorHolder::class.java.getResource("/com/tom_roush/fontbox/resources/cmap/$name") ?: throw IOException("Error: Could not find referenced cmap stream $name")
            return input.openStream()
        }

        /**
         * Checks if a character code ends a token; the end of the stream (-1) counts as well.
         */
        @JvmStatic
        fun isPdfWhitespace(ch: Int): Boolean
        {
            return ch == -1 || ch == 32 || ch == 13 || ch == 10
        }

        /**
         * Checks if a character code is a CMap delimiter.
         */
        @JvmStatic
        fun isCMapDelimiter(c: Int): Boolean {
            return c == '%'.code || c == '/'.code || c == '<'.code || c == '>'.code || c == '['.code || c == ']'.code || c == '{'.code || c == '}'.code || c == '('.code || c == ')'.code
        }

        /**
         * Adds one to the big-endian number held in arr[0..idx], carrying into the earlier bytes.
         */
        @JvmStatic
        fun incrementBytes(idx: Int, arr: ByteArray) {
            // With arr = {0, -1} and idx 1, the last byte reads as 255, so it is reset to 0 and
            // the call recurses to give {1, 0}. At index 0 the byte just increments, and 255 wraps
            // to 0 with no further carry.
            if (idx > 0) {
                val prev = (arr[idx] + 256) % 256
                if (prev == 255) {
                    arr[idx] = (0).toByte()
                    incrementBytes(idx - 1, arr)
                } else {
                    arr[idx]++
                }
            } else {
                arr[idx]++
            }
        }
    }
    /**
     * The style code passed on combines the new checked state with the bold toggle's state:
     * checked with bold gives 1, checked alone gives 3, unchecked with bold gives 2, and unchecked
     * without bold gives 4. Nothing happens when the panel has no holder, while a null binding
     * throws.
     */
    override fun onCheckedChanged(buttonView: ToggleImageButton, isChecked: Boolean) {
        val panel = target as TextToolPanel
        if (isChecked) {
            val binding = (panel.binding as FragmentTextFormatBinding?)!!
            if (binding.boldToggle.isChecked) {
                val listener = panel.holder ?: return
                listener.applyTextStyle(1)
            } else {
                val listener = panel.holder ?: return
                listener.applyTextStyle(3)
            }
        } else {
            val binding = (panel.binding as FragmentTextFormatBinding?)!!
            if (binding.boldToggle.isChecked) {
                val listener = panel.holder ?: return
                listener.applyTextStyle(2)
            } else {
                val listener = panel.holder ?: return
                listener.applyTextStyle(4)
            }
        }
    }


    /**
     * Hides the keyboard for the window of the target view and does nothing when target is null.
     */
    fun hideSoftInput() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    /**
     * Kind 12 expects an ActionFragment and opens AllPdfActivity with the extra "key" set to
     * "sign"; any other kind treats target as a Fragment and opens PdfToZipActivity. In both
     * branches the event is logged before the activity starts, and requireActivity throws if the
     * fragment is detached.
     */
    override fun onCompleted() {
        when (kind) {
            12 -> {
                val fragment = target as ActionFragment
                val intent = Intent(fragment.requireActivity(), AllPdfActivity::class.java)
                intent.addFlags(131072)
                intent.putExtra("key", "sign")
                FileUtils2.logEvent("sign_btn_main_fragment", "btnSignMainFragment")
                fragment.startActivity(intent)
            }
            else -> {
                val fragment = target as Fragment
                val intent = Intent(fragment.requireActivity(), PdfToZipActivity::class.java)
                intent.addFlags(131072)
                FileUtils2.logEvent("ivPdfToZip_button_covert_bottom_fragment", "btnPdfToZip")
                fragment.startActivity(intent)
            }
        }
    }


    /**
     * A host that can edit text, or is in edit mode, takes focus and receives the keyboard itself;
     * any other host hands the request to whatever view already has focus in its hierarchy, or to
     * the content root if nothing does.
     */
    fun showSoftInput() {
        val host = target as View? ?: return
        var view: View?
        if (!host.isInEditMode && !host.onCheckIsTextEditor()) {
            view = host.rootView.findFocus()
        } else {
            host.requestFocus()
            view = host
        }
        if (view == null) {
            view = host.rootView.findViewById(android.R.id.content)
        }
        // The request is made only when the chosen view's window has focus, and it is posted so
        // that it runs later on the view's thread rather than inside this call.
        if (view != null && view.hasWindowFocus()) {
            view.post {
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
            }
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        when (kind) {
            2 -> {
                // Aims one page before the passed view's current page. It moves only while user
                // input is enabled on the pager, but the result is always true.
                val item = (view as ViewPager2).currentItem - 1
                val pager = target as ViewPager2
                if (pager.isUserInputEnabled) {
                    pager.setCurrentItem(item, true)
                }
                return true
            }
            else -> {
                // The drawer view is closed with animation only when it is open and its lock mode
                // is not 2; returning false in every other case reports the command as unhandled.
                val drawerLayout = target as DrawerLayout
                val handled: Boolean
                if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
                    handled = true
                    drawerLayout.closeDrawer(view, true)
                } else {
                    handled = false
                }
                return handled
            }
        }
    }

    /**
     * Kind 7 prints each pair as "name: value" on its own line, so the array A, 1, B, 2 gives "A:
     * 1\nB: 2\n". A null entry prints as "null", and an odd trailing element is skipped because
     * count rounds down. Every other kind falls back to the default Object text.
     */
    override fun toString(): String {
        when (kind) {
            7 -> {
                val builder = StringBuilder()
                @Suppress("UNCHECKED_CAST")
                val namesAndValues = target as Array<String?>
                val count = namesAndValues.size / 2
                for (i in 0 until count) {
                    var index = i * 2
                    var value: String? = null
                    builder.append(if (index >= 0 && index < namesAndValues.size) namesAndValues[index] else null)
                    builder.append(": ")
                    if (++index >= 0 && index < namesAndValues.size) {
                        value = namesAndValues[index]
                    }
                    builder.append(value)
                    builder.append("\n")
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }
}
