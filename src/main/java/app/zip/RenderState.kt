package app.zip

import L4.n_2

import P4.k_2

import S.g_2

import V4.H0_2
import V4.J0_2
import V4.b0_2
import V4.v0_2
import V4.z_2

import X4.A0_2
import X4.e2_2

import Y4.B_2

import Z0.m_2

import android.app.ActivityManager
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.text.Editable
import android.text.Selection
import android.text.TextPaint
import android.util.Log
import android.util.SparseArray
import android.view.Choreographer
import android.view.KeyEvent

import androidx.lifecycle.C_2
import androidx.lifecycle.D_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.i0_2
import androidx.lifecycle.k0_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.r_2
import androidx.lifecycle.t_2
import androidx.transition.V_2
import androidx.work.u_2

import c0.v_2

import com.google.common.base.Preconditions
import com.cymelia.pdfmaker.pdfeditor.database.AppDatabase_Impl
import com.cymelia.pdfmaker.pdfeditor.image_pdf.ImageEditActivity

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLSocket

import kotlin.reflect.KClass

import n6.f_2

import o6.h_2
import o6.i_2
import o6.j

import y4.o_2

class RenderState : g_2 {
    /**
     * Tag set by each constructor for its slot layout; toString checks it for 21, and the
     * kind-and-Byte constructor uses it to choose what to allocate.
     */
    @JvmField
    var kind = 0

    /**
     * First general slot; depending on the constructor it holds a Uri, a service name, a database,
     * a UUID, a lifecycle object, a map, a nested scratch RenderState or a two-byte scratch
     * buffer, among others.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Second slot, also typed per layout: for example the four-byte scratch in kind 22, the nested
     * RenderState that readZipFile uses in kind 19, the current xref table in the PDF layout, or
     * the mutable work spec in kind 13.
     */
    @JvmField
    var buffer: Any? = null

    /**
     * Third slot, typically the eight-byte scratch, a lookup map, a merged result or the owning
     * container, depending on the layout.
     */
    @JvmField
    var extra: Any? = null

    /**
     * The g_2 accessors read the slots as the four-argument constructor can fill them: holder and
     * extra as Uri and buffer as ClipDescription. A different non-null type in a slot makes the
     * cast throw ClassCastException, while a null slot just returns null.
     */
    override fun a(): Any? = null

    override fun b(): Uri? {
        return holder as Uri?
    }

    override fun c() {
    }

    override fun d(): Uri? {
        return extra as Uri?
    }

    override fun getDescription(): ClipDescription? {
        return buffer as ClipDescription?
    }

    companion object {
        @JvmField
        var instance: RenderState? = null

        /** LE is little-endian order  */
        @JvmStatic
        fun readIntLe(offset: Int, buf: ByteArray): Int {
            // Masking each byte with 0xff stops sign extension, and the bytes are shifted into
            // place lowest first: 01 02 00 00 gives 513. A top byte of 0x80 or more yields a
            // negative Int, which callers widen with toLong.
            return (buf[offset].toInt() and 0xff or ((buf[offset + 1].toInt() and 0xff) shl 8) or ((buf[offset + 2].toInt() and 0xff) shl 16 or ((buf[offset + 3].toInt() and 0xff) shl 24)))
        }

        @JvmStatic
        fun readShortLe(offset: Int, buf: ByteArray): Int {
            // The two bytes come back unsigned in 0..65535; FF FF gives 65535 rather than -1
            // because of the masking.
            return (buf[offset].toInt() and 0xff or ((buf[offset + 1].toInt() and 0xff) shl 8))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun seekTo(raf: RandomAccessFile, pos: Long) {
            // An m6.a_2 is seeked through its c property instead of directly; any other
            // RandomAccessFile seeks itself.
            when (raf) {
                is m6.a_2 -> raf.c.seek(pos)
                else -> raf.seek(pos)
            }
        }

        /**
         * Writes the end of central directory record, including the archive comment.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeEndOfCentralDirectory(
            zipModel: j, sizeOfCentralDir: Int, startOfCentralDirectory: Long,
            outputStream: ByteArrayOutputStream, rs: RenderState
        ) {
            // Eight-byte scratch for writeLongLe; only its low four bytes are written below,
            // giving the 32-bit little-endian offset.
            val bbw = ByteArray(8)
            // end of central directory signature
            rs.writeIntTo(outputStream, 101010256)

            // number of this disk
            rs.writeShortTo(zipModel.c.b, outputStream)

            // disk with the start of the central directory
            rs.writeShortTo(zipModel.c.c, outputStream)
            val totNumberOfEntries = zipModel.b.b.size.toLong()
            // Both counts come from the current header list. When f marks a split archive, only
            // headers whose t equals this disk number count toward the per-disk figure. Counts
            // above 65535 are clamped below because the fields hold two bytes, so 70000 entries
            // are written as 65535 in both fields, and finishZipFile adds zip64 records from 65535
            // entries on.
            val numberOfEntries = if (zipModel.f) countEntriesOnDisk(zipModel.b.b, zipModel.c.b) else totNumberOfEntries

            // # of entries on this disk
            rs.writeShortTo((if (numberOfEntries > 65535L) 65535L else numberOfEntries).toInt(), outputStream)

            // total # entries
            rs.writeShortTo((if (totNumberOfEntries > 65535L) 65535L else totNumberOfEntries).toInt(), outputStream)

            // size of the central directory
            rs.writeIntTo(outputStream, sizeOfCentralDir)

            // central directory start offset
            if (startOfCentralDirectory > 4294967295L) {
                // An offset that does not fit in 32 bits is written as the all-ones marker;
                // finishZipFile writes the zip64 records whenever the offset reaches this limit,
                // so the real value is stored there.
                writeLongLe(bbw, 4294967295L)
                outputStream.write(bbw, 0, 4)
            } else {
                writeLongLe(bbw, startOfCentralDirectory)
                outputStream.write(bbw, 0, 4)
            }

            // archive comment length
            val comment = zipModel.c.h
            // The comment is written only when s6.c_2.g accepts it. Its length prefix is the byte
            // count after encoding with s6.d_2.b, not the character count, so a multi-byte
            // character adds more than one. Otherwise the length is 0 and no bytes follow.
            if (s6.c_2.g(comment)) {
                val commentBytes = comment.toByteArray(s6.d_2.b)
                rs.writeShortTo(commentBytes.size, outputStream)
                outputStream.write(commentBytes)
            } else {
                rs.writeShortTo(0, outputStream)
            }
        }

        @JvmStatic
        fun writeIntLe(value: Int, buf: ByteArray) {
            // Stores the int lowest byte first into buf[0..3], so buf needs at least four bytes;
            // 513 gives 01 02 00 00.
            buf[3] = (value ushr 24).toByte()
            buf[2] = (value ushr 16).toByte()
            buf[1] = (value ushr 8).toByte()
            buf[0] = (value and 0xff).toByte()
        }

        @JvmStatic
        fun writeLongLe(buf: ByteArray, l: Long) {
            // Writes all eight bytes lowest first. Callers that need a 32-bit field write only
            // buf[0..3], the low half: 4294967296 gives 00 00 00 00 01 00 00 00, so its low four
            // bytes are zero.
            buf[0] = l.and(0xFF).toByte()
            buf[1] = (l ushr 8).toByte()
            buf[2] = (l ushr 16).toByte()
            buf[3] = (l ushr 24).toByte()
            buf[4] = (l ushr 32).toByte()
            buf[5] = (l ushr 40).toByte()
            buf[6] = (l ushr 48).toByte()
            buf[7] = (l ushr 56).toByte()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeZip64EndRecord(zip64EndRec: h_2, header: ByteArrayOutputStream, rs: RenderState) {
            // Fields go out in a fixed order: a signature obtained from a_4 through h4.a_2.a, the
            // record size, two version shorts, two disk numbers, then four longs for entries on
            // this disk, total entries, directory size and directory offset. readZipFile reads
            // them back in this same order.
            rs.writeIntTo(header, h4.a_2.a(zip64EndRec.a_4).toInt())
            rs.writeLongTo(header, zip64EndRec.b)
            rs.writeShortTo(zip64EndRec.c, header)
            rs.writeShortTo(zip64EndRec.d, header)
            rs.writeIntTo(header, zip64EndRec.e)
            rs.writeIntTo(header, zip64EndRec.f)
            rs.writeLongTo(header, zip64EndRec.g)
            rs.writeLongTo(header, zip64EndRec.h)
            rs.writeLongTo(header, zip64EndRec.i)
            rs.writeLongTo(header, zip64EndRec.j)
        }

        @JvmStatic
        @Throws(k6.a_2::class)
        fun buildZip64EndRecord(
            zipModel: j, sizeOfCentralDir: Int,
            offsetEndOfZip64CentralDir: Long
        ): h_2 {
            // a_4 and the size 44 are fixed; readZipFile later subtracts 44 from the stored size
            // to find how many extensible bytes follow the fixed fields.
            val zip64EndRec = h_2()
            zip64EndRec.a_4 = 10
            zip64EndRec.b = 44L
            val centralDirectory = zipModel.b
            if (centralDirectory != null) {
                val fileHeaders = centralDirectory.b
                if (fileHeaders != null && fileHeaders.size > 0) {
                    // The version fields are copied from the first header only; with no headers
                    // they keep whatever a new h_2 starts with.
                    val commonHeader = zipModel.b.b[0] as o6.e_2
                    zip64EndRec.c = commonHeader.s
                    zip64EndRec.d = commonHeader.b
                }
            }
            val endRecord = zipModel.c
            zip64EndRec.e = endRecord.b
            zip64EndRec.f = endRecord.c
            val sizeTotal = zipModel.b.b.size.toLong()
            // Uses the same per-disk counting rule as writeEndOfCentralDirectory, so both records
            // agree on the entry counts.
            zip64EndRec.g = if (zipModel.f) countEntriesOnDisk(zipModel.b.b, zipModel.c.b) else sizeTotal
            zip64EndRec.h = sizeTotal
            zip64EndRec.i = sizeOfCentralDir.toLong()
            zip64EndRec.j = offsetEndOfZip64CentralDir
            return zip64EndRec
        }

        @JvmStatic
        @Throws(k6.a_2::class)
        fun countEntriesOnDisk(fileHeaders: ArrayList<*>?, diskNumber: Int): Long {
            // A null list is an error rather than zero entries; an empty list returns 0.
            if (fileHeaders == null) {
                throw k6.a_2("file headers are null, cannot calculate number of entries on this disk")
            }
            var numEntries = 0
            for (header in fileHeaders) {
                // Each element is cast to o6.e_2, so any other element type throws
                // ClassCastException. t is the disk number start that writeLocalFileHeaders
                // writes.
                if ((header as o6.e_2).t == diskNumber) {
                    numEntries++
                }
            }
            return numEntries.toLong()
        }

        /**
         * Deletes the whole span touching the cursor when a delete key is handled.
         */
        @JvmStatic
        fun deleteSpanAtCursor(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            // With any modifier such as Shift or Alt held, the key is left to default handling.
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) return false

            val selStart: Int = Selection.getSelectionStart(editable)
            val selEnd: Int = Selection.getSelectionEnd(editable)

            // Avoid delete span if there's text selected
            if (selStart == -1 || selEnd == -1 || selStart != selEnd) return false

            val array: Array<out v_2>? =
                editable.getSpans(selStart, selEnd, v_2::class.java)

            if (array.isNullOrEmpty()) return false

            // The first v_2 span whose edge the key would cross is removed whole. For a span over
            // 3..7, backspace deletes it with the cursor at 7, forward delete with the cursor at
            // 3, and either key with the cursor at 5; backspace with the cursor at 3 leaves it
            // alone.
            for (span: v_2 in array) {
                val start = editable.getSpanStart(span)
                val end = editable.getSpanEnd(span)

                if ((forwardDelete && start == selStart) ||
                        (!forwardDelete && end == selStart) ||
                        (selStart > start && selStart < end)
                ) {
                    // Returning true marks the key as consumed, so the caller does not also run
                    // the normal single-character delete.
                    editable.delete(start, end)
                    return true
                }
            }
            return false
        }

        /**
         * Finds a public method with the given parameter types, looking in the first public class
         * of the hierarchy.
         */
        @JvmStatic
        fun findPublicMethod(
            cls: Class<*>?,
            methodName: String,
            parameterTypes: Array<Class<*>>
        ): Method? {
            if (cls == null) return null
            val method = try {
                // A non-public class is skipped in favour of its superclass, even if it declares
                // the method, so the returned Method belongs to a public type. Walking past the
                // top of the hierarchy ends in the null check above.
                if (cls.modifiers and Modifier.PUBLIC == 0) {
                    return findPublicMethod(cls.superclass, methodName, parameterTypes)
                }
                cls.getMethod(methodName, *parameterTypes)
            } catch (e: NoSuchMethodException) {
                return null
            }
            if (method.modifiers and Modifier.PUBLIC == 0) return null
            return method
        }

        @JvmStatic
        @Throws(IOException::class)
        fun prepareZipOutput(zip64: j, outputStream: OutputStream) {
            var diskNumberStart = 0
            // Only an n6.e_2 stream supplies a value for the end record's f and a disk number. For
            // any other stream f keeps its value and the disk number start is 0.
            if (outputStream is n6.e_2) {
                zip64.c.f = outputStream.b()
                diskNumberStart = outputStream.e()
            }

            // update disk number for zip files if file is being written in zip64 format
            if (zip64.i) {
                // In zip64 mode the zip64 end record and locator are created on demand and the
                // record's j mirrors the end record's f. The locator names the starting disk and a
                // total one higher, so disk 2 gives 3.
                if (zip64.e == null) {
                    zip64.e = h_2()
                }
                if (zip64.d == null) {
                    zip64.d = o6.g_2()
                }
                zip64.e.j = zip64.c.f
                zip64.d.b = diskNumberStart
                zip64.d.d = diskNumberStart + 1
            }
            // Both disk fields of the end record get the same start disk, so
            // writeEndOfCentralDirectory reports the directory as starting on the disk being
            // written.
            zip64.c.b = diskNumberStart
            zip64.c.c = diskNumberStart
        }
    }

    /**
     * The Char parameter only selects this overload; the three slots stay null.
     */
    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    /**
     * All three slots are supplied by the caller; this is the form the g_2 accessors read.
     */
    constructor(kind: Int, holder: Any?, buffer: Any?, extra: Any?) {
        this.kind = kind
        this.holder = holder
        this.buffer = buffer
        this.extra = extra
    }

    constructor(entries: List<*>) {
        // holder and buffer become parallel lists with one item per entry in the same order, and
        // extra keeps the source list. Each entry must be an l1.f_2 whose b.b is a list.
        this.kind = 16
        this.extra = entries
        this.holder = ArrayList<Any?>(entries.size)
        this.buffer = ArrayList<Any?>(entries.size)
        for (i in 0 until entries.size) {
            val animations = holder as ArrayList<Any?>
            val shapeValue: A1.c_2 = (entries[i] as l1.f_2).b
            animations.add(h1.n_2(shapeValue.b as List<Nothing>))
            val opacity: k1.a_2 = (entries[i] as l1.f_2).c
            (buffer as ArrayList<Any?>).add(opacity.a())
        }
    }

    constructor(lifecycleOwner: D_2) {
        // Handler() binds to the calling thread's looper, so this must be built on a thread with a
        // Looper; postRunnable posts through it.
        this.kind = 12
        this.holder = C_2(lifecycleOwner)
        this.buffer = Handler()
    }

    constructor(database: AppDatabase_Impl) {
        // The insert and update adapters wrap the same database that findByPath queries through
        // holder.
        this.kind = 0
        this.holder = database
        this.buffer = InsertAdapter(database, 0)
        this.extra = UpdateAdapter(database, 0)
    }

    constructor(store: m0_2, factory: k0_2, extras: k0.b_2) {
        // This is the layout getViewModel reads: holder is the store, buffer the factory and extra
        // the base creation extras, copied for each new instance.
        this.kind = 18
        this.holder = store
        this.buffer = factory
        this.extra = extras
    }

    constructor(intent: Intent) {
        val data = intent.data
        val action = intent.action
        val type = intent.type
        // Data, action and type are copied once as references, so later calls that change the
        // intent do not change what toString prints.
        kind = 21
        holder = data
        buffer = action
        extra = type
    }

    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        // The Byte parameter only selects this overload; kind decides what is allocated.
        when (kind) {
            14 -> {
                holder = Collections.emptyList<Any?>()
                buffer = Collections.emptyList<Any?>()
            }
            // This is the layout readZipFile expects: buffer is a kind-22 scratch holder passed on
            // as rs, and extra is a four-byte array that readEndOfCentralDirectory uses for the
            // directory offset.
            19 -> {
                buffer = RenderState(22, 0.toByte())
                extra = ByteArray(4)
            }
            // This is the layout finishZipFile expects: holder is the kind-22 writer, buffer an
            // eight-byte array for writeLongLe, and extra a four-byte array for the disk number
            // marker in writeLocalFileHeaders.
            20 -> {
                holder = RenderState(22, 0.toByte())
                buffer = ByteArray(8)
                extra = ByteArray(4)
            }
            // little-endian buffers for shorts, ints and longs
            22 -> {
                // These sizes are what writeShortTo, writeIntTo and writeLongTo emit in full, so
                // each call writes exactly 2, 4 or 8 bytes. readLongLe also relies on extra
                // holding eight bytes.
                holder = ByteArray(2)
                buffer = ByteArray(4)
                extra = ByteArray(8)
            }
            else -> {
                // Any other kind gets an empty HashMap in holder, which the xref methods use as
                // tables by offset. buffer and extra start null, and addXrefEntry and
                // mergeXrefTables test for that.
                holder = HashMap<Any?, Any?>()
                buffer = null
                extra = null
            }
        }
    }

    constructor(workerClass: Class<*>) {
        kind = 13
        // Each builder starts with a random id, and build() replaces it after every request so ids
        // are not reused.
        val uuid = UUID.randomUUID()
        holder = uuid
        val id = (holder as UUID).toString()
        val name = workerClass.name
        buffer = Z0.o_2(
            id, 0, name, null, null, null, 0L, 0L, 0L, null, 0, 0, 0L, 0L, 0L, 0L, false, 0, 0, 0L, 0, 0,
            8388602
        )
        // The worker class name serves both as the spec's class name and as the single initial
        // tag; the set keeps insertion order.
        val tags = arrayOf(workerClass.name)
        val capacity = B5.z_2.T(1)
        val collection = LinkedHashSet<String>(capacity)
        collection.add(tags[0])
        extra = collection
    }

    constructor(context: Context, locationManager: LocationManager) {
        kind = 17
        extra = e2_2()
        holder = context
        buffer = locationManager
    }

    constructor(container: v.e_2) {
        kind = 25
        // holder is the list that collectWrapContentWidgets refills, buffer the reusable measure
        // object for measureConstraintWidget, and extra the container that layoutChild updates.
        holder = ArrayList<Any?>()
        buffer = w.b_2()
        extra = container
    }

    constructor(activity: ImageEditActivity) {
        kind = 24
        // The check runs before anything is allocated, so on a device reporting a version below
        // 131072, construction fails with IllegalStateException and no renderer is created.
        if ((activity.getSystemService("activity") as ActivityManager).deviceConfigurationInfo.reqGlEsVersion
            < 131072
        ) {
            throw IllegalStateException("OpenGL ES 2.0 is not supported on this phone.")
        }
        // buffer keeps the same filter instance the renderer is built with, so both slots refer to
        // one filter object.
        val renderer = jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter()
        buffer = renderer
        holder = jp.co.cyberagent.android.gpuimage.GPUImageRenderer(renderer)
    }

    constructor(serviceDescriptor: J0_2) {
        kind = 7
        extra = HashMap<Any?, Any?>()
        // The null check runs before serviceDescriptor.a is read, so a null argument fails with
        // the named message. extra starts as the empty map that addMethod fills, and holder is the
        // name addMethod compares against.
        buffer = Preconditions.checkNotNull(serviceDescriptor, "serviceDescriptor")
        holder = serviceDescriptor.a
    }

    constructor(value: Any?) {
        // Only holder is set in this layout.
        kind = 3
        holder = value
    }

    constructor(metadataRepo: m_2, config: e5.c_2, glyphChecker: c0.d_2, emojiSet: Set<*>) {
        // All three slots are assigned before the loop because processCodePoints reads buffer and
        // handleEmojiSpan reads extra.
        kind = 15
        holder = config
        buffer = metadataRepo
        extra = glyphChecker
        if (!emojiSet.isEmpty()) {
            for (item in emojiSet) {
                // Each element must be an IntArray of code points. It is turned into a String and
                // scanned for at most one emoji with processAll set, so the glyph check is skipped
                // and the span factory made for that text receives the match.
                val codePoints = item as IntArray
                val text = String(codePoints, 0, codePoints.size)
                val spanFactory = z4.e_2(text, 11)
                processCodePoints(text, 0, text.length, 1, true, spanFactory)
            }
        }
    }

    constructor(callback: n1.d_2) {
        kind = 11
        holder = callback
        // Choreographer.getInstance() is per thread and needs a Looper, so this must be built on
        // such a thread; extra receives an object made from this instance.
        buffer = Choreographer.getInstance()
        extra = V.e_2(this, 1)
    }

    constructor(size: Int) {
        kind = 5
        // Three parallel arrays of the same length, with every entry null until filled.
        holder = arrayOfNulls<Array<String>>(size)
        buffer = arrayOfNulls<IntArray>(size)
        extra = arrayOfNulls<IntArray>(size)
    }

    /**
     * Registers a method definition for this service.
     */
    fun addMethod(v0_: v0_2, handler: io.grpc.stub.o_2) {
        // Null arguments fail with named messages. The method's c must equal the name in holder or
        // IllegalArgumentException is thrown, and a full name already registered makes checkState
        // throw IllegalStateException.
        val method = Preconditions.checkNotNull(v0_, "method must not be null")
        Preconditions.checkNotNull(handler, "handler must not be null")
        val definition = H0_2(method)
        val serviceName: String = method.c
        val registeredName = this.holder as String
        val fullMethodName: String = method.b
        Preconditions.checkArgument(
            registeredName == serviceName,
            "Method name should be prefixed with service name and separated with '/'. " +
                    "Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
            registeredName,
            fullMethodName
        )
        // Definitions are keyed by full method name in the map that the service descriptor
        // constructor creates.
        val methods = this.extra as HashMap<Any?, Any?>
        Preconditions.checkState(
            !methods.containsKey(fullMethodName),
            "Method by same name already registered: %s",
            fullMethodName
        )
        methods[fullMethodName] = definition
    }

    /**
     * Stores the value for the key, replacing an existing entry or appending a new one.
     */
    fun putOption(key: z_2, value: b0_2) {
        Preconditions.checkNotNull(key, "key")
        Preconditions.checkNotNull(value, "value")
        // A linear search over extra, read as rows of [key, value], leaves index at the matching
        // row, or at -1 when the scan runs past the end. extra must already be an array of rows,
        // even an empty one.
        var index = 0
        while (true) {
            val options = extra as Array<Array<Any?>>
            if (index >= options.size) {
                index = -1
                break
            }
            if (key == options[index][0]) {
                break
            }
            index++
        }
        if (index == -1) {
            // A missing key grows the table by exactly one row: the old rows are copied and the
            // new key takes the last slot, so two options plus a new key give three rows with the
            // key at index 2. An existing key keeps its position and only its row is replaced.
            val newOptions = java.lang.reflect.Array.newInstance(
                Any::class.java, (extra as Array<Array<Any?>>).size + 1, 2
            ) as Array<Array<Any?>>
            val options = extra as Array<Array<Any?>>
            System.arraycopy(options, 0, newOptions, 0, options.size)
            extra = newOptions
            index = newOptions.size - 1
        }
        (extra as Array<Array<Any?>>)[index] = arrayOf<Any?>(key, value)
    }

    /**
     * Builds the request and prepares this builder for the next one with a new id.
     */
    fun build(): u_2 {
        // The request is built from the current id, spec and tags before validation, so a failed
        // check throws without changing the builder.
        val id = holder as UUID
        val workSpec = buffer as Z0.o_2
        val tags = extra as LinkedHashSet<String>
        val request = u_2(id, workSpec, tags)
        val constraints = (buffer as Z0.o_2).j_2
        // A non-empty h, or any of d, b or c set, counts as unsupported for an expedited request
        // (q). An expedited request with a positive initial delay g is also rejected.
        val hasUnsupportedConstraints =
            !(constraints.h.isEmpty() && !constraints.d && !constraints.b && !constraints.c)
        val current = buffer as Z0.o_2
        if (current.q) {
            if (hasUnsupportedConstraints) {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            if (current.g > 0L) {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        // After a successful build, a new id and a newly built spec replace the old ones. The
        // returned request therefore keeps the previous spec object, and later setters on this
        // builder act on the new one; the tag set in extra is passed on unchanged.
        val uuid = UUID.randomUUID()
        this.holder = uuid
        val idString = uuid.toString()
        val other = buffer as Z0.o_2
        buffer = Z0.o_2(
            idString, other.b, other.c, other.d,
            androidx.work.h_2(other.e), androidx.work.h_2(other.f),
            other.g, other.h, other.i, androidx.work.d_2(other.j_2),
            other.k, other.l, other.m, other.n, other.o, other.p, other.q,
            other.r, other.s, other.u, other.v, other.w, 524288
        )
        return request
    }

    fun setInitialDelay(duration: Long, timeUnit: TimeUnit) {
        (buffer as Z0.o_2).g = timeUnit.toMillis(duration)
        // The delay is stored in milliseconds, then rejected when adding it to the current time
        // would pass Long.MAX_VALUE; a delay of Long.MAX_VALUE milliseconds always fails.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= (buffer as Z0.o_2).g) {
            throw IllegalArgumentException("The given initial delay is too large and will cause an overflow!")
        }
    }

    fun findByPath(path: String): ReadPage? {
        // Parameter 1 binds the path. database.b() runs before the query, and only the first row
        // of the cursor is read, so duplicate paths yield the first row returned.
        val query = z0.o_2.i(1, "SELECT * FROM read_pages WHERE path = ?")
        query.o(1, path)
        val database: z0.n_2 = holder as AppDatabase_Impl
        database.b()
        var readPage: ReadPage? = null
        val cursor: Cursor = database.l(query, null)
        try {
            // Column indexes are looked up by name for each query rather than assumed from
            // position.
            val idIndex = Z0.e_2.v("id", cursor)
            val pathIndex = Z0.e_2.v("path", cursor)
            val pageNumberIndex = Z0.e_2.v("pageNumber", cursor)
            if (cursor.moveToFirst()) {
                val id = cursor.getInt(idIndex)
                val pagePath = cursor.getString(pathIndex)
                val pageNumber = cursor.getInt(pageNumberIndex)
                readPage = ReadPage(id, pagePath, pageNumber)
            }
        } finally {
            // The cursor is closed and the query released even if reading a column throws.
            cursor.close()
            query.release()
        }
        // Null when no row matches the path.
        return readPage
    }

    fun getXrefTable(): HashMap<*, *>? {
        // In the xref layout extra stays null until mergeXrefTables runs, so this returns null
        // before the merge and the merged offset map afterwards.
        val xrefTable: k_2? = extra as k_2?
        return xrefTable?.c
    }

    fun putXrefStream(objectNumber: Int, startXref: Long) {
        // Each call starts a new table, makes it the current one that addXrefEntry fills, and
        // registers it under its startxref offset, replacing any table already stored at that
        // offset.
        val xref = k_2()
        buffer = xref
        (holder as HashMap<Long, k_2>)[startXref] = xref
        (buffer as k_2).b = objectNumber
    }

    fun postRunnable(event: r_2) {
        // The pending runnable in extra, if any, is run right away. A new one for event then
        // replaces it and is posted at the front of the handler queue.
        val lastRunnable = extra as A0_2?
        lastRunnable?.run()
        val runnable = A0_2(holder as C_2, event)
        extra = runnable
        (buffer as Handler).postAtFrontOfQueue(runnable)
    }

    fun setAddresses(addresses: List<*>) {
        // An empty list is rejected. The stored list is a read-only copy, so later changes to the
        // argument do not affect it.
        Preconditions.checkArgument(!addresses.isEmpty(), "addrs is empty")
        holder = Collections.unmodifiableList(ArrayList(addresses))
    }

    fun mergeXrefTables(startXref: Long) {
        // The merge runs once; a second call only logs and returns, keeping the first result.
        if (extra != null) {
            Log.w("PdfBox-Android", "Method must be called only ones with last startxref value.")
            return
        }
        // extra gets a new table with an empty trailer dictionary, into which each merged trailer
        // is folded in order.
        extra = k_2()
        (extra as k_2).a = L4.d_2()
        val xrefStms = holder as HashMap<Long, k_2?>
        var xrefOffset = startXref
        var xrefStm = xrefStms[xrefOffset]
        val xrefOffsets = ArrayList<Long>()
        // From the table at startXref, the Prev entries of the trailers are followed back to older
        // tables, recording each offset. The walk stops at a missing trailer, a Prev of -1, an
        // offset with no table, or once as many offsets as tables are collected, which ends a loop
        // of Prev links.
        if (xrefStm != null) {
            (extra as k_2).b = xrefStm.b
            xrefOffsets.add(xrefOffset)

            // follow the 'Prev' chain of the trailers
            while (true) {
                val currentXrefStm: L4.d_2? = xrefStm!!.a
                if (currentXrefStm == null) {
                    break
                }
                xrefOffset = currentXrefStm.E0(L4.j.A5)
                if (xrefOffset == -1L) {
                    break
                }
                xrefStm = xrefStms[xrefOffset]
                if (xrefStm == null) {
                    Log.w("PdfBox-Android", "Did not found XRef object pointed to by 'Prev' key at position " + xrefOffset)
                    break
                }
                xrefOffsets.add(xrefOffset)
                if (xrefOffsets.size >= xrefStms.size) {
                    break
                }
            }
            // Reversing puts the oldest table first, so later tables overwrite earlier entries in
            // the merge below. Tables at 100, 500 and 900, with startXref 900 and Prevs 500 then
            // 100, are merged as 100, 500, 900.
            xrefOffsets.reverse()
        } else {
            Log.w("PdfBox-Android", "Did not found XRef object at specified startxref position $startXref")
            // With no table at startXref, every table is merged in ascending offset order instead.
            xrefOffsets.addAll(xrefStms.keys)
            xrefOffsets.sort()
        }
        for (offset: Long in xrefOffsets) {
            xrefStm = xrefStms[offset]
            // Trailers are merged through i and the offset maps through putAll, so for a key
            // present in several tables the value from the last merged table stays.
            val trailer = xrefStm!!.a
            if (trailer != null) {
                (extra as k_2).a.i(trailer)
            }
            (extra as k_2).c.putAll(xrefStm.c)
        }
    }

    /**
     * Adds the position of an object to the current xref table.
     *
     * @param objectKey the key of the object
     * @param value     the position in bytes of the object
     */
    fun addXrefEntry(objectKey: n_2, value: Long) {
        // buffer is the table made current by putXrefStream; before any such call the entry is
        // dropped with a warning. A repeated key keeps the newer position.
        val xrefTable = buffer as k_2?
        if (xrefTable == null) {
            Log.w("PdfBox-Android", "Cannot add XRef entry for '" +
                        objectKey.a + "' because XRef start was not signalled.")
            return
        }
        xrefTable.c[objectKey] = value
    }

    override fun toString(): String {
        // Only kind 21, built from an Intent, gets custom text that lists the non-null parts; an
        // intent with only the action VIEW gives NavDeepLinkRequest{ action=VIEW }. Every other
        // kind uses Object's default.
        return when (kind) {
            21 -> {
                val sb = StringBuilder("NavDeepLinkRequest{")
                val uri = holder as Uri?
                if (uri != null) {
                    sb.append(" uri=")
                    sb.append(uri.toString())
                }
                val action = buffer as String?
                if (action != null) {
                    sb.append(" action=")
                    sb.append(action)
                }
                val mimeType = extra as String?
                if (mimeType != null) {
                    sb.append(" mimetype=")
                    sb.append(mimeType)
                }
                sb.append(" }").toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Walks the code points of the text and reports every matched emoji to the span factory.
     *
     * @param maxEmojiCount the maximum number of emojis to report
     * @param processAll report emojis even if the font already has a glyph for them
     * @return the result of the span factory
     */
    fun processCodePoints(
        text: CharSequence, start: Int, end: Int, maxEmojiCount: Int,
        processAll: Boolean, spanFactory: c0.n_2
    ): Any? {
        // A fresh matcher is built for every call from the metadata repo's c, so no match state
        // carries over between calls.
        val emojiProcessor = c0.o_2((buffer as m_2).c as c0.r_2)
        var index = start
        // The code point at start is read before the loop checks index < end, so start must be a
        // valid index into text even when the range is empty.
        var codePoint = Character.codePointAt(text, index)
        var result = true
        var countEmojis = 0
        var sequenceStart = index
        while (index < end && countEmojis < maxEmojiCount && result) {
            // The next node is looked up by code point among the children of the matcher's current
            // node e; a node without a child map gives no match.
            val children: SparseArray<*>? = (emojiProcessor.e as c0.r_2).a
            val emoji: c0.r_2? = if (children == null) null else children.get(codePoint) as c0.r_2?

            // 1: no match, 2: match continues, 3: match ends
            val state: Int
            // Outside a match, a hit starts one with the count c at 1 and a miss resets. Inside a
            // match, a hit moves to the child and increments c, 65038 abandons the match, 65039
            // keeps it open without moving, and any other code point ends it.
            if (emojiProcessor.a != 2) {
                if (emoji == null) {
                    emojiProcessor.b()
                    state = 1
                } else {
                    emojiProcessor.a = 2
                    emojiProcessor.e = emoji
                    emojiProcessor.c = 1
                    state = 2
                }
            } else if (emoji != null) {
                emojiProcessor.e = emoji
                emojiProcessor.c++
                state = 2
            } else if (codePoint == 65038) {
                // text variation selector
                emojiProcessor.b()
                state = 1
            } else if (codePoint != 65039) {
                // A code point that cannot extend the match completes it only if the current node
                // has metadata b. A match of a single code point also needs emojiProcessor.c() to
                // succeed, otherwise it is dropped. The completed node is kept in f for the
                // report.
                val current = emojiProcessor.e as c0.r_2
                if (current.b != null) {
                    if (emojiProcessor.c == 1) {
                        if (!emojiProcessor.c()) {
                            emojiProcessor.b()
                            state = 1
                        } else {
                            emojiProcessor.f = emojiProcessor.e as c0.r_2
                            emojiProcessor.b()
                            state = 3
                        }
                    } else {
                        emojiProcessor.f = current
                        emojiProcessor.b()
                        state = 3
                    }
                } else {
                    emojiProcessor.b()
                    state = 1
                }
            } else {
                // emoji variation selector
                state = 2
            }
            // b records the last code point examined, whatever the outcome.
            emojiProcessor.b = codePoint
            when (state) {
                1 -> { // match failed
                    // A failed match restarts one code point after sequenceStart, not after index,
                    // so a partial prefix is rescanned from its second code point: with code
                    // points X Y Z where X Y is only a prefix, the scan resumes at Y.
                    index = Character.charCount(Character.codePointAt(text, sequenceStart)) + sequenceStart
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index)
                    }
                    sequenceStart = index
                }
                2 -> { // match found
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index)
                    }
                }
                3 -> { // match end
                    // index does not advance when a match ends, so the code point that ended it is
                    // examined again as a possible start. The span is reported unless processAll
                    // is false and the font already draws the sequence. Only reported spans count
                    // toward maxEmojiCount, and a false result from the factory stops the scan.
                    if (processAll || !handleEmojiSpan(
                            text, sequenceStart, index,
                            (emojiProcessor.f as c0.r_2).b
                        )
                    ) {
                        result = spanFactory.d(text, sequenceStart, index,
                            (emojiProcessor.f as c0.r_2).b)
                        countEmojis++
                    }
                    sequenceStart = index
                }
            }
        }
        // A match still open when the range ends is reported here, under the same metadata,
        // length, count and glyph conditions as inside the loop.
        if (emojiProcessor.a == 2 && (emojiProcessor.e as c0.r_2).b != null
            && (emojiProcessor.c > 1 || emojiProcessor.c()) && countEmojis < maxEmojiCount && result
            && (processAll || !handleEmojiSpan(text, sequenceStart, index, (emojiProcessor.e as c0.r_2).b))
        ) {
            spanFactory.d(text, sequenceStart, index, (emojiProcessor.e as c0.r_2).b)
        }
        // The factory builds the result, and it is returned even when nothing matched.
        return spanFactory.result
    }

    fun getMethodForClass(clazz: Class<*>): Method? {
        // buffer names the method, extra gives its parameter types and holder, when non-null, the
        // required return type. A method whose return type is not assignable to that type counts
        // as absent.
        val mMethod = findPublicMethod(
            clazz,
            buffer as String, (extra as Array<Class<*>>))
        return if (mMethod != null &&
            (holder as Class<*>?) != null && !(holder as Class<*>).isAssignableFrom(mMethod.returnType)
        ) {
            null
        } else {
            mMethod
        }
    }

    fun invoke(socket: SSLSocket, vararg args: Any?): Any? {
        // A missing method throws AssertionError. An InvocationTargetException from the call is
        // not caught here and reaches the caller, which invokeWithoutCheckedException unwraps.
        val method = getMethodForClass(socket.javaClass)
            ?: throw AssertionError("Method " + (buffer as String?) + " not supported for object " + socket)
        try {
            return method.invoke(socket, *args)
        } catch (e: IllegalAccessException) {
            val error = AssertionError("Unexpectedly could not call: $method")
            error.initCause(e)
            throw error
        }
    }

    fun invokeOptionalWithoutCheckedException(socket: SSLSocket, vararg args: Any?) {
        try {
            // A missing method or an IllegalAccessException is ignored and nothing happens. A
            // RuntimeException thrown by the method itself is rethrown unchanged, and anything
            // else is wrapped in AssertionError.
            val method = getMethodForClass(socket.javaClass)
            if (method != null) {
                try {
                    method.invoke(socket, *args)
                } catch (e: IllegalAccessException) {
                }
            }
        } catch (e: InvocationTargetException) {
            val targetException = e.targetException
            if (targetException is RuntimeException) {
                throw targetException
            }
            val error = AssertionError("Unexpected exception")
            error.initCause(targetException)
            throw error
        }
    }

    fun invokeWithoutCheckedException(socket: SSLSocket, vararg args: Any?): Any? {
        try {
            // Unlike the optional variant, a missing method still fails through invoke's
            // AssertionError.
            return invoke(socket, *args)
        } catch (e: InvocationTargetException) {
            val targetException = e.targetException
            if (targetException is RuntimeException) {
                throw targetException
            }
            val error = AssertionError("Unexpected exception")
            error.initCause(targetException)
            throw error
        }
    }

    fun <T : i0_2> getViewModel(modelClass: KClass<T>, key: String): T {
        // The store's map is searched by key, and a stored instance of the requested class is
        // returned as is.
        val store = holder as m0_2
        val viewModels = store.a
        val viewModel = viewModels[key] as i0_2?
        val factory = buffer as k0_2
        if (modelClass.isInstance(viewModel)) {
            // When the factory is a g0_2 with a lifecycle, the reused instance is passed to d0_2.a
            // together with the factory's e before it is returned.
            if (factory is g0_2) {
                val lifecycle: t_2? = factory.d
                if (lifecycle != null) {
                    d0_2.a(viewModel!!, factory.e!!, lifecycle)
                }
            }
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        // A new instance gets its own copy of the base extras, with the key added under l0.c_2.a.
        val extras = k0.d_2(extra as k0.b_2)
        extras.a[l0.c_2.a] = key
        // Creation tries factory.a with the KClass, then factory.b with the Java class and extras,
        // then c with the class alone; each fallback runs only on AbstractMethodError.
        val newViewModel: T = try {
            factory.a(modelClass, extras)
        } catch (ex: AbstractMethodError) {
            try {
                factory.b(modelClass.java, extras)
            } catch (ex2: AbstractMethodError) {
                factory.c(modelClass.java)
            }
        }
        // The new instance replaces any value stored under the key, including one of another
        // class, and the replaced instance has its clear method called.
        val previous = viewModels.put(key, newViewModel) as i0_2?
        previous?.`clear$lifecycle_viewmodel_release`()
        return newViewModel
    }

    /**
     * Returns whether an emoji span should not be added because the font has a glyph
     * for the sequence; the check result is cached in the metadata.
     */
    fun handleEmojiSpan(text: CharSequence, start: Int, end: Int, metadata: c0.u_2): Boolean {
        // The low two bits of metadata.c cache the check: 0 means not yet checked, 2 that the font
        // has a glyph and 1 that it has not; bit 4 is kept when the result is stored. Only the
        // first call for a given metadata object runs the glyph check.
        if ((metadata.c and 3) == 0) {
            val glyphChecker = extra as c0.d_2
            val metadataItem: C5.f_2 = metadata.c()
            val fieldOffset = metadataItem.a(8)
            if (fieldOffset != 0) {
                (metadataItem.d as ByteBuffer).getShort(fieldOffset + metadataItem.a)
            }
            val builderRef = c0.d_2.b
            if (builderRef.get() == null) {
                builderRef.set(StringBuilder())
            }
            val builder = builderRef.get() as StringBuilder
            // The builder held in c0.d_2.b is cleared and refilled with the chars from start until
            // end, so the check sees exactly the matched sequence.
            builder.setLength(0)
            for (i in start until end) {
                builder.append(text[i])
            }
            val paint: TextPaint = glyphChecker.a
            val sequence = builder.toString()
            val hasGlyph = F.g_2.a(paint, sequence)
            val flags = metadata.c and 4
            metadata.c = if (hasGlyph) flags or 2 else flags or 1
        }
        // True means the font already draws the sequence, which processCodePoints treats as a
        // reason to skip the span unless processAll is set.
        return (metadata.c and 3) == 2
    }

    @Throws(IOException::class)
    fun writeIntTo(outputStream: OutputStream, i: Int) {
        // writeIntTo, writeShortTo and writeLongTo reuse the buffer, holder and extra arrays of a
        // kind-22 instance, so each call overwrites the previous bytes and writes them out at
        // once.
        writeIntLe(i, (buffer as ByteArray))
        outputStream.write((buffer as ByteArray))
    }

    @Throws(IOException::class)
    fun writeShortTo(i: Int, byteArray: ByteArrayOutputStream) {
        (holder as ByteArray)[1] = (i ushr 8).toByte()
        (holder as ByteArray)[0] = i.and(255).toByte()
        // Only the low 16 bits are kept, lowest byte first: 70000 is 0x11170 and is written as 70
        // 11. For this reason callers clamp counts before calling.
        byteArray.write((holder as ByteArray))
    }

    @Throws(IOException::class)
    fun writeLongTo(outputStream: OutputStream, aLong: Long) {
        // Writes all eight bytes, lowest first, through the extra array.
        writeLongLe((extra as ByteArray), aLong)
        outputStream.write((extra as ByteArray))
    }

    /**
     * Writes the central directory file headers of all entries.
     */
    @Throws(k6.a_2::class)
    fun writeLocalFileHeaders(zipModel: j, header: ByteArrayOutputStream, rs: RenderState) {
        // A missing directory or an empty header list writes nothing, which leaves the size that
        // finishZipFile measures at 0.
        val centralDirectory = zipModel.b
        if (centralDirectory == null) {
            return
        }
        val headers = centralDirectory.b
        if (headers == null || headers.size <= 0) {
            return
        }
        for (item in zipModel.b.b) {
            val fileHeader = item as o6.e_2?
            val bs = extra as ByteArray
            // extra serves as four-byte scratch and buffer as eight-byte scratch; both are this
            // instance's own arrays, separate from those in rs.
            val serializedByte = buffer as ByteArray

            if (fileHeader == null) {
                throw k6.a_2("input parameters is null, cannot write local file header")
            }
            try {
                val longByte = byteArrayOf(0, 0)
                // An entry needs zip64 when its compressed size g, uncompressed size h or header
                // offset v reaches 0xFFFFFFFF, or its disk t reaches 65535. Those fields are then
                // written as all-ones markers, and the real values go into the zip64 extra record
                // below.
                val writeZip64FileSize = !(fileHeader.g < 4294967295L && fileHeader.h < 4294967295L
                        && fileHeader.v < 4294967295L && fileHeader.t < 65535)
                // The signature comes from a_4 through h4.a_2.a, as in the zip64 end record.
                rs.writeIntTo(header, h4.a_2.a(fileHeader.a_4).toInt())

                // version made by
                rs.writeShortTo(fileHeader.s, header)

                // version needed to extract
                rs.writeShortTo(fileHeader.b, header)

                // general purpose bit flags
                header.write(fileHeader.c)

                // compression method
                rs.writeShortTo(org.spongycastle.asn1.a_2.a(fileHeader.d), header)

                // last mod file time and last mod file date
                writeLongLe(serializedByte, fileHeader.e)
                // writeLongLe fills eight bytes but only the low four are written, giving a 32-bit
                // field; the crc, sizes and offset are written the same way.
                header.write(serializedByte, 0, 4)

                // crc-32
                writeLongLe(serializedByte, fileHeader.f)
                header.write(serializedByte, 0, 4)
                if (writeZip64FileSize) {
                    // compressed and uncompressed size are stored in the zip64 record
                    writeLongLe(serializedByte, 4294967295L)
                    header.write(serializedByte, 0, 4)
                    header.write(serializedByte, 0, 4)
                    // Setting i here makes finishZipFile, which tests it after this method
                    // returns, add the zip64 end record and locator.
                    zipModel.i = true
                } else {
                    // compressed size
                    writeLongLe(serializedByte, fileHeader.g)
                    header.write(serializedByte, 0, 4)

                    // uncompressed size
                    writeLongLe(serializedByte, fileHeader.h)
                    header.write(serializedByte, 0, 4)
                }
                var fileNameBytes = ByteArray(0)
                // The name length prefix counts encoded bytes; an entry without a name gets length
                // 0 and no name bytes.
                if (s6.c_2.g(fileHeader.k)) {
                    fileNameBytes = fileHeader.k.toByteArray(s6.d_2.b)
                }
                rs.writeShortTo(fileNameBytes.size, header)
                // The offset is prepared now but written later, after the attribute fields.
                val offsetBytes = ByteArray(4)
                if (writeZip64FileSize) {
                    writeLongLe(serializedByte, 4294967295L)
                    System.arraycopy(serializedByte, 0, offsetBytes, 0, 4)
                } else {
                    // offset of local header
                    writeLongLe(serializedByte, fileHeader.v)
                    System.arraycopy(serializedByte, 0, offsetBytes, 0, 4)
                }

                // extra field length
                var extraFieldLength = 0
                // The declared extra length must equal the bytes written below: 32 for the zip64
                // record (2 id + 2 size + 8 + 8 + 8 + 4), 11 for the AES record (2 id + 2 size + 7
                // data), and data size plus 4 for each other record. A zip64 entry with AES and
                // one 5-byte record declares 52.
                if (writeZip64FileSize) {
                    // zip 64 extra field length
                    extraFieldLength = 32
                }
                if (fileHeader.p != null) {
                    // aes record
                    extraFieldLength += 11
                }
                val extraDataRecords = fileHeader.r
                if (extraDataRecords != null) {
                    for (record in extraDataRecords) {
                        val extraDataRecord = record as o6.d_2
                        val signature = extraDataRecord.b
                        // Records with ids 39169 and 1 are not counted here because the AES and
                        // zip64 records are rebuilt from header fields below instead of copied.
                        if (signature != 39169L && signature != 1L) {
                            extraFieldLength += extraDataRecord.c + 4
                        }
                    }
                }
                rs.writeShortTo(extraFieldLength, header)
                val fileComment = fileHeader.w
                var fileCommentBytes = ByteArray(0)
                if (s6.c_2.g(fileComment)) {
                    fileCommentBytes = fileComment.toByteArray(s6.d_2.b)
                }
                rs.writeShortTo(fileCommentBytes.size, header)

                // disk number start
                if (writeZip64FileSize) {
                    // writeIntLe fills four bytes but only two go out, giving the 65535 marker.
                    writeIntLe(65535, bs)
                    header.write(bs, 0, 2)
                } else {
                    rs.writeShortTo(fileHeader.t, header)
                }

                // internal file attrs
                header.write(longByte)

                // external file attrs
                header.write(fileHeader.u)

                // relative offset of local header
                header.write(offsetBytes)

                // file name
                if (fileNameBytes.isNotEmpty()) {
                    header.write(fileNameBytes)
                }

                // zip 64 extra record
                if (writeZip64FileSize) {
                    zipModel.i = true
                    // The zip64 extra record holds id 1 and data size 28, then uncompressed size,
                    // compressed size, offset and disk number, the order that mergeZip64Extra
                    // reads back.
                    rs.writeShortTo(1, header)
                    rs.writeShortTo(28, header)
                    rs.writeLongTo(header, fileHeader.h)
                    rs.writeLongTo(header, fileHeader.g)
                    rs.writeLongTo(header, fileHeader.v)
                    rs.writeIntTo(header, fileHeader.t)
                }

                // aes extra data record
                val aesExtraDataRecord = fileHeader.p
                if (aesExtraDataRecord != null) {
                    // The AES record holds a signature derived from a_4, the stored size b, the
                    // version, the vendor id bytes, one strength byte and the compression method.
                    rs.writeShortTo(
                        h4.a_2.a(aesExtraDataRecord.a_4).toInt(),
                        header
                    )
                    rs.writeShortTo(aesExtraDataRecord.b, header)
                    rs.writeShortTo(
                        org.spongycastle.asn1.a_2.c(aesExtraDataRecord.c),
                        header
                    )
                    header.write(aesExtraDataRecord.d.toByteArray())
                    header.write(
                        byteArrayOf(
                            org.spongycastle.asn1.a_2.b(aesExtraDataRecord.e).toByte()
                        )
                    )
                    rs.writeShortTo(
                        org.spongycastle.asn1.a_2.a(aesExtraDataRecord.f),
                        header
                    )
                }
                // The remaining extra records follow the zip64 and AES records, and the file
                // comment comes last.
                writeZip64Extra(fileHeader, header)
                if (fileCommentBytes.isNotEmpty()) {
                    header.write(fileCommentBytes)
                }
            } catch (e: Exception) {
                // Any failure, including I/O, is wrapped in k6.a_2, so the caller sees one
                // exception type.
                throw k6.a_2(e)
            }
        }
    }

    /**
     * Writes the extra data records other than the zip64 and AES records.
     */
    @Throws(IOException::class)
    fun writeZip64Extra(fileHeader: o6.e_2, byteArrayOutputStream: ByteArrayOutputStream) {
        // A null or empty list writes nothing. Each written record is its id, its stated length c
        // and its data; the data is omitted when c is 0 or d is null.
        val records = fileHeader.r
        if (records == null || records.size == 0) {
            return
        }
        for (record in fileHeader.r) {
            val cur = record as o6.d_2
            val signature: Long = cur.b
            if (signature != 39169L && signature != 1L) {
                // The short fields go through holder, the kind-22 writer, rather than a passed-in
                // writer, so this needs the kind-20 layout.
                val writer = holder as RenderState
                writer.writeShortTo(
                    signature.toInt(),
                    byteArrayOutputStream
                )
                writer.writeShortTo(cur.c, byteArrayOutputStream)
                if (cur.c > 0) {
                    val data = cur.d
                    if (data != null) {
                        byteArrayOutputStream.write(data)
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    fun finishZipFile(zipModel: j?, outputStream: OutputStream?) {
        // holder must be the kind-22 writer that the kind-20 constructor sets; it is cast before
        // the null checks run.
        val rs = holder as RenderState
        if (zipModel == null || outputStream == null) {
            throw k6.a_2("input parameters is null, cannot finalize zip file")
        }
        // Everything after the entries is assembled in memory first, so writeBuffered can decide
        // where the whole block goes.
        ByteArrayOutputStream().use { byteArrayOutputStream ->
            prepareZipOutput(zipModel, outputStream)
            val zip64EndRecord = zipModel.e
            // The directory offset comes from the zip64 record only when zip64 mode is on and the
            // record holds an offset other than -1. Otherwise the end record's f is used, which
            // prepareZipOutput may have just updated.
            val relativeOffsetOfCentralDir: Long =
                if (!zipModel.i || zip64EndRecord == null || zip64EndRecord.j == -1L) {
                    zipModel.c.f
                } else {
                    zip64EndRecord.j
                }
            writeLocalFileHeaders(zipModel, byteArrayOutputStream, rs)
            // The central directory size is the byte count written so far, measured before any
            // zip64 or end records are appended.
            val sizeOfCentralDir = byteArrayOutputStream.size()
            // Zip64 records are added when a header needed them, when the offset does not fit in
            // 32 bits, or when there are 65535 or more entries.
            if (zipModel.i
                || relativeOffsetOfCentralDir >= 4294967295L
                || zipModel.b.b.size >= 65535) {
                if (zipModel.e == null) {
                    zipModel.e = h_2()
                }
                if (zipModel.d == null) {
                    zipModel.d = o6.g_2()
                }
                // The locator points past the central directory: its offset c is the directory
                // start plus its size, so a start of 4294967300 with a size of 200 gives
                // 4294967500.
                zipModel.d.c = sizeOfCentralDir + relativeOffsetOfCentralDir
                val isSplitZipFile = if (outputStream is f_2) {
                    outputStream.b != -1L
                } else if (outputStream is n6.b_2) {
                    outputStream.i()
                } else {
                    false
                }
                // A split stream supplies its current disk, which the locator stores along with a
                // total one higher; otherwise the locator says disk 0 of 1.
                if (isSplitZipFile) {
                    val diskNumber = if (outputStream is f_2) {
                        outputStream.d
                    } else {
                        (outputStream as n6.b_2).e()
                    }
                    zipModel.d.b = diskNumber
                    zipModel.d.d = diskNumber + 1
                } else {
                    zipModel.d.b = 0
                    zipModel.d.d = 1
                }
                // The zip64 end record is rebuilt from the model each time, replacing the one
                // prepareZipOutput may have created.
                zipModel.e = buildZip64EndRecord(zipModel, sizeOfCentralDir, relativeOffsetOfCentralDir)
                writeZip64EndRecord(zipModel.e, byteArrayOutputStream, rs)
                writeZip64EndOfCentralDirectoryLocator(zipModel.d, byteArrayOutputStream, rs)
            }
            writeEndOfCentralDirectory(zipModel, sizeOfCentralDir, relativeOffsetOfCentralDir, byteArrayOutputStream, rs)
            // The buffered block is handed over as one array; writeBuffered may rerun this whole
            // method on the next split part.
            writeBuffered(zipModel, outputStream, byteArrayOutputStream.toByteArray())
        }
    }

    /**
     * Writes the zip64 end of central directory locator.
     */
    @Throws(IOException::class)
    private fun writeZip64EndOfCentralDirectoryLocator(
        zip64EndCentralDirLocator: o6.g_2, header: ByteArrayOutputStream, rs: RenderState
    ) {
        // zip64 end of central directory locator signature
        rs.writeIntTo(header, 117853008)
        // Then come the disk holding the zip64 end record, its offset and the total disk count, as
        // finishZipFile stored them in the locator.
        rs.writeIntTo(header, zip64EndCentralDirLocator.b)
        rs.writeLongTo(header, zip64EndCentralDirLocator.c)
        rs.writeIntTo(header, zip64EndCentralDirLocator.d)
    }

    /**
     * Writes the headers; when they don't fit into the current split part, the next part is
     * started and the headers are written again from there.
     */
    @Throws(IOException::class)
    fun writeBuffered(zipModel: j, outputStream: OutputStream, buff: ByteArray?) {
        if (buff == null) {
            throw k6.a_2("invalid buff to write as zip headers")
        }
        // Only an n6.b_2 stream in split mode is checked; any other stream simply receives the
        // bytes.
        if (outputStream is n6.b_2) {
            val length = buff.size
            if (outputStream.i()) {
                val splitStream: f_2 = outputStream.a
                if (length < 0) {
                    throw k6.a_2("negative buffersize for checkBufferSizeAndStartNextSplitFile")
                }
                val splitLength = splitStream.b
                // A part whose size limit is below 65536 bytes is never rolled over. When the
                // block would overflow the current part, a new part is started, its byte count is
                // reset, and finishZipFile runs again so the disk numbers in the headers match the
                // new part. With a 65536-byte limit, 60000 bytes written and an 8000-byte block,
                // the total is 68000, which starts a new part.
                if (splitLength >= 65536L && splitStream.e + length > splitLength) {
                    try {
                        splitStream.i()
                        splitStream.e = 0L
                    } catch (e: IOException) {
                        // An I/O error while switching parts is rethrown as k6.a_2.
                        throw k6.a_2(e)
                    }
                    finishZipFile(zipModel, outputStream)
                    return
                }
            }
        }
        outputStream.write(buff)
    }

    fun readZipFile(file: RandomAccessFile, config: B_2?): j {
        val rs = buffer as RenderState
        // 22 bytes is the smallest end record, so anything shorter is rejected before reading.
        if (file.length() < 22L) {
            throw k6.a_2("Zip file size less than minimum expected zip file size. " +
                        "Probably not a zip file or a corrupted zip file")
        }
        val zipModel = j()
        // holder is set before reading because readEndOfCentralDirectory writes f into the model
        // held there.
        this.holder = zipModel
        try {
            zipModel.c = readEndOfCentralDirectory(file, rs, config)
        } catch (ex1: k6.a_2) {
            throw ex1
        } catch (ex2: IOException) {
            ex2.printStackTrace()
            throw k6.a_2("Zip headers not found. Probably not a zip file or a corrupted zip file", ex2)
        }
        val current = holder as j
        val endOfCentralDirRecord = current.c
        // An archive whose end record reports zero entries returns at once, without zip64 or
        // central directory parsing.
        if (endOfCentralDirRecord.e == 0) {
            return current
        }

        // read the zip64 end of central directory locator, which precedes the end record
        val offsetEndOfCentralDirRec = endOfCentralDirRecord.g
        var zip64Locator: o6.g_2? = o6.g_2()
        // The locator is sought 20 bytes before the end record offset g. A matching signature
        // switches the model to zip64 mode and fills the locator; otherwise i is false and d is
        // null.
        seekTo(file, offsetEndOfCentralDirRec - 20L)
        val intBuff = rs.buffer as ByteArray
        file.readFully(intBuff)
        val sig = readIntLe(0, intBuff).toLong()
        val longBuff = rs.extra as ByteArray
        if (sig == 117853008L) {
            (holder as j).i = true
            zip64Locator!!.a_4 = 9
            file.readFully(intBuff)
            zip64Locator.b = readIntLe(0, intBuff)
            file.readFully(longBuff)
            zip64Locator.c = rs.readLongLe(0, longBuff)
            file.readFully(intBuff)
            zip64Locator.d = readIntLe(0, intBuff)
        } else {
            (holder as j).i = false
            zip64Locator = null
        }
        current.d = zip64Locator
        val model = holder as j
        val shortBuff = rs.holder as ByteArray
        // In zip64 mode the record is read at the offset taken from the locator. A wrong signature
        // is rejected, and the fields are read in the order writeZip64EndRecord writes them.
        if (model.i) {
            val locator = model.d ?: throw k6.a_2("invalid zip64 end of central directory locator")
            val offsetZip64EndCentralDirRec = locator.c
            if (offsetZip64EndCentralDirRec < 0L) {
                throw k6.a_2("invalid offset for start of end of central directory record")
            }
            file.seek(offsetZip64EndCentralDirRec)
            val endCentralDirRecordZip64 = h_2()
            file.readFully(intBuff)
            if (readIntLe(0, intBuff).toLong() != 101075792L) {
                throw k6.a_2("invalid signature for zip64 end of central directory record")
            }
            endCentralDirRecordZip64.a_4 = 10
            file.readFully(longBuff)
            endCentralDirRecordZip64.b = rs.readLongLe(0, longBuff)
            file.readFully(shortBuff)
            endCentralDirRecordZip64.c = readShortLe(0, shortBuff)
            file.readFully(shortBuff)
            endCentralDirRecordZip64.d = readShortLe(0, shortBuff)
            file.readFully(intBuff)
            endCentralDirRecordZip64.e = readIntLe(0, intBuff)
            file.readFully(intBuff)
            endCentralDirRecordZip64.f = readIntLe(0, intBuff)
            file.readFully(longBuff)
            endCentralDirRecordZip64.g = rs.readLongLe(0, longBuff)
            file.readFully(longBuff)
            endCentralDirRecordZip64.h = rs.readLongLe(0, longBuff)
            file.readFully(longBuff)
            endCentralDirRecordZip64.i = rs.readLongLe(0, longBuff)
            file.readFully(longBuff)
            endCentralDirRecordZip64.j = rs.readLongLe(0, longBuff)

            // skip the extensible data sector
            val extRecSize = endCentralDirRecordZip64.b - 44L
            // b holds the record size, and everything beyond the 44 fixed bytes is read and
            // discarded in chunks of at most 8192; a size of 60 skips 16 bytes.
            if (extRecSize > 0L) {
                val skipBuff = ByteArray(minOf(extRecSize, 8192L).toInt())
                var remaining = extRecSize
                while (remaining > 0L) {
                    val count = minOf(remaining, skipBuff.size.toLong()).toInt()
                    file.readFully(skipBuff, 0, count)
                    remaining -= count
                }
            }
            model.e = endCentralDirRecordZip64
            val updated = holder as j
            val z64e = updated.e
            // f marks the archive as split when the zip64 record's disk number e is above 0.
            updated.f = (z64e != null && z64e.e > 0)
        }
        val result = holder as j
        // The central directory is read last because it needs the offset and count from whichever
        // end record applies.
        result.b = readFileHeadersContainer(file, rs)
        return holder as j
    }

    @Throws(IOException::class)
    private fun readFileHeadersContainer(file: RandomAccessFile, rs: RenderState): o_2 {
        val centralDirectory = o_2(2)
        val fileHeaders = ArrayList<o6.e_2>()
        val zipModel = holder as j
        val isZip64 = zipModel.i
        // Offset and entry count come from the zip64 record in zip64 mode and from the end record
        // otherwise, so readZipFile must fill those first.
        val offset = if (isZip64) zipModel.e.j else zipModel.c.f
        val numOfEntries: Long = if (isZip64) zipModel.e.h else zipModel.c.e.toLong()
        file.seek(offset)
        val internalAttributes = ByteArray(2)
        val dataBuff = ByteArray(4)
        val shortBuff = rs.holder as ByteArray
        val intBuff = rs.buffer as ByteArray
        val longBuff = rs.extra as ByteArray
        var index = 0
        while (index < numOfEntries) {
            val fileHeader = o6.e_2()
            // Every entry must start with the central header signature; the first mismatch aborts
            // and reports the 1-based entry number.
            file.readFully(intBuff)
            if (readIntLe(0, intBuff).toLong() != 33639248L) {
                throw k6.a_2(
                    ("Expected central directory entry not found (#"
                            + (index + 1) + ")")
                )
            }
            fileHeader.a_4 = 3
            file.readFully(shortBuff)
            fileHeader.s = readShortLe(0, shortBuff)
            file.readFully(shortBuff)
            fileHeader.b = readShortLe(0, shortBuff)
            val generalPurposeFlags = ByteArray(2)
            file.readFully(generalPurposeFlags)
            // Three flag bits are kept in l, n and q, and the raw two bytes in c; q is passed on
            // when the name and comment are decoded.
            fileHeader.l = s6.c_2.f(generalPurposeFlags[0], 0)
            fileHeader.n = s6.c_2.f(generalPurposeFlags[0], 3)
            fileHeader.q = s6.c_2.f(generalPurposeFlags[1], 3)
            fileHeader.c = generalPurposeFlags.clone()
            file.readFully(shortBuff)
            val compressionMethodsType: Int = readShortLe(0, shortBuff)
            // The stored method must match one of the values from t.g_2.e(3) through a_2.a,
            // otherwise reading fails.
            val compressionMethod = t.g_2.e(3).firstOrNull {
                org.spongycastle.asn1.a_2.a(it) == compressionMethodsType
            } ?: throw k6.a_2("Unknown compression method")
            fileHeader.d = compressionMethod
            file.readFully(intBuff)
            fileHeader.e = readIntLe(0, intBuff).toLong()
            file.readFully(dataBuff)
            // The crc goes through readLongLe on a four-byte array, which zero-fills the high
            // bytes and returns the value unsigned.
            fileHeader.f = rs.readLongLe(0, dataBuff)
            // longBuff is zeroed before each four-byte read so readLongLe sees zero high bytes and
            // returns the unsigned 32-bit value; without the fill, bytes from an earlier
            // eight-byte read would leak into the size. Bytes 10 00 00 80 give 2147483664, not a
            // negative number.
            Arrays.fill(longBuff, 0.toByte())
            file.readFully(longBuff, 0, 4)
            fileHeader.g = rs.readLongLe(0, longBuff)
            Arrays.fill(longBuff, 0.toByte())
            file.readFully(longBuff, 0, 4)
            fileHeader.h = rs.readLongLe(0, longBuff)
            file.readFully(shortBuff)
            val fileNameLength: Int = readShortLe(0, shortBuff)
            fileHeader.i = fileNameLength
            file.readFully(shortBuff)
            fileHeader.j = readShortLe(0, shortBuff)
            file.readFully(shortBuff)
            val fileCommentLength: Int = readShortLe(0, shortBuff)
            file.readFully(shortBuff)
            fileHeader.t = readShortLe(0, shortBuff)
            file.readFully(internalAttributes)
            file.readFully(dataBuff)
            // The external attributes are kept as a copy because dataBuff is reused for the offset
            // next.
            fileHeader.u = dataBuff.clone()
            file.readFully(dataBuff)
            fileHeader.v = rs.readLongLe(0, dataBuff)
            // Name, extra field and comment are read in that order because they follow the fixed
            // fields in that order in the file.
            if (fileNameLength > 0) {
                val fileNameBuff = ByteArray(fileNameLength)
                file.readFully(fileNameBuff)
                var fileName = V_2.k(fileNameBuff, fileHeader.q, null)
                // strip a drive prefix
                if (fileName.contains(":\\")) {
                    // Everything up to and including the first colon-backslash is dropped, so
                    // C:\docs\a.txt becomes docs\a.txt.
                    fileName = fileName.substring(fileName.indexOf(":\\") + 2)
                }
                fileHeader.k = fileName
            } else {
                fileHeader.k = null
            }

            // directory detection; the result is not used
            val externalAttributes = fileHeader.u
            val fileName = fileHeader.k
            val firstAttribute = externalAttributes[0]
            if (firstAttribute.toInt() == 0 || !s6.c_2.f(firstAttribute, 4)) {
                val fourthAttribute = externalAttributes[3]
                if ((fourthAttribute.toInt() == 0 || !s6.c_2.f(fourthAttribute, 6))
                    && fileName != null && !fileName.endsWith("/")
                ) {
                    fileName.endsWith("\\")
                }
            }
            // Extra records are parsed before the comment is read. Zip64 values then replace any
            // marker fields, and an AES record sets p and sets m to 4.
            readExtraRecords(file, fileHeader)
            val extraDataRecords = fileHeader.r
            if (extraDataRecords != null && extraDataRecords.size > 0) {
                mergeZip64Extra(fileHeader, rs, fileHeader.r)
            }
            val records = fileHeader.r
            if (records != null && records.size > 0) {
                val aesRecord = findAesExtra(fileHeader.r)
                if (aesRecord != null) {
                    fileHeader.p = aesRecord
                    fileHeader.m = 4
                }
            }
            if (fileCommentLength > 0) {
                val fileCommentBuff = ByteArray(fileCommentLength)
                file.readFully(fileCommentBuff)
                fileHeader.w = V_2.k(fileCommentBuff, fileHeader.q, null)
            }
            // With l set, m becomes 4 when an AES record was found and 2 otherwise; with l clear,
            // m keeps its value.
            if (fileHeader.l) {
                fileHeader.m = if (fileHeader.p != null) {
                    4
                } else {
                    2
                }
            }
            fileHeaders.add(fileHeader)
            index++
        }
        centralDirectory.b = fileHeaders

        // digital signature
        file.readFully(intBuff)
        // After the last entry one more signature is read; a digital signature block is read past
        // by its stated length, and any other value is left after those four bytes.
        if (readIntLe(0, intBuff).toLong() == 84233040L) {
            file.readFully(shortBuff)
            val signatureSize = readShortLe(0, shortBuff)
            if (signatureSize > 0) {
                val signatureBytes = ByteArray(signatureSize)
                file.readFully(signatureBytes)
                String(signatureBytes)
            }
        }
        return centralDirectory
    }

    @Throws(IOException::class)
    fun readEndOfCentralDirectory(file: RandomAccessFile, rs: RenderState, config: B_2?): o6.c_2 {
        val length = file.length()
        if (length < 22L) {
            throw k6.a_2("Zip file size less than size of zip headers. Probably not a zip file.")
        }
        // The fast path assumes no archive comment, so the record starts exactly 22 bytes from the
        // end.
        var position = length - 22L
        seekTo(file, position)
        val signatureBuff = (buffer as RenderState).buffer as ByteArray
        file.readFully(signatureBuff)
        if (readIntLe(0, signatureBuff).toLong() != 101010256L) {
            // the record is preceded by a comment: search backwards for its signature
            position = file.length() - 22L
            // Otherwise the scan moves back one byte at a time, for at most 65536 steps or the
            // file length if smaller, and gives up at position 0. In a 1000-byte file with a
            // 10-byte comment, the probe fails at 978 and matches at 968 after ten steps.
            var remaining = 65536L
            if (file.length() < 65536L) {
                remaining = file.length()
            }
            while (true) {
                if (remaining <= 0L || position <= 0L) {
                    throw k6.a_2("Zip headers not found. Probably not a zip file")
                }
                position -= 1L
                seekTo(file, position)
                file.readFully(signatureBuff)
                if (readIntLe(0, signatureBuff).toLong() == 101010256L) {
                    break
                }
                remaining -= 1L
            }
        }
        // Fields are read from just after the four signature bytes.
        seekTo(file, 4L + position)
        val cenDir = o6.c_2()
        cenDir.a_4 = 4
        val shortBuff = rs.holder as ByteArray

        // number of this disk
        file.readFully(shortBuff)
        cenDir.b = readShortLe(0, shortBuff)

        // number of the disk with the start of the central directory
        file.readFully(shortBuff)
        cenDir.c = readShortLe(0, shortBuff)

        // total number of entries in the central directory on this disk
        file.readFully(shortBuff)
        cenDir.d = readShortLe(0, shortBuff)

        // total number of entries in the central directory
        file.readFully(shortBuff)
        cenDir.e = readShortLe(0, shortBuff)

        // size of the central directory
        val intBuff = rs.buffer as ByteArray
        file.readFully(intBuff)
        // The central directory size is read and discarded; g instead records where this end
        // record starts, which readZipFile uses to find the zip64 locator.
        readIntLe(0, intBuff)
        cenDir.g = position

        // offset of start of central directory
        val offsetBuff = extra as ByteArray
        // extra here is the four-byte array of the kind-19 layout, so readLongLe returns the
        // offset unsigned, in 0..4294967295.
        file.readFully(offsetBuff)
        cenDir.f = rs.readLongLe(0, offsetBuff)

        // .ZIP file comment length
        file.readFully(shortBuff)
        val commentLength = readShortLe(0, shortBuff)
        var comment: String? = null
        if (commentLength > 0) {
            // A comment that cannot be read is dropped silently, leaving h unset.
            try {
                val commentBuff = ByteArray(commentLength)
                file.readFully(commentBuff)
                comment = V_2.k(commentBuff, false, s6.d_2.b)
            } catch (e: IOException) {
            }
        }
        // The comment is stored only when it was read. The model's f is then set true when this
        // disk number is above 0, marking a split archive.
        if (comment != null) {
            cenDir.h = comment
        }
        (this.holder as j).f = cenDir.b > 0
        return cenDir
    }

    fun readLongLe(offset: Int, buf: ByteArray): Long {
        val longBuff = extra as ByteArray
        // Copies up to eight bytes into the extra scratch array and assembles them lowest first.
        // For an array shorter than eight bytes, the scratch is zero-filled first and only
        // buf.size - offset bytes are copied, giving an unsigned result: four bytes FF FF FF FF
        // give 4294967295.
        if (buf.size - offset < 8) {
            Arrays.fill(longBuff, 0.toByte())
        }
        System.arraycopy(buf, offset, longBuff, 0, if (buf.size < 8) buf.size - offset else 8)
        var value = longBuff[7].toLong() and 0xff
        value = value shl 8 or (longBuff[6].toLong() and 0xff)
        value = value shl 8 or (longBuff[5].toLong() and 0xff)
        value = value shl 8 or (longBuff[4].toLong() and 0xff)
        value = value shl 8 or (longBuff[3].toLong() and 0xff)
        value = value shl 8 or (longBuff[2].toLong() and 0xff)
        value = value shl 8 or (longBuff[1].toLong() and 0xff)
        value = value shl 8 or (longBuff[0].toLong() and 0xff)
        return value
    }

    private fun readExtraRecords(file: RandomAccessFile, fileHeader: o6.e_2) {
        val fileLen: Int = fileHeader.j
        // j is the extra field length; 0 leaves r untouched.
        if (fileLen > 0) {
            val records: List<o6.d_2>?
            if (fileLen >= 4) {
                // Records are cut from the buffer as id, length and data. A parsing error yields
                // an empty list rather than failing the archive, and a field that parses to no
                // records yields null. Bytes 01 00 04 00 followed by four data bytes give one
                // record with id 1 and length 4.
                val extraFieldBuff = ByteArray(fileLen)
                file.read(extraFieldBuff)
                records = try {
                    val extraDataRecords = ArrayList<o6.d_2>()
                    var byteOffset = 0
                    while (byteOffset < fileLen) {
                        val currRec = o6.d_2()
                        currRec.b = readShortLe(byteOffset, extraFieldBuff).toLong()
                        val length: Int = readShortLe(byteOffset + 2, extraFieldBuff)
                        currRec.c = length
                        byteOffset += 2 + 2
                        if (length > 0) {
                            val data = ByteArray(length)
                            System.arraycopy(extraFieldBuff, byteOffset, data, 0, length)
                            currRec.d = data
                        }
                        byteOffset += length
                        extraDataRecords.add(currRec)
                    }
                    if (extraDataRecords.size > 0) extraDataRecords else null
                } catch (e: Exception) {
                    Collections.emptyList()
                }
            } else {
                // A field shorter than four bytes cannot hold a record header and is skipped.
                if (fileLen > 0) {
                    file.skipBytes(fileLen)
                }
                records = null
            }
            fileHeader.r = records
        }
    }

    private fun mergeZip64Extra(fileHeader: o6.e_2, withRenderState: RenderState, withExtraDataRecords: List<*>) {
        val uncompressedSize = fileHeader.h
        val compressedSize = fileHeader.g
        val localHeaderOffset = fileHeader.v
        val diskNumberStart = fileHeader.t
        // Only the first zip64 record (id 1) is used; the loop stops after it even when its size
        // is 0.
        for (item in withExtraDataRecords) {
            val edr = item as o6.d_2?
            if (edr == null || 1L != edr.b) {
                continue
            }
            // ZIP64 extended information record
            val recSize = edr.c
            if (recSize > 0) {
                val data = edr.d
                val zip64Rec = i_2()
                zip64Rec.b = -1L
                zip64Rec.c = -1L
                zip64Rec.d = -1L
                zip64Rec.e = -1
                var readOffset = 0
                // Values are read in a fixed order, each only when its header field holds the
                // marker 0xFFFFFFFF (65535 for the disk). The read offset moves only past values
                // that are present, so when only the compressed size is marked, its eight bytes
                // sit at offset 0.
                if (recSize > 0 && uncompressedSize == 4294967295L) {
                    zip64Rec.c = withRenderState.readLongLe(0, data)
                    readOffset = 8
                }
                if (readOffset < edr.c && compressedSize == 4294967295L) {
                    zip64Rec.b = withRenderState.readLongLe(readOffset, data)
                    readOffset += 8
                }
                if (readOffset < edr.c && localHeaderOffset == 4294967295L) {
                    zip64Rec.d = withRenderState.readLongLe(readOffset, data)
                    readOffset += 8
                }
                if (readOffset < edr.c && diskNumberStart == 65535) {
                    zip64Rec.e = readIntLe(readOffset, data)
                }
                // -1 marks a value that is not present, so only values read from the record
                // replace the header fields.
                fileHeader.o = zip64Rec
                if (zip64Rec.c != -1L) {
                    fileHeader.h = zip64Rec.c
                }
                if (zip64Rec.b != -1L) {
                    fileHeader.g = zip64Rec.b
                }
                if (zip64Rec.d != -1L) {
                    fileHeader.v = zip64Rec.d
                }
                if (zip64Rec.e != -1) {
                    fileHeader.t = zip64Rec.e
                }
            }
            break
        }
    }

    private fun findAesExtra(dataRecords: List<*>?): o6.a_2? {
        if (dataRecords != null) {
            for (item in dataRecords) {
                val extraDataRecord = item as o6.d_2?
                if (extraDataRecord == null || extraDataRecord.b != 39169L) {
                    continue
                }
                // Only the first AES record (id 39169) is used, and it must carry data or reading
                // fails.
                val data = extraDataRecord.d ?: throw k6.a_2("corrupt AES extra data records")
                val aesRec = o6.a_2()
                // Defaults are set first and then overwritten from the record: b takes the record
                // length, the version comes from bytes 0 and 1, the vendor id from bytes 2 and 3
                // and the key strength from byte 4.
                aesRec.a_4 = 12
                aesRec.b = 7
                aesRec.c = 2
                aesRec.d = "AE"
                aesRec.e = 3
                aesRec.f = 2
                aesRec.b = extraDataRecord.c
                val vendorVersion = readShortLe(0, data)
                // An unknown version throws IllegalArgumentException and an unknown compression
                // method throws k6.a_2, while an unknown strength falls back to 0.
                aesRec.c = t.g_2.e(2).firstOrNull {
                    org.spongycastle.asn1.a_2.c(it) == vendorVersion
                } ?: throw IllegalArgumentException("Unsupported Aes version")
                val vendorIdBytes = ByteArray(2)
                System.arraycopy(data, 2, vendorIdBytes, 0, 2)
                aesRec.d = String(vendorIdBytes)
                val keyStrength = data[4].toInt() and 0xff
                aesRec.e = t.g_2.e(3).firstOrNull {
                    org.spongycastle.asn1.a_2.b(it) == keyStrength
                } ?: 0

                // compression method on 5,6
                val compressionMethod = readShortLe(5, data)
                aesRec.f = t.g_2.e(3).firstOrNull {
                    org.spongycastle.asn1.a_2.a(it) == compressionMethod
                } ?: throw k6.a_2("Unknown compression method")
                return aesRec
            }
        }
        return null
    }

    fun layoutChild(
        root: v.e_2,
        optimizationLevel: Int,
        width: Int,
        height: Int
    ) {
        // b0 and c0 are zeroed while O and L apply the new width and height.
        val ww = root.b0
        val hh = root.c0
        root.b0 = 0
        root.c0 = 0
        root.O(width)
        root.L(height)
        // The saved values are then restored with negatives clamped to 0; after that, the
        // container in extra receives optimizationLevel in t0 and U() is called on it.
        root.b0 = if (ww < 0) 0 else ww
        root.c0 = if (hh < 0) 0 else hh
        (extra as v.e_2).t0 = optimizationLevel
        (extra as v.e_2).U()
    }

    fun collectWrapContentWidgets(
        container: v.e_2
    ) {
        val widgets = holder as ArrayList<v.d_2>
        // The list in holder is rebuilt on every call and keeps children whose p0 value is 3 on
        // either axis; container.s0.b is set to true afterwards even when none match.
        widgets.clear()
        val len = container.q0.size
        for (i in 0 until len) {
            val child = container.q0[i] as v.d_2
            val p0 = child.p0
            if (p0[0] == 3 || p0[1] == 3) {
                widgets.add(child)
            }
        }
        container.s0.b = true
    }

    fun measureConstraintWidget(m: Int, g: androidx.constraintlayout.widget.f_2, child: v.d_2): Boolean {
        val p0 = child.p0
        val measure = buffer as w.b_2
        // measure is the reusable object from buffer, loaded with the child's p0 pair, its q() and
        // k() results and the level m. i starts false, so only g.b can make the method return
        // true.
        measure.a = p0[0]
        measure.b = p0[1]
        measure.c = child.q()
        measure.d = child.k()
        measure.i = false
        measure.j = m
        val odd = measure.a == 3
        val oddV = measure.b == 3
        val horizontal = odd && child.W > 0.0f
        val vertical = oddV && child.W > 0.0f

        val behaviour = child.t_3
        // An axis whose p0 value is 3 switches to 1 when W is above 0 and t_3 for that axis is 4.
        // With p0 [3, 1], W 1.5 and t_3[0] 4, a becomes 1.
        if (horizontal && behaviour[0] == 4) {
            measure.a = 1
        }
        if (vertical && behaviour[1] == 4) {
            measure.b = 1
        }
        // After g.b fills e, f, g and h, they are copied onto the child, and j is reset to 0 so
        // the shared measure carries no level into the next call.
        g.b(child, measure)
        child.O(measure.e)
        child.L(measure.f)
        child.E = measure.h
        child.I(measure.g)
        measure.j = 0
        return measure.i
    }
}
