/*
 * Posts a PostFlipKartDrsModel to a delivery-details endpoint. This endpoint is separate from the
 * one that PostEcomApi uses.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.PostFlipKartDrsModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostFlipKartDrsApi {
    @POST("api/FMChecklist/PostEComFlipkartDeleveryDetails")
    Call<PostFlipKartDrsModel>postFlipKartDrs(@Body PostFlipKartDrsModel postFlipKartDrs);
}
