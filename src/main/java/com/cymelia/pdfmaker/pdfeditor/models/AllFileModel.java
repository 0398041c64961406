/*
 * Holds one PDF entry's name, date, size and path as strings. Date and size are fixed at
 * construction; name and path can be changed later through the setters.
 */
package com.cymelia.pdfmaker.pdfeditor.models;

public class AllFileModel {
    private String pdf_name;
    private final String pdf_date;
    private final String pdf_size;
    private String pdf_path;


    /** An entry with only name and path set later (date and size stay null). */
    public AllFileModel() {
        this(null, null, null, null);
    }

    /**
     * Stores the values as given with no checks; any of them may be null.
     */
    public AllFileModel(String pdf_name, String pdf_date, String pdf_size,String pdf_path) {
        this.pdf_name = pdf_name;
        this.pdf_date = pdf_date;
        this.pdf_size = pdf_size;
        this.pdf_path = pdf_path;
    }

    public String getPdf_date() {
        return pdf_date;
    }

    public String getPdf_name() {
        return pdf_name;
    }

    public String getPdf_path() {
        return pdf_path;
    }

    public String getPdf_size() {
        return pdf_size;
    }

    public void setPdf_name(String pdf_name) {
        this.pdf_name = pdf_name;
    }

    public void setPdf_path(String pdf_path) {
        this.pdf_path = pdf_path;
    }
}
