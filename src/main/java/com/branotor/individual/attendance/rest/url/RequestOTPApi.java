/*
 * Sends an email and a user name as URL-encoded query strings. The leading slash makes the path
 * resolve from the host root instead of the base URL path.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.RequestOTPModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RequestOTPApi {
    @GET("/api/FMChecklist/GetAppForgotPassword")
    Call<RequestOTPModel> getOTP(
            @Query("EmailId") String email,
            @Query("UserName") String userName
    );
}
