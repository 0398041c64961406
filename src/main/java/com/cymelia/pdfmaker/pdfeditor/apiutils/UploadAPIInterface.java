/*
 * Declares the Retrofit multipart POSTs that upload one file part together with a "targetformat"
 * text part. The two calls differ only in their endpoint path, and both parse the reply into
 * ResponceModel.
 */
package com.cymelia.pdfmaker.pdfeditor.apiutils;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadAPIInterface {

    @Multipart
    @POST("convert/convert-batch-win.php")
    Call<ResponceModel> getconvfile(
            @Part MultipartBody.Part part, @Part("targetformat") RequestBody requestBody);

    @Multipart
    @POST("convert/convert-batch.php")
    Call<ResponceModel> getimgconvfile(
            @Part MultipartBody.Part part, @Part("targetformat") RequestBody requestBody);


}
