/*
 * Creates a daily work entry from a PostEditTimeSheetModel, the same body type that
 * PostEditTimeSheetApi sends to its update endpoint.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.PostEditTimeSheetModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostAddTimeSheetApi {
    @POST("api/FMChecklist/PostEmployeeDailyWorkStatus")
    Call<PostEditTimeSheetModel>postAddTimeSheet(@Body PostEditTimeSheetModel postTimeSheet);
}
