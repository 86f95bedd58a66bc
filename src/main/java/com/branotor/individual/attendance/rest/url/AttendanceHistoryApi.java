/*
 * Retrofit GET for an employee's attendance history.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.AttendanceHistoryModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AttendanceHistoryApi {
    /**
     * The query key is lower-case employeeId, unlike the EmployeeId key the other requests use.
     */
    @GET("api/FMChecklist/GetAttendanceByEmployeeId")
    Call<AttendanceHistoryModel> attendanceHistory(@Query("employeeId") Integer empId);
}
