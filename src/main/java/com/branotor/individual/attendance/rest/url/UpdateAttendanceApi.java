/*
 * Uploads attendance as a multipart POST with a file part and a json RequestBody part. Unlike most
 * uploads here, the path sits under api/FM rather than api/FMChecklist.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.AttendanceDataModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UpdateAttendanceApi {

    @Multipart
    @POST("api/FM/PostAttendanceDataByIndividualApp")
    Call<AttendanceDataModel>uploadImage(@Part MultipartBody.Part file,
                                         @Part("json")RequestBody data
                                         );

}
