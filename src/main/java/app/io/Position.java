/*
 * Records an offset, a chunk header and a byte range, and orders positions solely by their range's
 * start. EMPTY is one shared sentinel with a null header, whose empty flag is switched on once by
 * the static initializer.
 */
package app.io;

import app.data.ByteRange;
import app.data.ChunkHeader;

public final class Position implements Comparable
{
    public static final Position EMPTY = new Position(0L, null, new ByteRange(0L, 0xffff));

    static
    {
        EMPTY.empty = true;
    }

    public final long offset;
    public final ChunkHeader header;
    public final ByteRange range;

    public boolean empty = false;

    public Position(final long offset, final ChunkHeader header, final ByteRange range)
    {
        super();
        this.offset = offset;
        this.header = header;
        this.range = range;
    }

    @Override
    public final int compareTo(final Object another)
    {
        // The cast runs before the null check, so a non-Position argument throws
        // ClassCastException, while null returns -1 and places this position first.
        final Position p = (Position) another;

        if (p == null)
        {
            return -1;
        }
        else if (range.start < p.range.start)
        {
            return -1;
        }
        else if (range.start > p.range.start)
        {
            return 1;
        }
        else
        {
            // Equal starts compare as 0 even when offsets, headers or range ends differ.
            return 0;
        }
    }

}
