/*
 * Submits a PostAdvanceRequestModel as a POST body. An HTTP error reply still arrives as a
 * Response rather than as an exception.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.PostAdvanceRequestModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostAdvanceRequestApi {
    @POST("api/FMChecklist/PostEComAdvanceRequest")
    Call<PostAdvanceRequestModel>postAdvanceRequest(@Body PostAdvanceRequestModel postAdvanceRequest);
}
