/*
 * Posts a PostWFHApprovalModel to the working-status approval endpoint and returns the parsed
 * reply as that same type.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.PostWFHApprovalModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostApproveWfhApi {
    @POST("api/FMChecklist/PostApproveWorkingStatus")
    Call<PostWFHApprovalModel> postApproveWfh(
            @Body PostWFHApprovalModel postWFHApproval
    );
}
