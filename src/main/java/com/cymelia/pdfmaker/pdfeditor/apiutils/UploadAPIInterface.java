package com.cymelia.pdfmaker.pdfeditor.apiutils;

import f.g0;
import f.y;

import j.d_2;
import j.h0.l;
import j.h0.o;
import j.h0.q;

/**
 * Multipart upload endpoints, relative to the base URLs; each posts one file part plus the target
 * format.
 */
public interface UploadAPIInterface {

    @l
    @o("convert/convert-batch-win.php")
    d_2<ResponceModel> getconvfile(
            @q y.b_2 part, @q("targetformat") g0 requestBody);

    @l
    @o("convert/convert-batch.php")
    d_2<ResponceModel> getimgconvfile(
            @q y.b_2 part, @q("targetformat") g0 requestBody);


}
