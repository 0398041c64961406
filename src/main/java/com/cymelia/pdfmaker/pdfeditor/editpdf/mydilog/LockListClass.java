/*
 * Holds an icon drawable and its text, starting null and empty.
 */
package com.cymelia.pdfmaker.pdfeditor.editpdf.mydilog;

import android.graphics.drawable.Drawable;

public class LockListClass {
    public Drawable icon = null;
    public String stickertext = "";
}
