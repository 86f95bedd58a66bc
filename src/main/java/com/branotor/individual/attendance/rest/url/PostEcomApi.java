/*
 * Posts a PostEcomModel as the request body to a delivery-details endpoint and reads that model
 * type back.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.PostEcomModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostEcomApi {
    @POST("api/FMChecklist/PostEComDeleveryDetails")
    Call<PostEcomModel>postEcom(@Body PostEcomModel postEcom);
}
