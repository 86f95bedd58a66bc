/*
 * Gets a ProfileImageModel. The id is a primitive int, so EmployeeId is always sent and can never
 * be omitted.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.ProfileImageModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProfileImageApi {
    @GET("api/FMChecklist/GetProfileImage")
    Call<ProfileImageModel> getProfilePic(
            @Query("EmployeeId")int id
    );
}
