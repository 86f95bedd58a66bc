/*
 * Queries team status with a manager id, a date string and a name filter, sent as ManagerId,
 * SelectedDate and Search. Any null argument is omitted, and the strings are URL-encoded.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.TeamMemberStatusModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TeamMemberStatuslApi {
    @GET("api/FMChecklist/GetEmployeeAttendanceStatus")
    Call<TeamMemberStatusModel> getTeamMembersStatusApi(@Query("ManagerId")Integer managerId,
                                                @Query("SelectedDate")String date,
                                                @Query("Search")String nameFilter);
}
