/*
 * Retrofit GET that lists the employees of a head office site, keyed by SiteId and parsed into
 * HeadOfficeEmployeeDetailsModel.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.HeadOfficeEmployeeDetailsModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HoEmployeeDetailApi {
    @GET("api/FMChecklist/GetEmployeeDetailsByHOSiteId")
    Call<HeadOfficeEmployeeDetailsModel> getHoEmployee(@Query("SiteId") Integer siteId);
}
