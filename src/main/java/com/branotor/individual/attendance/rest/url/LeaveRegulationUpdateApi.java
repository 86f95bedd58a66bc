/*
 * Retrofit POST that submits regularization history time as a PostRegularizationHistoryModel body
 * and reads the same type back.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.PostRegularizationHistoryModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LeaveRegulationUpdateApi {
    @POST("api/FMChecklist/PostRegularizationHistoryTime")
    Call<PostRegularizationHistoryModel> updateLeaveRegulation(@Body PostRegularizationHistoryModel updateLeaveRegulation);
}
