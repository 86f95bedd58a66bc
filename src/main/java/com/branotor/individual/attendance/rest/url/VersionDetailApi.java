/*
 * Fetches an LstVersionDetails from the api/FM path, with no parameters.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.LstVersionDetails;

import retrofit2.Call;
import retrofit2.http.GET;

public interface VersionDetailApi {

    @GET("api/FM/GetVersionDetails")
    Call<LstVersionDetails> getVersionDetail();
}
