/*
 * Retrofit POST that logs a user in with a user name, an app password and a device id, returning
 * LoginDetailModel.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.LoginDetailModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {
    /**
     * Sends the three values as a form-encoded body rather than as JSON or query parameters;
     * Retrofit leaves out any field whose value is null.
     */
    @FormUrlEncoded
    @POST("api/FMChecklist/GetAttendanceloginDetails")
    Call<LoginDetailModel> loginRequest(@Field("UserName") String userName,
                                        @Field(value = "AppPassword") String appPassword,
                                        @Field(value = "DeviceId") String deviceId);

}
