/*
 * Updates an existing entry by POSTing a PostEditTimeSheetModel. PostAddTimeSheetApi sends the
 * same body type to the create endpoint instead.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.PostEditTimeSheetModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostEditTimeSheetApi {
    @POST("api/FMChecklist/UpdateEmployeeDailyWorkStatus")
    Call<PostEditTimeSheetModel>postEditTimesheet(@Body PostEditTimeSheetModel postEditTimeSheet);
}
