/*
 * Holds an ordered list of PDF object nodes and writes it out as a PDF array. Callers fill it
 * through the add and set methods. They read typed values through getters that return -1 or null
 * on a miss, and follow indirect references with getResolvedAt. writeObject sends each element
 * through the shared COSWriter, writing it inline or queuing it and writing only a reference.
 */
package app.cos;

import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

import app.io.COSWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class COSArray extends ChunkHeader implements Iterable<ChunkHeader> {
    /**
     * Elements may be null, COSNull or a COSObjectRef; each getter decides for itself whether to
     * resolve them.
     */
    public final ArrayList<ChunkHeader> items = new ArrayList<>();

    /**
     * Replaces the whole contents because the list is cleared first, so {1.5f, 2f} leaves exactly
     * two COSFloat elements.
     */
    public final void setFloats(float[] fArr) {
        items.clear();
        for (float value : fArr) {
            addItem(new COSFloat(value));
        }
    }

    /**
     * The index comes first here but second in setObjectAt. It must already exist, since
     * ArrayList.set does not grow the list.
     */
    public final void setIntAt(int i2, int i3) {
        setObjectAt(COSInteger.valueOf(i3), i2);
    }

    public final void setNameAt(int i2, String str) {
        setObjectAt(COSName.of(str), i2);
    }

    /**
     * Every element must resolve to a COSNumber. References are followed through getResolvedAt; a
     * COSNull resolves to null and makes floatValue throw, and any other type makes the cast
     * throw.
     */
    public final float[] toFloatArray() {
        ArrayList<ChunkHeader> arrayList = this.items;
        float[] fArr = new float[arrayList.size()];
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            fArr[i2] = ((COSNumber) getResolvedAt(i2)).floatValue();
        }
        return fArr;
    }

    public final void addObject(COSObjectable cOSObjectable) {
        this.items.add(cOSObjectable.getCOSObject());
    }

    @Override
    public final Object writeObject(COSWriter cOSWriter) throws IOException {
        cOSWriter.output.write(COSWriter.ARRAY_OPEN);
        Iterator<ChunkHeader> it = this.items.iterator();
        int i3 = 0;
        while (it.hasNext()) {
            ChunkHeader next = it.next();
            // A direct dictionary is written inline. Otherwise it is queued for writing and
            // only a reference appears here.
            if (next instanceof COSDictionary) {
                if (next.direct) {
                    cOSWriter.writeDictionary((COSDictionary) next);
                } else {
                    cOSWriter.addObjectToWrite(next);
                    cOSWriter.writeReference(next);
                }
            } else if (next instanceof COSObjectRef) {
                ChunkHeader cOSBase = ((COSObjectRef) next).object;
                if (cOSBase instanceof COSDictionary) {
                    cOSWriter.addObjectToWrite(next);
                    cOSWriter.writeReference(next);
                } else if (cOSBase != null) {
                    cOSBase.writeObject(cOSWriter);
                } else {
                    cOSWriter.addObjectToWrite(next);
                    cOSWriter.writeReference(next);
                }
            } else if (next == null) {
                cOSWriter.output.write(COSNull.NULL_BYTES);
            } else {
                next.writeObject(cOSWriter);
            }
            i3++;
            // No separator follows the last item. With 25 items, line breaks come after items 10
            // and 20 and separators go everywhere else.
            if (it.hasNext()) {
                // every tenth item starts a new line
                if (i3 % 10 == 0) {
                    cOSWriter.output.writeLineBreak();
                } else {
                    cOSWriter.output.write(COSWriter.ITEM_SEPARATOR);
                }
            }
        }
        byte[] bArr = COSWriter.ARRAY_CLOSE;
        cOSWriter.output.write(bArr);
        cOSWriter.output.writeLineBreak();
        return null;
    }

    /**
     * Checks the raw element without resolving references, so a reference to a number gives -1. An
     * index at or past the end, or a non-number, also gives -1.
     */
    public final int getInt(int i2) {
        ArrayList<ChunkHeader> arrayList = this.items;
        if (i2 < arrayList.size() && (arrayList.get(i2) instanceof COSNumber)) {
            return ((COSNumber) arrayList.get(i2)).intValue();
        }
        return -1;
    }

    /**
     * Works like getInt but returns null instead of -1, and also does not resolve references.
     */
    public final String getString(int i2) {
        ArrayList<ChunkHeader> arrayList = this.items;
        if (i2 < arrayList.size() && (arrayList.get(i2) instanceof COSString)) {
            return ((COSString) arrayList.get(i2)).getString();
        }
        return null;
    }

    public final ChunkHeader getObjectAt(int i2) {
        return this.items.get(i2);
    }

    public final void addItem(ChunkHeader cOSBase) {
        this.items.add(cOSBase);
    }

    public final String getNameAt(int i2) {
        ArrayList<ChunkHeader> arrayList = this.items;
        if (i2 < arrayList.size() && (arrayList.get(i2) instanceof COSName)) {
            return ((COSName) arrayList.get(i2)).name;
        }
        return null;
    }

    @Override
    public final Iterator<ChunkHeader> iterator() {
        return this.items.iterator();
    }

    /**
     * Follows a COSObjectRef one level to its target, which is null if not loaded, and maps
     * COSNull to null. The index must be in range.
     */
    public final ChunkHeader getResolvedAt(int i2) {
        ArrayList<ChunkHeader> arrayList = this.items;
        Object obj = arrayList.get(i2);
        if (obj instanceof COSObjectRef) {
            return ((COSObjectRef) obj).object;
        }
        if (obj instanceof COSNull) {
            return null;
        }
        return arrayList.get(i2);
    }

    @Override
    public final String toString() {
        return "COSArray{" + this.items + "}";
    }

    /**
     * Pads with the very same COSFloat instance until the size reaches i2. With size 2 and i2 = 4
     * it adds that instance twice; a list already that long is left unchanged.
     */
    public final void fillTo(int i2, COSFloat cOSFloat) {
        while (this.items.size() < i2) {
            addItem(cOSFloat);
        }
    }

    public final boolean removeObject(ChunkHeader cOSBase) {
        return this.items.remove(cOSBase);
    }

    /**
     * Tries an equals-based removal first. Only if nothing matched does it remove the first
     * reference whose target equals cOSBase, so at most one element goes.
     */
    public final boolean removeObjectOrRef(ChunkHeader cOSBase) {
        ArrayList<ChunkHeader> arrayList = this.items;
        boolean remove = arrayList.remove(cOSBase);
        if (remove) {
            return remove;
        }
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            ChunkHeader obj = getObjectAt(i2);
            if ((obj instanceof COSObjectRef) && ((COSObjectRef) obj).object.equals(cOSBase)) {
                return arrayList.remove(obj);
            }
        }
        return remove;
    }

    public final void setObjectAt(ChunkHeader cOSBase, int i2) {
        this.items.set(i2, cOSBase);
    }
}
