/*
 * Retrofit GET that loads an employee's profile data into BasicInfoModel, keyed only by
 * EmployeeId.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.BasicInfoModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BasicInfoApi {
    @GET("api/FMChecklist/GetProfileData")
    Call<BasicInfoModel> getProfileData(@Query("EmployeeId") Integer id);
}
