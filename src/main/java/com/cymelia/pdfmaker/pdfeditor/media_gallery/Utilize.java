/*
 * Holds one static int counter, Btnclick, which starts at zero.
 */
package com.cymelia.pdfmaker.pdfeditor.media_gallery;

public class Utilize {
    public static int Btnclick = 0;
}
