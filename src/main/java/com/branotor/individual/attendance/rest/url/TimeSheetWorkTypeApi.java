/*
 * Fetches TimeSheetWorkTypeModel for an employee id together with a project id, so the project
 * must be chosen before this call is made.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.TimeSheetWorkTypeModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TimeSheetWorkTypeApi {
    @GET("api/FMChecklist/GetEmployeeWorkType")
    Call<TimeSheetWorkTypeModel> getTimeSheetWorkType(
            @Query("EmployeeId")Integer id,
            @Query("ProjectId")Integer projectId
    );
}
