/*
 * Uses the nested ProfileApprovalModel.LstProfileDetail as both POST body and reply. By contrast,
 * ProfileApprovalslApi reads the outer ProfileApprovalModel through a GET.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.ProfileApprovalModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostProfileApprovalApi {
    @POST("api/FMChecklist/PostProfileApprovalData")
    Call<ProfileApprovalModel.LstProfileDetail>postProfileApprovals(
            @Body ProfileApprovalModel.LstProfileDetail postProfileApproval
            );
}
