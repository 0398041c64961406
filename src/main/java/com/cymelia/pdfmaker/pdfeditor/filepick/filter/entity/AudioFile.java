/*
 * Carries an audio entry's shared file fields plus a duration across Android parcels, so it can
 * travel inside intents or bundles. writeToParcel and the CREATOR's createFromParcel walk the same
 * field sequence: id, name, path, size, bucket id, bucket name, date, selected flag, then
 * duration. The reader has no tags and relies only on position, so both sides must change
 * together.
 */
package com.cymelia.pdfmaker.pdfeditor.filepick.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioFile extends BaseFile implements Parcelable {

    /**
     * Rebuilds an instance through the no-argument constructor and setters. Each read must match
     * the write order exactly, or every later field gets a shifted value.
     */
    public static final Creator<AudioFile> CREATOR = new Creator<AudioFile>() {

        @Override
        public AudioFile createFromParcel(Parcel in) {
            AudioFile audioFile = new AudioFile();
            audioFile.setId(in.readLong());
            audioFile.setName(in.readString());
            audioFile.setPath(in.readString());
            audioFile.setSize(in.readLong());
            audioFile.setBucketId(in.readString());
            audioFile.setBucketName(in.readString());
            audioFile.setDate(in.readLong());
            audioFile.setSelected(in.readByte() != 0);
            audioFile.setDuration(in.readLong());
            return audioFile;
        }

        @Override
        public AudioFile[] newArray(int size) {
            return new AudioFile[size];
        }

    };
    private long duration;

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
        // The boolean is stored as one byte, 1 or 0, and the reader treats any nonzero byte as
        // selected.
        parcel.writeByte((byte) (isSelected() ? 1 : 0));
        parcel.writeLong(getDuration());
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

}
