/*
 * Passes the employee id, month and year all as strings, so the caller converts numbers before
 * calling. Any one passed as null is omitted from the query.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.TimesheetCalenderModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TimeSheetCalenderApi {
    @GET("api/FMChecklist/GetEmployeeWorkingCalender")
    Call<TimesheetCalenderModel> getTimeSheetCalender(
            @Query("EmployeeId")String userid,
            @Query("MonthId")String month,
            @Query("YearId")String year
    );
}
