/*
 * Uploads an employee document as multipart. The file part must already hold its form name,
 * because the annotation gives none, and json carries a caller-built RequestBody.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.PostDocumentModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface PostUploadDocumentApi {

    @Multipart
    @POST("api/FMChecklist/PostEmployeeDocument")
    Call<PostDocumentModel> uploadImage(
            @Part MultipartBody.Part file,
            @Part("json") RequestBody json);
}
