/*
 * Parcelable holder for one PDF-to-image job: input path, output path, file name and whether to
 * write PNG. writeToParcel and the Parcel constructor must keep the same field order (inputPath,
 * outputPath, filename, then isPNG), or values land in the wrong fields on the receiving side.
 */
package com.cymelia.pdfmaker.pdfeditor.pdftoimg.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class PdftoImageModel implements Parcelable {

    public String inputPath;
    public String outputPath;
    public String filename;
    public boolean isPNG;

    /**
     * The argument order differs from the parcel order: isPNG comes before filename here.
     */
    public PdftoImageModel(String inputPath, String outputPath, boolean isPNG, String filename) {
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.isPNG = isPNG;
        this.filename = filename;
    }

    public PdftoImageModel(Parcel in) {
        inputPath = in.readString();
        outputPath = in.readString();
        filename = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false.
        isPNG = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<PdftoImageModel> CREATOR = new Creator<PdftoImageModel>() {
        @Override
        public PdftoImageModel createFromParcel(Parcel in) {
            return new PdftoImageModel(in);
        }

        @Override
        public PdftoImageModel[] newArray(int size) {
            return new PdftoImageModel[size];
        }
    };

    public String getInputPath() {
        return inputPath;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public boolean isPNG() {
        return isPNG;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(inputPath);
        dest.writeString(outputPath);
        dest.writeString(filename);
        dest.writeByte((byte) (isPNG ? 1 : 0));
    }
}
