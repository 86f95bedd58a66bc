/*
 * Retrofit GET for an employee's attendance status, parsed into the same CheckInOutModel that the
 * check-in and check-out time request uses.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.CheckInOutModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EmpStatusApi {
    @GET("api/FMChecklist/GetAttendanceStatus")
    Call<CheckInOutModel> getEmpStatus(@Query("EmployeeId") Integer id);

}
