package com.cymelia.pdfmaker.pdfeditor.apiutils;

public class APIUtils {

    /**
     * Base URLs for the conversion service; separate hosts serve document and image conversion.
     */
    public static String mBaseAPI = "https://s8.aconvert.com/";
    public static String mBaseAPI_image = "https://s5.aconvert.com/";


    /**
     * Converted results are fetched from these prefixes; the document prefix uses plain http.
     */
    public static String download_baseapi = "http://s8.aconvert.com/convert/p3r68-cdx67/";
    public static String download_img_baseapi = "https://s5.aconvert.com/convert/p3r68-cdx67/";


}
