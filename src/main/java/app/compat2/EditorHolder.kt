package app.compat2

import accessibility.CommandArguments
import accessibility.ViewCommand
import action.CompletionListener
import analytics.EventLogger
import animatable.AnimatedProperty
import animation.KeyframeAnimation
import animation.StaticKeyframeAnimation
import animation.TimedKeyframeAnimation
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.ViewUtils
import androidx.appcompat.widget.l1_2
import androidx.appcompat.widget.w1_2
import androidx.core.view.C_2
import androidx.core.view.O_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.datastore.preferences.protobuf.e_2
import androidx.drawerlayout.widget.DrawerLayout
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2
import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity
import com.cymelia.pdfmaker.pdfeditor.activity.PdfToZipActivity
import com.cymelia.pdfmaker.pdfeditor.apiutils.FeedbackModel
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentTextFormatBinding
import com.cymelia.pdfmaker.pdfeditor.fragment.ActionFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.ConvertBottomFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.FeedbackDialog
import com.cymelia.pdfmaker.pdfeditor.widgets.ToggleImageButton
import compat.ContextColors
import emoji.EmojiMetadata
import emoji.SpanProcessCallback
import emojitext.TextViewEmojiHelper
import fonts.AndroidFontInitializer
import format.TextFormatPanel
import handlers.AsyncHandlers
import http.BaseUrl
import http.HeadersBuilder
import http.ResolvedUrl
import keyframe.Keyframe
import profile.DiagnosticsCallback
import resolve.UrlResolver
import toggle.CheckedChangeListener
import util.PageAccessibilityProvider
import util.UiUtils
import webkit.ReplyProxy
import webkit.ReplyProxyFactory
import webkit.WebFeatures
import webmessage.WebMessageData
import webmessage.WebMessageHandler
import webport.MessagePortAdapter
import java.io.IOException
import java.io.InputStream
import java.io.PushbackInputStream
import java.io.Serializable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.WeakHashMap
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One object serves many callbacks. kind picks the behaviour and target holds the object it acts
 * on. Each method casts target to the type it expects, so calling a method meant for another kind
 * throws ClassCastException.
 */
class EditorHolder : ViewCommand, WebMessageListenerBoundaryInterface, CheckedChangeListener, SpanProcessCallback,
    CompletionListener, Callback<FeedbackModel>, OnApplyWindowInsetsListener, l1_2, AnimatedProperty,
    DiagnosticsCallback, UrlResolver {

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
     * kind 7 holds the headers as a flat array in the form name, value, name, value, and so on.
     */
    constructor(builder: HeadersBuilder) {
        kind = 7
        val namesAndValues = builder.namesAndValues
        target = namesAndValues.toArray(arrayOfNulls<String>(namesAndValues.size))
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // kind 3 keeps target null.
            3 -> {
            }
            4 -> {
                val mainLooper = Looper.getMainLooper()
                val handler: Handler
                // API 28 and up creates the async handler directly. Older versions call the hidden
                // three-argument constructor with async set to true. If reflection fails, a plain
                // handler is used. Exceptions thrown by the constructor itself are rethrown
                // unwrapped when they are a RuntimeException or an Error, and wrapped otherwise.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.create(mainLooper)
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

    constructor(view: TextView) {
        kind = 15
        target = TextViewEmojiHelper(view)
    }

    companion object {
        @JvmStatic
        fun toCharCode(bytes: ByteArray): Int {
            val code1 = (bytes[0] + 256) % 256

            if (bytes.size == 2) {
                val code2 = (bytes[1] + 256) % 256
                return (code1 shl 8) + code2
            }
            return code1
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openCMapStream(name: String?): InputStream {
            // On Android the CMap is read from the app's assets. Elsewhere it is read from the
            // classpath, and a missing resource throws IOException.
            if (AndroidFontInitializer.isAndroid())
            {
                val fontPath = "com/tom_roush/fontbox/resources/cmap/$name"
                return AndroidFontInitializer.assets.open(fontPath)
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

    override fun createAnimation(): KeyframeAnimation {
        // The list must not be empty. The first keyframe decides between a static and a timed
        // animation.
        val keyframes = target as ArrayList<*>
        if ((keyframes[0] as Keyframe).isStatic()) {
            return StaticKeyframeAnimation(keyframes, 1)
        }
        return TimedKeyframeAnimation(keyframes)
    }

    override fun onCheckedChanged(buttonView: ToggleImageButton, isChecked: Boolean) {
        val panel = target as TextFormatPanel
        // Format code by state: this toggle and styleToggle both on gives 1, this toggle only
        // gives 3, styleToggle only gives 2, neither gives 4. Nothing is sent without a listener,
        // and a null binding throws.
        if (isChecked) {
            val binding = (panel.binding as FragmentTextFormatBinding?)!!
            if (binding.styleToggle.checked) {
                val listener = panel.listener ?: return
                listener.onFormat(1)
            } else {
                val listener = panel.listener ?: return
                listener.onFormat(3)
            }
        } else {
            val binding = (panel.binding as FragmentTextFormatBinding?)!!
            if (binding.styleToggle.checked) {
                val listener = panel.listener ?: return
                listener.onFormat(2)
            } else {
                val listener = panel.listener ?: return
                listener.onFormat(4)
            }
        }
    }

    override fun getKeyframes(): List<*> {
        return target as ArrayList<*>
    }

    override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        if (TextUtils.equals(sequence.subSequence(start, end), target as String?)) {
            // Keeps the low two flag bits and sets 4. For example, flags 9 become 5.
            metadata.flags = metadata.flags and 3 or 4
            return false
        }
        return true
    }

    override fun onResultReceived(serializable: Serializable?, code: Int) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6 to 8 are logged as errors with serializable as the throwable, so it must be a
        // Throwable or null. Unlisted codes log an empty message. The code is always forwarded to
        // the receiver.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, serializable as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun resolve(s: String): ResolvedUrl {
        return (target as BaseUrl).resolve(s)
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun getResult(): Any {
        return this
    }

    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun isStatic(): Boolean {
        val keyframes = target as ArrayList<*>
        // Static only when there is exactly one keyframe and it is static.
        return keyframes.size == 1 && (keyframes[0] as Keyframe).isStatic()
    }

    fun hideSoftInput() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    @Throws(IOException::class)
    fun parseCMap(input: InputStream?): CMap {
        val stream = PushbackInputStream(input)
        val result = CMap()
        var previousToken: Any? = null
        while (true) {
            val token = parseToken(stream) ?: break
            if (token is Operator) {
                var opName = token.op

                if (opName == "usecmap") {
                    // The referenced CMap is parsed recursively and merged in when usecmap is
                    // reached. Mappings read later from this stream are added after it, so they
                    // replace entries for the same code.
                    val embeddedCMap = parseCMap(openCMapStream((previousToken as LiteralName).name))

                    result.codespaceRanges.addAll(embeddedCMap.codespaceRanges)
                    result.charMappings.putAll(embeddedCMap.charMappings)
                    result.codeToCid.putAll(embeddedCMap.codeToCid)
                    result.cidRanges.addAll(embeddedCMap.cidRanges)
                } else if (opName == "endcmap") {
                    break
                } else if (opName == "begincodespacerange") {
                    // Reads up to the announced count of entries. The matching end operator ends
                    // the block early, and any other operator throws.
                    for (i in 0 until (previousToken as Number).toInt()) {
                        val nextToken = parseToken(stream)
                        if (nextToken is Operator) {
                            opName = nextToken.op
                            if (opName != "endcodespacerange") {
                                throw IOException("Error : ~codespacerange contains an unexpected operator : $opName")
                            }
                            break
                        }
                        val start = nextToken as ByteArray?
                        val end = parseToken(stream) as ByteArray?

                        val cmsi = CodespaceRange()
                        cmsi.start = start
                        cmsi.end = end

                        result.codespaceRanges.add(cmsi)
                    }
                } else if (opName == "beginbfchar") {
                    for (i in 0 until (previousToken as Number).toInt()) {
                        val nextToken = parseToken(stream)
                        if (nextToken is Operator) {
                            opName = nextToken.op
                            if (opName != "endbfchar") {
                                throw IOException("Error : ~bfchar contains an unexpected operator : $opName")
                            }
                            break
                        }
                        val input1 = nextToken as ByteArray?
                        val mappedToken = parseToken(stream)
                        // A one-byte destination is read as ISO-8859-1 and a longer one as
                        // UTF-16BE. For example, <0041> gives "A". A name destination maps to the
                        // name itself.
                        if (mappedToken is ByteArray) {
                            if (mappedToken.size == 1) {
                                val mappedString = String(mappedToken, Charsets.ISO_8859_1)
                                result.addCharMapping(input1, mappedString)
                            } else {
                                val mappedString = String(mappedToken, Charsets.UTF_16BE)
                                result.addCharMapping(input1, mappedString)
                            }
                        } else if (mappedToken is LiteralName) {
                            result.addCharMapping(input1, mappedToken.name)
                        } else {
                            throw IOException(e_2.k(mappedToken, "Error parsing CMap beginbfchar, expected{COSString or COSName} and not "))
                        }
                    }
                } else if (opName == "beginbfrange") {
                    for (i in 0 until (previousToken as Number).toInt()) {
                        val nextToken = parseToken(stream)
                        if (nextToken is Operator) {
                            opName = nextToken.op
                            if (opName != "endbfrange") {
                                throw IOException("Error : ~bfrange contains an unexpected operator : $opName")
                            }
                            break
                        }
                        val start = nextToken as ByteArray
                        val end = parseToken(stream) as ByteArray
                        var tempArray: ByteArray
                        var list: List<*>? = null
                        val mappedToken = parseToken(stream)
                        if (mappedToken is List<*>) {
                            list = mappedToken
                            tempArray = list[0] as ByteArray
                        } else {
                            tempArray = mappedToken as ByteArray
                        }
                        // Each pass maps the current start code, then adds one to it. The loop
                        // runs once more after start reaches end, so the end code is included. For
                        // example, <20> <22> <0041> maps 20 to "A", 21 to "B" and 22 to "C". If
                        // start is already past end, only start is mapped.
                        var done = false
                        var listIndex = 0
                        while (!done) {
                            // true while start is still below end at the first differing byte
                            var compareBytes = false
                            // Only start's length is compared, so end must be at least as long as
                            // start.
                            for (a in start.indices) {
                                if (start[a] != end[a]) {
                                    compareBytes = (start[a] + 256) % 256 < (end[a] + 256) % 256
                                    break
                                }
                            }
                            if (!compareBytes) {
                                done = true
                            }
                            if (tempArray.size == 1) {
                                val mappedString = String(tempArray, Charsets.ISO_8859_1)
                                result.addCharMapping(start, mappedString)
                            } else {
                                val mappedString = String(tempArray, Charsets.UTF_16BE)
                                result.addCharMapping(start, mappedString)
                            }
                            incrementBytes(start.size - 1, start)
                            // With a single destination, that destination is incremented along
                            // with the code. With an array, each entry supplies the next
                            // destination, and the last entry is reused once the array runs out.
                            if (list == null) {
                                incrementBytes(tempArray.size - 1, tempArray)
                            } else {
                                ++listIndex
                                if (listIndex < list.size) {
                                    tempArray = list[listIndex] as ByteArray
                                }
                            }
                        }
                    }
                } else if (opName == "begincidchar") {
                    for (i in 0 until (previousToken as Number).toInt()) {
                        val nextToken = parseToken(stream)
                        if (nextToken is Operator) {
                            opName = nextToken.op
                            if (opName != "endcidchar") {
                                throw IOException("Error : ~cidchar contains an unexpected operator : $opName")
                            }
                            break
                        }
                        val input1 = nextToken as ByteArray?
                        val cid = (parseToken(stream) as Int?)!!
                        // The source code is keyed by its integer value from toCharCode. The CID
                        // token must be an Int.
                        result.codeToCid.put(toCharCode(input1!!), cid)
                    }
                } else if (opName == "begincidrange") {
                    for (i in 0 until (previousToken as Int)) {
                        val nextToken = parseToken(stream)
                        if (nextToken is Operator) {
                            opName = nextToken.op
                            if (opName != "endcidrange") {
                                throw IOException("Error : ~cidrange contains an unexpected operator : $opName")
                            }
                            break
                        }
                        val bFrom = nextToken as ByteArray
                        val from = toCharCode(bFrom)
                        val bTo = parseToken(stream) as ByteArray
                        val to = toCharCode(bTo)
                        var cid = parseToken(stream) as Int
                        // Codes longer than two bytes are entered one by one into codeToCid, with
                        // cid counting up to lastCid. Codes of up to two bytes are stored as a
                        // single CidRange instead.
                        if (bFrom.size > 2 || bTo.size > 2) {
                            val lastCid = to + cid - from
                            while (cid <= lastCid) {
                                result.codeToCid.put(toCharCode(bFrom), cid)
                                incrementBytes(bFrom.size - 1, bFrom)
                                ++cid
                            }
                        } else {
                            // New ranges are inserted at the front, so later ranges in the stream
                            // come before earlier ones in cidRanges.
                            result.cidRanges.add(0, CidRange(from.toChar(), to.toChar(), cid))
                        }
                    }
                }
            } else if (token is LiteralName) {
                // The value after a known name is consumed here, so it never becomes
                // previousToken. Only WMode, CMapName, Registry and Ordering are kept on the
                // result.
                val nextToken: Any?
                val opName = token.name
                when (opName) {
                    "WMode" -> {
                        nextToken = parseToken(stream)
                        if (nextToken is Int) {
                            result.wMode = nextToken
                        }
                    }
                    "CMapName" -> {
                        nextToken = parseToken(stream)
                        if (nextToken is LiteralName) {
                            result.cmapName = nextToken.name
                        }
                    }
                    "CMapVersion" -> {
                        nextToken = parseToken(stream)
                        if (nextToken is Number) {
                            nextToken.toString()
                        } else if (nextToken is String) {
                        }
                    }
                    "CMapType" -> {
                        nextToken = parseToken(stream)
                        if (nextToken is Int) {
                            nextToken.toString()
                        }
                    }
                    "Registry" -> {
                        nextToken = parseToken(stream)
                        if (nextToken is String) {
                            result.registry = nextToken
                        }
                    }
                    "Ordering" -> {
                        nextToken = parseToken(stream)
                        if (nextToken is String) {
                            result.ordering = nextToken
                        }
                    }
                    "Supplement" -> {
                        nextToken = parseToken(stream)
                        if (nextToken is Int) {
                            nextToken.toString()
                        }
                    }
                }
            }
            previousToken = token
        }
        return result
    }

    @Throws(IOException::class)
    fun parseToken(pdfStream: PushbackInputStream): Any? {
        var nextByte: Int
        nextByte = pdfStream.read()
        while (nextByte == 9 || nextByte == 32 || nextByte == 13 || nextByte == 10) {
            nextByte = pdfStream.read()
        }
        when (nextByte) {
            -1 -> {
                return null
            }
            '%'.code -> {
                val buffer = StringBuffer()
                buffer.append(nextByte.toChar())
                nextByte = pdfStream.read()
                while (nextByte != -1 && nextByte != 13 && nextByte != 10) {
                    buffer.append(nextByte.toChar())
                    nextByte = pdfStream.read()
                }
                return buffer.toString()
            }
            '('.code -> {
                val builder = StringBuffer()
                nextByte = pdfStream.read()
                while (nextByte != -1 && nextByte != ')'.code) {
                    builder.append(nextByte.toChar())
                    nextByte = pdfStream.read()
                }
                return builder.toString()
            }
            '<'.code -> {
                nextByte = pdfStream.read()
                if (nextByte == '<'.code) {
                    val result: MutableMap<String?, Any?> = hashMapOf()
                    // Keys are read until the first token that is not a name, which includes the
                    // ">>" marker.
                    var key = parseToken(pdfStream)
                    while (key is LiteralName && (key as Any) !== ">>") {
                        val value = parseToken(pdfStream)
                        result[key.name] = value
                        key = parseToken(pdfStream)
                    }
                    return result
                } else {
                    // hex string, decoded into the shared 512-byte buffer
                    var multiplyFactor = 16
                    val bufferValue = target as ByteArray
                    var bufferIndex = -1
                    while (nextByte != -1 && nextByte != '>'.code) {
                        var charValue = 0
                        if (nextByte >= '0'.code && nextByte <= '9'.code) {
                            charValue = nextByte - '0'.code
                        } else if (nextByte >= 'A'.code && nextByte <= 'F'.code) {
                            charValue = 10 + (nextByte - 'A'.code)
                        } else if (nextByte >= 'a'.code && nextByte <= 'f'.code) {
                            charValue = 10 + (nextByte - 'a'.code)
                        } else if (isPdfWhitespace(nextByte)) {
                            nextByte = pdfStream.read()
                            continue
                        } else {
                            throw IOException("Error: expected hex character and not " + nextByte.toChar() + ":" + nextByte)
                        }
                        charValue *= multiplyFactor
                        if (multiplyFactor == 16) {
                            multiplyFactor = 1
                            // Fails with an IOException rather than writing past the 512 bytes
                            // allocated by the Int constructor.
                            if (bufferIndex + 1 >= bufferValue.size) {
                                throw IOException("Error: hex string is longer than " + bufferValue.size + " bytes")
                            }
                            bufferValue[++bufferIndex] = 0
                        } else {
                            multiplyFactor = 16
                        }
                        bufferValue[bufferIndex] = (bufferValue[bufferIndex] + charValue).toByte()
                        nextByte = pdfStream.read()
                    }
                    // The returned array is a fresh copy of the shared buffer. The next hex string
                    // may overwrite the buffer, but callers that increment the returned array do
                    // not touch it.
                    return bufferValue.copyOf(bufferIndex + 1)
                }
            }
            '>'.code -> {
                nextByte = pdfStream.read()
                if (nextByte == '>'.code) {
                    return ">>"
                }
                throw IOException("Error: expected the end of a dictionary.")
            }
            '['.code -> {
                val result = ArrayList<Any?>()
                // Nested arrays recurse. The array also ends if the stream runs out before "]".
                var obj = parseToken(pdfStream)
                while (obj != null && obj !== "]") {
                    result.add(obj)
                    obj = parseToken(pdfStream)
                }
                return result
            }
            ']'.code -> {
                return "]"
            }
            '/'.code -> {
                val builder = StringBuffer()
                nextByte = pdfStream.read()
                // The name ends at whitespace or a delimiter. A delimiter is pushed back so it
                // starts the next token, and whitespace is consumed.
                while (!isPdfWhitespace(nextByte) && !isCMapDelimiter(nextByte)) {
                    builder.append(nextByte.toChar())
                    nextByte = pdfStream.read()
                }
                if (isCMapDelimiter(nextByte)) {
                    pdfStream.unread(nextByte)
                }
                val result = LiteralName()
                result.name = builder.toString()
                return result
            }
            in '0'.code..'9'.code -> {
                val result = StringBuffer()
                result.append(nextByte.toChar())
                nextByte = pdfStream.read()
                // Digits and dots only. For example, "12" gives Int 12 and "1.5" gives Double 1.5.
                // The character that stops the number is pushed back.
                while (!isPdfWhitespace(nextByte) && (Character.isDigit(nextByte.toChar()) || nextByte == '.'.code)) {
                    result.append(nextByte.toChar())
                    nextByte = pdfStream.read()
                }
                pdfStream.unread(nextByte)
                val number = result.toString()
                return if (number.contains(".")) {
                    number.toDouble()
                } else {
                    number.toInt()
                }
            }
            else -> {
                val result = StringBuffer()
                result.append(nextByte.toChar())
                nextByte = pdfStream.read()
                // Operator names also stop at a digit, which is pushed back. For example, "def1"
                // gives the operator "def" followed by 1.
                while (!isPdfWhitespace(nextByte) && !isCMapDelimiter(nextByte) && !Character.isDigit(nextByte)) {
                    result.append(nextByte.toChar())
                    nextByte = pdfStream.read()
                }
                if (isCMapDelimiter(nextByte) || Character.isDigit(nextByte)) {
                    pdfStream.unread(nextByte)
                }
                val op = Operator()
                op.op = result.toString()
                return op
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemWindowTop = insets.d()
        val delegate = target as WindowDelegate
        var newTop = insets.d()
        val actionModeView = delegate.actionModeView
        val showStatusGuard: Boolean
        // Margins and the status guard are adjusted only when the action mode view uses margin
        // layout params. Otherwise the guard is hidden at the end.
        if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = delegate.actionModeView.layoutParams as ViewGroup.MarginLayoutParams
            val marginsChanged: Boolean
            if (delegate.actionModeView.isShown) {
                if (delegate.insetsRect == null) {
                    delegate.insetsRect = Rect()
                    delegate.localRect = Rect()
                }
                val insetsRect = delegate.insetsRect
                val localRect = delegate.localRect
                insetsRect.set(insets.b(), insets.d(), insets.c(), insets.a())
                val subDecor = delegate.subDecor
                // Computes the sub-decor's insets into localRect. On API 29 and up this goes
                // through w1_2.a. Below that, computeFitSystemWindows is looked up by reflection
                // once, and ViewUtils.a records that the lookup was tried even if it failed.
                if (Build.VERSION.SDK_INT >= 29) {
                    val initialized = ViewUtils.a
                    w1_2.a(subDecor, insetsRect, localRect)
                } else {
                    if (!ViewUtils.a) {
                        ViewUtils.a = true
                        try {
                            ViewUtils.b = View::class.java.getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
                            if (!ViewUtils.b.isAccessible) {
                                ViewUtils.b.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                        }
                    }
                    val method: Method? = ViewUtils.b
                    if (method != null) {
                        try {
                            method.invoke(subDecor, insetsRect, localRect)
                        } catch (e: Exception) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                        }
                    }
                }
                val top = insetsRect.top
                val left = insetsRect.left
                val right = insetsRect.right
                val decor = delegate.subDecor
                val animatorMap: WeakHashMap<*, *> = ViewCompat.a
                val rootInsets = O_2.a(decor)
                val leftInset = if (rootInsets == null) 0 else rootInsets.b()
                val rightInset = if (rootInsets == null) 0 else rootInsets.c()
                val changed: Boolean
                // Margins are written, and the params reassigned, only when they differ, which
                // avoids an extra layout request on every insets pass.
                if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                    && layoutParams.rightMargin == right) {
                    changed = false
                } else {
                    layoutParams.topMargin = top
                    layoutParams.leftMargin = left
                    layoutParams.rightMargin = right
                    changed = true
                }
                val context: Context = delegate.context
                // The guard is created on the first pass with a positive top and starts hidden.
                // Later passes resize it to the top margin and the root's side insets.
                if (top > 0 && delegate.statusGuard == null) {
                    val newGuard = View(context)
                    delegate.statusGuard = newGuard
                    newGuard.visibility = 8
                    val params = FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51)
                    params.leftMargin = leftInset
                    params.rightMargin = rightInset
                    delegate.subDecor.addView(delegate.statusGuard, -1, params)
                } else {
                    val guard = delegate.statusGuard
                    if (guard != null) {
                        val guardParams = guard.layoutParams as ViewGroup.MarginLayoutParams
                        val height = guardParams.height
                        val topMargin = layoutParams.topMargin
                        if (height != topMargin || guardParams.leftMargin != leftInset || guardParams.rightMargin != rightInset) {
                            guardParams.height = topMargin
                            guardParams.leftMargin = leftInset
                            guardParams.rightMargin = rightInset
                            delegate.statusGuard.layoutParams = guardParams
                        }
                    }
                }
                val guard = delegate.statusGuard
                val hasGuard = guard != null
                // The background is chosen only while the guard is not visible. It depends on a
                // system UI visibility bit.
                if (guard != null && guard.visibility != 0) {
                    // a guard that was not shown before may have a stale colour
                    val statusGuard = delegate.statusGuard
                    statusGuard.setBackgroundColor(if ((statusGuard.windowSystemUiVisibility and 0x2000) != 0)
                        ContextColors.getColor(context, 2131099654) else ContextColors.getColor(context, 2131099653))
                }
                // Once a guard exists and action mode does not overlay, the top inset passed on to
                // the rest of the hierarchy is 0.
                if (!delegate.overlayActionMode && hasGuard) {
                    newTop = 0
                }
                showStatusGuard = hasGuard
                marginsChanged = changed
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0
                showStatusGuard = false
                marginsChanged = true
            } else {
                showStatusGuard = false
                marginsChanged = false
            }
            if (marginsChanged) {
                delegate.actionModeView.layoutParams = layoutParams
            }
        } else {
            showStatusGuard = false
        }
        val guard = delegate.statusGuard
        if (guard != null) {
            guard.visibility = if (!showStatusGuard) 8 else 0
        }
        // New insets are built only when the top value changed. Otherwise the incoming insets pass
        // through unchanged.
        return ViewCompat.j(view, if (systemWindowTop != newTop) insets.f(insets.b(), newTop, insets.c(), insets.a()) else insets)
    }

    override fun onCompleted() {
        when (kind) {
            12 -> {
                val fragment = target as ActionFragment
                val intent = Intent(fragment.requireActivity(), AllPdfActivity::class.java)
                intent.addFlags(131072)
                intent.putExtra("key", "sign")
                EventLogger.logEvent("sign_btn_main_fragment", "btnSignMainFragment")
                fragment.startActivity(intent)
            }
            else -> {
                val fragment = target as ConvertBottomFragment
                val intent = Intent(fragment.requireActivity(), PdfToZipActivity::class.java)
                intent.addFlags(131072)
                EventLogger.logEvent("ivPdfToZip_button_covert_bottom_fragment", "btnPdfToZip")
                fragment.startActivity(intent)
            }
        }
    }

    override fun onFailure(call: Call<FeedbackModel>, t: Throwable) {
        val dialog = target as FeedbackDialog
        UiUtils.hide(dialog.binding!!.progressBar)
        UiUtils.show(dialog.binding!!.btnSubmit)
        val string = dialog.getString(2132017687)
        UiUtils.showToast(dialog, string)
    }

    override fun onPostMessage(view: WebView, message: InvocationHandler, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: InvocationHandler) {
        val boundaryMessage = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface::class.java, message)
        val ports = boundaryMessage.ports
        val portAdapters = arrayOfNulls<MessagePortAdapter>(ports.size)
        for (i in ports.indices) {
            val portHandler = ports[i]
            val adapter = MessagePortAdapter(4)
            adapter.port = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface::class.java, portHandler)
            portAdapters[i] = adapter
        }
        val data: WebMessageData?
        if (WebFeatures.MESSAGE_PAYLOAD.isSupported()) {
            val payload = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface::class.java,
                boundaryMessage.messagePayload)
            val type = payload.type
            // Type 0 is a string and type 1 is an array buffer. Any other type is dropped and the
            // handler is not called. Without payload support, the legacy string data is used.
            if (type != 0) {
                if (type != 1) {
                    data = null
                } else {
                    data = WebMessageData(payload.asArrayBuffer)
                }
            } else {
                data = WebMessageData(payload.asString)
            }
        } else {
            data = WebMessageData(boundaryMessage.data)
        }
        if (data != null) {
            val proxyBoundary: IsomorphicObjectBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                JsReplyProxyBoundaryInterface::class.java, replyProxy)
            val proxy = proxyBoundary.getOrCreatePeer(ReplyProxyFactory(proxyBoundary, 0)) as ReplyProxy
            (target as WebMessageHandler).onPostMessage(view, data, sourceOrigin, isMainFrame, proxy)
        }
    }

    override fun onResponse(call: Call<FeedbackModel>, response: Response<FeedbackModel>) {
        // Success needs a 200 response whose body has status set. Any other 200 result restores
        // the submit button, and a non-200 response changes nothing.
        if (response.code() == 200 && response.body() != null) {
            val model = response.body()
            val dialog = target as FeedbackDialog
            if (model != null && model.status) {
                val string = dialog.getString(2132017790)
                UiUtils.showToast(dialog, string)
                dialog.dismiss()
                return
            }
            UiUtils.hide(dialog.binding!!.progressBar)
            UiUtils.show(dialog.binding!!.btnSubmit)
            val string = dialog.getString(2132017687)
            UiUtils.showToast(dialog, string)
        }
    }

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
        if (view != null && view.hasWindowFocus()) {
            view.post(C_2(0, view))
        }
    }

    override fun perform(view: View, arguments: CommandArguments?): Boolean {
        when (kind) {
            2 -> {
                // Aims one page before the passed view's current page. It moves only when pager.r
                // is set, but the result is always true.
                val item = (view as ViewPager2).currentItem - 1
                val pager = (target as PageAccessibilityProvider).pager as ViewPager2
                if (pager.r) {
                    pager.c(item, true)
                }
                return true
            }
            else -> {
                val drawerLayout = target as DrawerLayout
                val handled: Boolean
                // true only when the drawer call is made.
                if (DrawerLayout.n(view) && drawerLayout.h(view) != 2) {
                    handled = true
                    drawerLayout.b(view, true)
                } else {
                    handled = false
                }
                return handled
            }
        }
    }

    override fun toString(): String {
        when (kind) {
            7 -> {
                val builder = StringBuilder()
                @Suppress("UNCHECKED_CAST")
                val namesAndValues = target as Array<String?>
                // One line per pair, as "name: value". For example, [A, 1, B, 2] gives "A: 1\nB:
                // 2\n". A trailing unpaired entry is skipped.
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
