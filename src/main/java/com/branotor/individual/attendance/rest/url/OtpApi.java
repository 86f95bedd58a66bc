/*
 * Sends a mobile number string as the MobileNo query parameter and parses the reply as an
 * OtpModel.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.OtpModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OtpApi {
    @GET("api/FM/GetOTPValidation")
    Call<OtpModel>getOtp(
            @Query("MobileNo")String mobile
    );
}
