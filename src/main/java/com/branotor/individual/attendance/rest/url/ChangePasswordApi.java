/*
 * Retrofit POST that sends login details as the request body to update the app password, reading
 * the reply as LstLoginDetails.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.LstLoginDetails;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChangePasswordApi {
    @POST("api/FMChecklist/PostAppLoginDetails")
    Call<LstLoginDetails> updatePassword(@Body LstLoginDetails lstLoginDetails);
}
