/*
 * Retrofit POST that sends a leave application as the request body and reads the server's reply
 * into the same ApplyLeaveModel type.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.ApplyLeaveModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApplyLeaveApi {
    @POST("api/FMChecklist/PostLeaveData")
    Call<ApplyLeaveModel> applyLeave(@Body ApplyLeaveModel applyLeave);
}
