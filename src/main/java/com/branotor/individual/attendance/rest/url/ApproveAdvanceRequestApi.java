/*
 * Retrofit POST that submits an advance-request decision as the request body and parses the reply
 * back into PostAdvanceRequestApproval.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.PostAdvanceRequestApproval;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApproveAdvanceRequestApi {
    @POST("api/FMChecklist/PostEComAdvanceApproval")
    Call<PostAdvanceRequestApproval> approveAdvanceRequest(@Body PostAdvanceRequestApproval approveAdvanceRequest);

}
