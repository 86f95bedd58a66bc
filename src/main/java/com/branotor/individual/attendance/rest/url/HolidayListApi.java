/*
 * Retrofit GET for the holiday leave details that apply to an employee, parsed into HolidayModel.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.HolidayModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HolidayListApi {
    @GET("api/FMChecklist/GetNFHLeaveDetails")
    Call<HolidayModel> getHolidayList(@Query("EmployeeId") Integer employeeId);
}
