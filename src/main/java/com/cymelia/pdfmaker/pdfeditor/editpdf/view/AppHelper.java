/*
 * Application subclass holding process-wide static values: output folder paths for signed and
 * edited PDFs, a sample PDF path, a signature image folder, and a shared drawable, position and
 * text.
 */
package com.cymelia.pdfmaker.pdfeditor.editpdf.view;

import android.app.Application;
import android.graphics.drawable.Drawable;

public class AppHelper extends Application {
    public static String savesignaturepath = null;
    public static String SignFiles = "/PDFTools/Sign PDF";
    public static String editFiles = "/PDFTools/Edited PDF";
    public static Drawable dra;
    public static int img_bg;
    public static int unlockposition = 0;
    public static String pdfpath = "/pdf/sample.pdf";
    public static String Imagefolderpath = "/.PDFeditorForm/.signature";
    public static String select_txt = "";


}
