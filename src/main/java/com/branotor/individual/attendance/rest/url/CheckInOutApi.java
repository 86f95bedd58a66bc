/*
 * Retrofit GET for an employee's check-in and check-out times on one date.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.CheckInOutModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CheckInOutApi {
    /**
     * The date string is sent exactly as passed, apart from URL encoding, so the caller must
     * supply the format the server expects.
     */
    @GET("api/FMChecklist/GetAttendanceTime")
    Call<CheckInOutModel> getCheckInOut(@Query(value = "EmployeeId") Integer empId,
                                        @Query(value = "AttendanceDate") String newDate);

}
