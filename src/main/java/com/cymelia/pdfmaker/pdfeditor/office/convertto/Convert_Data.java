/*
 * Pairs a display name with a drawable in two public, mutable fields.
 */
package com.cymelia.pdfmaker.pdfeditor.office.convertto;

import android.graphics.drawable.Drawable;

public class Convert_Data {
    public String txt_name;
    public Drawable Image;

    public Convert_Data(String txt_name, Drawable Image) {
        this.txt_name = txt_name;
        this.Image = Image;
    }
}
