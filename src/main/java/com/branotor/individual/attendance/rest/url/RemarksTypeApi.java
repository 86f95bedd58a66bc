/*
 * Gets a RemarksTypeModel for an employee id and a site id. Each null id is dropped from the
 * query.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.RemarksTypeModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RemarksTypeApi {
    @GET("api/FMChecklist/GetEcomRemarksType")
    Call<RemarksTypeModel> getRemarks(
            @Query("EmployeeId")Integer id,
            @Query("SiteId")Integer siteId
    );
}
