/*
 * Uploads to a profile-photo endpoint as multipart. The request holds a prebuilt file part, which
 * carries its own form name, plus a RequestBody part named json.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.TrainingDataModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface TrainingDataApi {

    @Multipart
    @POST("api/FMChecklist/PostEmployeeProfilePhoto")
    Call<TrainingDataModel> uploadImage(@Part MultipartBody.Part file,
                                        @Part("json") RequestBody json);
}
