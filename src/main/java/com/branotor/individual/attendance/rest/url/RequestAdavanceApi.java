package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.AdvanceRequestModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * A null employeeId or siteId drops that parameter. Retrofit URL-encodes the values that are sent.
 */
public interface RequestAdavanceApi {
    @GET("api/FMChecklist/GetAdvanceRequestField")
    Call<AdvanceRequestModel> getAdvanceRequestReason(
      @Query("EmployeeId")Integer employeeId,
      @Query("SiteId") Integer siteId
    );

}
