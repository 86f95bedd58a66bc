/*
 * Gets WFHApprovalModel by employee id. The leading slash resolves the path from the host root,
 * not from the base URL path.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.WFHApprovalModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WFHApprovalApi {
    @GET("/api/FMChecklist/GetEmployeeWFHApprovalStatus")
    Call<WFHApprovalModel> getWFHApprovals(
            @Query("EmployeeId") Integer id
    );
}
