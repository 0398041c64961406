package app.model

import android.graphics.Typeface
import androidx.transition.A_2
import app.attributes.AttributeKey
import app.attributes.Attributes
import app.callback.CompletionCallback
import app.common.ColorRendererFactory
import app.filelist.FileTask
import app.files.FileUtils2
import app.fragment.TextBottomSheetFragment
import app.frame.FrameInfo
import app.http.HeadersBuilder
import app.tuple.KeyValuePair
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.fragment.MainFragment
import com.cymelia.pdfmaker.pdfeditor.widgets.StrokeTextView
import java.io.File
import java.io.Serializable
import java.util.IdentityHashMap
import java.util.Locale

/**
 * Multi-purpose holder whose meaning of target and extra depends on the constructor and method
 * used; each method casts them to the types it expects.
 */
class ArrayToListHolder : CompletionCallback {
    var target: Any? = null
    var extra: Any? = null

    constructor(target: Any?, extra: Serializable?) {
        this.target = target
        this.extra = extra
    }

    constructor() {
        target = FrameInfo()
        extra = null
    }

    constructor(target: Attributes) {
        this.target = target
    }

    // Leaves both fields empty.
    constructor(mode: Int)

    /**
     * Merges pending entries from putHeader over the existing attributes; keys already set in the
     * pending map win, and the map is cleared so later calls return the same Attributes.
     */
    fun headers(): Attributes {
        val tmp = extra
        if (tmp != null) {
            // Keys are compared by identity, so two distinct AttributeKey objects never collide
            // even if equal.
            val identityHashMap = tmp as IdentityHashMap<AttributeKey, Any?>
            for ((key, value) in (target as Attributes).data) {
                if (!identityHashMap.containsKey(key)) {
                    identityHashMap[key] = value
                }
            }
            target = Attributes(identityHashMap)
            extra = null
        }
        return (target as Attributes)
    }

    fun getResult(param: FrameInfo): Any? {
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
        val param = target as FrameInfo
        param.startFrame = startFrame
        param.endFrame = endFrame
        param.startValue = startValue
        param.endValue = endValue
        param.linearProgress = linearProgress
        param.interpolatedProgress = interpolatedProgress
        param.overallProgress = overallProgress
        // Fills the shared FrameInfo in place rather than allocating one per frame; callers must
        // not keep the returned param across calls.
        return this.getResult(param)
    }

    fun addHeader(str1: String, str2: String?) {
        val holder = extra as HeadersBuilder
        val name = str1
        // Validate name
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        for (i in name.indices) {
            val c = name[i]
            // Only printable ASCII (0x20 to 0x7e) is accepted; tabs, newlines and non-ASCII
            // characters all throw.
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
        val list = holder.namesAndValues
        var i = 0
        while (i < list.size) {
            // Names sit at even indices, so only those are compared, case-insensitively.
            if (name.equals(list[i], ignoreCase = true)) {
                list.removeAt(i)
                list.removeAt(i)
                // Stepping back two after removing a pair means the next pass rechecks the entry
                // that shifted into this slot.
                i -= 2
            }
            i += 2
        }
        list.add(name)
        // Only the value is trimmed; the name was already checked to contain no control
        // characters.
        list.add(value.trim())
    }

    fun setFontFromAsset(fileName: String) {
        val holder = extra as TextBottomSheetFragment
        val typeface = Typeface.createFromAsset(holder.requireActivity().assets, fileName)
        val textView = target as StrokeTextView
        // Index mapping matches applyTextStyle: 1 bold italic, 2 bold, 3 italic, anything else
        // normal.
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
            // Caps options 5 and 6 leave selectedIndex unchanged so the chosen weight survives a
            // font change.
            5 -> textView.setAllCaps(true)
            6 -> textView.setAllCaps(false)
        }
    }

    /**
     * Stores a value under the given key, creating the pending map on first use.
     */
    fun putHeader(key: AttributeKey, value: Any?) {
        // The map starts with capacity 1 since most builders add only a few keys before headers()
        // merges them.
        var tagValues = extra
        if (tagValues == null) {
            tagValues = IdentityHashMap<AttributeKey, Any?>(1)
            extra = tagValues
        }
        (tagValues as IdentityHashMap<AttributeKey, Any?>)[key] = value
    }

    override fun onCompleted() {
        // Nothing happens if the task has no listener.
        val callback = (target as FileTask).listener ?: return
        val item = extra as File
        val fragment = callback.target as MainFragment
        // Checks run in order, so a file matching several tests opens as PDF first; unmatched
        // files are ignored.
        when {
            FileUtils2.isPdfFile(item) -> ColorRendererFactory.openPdf(fragment.requireActivity(), item)
            FileUtils2.isSupportedDocument(item) -> ColorRendererFactory.openDocument(fragment.requireActivity(), item)
            FileUtils2.isImageName(item.name) -> {
                val navArgs = ColorRendererFactory.bundleOf(KeyValuePair("file_path", item.absolutePath))
                A_2.f(fragment).navigate(R.id.image_flag_dest, navArgs)
            }
        }
    }
}
