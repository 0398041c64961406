/*
 * Represents a PDF boolean and writes it as one of two fixed byte sequences; the shared TRUE and
 * FALSE instances spare callers new objects.
 */
package app.cos;

import app.io.COSWriter;

import java.io.IOException;
import java.io.OutputStream;

public final class COSBoolean extends ChunkHeader {
    public static final byte[] FALSE_BYTES = {102, 97, 108, 115, 101};
    public static final COSBoolean FALSE = new COSBoolean(false);
    public static final byte[] TRUE_BYTES = {116, 114, 117, 101};
    public static final COSBoolean TRUE = new COSBoolean(true);
    public final boolean value;

    public COSBoolean(boolean z) {
        this.value = z;
    }

    @Override
    public final Object writeObject(COSWriter cOSWriter) throws IOException {
        OutputStream outputStream = cOSWriter.output;
        // Writes only the keyword bytes, with no separator or line break; the calling writer adds
        // those.
        if (this.value) {
            outputStream.write(TRUE_BYTES);
        } else {
            outputStream.write(FALSE_BYTES);
        }
        return null;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
