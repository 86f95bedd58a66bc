/*
 * Retrofit GET with no parameters that fetches head office details under the FM path.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.HeadOfficeDetailsModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface HoDetailsApi {
    @GET("api/FM/GetHODetails")
    Call<HeadOfficeDetailsModel> getHoDetails();
}
