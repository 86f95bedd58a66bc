/*
 * Retrieves a TimesheetDetailsModel for one employee on one date string, sent as StatusDate. A
 * null argument drops its parameter.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.TimesheetDetailsModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TimesheetDetailsByDateApi {
    @GET("api/FMChecklist/GetEmployeeProjectWorkingStatus")
    Call<TimesheetDetailsModel> getTimeSheetByDate(
            @Query("EmployeeId")Integer userid,
            @Query("StatusDate")String date
    );
}
