package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.LoginDetailModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LoginApi {
    @GET("api/FMChecklist/GetAttendanceloginDetails")
    Call<LoginDetailModel> loginRequest(@Query("UserName") String userName,
                                        @Query(value = "AppPassword") String appPassword,
                                        @Query(value = "DeviceId") String deviceId);

}
