/*
 * Returns a PurposeModel for an employee and a site. A null id leaves its query parameter out of
 * the request.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.PurposeModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PurposeApi {
    @GET("api/FMChecklist/GetPurposeMaster")
    Call<PurposeModel> getPurpose(
            @Query("EmployeeId") Integer id,
            @Query("SiteId")Integer siteId
    );
}
