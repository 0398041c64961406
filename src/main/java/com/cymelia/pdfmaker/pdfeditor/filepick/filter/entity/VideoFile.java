/*
 * Carries a video entry's shared file fields plus a duration and a thumbnail string across Android
 * parcels. writeToParcel writes the eight common fields, then the duration, then the thumbnail,
 * and createFromParcel reads them back by position in that order. The audio entry shares the first
 * nine values, but this layout adds a trailing string, so the two parcel formats are not
 * interchangeable.
 */
package com.cymelia.pdfmaker.pdfeditor.filepick.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoFile extends BaseFile implements Parcelable {

    public static final Creator<VideoFile> CREATOR = new Creator<VideoFile>() {

        @Override
        public VideoFile createFromParcel(Parcel in) {
            VideoFile videoFile = new VideoFile();
            videoFile.setId(in.readLong());
            videoFile.setName(in.readString());
            videoFile.setPath(in.readString());
            videoFile.setSize(in.readLong());
            videoFile.setBucketId(in.readString());
            videoFile.setBucketName(in.readString());
            videoFile.setDate(in.readLong());
            videoFile.setSelected(in.readByte() != 0);
            // Duration is a long and must be read before the thumbnail string, matching the write
            // side.
            videoFile.setDuration(in.readLong());
            videoFile.setThumbnail(in.readString());
            return videoFile;
        }

        @Override
        public VideoFile[] newArray(int size) {
            return new VideoFile[size];
        }

    };

    private long duration;
    /**
     * May be null, since Parcel strings preserve null across the round trip.
     */
    private String thumbnail;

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
        parcel.writeLong(getDuration());
        parcel.writeString(getThumbnail());
    }

    public long getDuration() {
        return duration;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

}
