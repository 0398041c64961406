package com.cymelia.pdfmaker.pdfeditor.apiutils;

public class APIUtils {

    /**
     * Base URLs for the conversion service; separate hosts serve document and image conversion.
     * The system properties "convert.base.url", "convert.image.base.url", "convert.download.url" and
     * "convert.image.download.url" can point them at another server (for example a stand-in on this
     * machine); the service's own URLs are the defaults.
     */
    public static String mBaseAPI = System.getProperty("convert.base.url", "https://s8.aconvert.com/");
    public static String mBaseAPI_image = System.getProperty("convert.image.base.url", "https://s5.aconvert.com/");


    /**
     * Converted results are fetched from these prefixes.
     */
    public static String download_baseapi = System.getProperty("convert.download.url", "https://s8.aconvert.com/convert/p3r68-cdx67/");
    public static String download_img_baseapi = System.getProperty("convert.image.download.url", "https://s5.aconvert.com/convert/p3r68-cdx67/");


}
