/*
 * Passes bytes through to a wrapped stream while keeping a running byte count and a flag telling
 * whether the last output came from writeNewline. Both write overloads clear the flag before
 * forwarding, and writeNewline sets it only after its own write, so back-to-back writeNewline
 * calls emit a single LF.
 */
package app.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CountingLineOutputStream extends FilterOutputStream
{
    public static final byte[] CRLF = {13, 10};
    public static final byte[] LF = {10};

    public boolean newlineWritten;
    public long count;

    public CountingLineOutputStream(final OutputStream o)
    {
        super(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void write(final int b) throws IOException
    {
        newlineWritten = false;
        out.write(b);
        count++;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void write(final byte[] data, final int head, final int length) throws IOException
    {
        newlineWritten = false;
        out.write(data, head, length);
        // Counts only the requested slice length, not data.length.
        count += length;
    }

    /**
     * Writes a newline unless one was just written.
     *
     * @throws IOException Exception
     */
    public final void writeNewline() throws IOException
    {
        if (!newlineWritten)
        {
            // FilterOutputStream.write(byte[]) routes through the overridden three-argument write,
            // so this LF is counted and clears the flag; setting the flag afterwards is what makes
            // it stick.
            write(LF);
            newlineWritten = true;
        }
    }
}
