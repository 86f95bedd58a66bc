/*
 * Requests SupportDetailsModel with an employee id and an app id. Either may be null, which
 * removes that parameter from the URL.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.SupportDetailsModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SupportDetailsModelApi {
    @GET("api/FMChecklist/GetAttendanceSupportDetails")
    Call<SupportDetailsModel> getSupportDetails(@Query("EmployeeId") Integer empId,
                                                @Query("AppId") Integer appID);
}
