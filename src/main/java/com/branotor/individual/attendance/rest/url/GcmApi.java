/*
 * Retrofit POST that registers a device's messaging details with the server by sending
 * GcmRegistrationDetails as the request body.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.GcmRegistrationDetails;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GcmApi {
    @POST("api/FMChecklist/PostFCMMessageDetailByDevice")
    Call<GcmRegistrationDetails> gcmRequest(@Body GcmRegistrationDetails gcmRequestRegistrationID);
}
