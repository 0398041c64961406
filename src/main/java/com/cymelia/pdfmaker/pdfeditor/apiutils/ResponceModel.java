/*
 * Holds the JSON reply of a conversion upload: the result filename, its extension, a numeric count
 * and a state string, filled by Gson through the @SerializedName keys.
 */
package com.cymelia.pdfmaker.pdfeditor.apiutils;

import com.google.gson.annotations.SerializedName;

public  class ResponceModel {


    @SerializedName("filename")
    public String filename;

    @SerializedName("ext")
    public String ext;

    /**
     * If the key is missing, Gson leaves this primitive at 0.
     */
    @SerializedName("num")
    public int num;

    @SerializedName("state")
    public String state;


    public String getFilename() {
        return filename;
    }

    public String getExt() {
        return ext;
    }

    public int getNum() {
        return num;
    }

    public String getState() {
        return state;
    }





}
