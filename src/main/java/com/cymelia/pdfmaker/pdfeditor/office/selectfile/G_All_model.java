/*
 * Immutable record of one found file: its name, its size as display text such as 1.50MB or 512KB,
 * and its absolute path. All three values are fixed in the constructor.
 */
package com.cymelia.pdfmaker.pdfeditor.office.selectfile;

public class G_All_model {
    private final String pdf_name;
    private final String pdf_size;
    private final String pdf_path;


    public G_All_model(String pdf_name, String pdf_size, String pdf_path) {
        this.pdf_name = pdf_name;
        this.pdf_size = pdf_size;
        this.pdf_path = pdf_path;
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

}
