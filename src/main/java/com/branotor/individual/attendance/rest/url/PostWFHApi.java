/*
 * Posts a PostWFHModel as the request body and parses the reply into that same model type.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.PostWFHModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostWFHApi {
    @POST("api/FMChecklist/PostDailyWorkingStatus\n")
    Call<PostWFHModel> postWFH(@Body PostWFHModel upLoadWFHStatus);
}
