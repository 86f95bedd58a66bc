/*
 * Retrofit GET for an employee's advance requests with their manager status, parsed into the same
 * ReqestedAdvanceModel as the approval and status requests; only EmployeeId is sent.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.ReqestedAdvanceModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdvanceRequestedApprovedApi {

    @GET("api/FMChecklist/GetAdvanceRequestManagerStatus")
    Call<ReqestedAdvanceModel> getAdvanceRequestStatus(@Query("EmployeeId") Integer employee);
}
