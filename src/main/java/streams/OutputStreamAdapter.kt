/*
 * Adapts several byte sinks to OutputStream, where kind picks how target is used: 0 a
 * RawOutputStream, 1 a FileOutputStream, 2 a ByteBufferWriter, and any other value a
 * BufferedByteSink. Each write casts target according to kind, so a target of the wrong type
 * throws ClassCastException on first use. close never closes the target.
 */
package streams

import buffers.BufferedByteSink
import encoding.ByteBufferWriter
import java.io.Closeable
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * OutputStream over one of several targets; [kind] selects how [target] is written to.
 */
public class OutputStreamAdapter public constructor(
    public val target: Any,
    public val kind: Int
) : OutputStream() {

    /**
     * Accepts a Closeable target and forwards it unchanged to the primary constructor.
     */
    public constructor(target: Closeable, kind: Int) : this(target as Any, kind)

    /**
     * Only a file target is flushed; kind 3 does nothing and the other kinds use the base no-op.
     */
    public override fun flush() {
        when (kind) {
            1 -> (target as FileOutputStream).flush()
            3 -> {}
            else -> super.flush()
        }
    }

    /**
     * Kinds 1 and 3 do nothing and the others use the base no-op, so the target stays open.
     */
    public override fun close() {
        when (kind) {
            1, 3 -> {}
            else -> super.close()
        }
    }

    /**
     * For kind 2 and above, the base method routes the whole array through write(b, 0, b.size).
     */
    public override fun write(b: ByteArray) {
        when (kind) {
            0 -> (target as RawOutputStream).write(b)
            1 -> (target as FileOutputStream).write(b)
            else -> super.write(b)
        }
    }

    public final override fun write(b: ByteArray, i: Int, i2: Int) {
        when (kind) {
            0 -> (target as RawOutputStream).write(b, i, i2)
            1 -> (target as FileOutputStream).write(b, i, i2)
            // ByteBufferWriter takes offset and length before the array, unlike the other calls.
            2 -> (target as ByteBufferWriter).writeBytes(i, i2, b)
            else -> (target as BufferedByteSink).write(b, i, i2)
        }
    }

    public override fun write(i: Int) {
        when (kind) {
            0 -> (target as RawOutputStream).write(i)
            1 -> (target as FileOutputStream).write(i)
            // Kind 2 has no single-byte call, so the low 8 bits of i go through the array path;
            // for example, 0x1FF writes 0xFF.
            2 -> write(byteArrayOf(i.toByte()), 0, 1)
            else -> (target as BufferedByteSink).writeByte(i)
        }
    }

    public override fun toString(): String {
        return when (kind) {
            // Only the sink kind describes itself, as the sink's text followed by
            // ".outputStream()".
            3 -> "${(target as BufferedByteSink).toString()}.outputStream()"
            else -> super.toString()
        }
    }
}
