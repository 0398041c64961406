/*
 * Carries a generic file entry's shared fields plus a MIME type string across Android parcels. The
 * write and read sides mirror each other field for field, finishing with the MIME type. Because
 * reading is positional, any change to one side must be made to the other.
 */
package com.cymelia.pdfmaker.pdfeditor.filepick.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NormalFile extends BaseFile implements Parcelable {

    public static final Creator<NormalFile> CREATOR = new Creator<NormalFile>() {

        @Override
        public NormalFile createFromParcel(Parcel in) {
            NormalFile NormalFile = new NormalFile();
            NormalFile.setId(in.readLong());
            NormalFile.setName(in.readString());
            NormalFile.setPath(in.readString());
            NormalFile.setSize(in.readLong());
            NormalFile.setBucketId(in.readString());
            NormalFile.setBucketName(in.readString());
            NormalFile.setDate(in.readLong());
            NormalFile.setSelected(in.readByte() != 0);
            // A MIME type that was null when written is read back as null, since Parcel strings
            // carry nulls.
            NormalFile.setMimeType(in.readString());
            return NormalFile;
        }

        @Override
        public NormalFile[] newArray(int size) {
            return new NormalFile[size];
        }

    };
    private String mimeType;

    /**
     * Zero reports that the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(getId());
        parcel.writeString(getName());
        parcel.writeString(getPath());
        parcel.writeLong(getSize());
        parcel.writeString(getBucketId());
        parcel.writeString(getBucketName());
        parcel.writeLong(getDate());
        parcel.writeByte((byte) (isSelected() ? 1 : 0));
        parcel.writeString(getMimeType());
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

}
