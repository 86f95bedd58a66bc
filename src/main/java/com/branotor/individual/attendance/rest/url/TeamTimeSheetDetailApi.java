/*
 * Filters team timesheets by six values: employee, manager, work type and project ids, plus from
 * and to date strings. Retrofit appends them in parameter order and omits each null, so an unused
 * filter can be passed as null.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.TeamTimeSheetDetailModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TeamTimeSheetDetailApi {
    @GET("api/FMChecklist/GetEmployeeProjectDetailsByEmployeeId")
    Call<TeamTimeSheetDetailModel> getTeamTimeSheet(
            @Query("EmployeeId")Integer id,
            @Query("ManagerId")Integer managerId,
            @Query("WorkTypeId")Integer worktypeId,
            @Query("ProjectId")Integer projectId,
            @Query("FromDate")String fromDate,
            @Query("ToDate")String toDate
    );
}
