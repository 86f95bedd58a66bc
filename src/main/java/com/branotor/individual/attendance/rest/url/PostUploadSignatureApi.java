/*
 * Uploads a signature with the same two-part shape as the document upload, a prebuilt file part
 * plus a json part. The reply is parsed as PostDocumentModel.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.PostDocumentModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface PostUploadSignatureApi {
    @Multipart
    @POST("api/FMChecklist/PostECOMAgreementSignature")
    Call<PostDocumentModel> uploadImage(
            @Part MultipartBody.Part file,
            @Part("json") RequestBody json);
}
