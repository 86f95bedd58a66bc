/*
 * Retrofit GET for an employee's monthly attendance calendar under the FM path, parsed into
 * AttendanceModel rather than the date-wise model used by the FMChecklist request.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.AttendanceModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AttendanceDetailApi {
    @GET("api/FM/GetAttendanceCalender")
    Call<AttendanceModel> attendaneDetails(@Query("EmployeeId") String empId,
                                           @Query("MonthId") String monthId,
                                           @Query("YearId") String yearId
    );
}
