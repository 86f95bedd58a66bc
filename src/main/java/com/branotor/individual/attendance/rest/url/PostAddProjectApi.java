/*
 * Converts a PostAddProjectModel into the request body of a POST and parses the response back into
 * that same type.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.PostAddProjectModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostAddProjectApi {
    @POST("api/FMChecklist/PostProjectType")
    Call<PostAddProjectModel> postAddProject(@Body PostAddProjectModel postProject);
}
