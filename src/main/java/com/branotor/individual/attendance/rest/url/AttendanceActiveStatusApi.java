/*
 * Retrofit GET for an employee's attendance active status, returned as
 * AttendanceActiveStatusModel; a null id leaves out the EmployeeId parameter.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.AttendanceActiveStatusModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AttendanceActiveStatusApi {
    @GET("api/FMChecklist/GetAttendanceActiveStatus")
    Call<AttendanceActiveStatusModel> getAttendanceActiveStatus(@Query("EmployeeId") Integer id);
}
