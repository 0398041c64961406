/*
 * Bundles two untyped fields, target and extra, and offers several unrelated operations that each
 * cast them to the types they need: animation frame values, HTTP header building, text view
 * styling and opening a finished file. Which operation is valid depends on what the fields hold,
 * so a caller must pair the constructor arguments with the method it will call, and a mismatch
 * fails at the cast with an exception.
 */
package app.model

import android.graphics.Typeface
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import callbacks.CompletionCallback
import app.viewer.FileOpener as ColorRendererFactory
import app.filelist.FileTask
import app.files.FileUtils2
import app.fragment.TextBottomSheetFragment
import com.airbnb.lottie.value.LottieFrameInfo as FrameInfo
import okhttp3.Headers.Builder as HeadersBuilder
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.fragment.MainFragment
import com.cymelia.pdfmaker.pdfeditor.widgets.StrokeTextView
import java.io.File
import java.io.Serializable
import java.util.Locale

class RequestHolder : CompletionCallback {
    /**
     * Read as frame info, a stroke text view or a file task, depending on the method called.
     */
    var target: Any? = null
    /**
     * Read as the returned value, a headers builder, a text bottom sheet fragment or a file.
     */
    var extra: Any? = null

    constructor(target: Any?, extra: Serializable?) {
        this.target = target
        this.extra = extra
    }

    constructor() {
        // Gives populate a fresh frame info to fill when nothing else is supplied.
        target = FrameInfo<Any?>()
        extra = null
    }

    // Leaves both fields empty.
    constructor(mode: Int)

    /**
     * Ignores the frame info and always returns extra.
     */
    fun getResult(param: FrameInfo<Any?>): Any? {
        return extra
    }

    fun populate(
        startFrame: Float,
        endFrame: Float,
        startValue: Any?,
        endValue: Any?,
        linearProgress: Float,
        interpolatedProgress: Float,
        overallProgress: Float
    ): Any? {
        // With the mode constructor, target is null and this cast throws.
        val param = target as FrameInfo<Any?>
        param.set(
            startFrame, endFrame, startValue, endValue,
            linearProgress, interpolatedProgress, overallProgress
        )
        return this.getResult(param)
    }

    fun addHeader(str1: String, str2: String?) {
        val holder = extra as HeadersBuilder
        val name = str1
        // Validate name
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        // Only printable ASCII from 0x20 to 0x7e passes, so a tab or 'é' (0xe9) throws, while
        // 'X-Id' is accepted.
        for (i in name.indices) {
            val c = name[i]
            if (c.code < 0x20 || c.code >= 0x7f) {
                throw IllegalArgumentException(java.lang.String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", c.code, i, name))
            }
        }
        // Validate value
        if (str2 == null) {
            throw IllegalArgumentException("value == null")
        }
        val value = str2
        for (i in value.indices) {
            val c = value[i]
            if (c.code < 0x20 || c.code >= 0x7f) {
                throw IllegalArgumentException(java.lang.String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", c.code, i, value))
            }
        }
        // The list holds names and values in turn; drop every earlier entry with this name
        holder.removeAll(name)
        // Control characters were rejected above, so trimming can only strip leading or trailing
        // spaces, e.g. ' a ' is stored as 'a'.
        holder.add(name, value.trim())
    }

    fun setFontFromAsset(fileName: String) {
        val holder = extra as TextBottomSheetFragment
        val typeface = Typeface.createFromAsset(holder.requireActivity().assets, fileName)
        val textView = target as StrokeTextView
        // Reapplies the style last recorded by applyTextStyle to the new font; 4 or any other
        // value falls back to normal.
        when (holder.selectedIndex) {
            1 -> textView.setTypeface(typeface, Typeface.BOLD_ITALIC)
            2 -> textView.setTypeface(typeface, Typeface.BOLD)
            3 -> textView.setTypeface(typeface, Typeface.ITALIC)
            else -> textView.setTypeface(typeface, Typeface.NORMAL)
        }
    }

    fun applyTextStyle(selectedItemId: Int) {
        val holder = extra as TextBottomSheetFragment
        val textView = target as StrokeTextView
        // Ids 1 to 4 change the style and record it for later font changes; 5 and 6 only toggle
        // caps and leave selectedIndex alone; other ids do nothing.
        when (selectedItemId) {
            1 -> {
                textView.setTypeface(textView.typeface, Typeface.BOLD_ITALIC)
                holder.selectedIndex = selectedItemId
            }
            2 -> {
                textView.setTypeface(textView.typeface, Typeface.BOLD)
                holder.selectedIndex = selectedItemId
            }
            3 -> {
                textView.setTypeface(textView.typeface, Typeface.ITALIC)
                holder.selectedIndex = selectedItemId
            }
            4 -> {
                textView.setTypeface(Typeface.create(textView.typeface, Typeface.NORMAL))
                holder.selectedIndex = selectedItemId
            }
            5 -> textView.setAllCaps(true)
            6 -> textView.setAllCaps(false)
        }
    }

    override fun onCompleted() {
        // Returns quietly when the task has no listener.
        val callback = (target as FileTask).listener ?: return
        val item = extra as File
        val fragment = callback.target as MainFragment
        // Checks run in the order PDF, other document, image, so the first match wins and a file
        // matching none is ignored.
        when {
            FileUtils2.isPdfFile(item) -> ColorRendererFactory.openPdf(fragment.requireActivity(), item)
            FileUtils2.isSupportedDocument(item) -> ColorRendererFactory.openDocument(fragment.requireActivity(), item)
            FileUtils2.isImageName(item.name) -> {
                val navArgs = bundleOf("file_path" to item.absolutePath)
                NavHostFragment.findNavController(fragment).navigate(R.id.image_flag_dest, navArgs)
            }
        }
    }
}
