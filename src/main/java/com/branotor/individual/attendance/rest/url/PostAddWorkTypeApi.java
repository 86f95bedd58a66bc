/*
 * Sends a PostWorkTypeModel as a POST body and reads the reply back into that same model type.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.PostWorkTypeModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostAddWorkTypeApi {
    @POST("api/FMChecklist/PostProjectWorkType")
    Call<PostWorkTypeModel>postWorkType(@Body PostWorkTypeModel postWorkType);
}
