/*
 * Fetches a TimeSheetProjectModel for one employee id. The returned Call can be executed only once
 * and must be cloned to retry.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.TimeSheetProjectModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TimeSheetProjectApi {
    @GET("api/FMChecklist/GetEmployeeProjectType")
    Call<TimeSheetProjectModel> getTimeSheetProject(
            @Query("EmployeeId") Integer id
    );
}
