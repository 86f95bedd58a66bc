/*
 * Sends an LstBasicInfo as the request body of a POST and parses the response into that same type.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.LstBasicInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostProfileBasicInfoApi {
    @POST("api/FMChecklist/PostProfileData")
    Call<LstBasicInfo> updateProfileBasicData(@Body LstBasicInfo ProfileBasicData);

}
