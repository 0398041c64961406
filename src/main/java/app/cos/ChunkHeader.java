package app.cos;

import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

import app.io.COSWriter;

import java.io.IOException;

/**
 * Base of every PDF object in this model.
 */
public abstract class ChunkHeader implements COSObjectable {
    /**
     * Marks a direct object: in COSArray, a dictionary with this set is written inline, and one
     * without it as a reference.
     */
    public boolean direct;

    public abstract Object writeObject(COSWriter cOSWriter) throws IOException;

    @Override
    public final ChunkHeader getCOSObject() {
        return this;
    }
}
