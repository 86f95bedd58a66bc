/*
 * Retrofit GET for an employee's attendance marking details, parsed into AttendancLocModel; a null
 * id drops the parameter.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.AttendancLocModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AttendanceLocApi {
    @GET("api/FMChecklist/GetEmployeeMarkingDetails")
    Call<AttendancLocModel> getAttendanceLocApi(@Query("EmployeeId") Integer id);
}
