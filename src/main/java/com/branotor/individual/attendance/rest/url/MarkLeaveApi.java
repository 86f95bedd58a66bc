/*
 * Retrofit POST under the FM path that sends leave details as the request body and reads
 * LstMarkLeaveDetails back.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.LstMarkLeaveDetails;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MarkLeaveApi {
    @POST("api/FM/PutLeaveDetailsById")
    Call<LstMarkLeaveDetails> markLeave(@Body LstMarkLeaveDetails lstMarkLeaveDetails);
}
