/*
 * Fetches ProfileApprovalModel by employee id. The path starts with a slash, so Retrofit resolves
 * it from the host root and drops any path in the base URL.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.ProfileApprovalModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProfileApprovalslApi {
    @GET("/api/FMChecklist/GetEmployeeProfileApprovalStatus")
    Call<ProfileApprovalModel> getProfileApprovals(
            @Query("EmployeeId")Integer id
    );
}
