/*
 * Retrofit POST that sends a leave approval record as the body and reads the response into the
 * same LstApprovalStatus type.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.LstApprovalStatus;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApproveLeaveApi {
    @POST("api/FMChecklist/PostApprovalData")
    Call<LstApprovalStatus> ApproveLeaveLeave(@Body LstApprovalStatus lstApprovalStatus);
}
