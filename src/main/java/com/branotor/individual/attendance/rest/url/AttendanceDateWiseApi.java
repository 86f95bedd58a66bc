/*
 * Retrofit GET for one employee's attendance calendar for a given month and year, under the
 * FMChecklist path.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.AttendanceMonthDateModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AttendanceDateWiseApi {
    /**
     * All three values are strings sent as given and URL-encoded by Retrofit, so the caller
     * decides their format.
     */
    @GET("api/FMChecklist/GetAttendanceCalender")
    Call<AttendanceMonthDateModel> attendaneDetailsDateWise(@Query("EmployeeId") String empId,
                                                            @Query("MonthId") String monthId,
                                                            @Query("YearId") String yearId
    );
}
