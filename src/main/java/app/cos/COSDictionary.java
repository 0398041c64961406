/*
 * Stores PDF dictionary entries keyed by COSName and gives typed access to them. Reading getters
 * go through getItem, which follows one COSObjectRef to its target and turns COSNull into null.
 * They return the value only if it has the expected type, else a default or null. Setters go
 * through setItem, where a null value removes the key instead of storing it. The nested setters
 * create a child dictionary only when there is a non-null value for it, and writeObject passes the
 * dictionary to COSWriter.writeDictionary.
 */
package app.cos;

import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

import app.date.DateParser;
import app.io.COSWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SimpleTimeZone;

public class COSDictionary extends ChunkHeader implements COSUpdatable {
    /**
     * LinkedHashMap keeps keys in first-insertion order, and replacing a value keeps its place, so
     * written output follows the order keys were first added.
     */
    public LinkedHashMap<COSName, ChunkHeader> entries;
    public boolean needToUpdate;

    public COSDictionary() {
        this.entries = new LinkedHashMap<>();
    }

    /**
     * True only when every bit of the mask is set. A value of 6 with mask 2 gives true; with mask
     * 3 it gives 6 & 3 = 2, so false. A missing key counts as 0.
     */
    public final boolean hasFlags(COSName cOSName, int i2) {
        int intWithFallback = getIntWithFallback(cOSName, (COSName) null, 0);
        if ((intWithFallback & i2) == i2) {
            return true;
        }
        return false;
    }

    public final float getFloat(COSName cOSName, float f2) {
        ChunkHeader item = getItem(cOSName);
        if (item instanceof COSNumber) {
            return ((COSNumber) item).floatValue();
        }
        return f2;
    }

    public final int getIntWithFallback(COSName cOSName, COSName cOSName2, int i2) {
        ChunkHeader itemWithFallback = getItemWithFallback(cOSName, cOSName2);
        if (itemWithFallback instanceof COSNumber) {
            return ((COSNumber) itemWithFallback).intValue();
        }
        return i2;
    }

    /**
     * Unlike getItem, returns the stored value as is, without resolving references or mapping
     * COSNull.
     */
    public final ChunkHeader getDirectObject(COSName cOSName) {
        return (ChunkHeader) this.entries.get(cOSName);
    }

    /**
     * Returns -1 for a missing or non-number entry, which callers cannot tell apart from a stored
     * -1.
     */
    public final long getLongValue(COSName cOSName) {
        ChunkHeader item = getItem(cOSName);
        if (item instanceof COSNumber) {
            return ((COSNumber) item).longValue();
        }
        return -1;
    }

    /**
     * Accepts either a name or a string value.
     */
    public final String getNameValue(COSName cOSName) {
        ChunkHeader item = getItem(cOSName);
        if (item instanceof COSName) {
            return ((COSName) item).name;
        }
        if (item instanceof COSString) {
            return ((COSString) item).getString();
        }
        return null;
    }

    public final String getNameOrDefault(COSName cOSName, String str) {
        String nameValue = getNameValue(cOSName);
        if (nameValue != null) {
            return nameValue;
        }
        return str;
    }

    public final String getNameByKey(String str) {
        return getNameValue(COSName.of(str));
    }

    public final String getStringValue(COSName cOSName) {
        ChunkHeader item = getItem(cOSName);
        if (item instanceof COSString) {
            return ((COSString) item).getString();
        }
        return null;
    }

    public final String getStringByKey(String str) {
        return getStringValue(COSName.of(str));
    }

    public final String getStringOrDefault(String str, String str2) {
        String stringValue = getStringValue(COSName.of(str));
        if (stringValue != null) {
            return stringValue;
        }
        return str2;
    }

    public void removeItem(COSName cOSName) {
        this.entries.remove(cOSName);
    }

    public void setBoolean(COSName cOSName, boolean z) {
        setItem(cOSName, z ? COSBoolean.TRUE : COSBoolean.FALSE);
    }

    public void setBooleanByKey(String str, boolean z) {
        setItem(COSName.of(str), z ? COSBoolean.TRUE : COSBoolean.FALSE);
    }

    
   /**
    * A null calendar stores null, which removes the key. Otherwise the DST and zone offsets are
    * added and wrapped. A 5.5 h offset of 19800000 ms passes unchanged, while 13 h (46800000 ms)
    * becomes 3600000 after the modulo steps and then -39600000, which is -11 h.
    */
   public void setDate(COSName cOSName, Calendar calendar) {
    String str;
    if (calendar == null) {
        str = null;
    } else {
        int i2 = calendar.get(Calendar.ZONE_OFFSET);
        long offset = calendar.get(Calendar.DST_OFFSET) + i2;
        Object[] objArr = new Object[2];
        objArr[0] = calendar;
        DateFormat dateFormat = new SimpleDateFormat("Z");
        // keep the offset within half a day either way
        dateFormat.setTimeZone(new SimpleTimeZone((int) ((((offset + 43200000L) % 86400000L + 86400000L) % 86400000L
                - 43200000L) % 43200000L), "unknown"));
        // The Z pattern gives sign, hours and minutes, such as +0530. Its first three characters
        // plus an apostrophe, the full string and 3 go to i_2.r, whose result fills the second
        // format slot.
        String zone = dateFormat.format(new Date());
        objArr[1] = com.google.android.datatransport.runtime.scheduling.persistence.i_2.r(new StringBuilder()
                .append(zone.substring(0, 3)).append("'"), zone, 3);
        // Lays out the calendar as D: followed by a four-digit year and two-digit month, day,
        // hour, minute and second, then the zone part and a closing apostrophe.
        str = String.format("D:%1$4tY%1$2tm%1$2td%1$2tH%1$2tM%1$2tS%2$s'", objArr);
        }
        setStringItem(cOSName, str);
    }
    

    /**
     * Reads Params through getItem, so that entry must be a dictionary or a reference to one, or
     * the cast throws. With no Params and a null calendar nothing changes.
     */
    public void setParamsDate(COSName cOSName, Calendar calendar) {
        COSDictionary cOSDictionary = (COSDictionary) getItemByKey("Params");
        if (cOSDictionary == null && calendar != null) {
            cOSDictionary = new COSDictionary();
            setItemByKey("Params", (ChunkHeader) cOSDictionary);
        }
        if (cOSDictionary != null) {
            cOSDictionary.setDate(cOSName, calendar);
        }
    }

    /**
     * Uses the same on-demand creation as setParamsDate, for the child dictionary under str; it
     * stores str2 as a COSString.
     */
    public void setSubItemName(String str, COSName cOSName, String str2) {
        COSDictionary cOSDictionary = (COSDictionary) getItemByKey(str);
        if (cOSDictionary == null && str2 != null) {
            cOSDictionary = new COSDictionary();
            setItemByKey(str, cOSDictionary);
        }
        if (cOSDictionary != null) {
            cOSDictionary.setStringItem(cOSName, str2);
        }
    }

    public void setSubItemNameByKey(String str, String str2, String str3) {
        setSubItemName(str, COSName.of(str2), str3);
    }

    /**
     * Reads the current value (0 if missing), then ORs the mask in or clears its bits. For 5,
     * setting mask 2 gives 7 and clearing mask 1 gives ~1 & 5 = 4. The key is written even when it
     * was absent.
     */
    public final void setFlag(COSName cOSName, int i2, boolean z) {
        int intWithFallback = getIntWithFallback(cOSName, (COSName) null, 0);
        if (z) {
            i2 |= intWithFallback;
        } else {
            i2 = (~i2) & intWithFallback;
        }
        setInt(cOSName, i2);
    }

    public void setFloat(COSName cOSName, float f2) {
        setItem(cOSName, (ChunkHeader) new COSFloat(f2));
    }

    public final boolean getBooleanWithFallback(COSName cOSName, COSName cOSName2, boolean z) {
        ChunkHeader itemWithFallback = getItemWithFallback(cOSName, cOSName2);
        if (itemWithFallback instanceof COSBoolean) {
            return ((COSBoolean) itemWithFallback).value;
        }
        return z;
    }

    public void setFloatByKey(String str, float f2) {
        setFloat(COSName.of(str), f2);
    }

    /**
     * Takes the value before the key, the reverse of setInt.
     */
    public void setIntByKey(int i2, String str) {
        setInt(COSName.of(str), i2);
    }

    public void setInt(COSName cOSName, int i2) {
        setItem(cOSName, (ChunkHeader) COSInteger.valueOf(i2));
    }

    /**
     * A null value removes the key, so this path never stores null in entries.
     */
    public void setItem(COSName cOSName, ChunkHeader cOSBase) {
        if (cOSBase == null) {
            removeItem(cOSName);
        } else {
            this.entries.put(cOSName, cOSBase);
        }
    }

    public void setObject(COSName cOSName, COSObjectable cOSObjectable) {
        setItem(cOSName, cOSObjectable != null ? cOSObjectable.getCOSObject() : null);
    }

    public void setItemByKey(String str, ChunkHeader cOSBase) {
        setItem(COSName.of(str), cOSBase);
    }

    public void setObjectByKey(String str, COSObjectable cOSObjectable) {
        setObject(COSName.of(str), cOSObjectable);
    }

    @Override
    public final boolean isNeedToUpdate() {
        return this.needToUpdate;
    }

    public void setLong(COSName cOSName, long j2) {
        setItem(cOSName, (ChunkHeader) COSInteger.valueOf(j2));
    }

    public void setName(COSName cOSName, String str) {
        setItem(cOSName, str != null ? COSName.of(str) : null);
    }

    public void clear() {
        this.entries.clear();
    }

    public void setNameByKey(String str, String str2) {
        setName(COSName.of(str), str2);
    }

    @Override
    public Object writeObject(COSWriter cOSWriter) throws IOException {
        cOSWriter.writeDictionary(this);
        return null;
    }

    public void setStringItem(COSName cOSName, String str) {
        setItem(cOSName, str != null ? new COSString(str) : null);
    }

    public void setStringByKey(String str, String str2) {
        setStringItem(COSName.of(str), str2);
    }

    public final boolean getBooleanByKey(String str, boolean z) {
        return getBooleanWithFallback(COSName.of(str), (COSName) null, z);
    }

    /**
     * Copies every entry of the other dictionary over this one. The only exception is Size, which
     * is skipped when this dictionary already has one.
     */
    public void mergeFrom(COSDictionary cOSDictionary) {
        Iterator it = cOSDictionary.entries.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // an existing Size entry is not overwritten
            if (!((COSName) entry.getKey()).name.equals("Size") || !this.entries.containsKey(COSName.of("Size"))) {
                setItem((COSName) entry.getKey(), (ChunkHeader) entry.getValue());
            }
        }
    }

    public final COSName getNameItem(COSName cOSName) {
        ChunkHeader item = getItem(cOSName);
        if (item instanceof COSName) {
            return (COSName) item;
        }
        return null;
    }

    /**
     * The entry must be a COSString or absent, or the cast throws; parsing the text is left to
     * DateParser.
     */
    public final GregorianCalendar getDate(COSName cOSName) {
        COSString cOSString = (COSString) getItem(cOSName);
        return cOSString == null ? null : DateParser.parseDate(cOSString.getString());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("COSDictionary{");
        for (COSName cOSName : this.entries.keySet()) {
            sb.append("(");
            sb.append(cOSName);
            sb.append(":");
            // getItem resolves references here, so a COSNull or an unloaded reference prints as
            // <null>.
            if (getItem(cOSName) != null) {
                sb.append(getItem(cOSName).toString());
            } else {
                sb.append("<null>");
            }
            sb.append(") ");
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * Resolves only one level. A reference whose target is itself a reference returns that inner
     * reference, and a reference with a null target returns null.
     */
    public final ChunkHeader getItem(COSName cOSName) {
        ChunkHeader cOSBase = this.entries.get(cOSName);
        if (cOSBase instanceof COSObjectRef) {
            cOSBase = ((COSObjectRef) cOSBase).object;
        }
        if (cOSBase instanceof COSNull) {
            return null;
        }
        return cOSBase;
    }

    /**
     * The fallback key is checked only when the first key resolves to null, not when it holds a
     * value of the wrong type.
     */
    public final ChunkHeader getItemWithFallback(COSName cOSName, COSName cOSName2) {
        ChunkHeader item = getItem(cOSName);
        if (item == null && cOSName2 != null) {
            return getItem(cOSName2);
        }
        return item;
    }

    public final ChunkHeader getItemByKey(String str) {
        return getItem(COSName.of(str));
    }

    /**
     * Returns null when the child dictionary under str is missing or its str2 entry is not a
     * string. That child entry must be a dictionary, or the cast throws.
     */
    public final String getSubString(String str, String str2) {
        COSName key = COSName.of(str2);
        String str3 = null;
        COSDictionary cOSDictionary = (COSDictionary) getItemByKey(str);
        if (cOSDictionary == null) {
            return null;
        }
        String stringValue = cOSDictionary.getStringValue(key);
        if (stringValue != null) {
            str3 = stringValue;
        }
        return str3;
    }

    public COSDictionary(int i2) {
    }
}
