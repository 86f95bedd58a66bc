/*
 * Lists TeamMemberModel entries by an id sent as EmployeeId, plus a free-text Search string. A
 * null search leaves that parameter out.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.TeamMemberModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TeamMemberApiApi {
    @GET("api/FMChecklist/GetEmployeeDetailsByManagerId")
    Call<TeamMemberModel> getTeamMember(
            @Query("EmployeeId")Integer id,
            @Query("Search")String search
    );
}
