/*
 * Carries an image entry's shared file fields plus an int orientation across Android parcels.
 * writeToParcel emits the fields in a fixed order, and the CREATOR reads them back by position in
 * that same order, ending with orientation. Inserting or reordering a field therefore means
 * editing both sides together.
 */
package com.cymelia.pdfmaker.pdfeditor.filepick.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageFile extends BaseFile implements Parcelable {

    /**
     * Builds the object empty and fills it through setters. The selected flag comes back true for
     * any nonzero byte.
     */
    public static final Creator<ImageFile> CREATOR = new Creator<ImageFile>() {

        @Override
        public ImageFile createFromParcel(Parcel in) {
            ImageFile imageFile = new ImageFile();
            imageFile.setId(in.readLong());
            imageFile.setName(in.readString());
            imageFile.setPath(in.readString());
            imageFile.setSize(in.readLong());
            imageFile.setBucketId(in.readString());
            imageFile.setBucketName(in.readString());
            imageFile.setDate(in.readLong());
            imageFile.setSelected(in.readByte() != 0);
            imageFile.setOrientation(in.readInt());
            return imageFile;
        }

        @Override
        public ImageFile[] newArray(int size) {
            return new ImageFile[size];
        }
    };
    private int orientation;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(getId());
        parcel.writeString(getName());
        parcel.writeString(getPath());
        parcel.writeLong(getSize());
        parcel.writeString(getBucketId());
        parcel.writeString(getBucketName());
        parcel.writeLong(getDate());
        parcel.writeByte((byte) (isSelected() ? 1 : 0));
        // Written from the field directly rather than through the getter. It must stay the last
        // value so it lines up with the final readInt.
        parcel.writeInt(orientation);
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

}
