/*
 * Uploads a multipart POST with a file part and a part named json. The unnamed file part carries
 * its own form name and filename, and json keeps its RequestBody media type.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.PostEcomDcUpload;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface PostUploadDCApi {

    @Multipart
    @POST("api/FMChecklist/PostECOMServiceReport")
    Call<PostEcomDcUpload> uploadImage(
            @Part MultipartBody.Part file,
            @Part("json") RequestBody json);
}
