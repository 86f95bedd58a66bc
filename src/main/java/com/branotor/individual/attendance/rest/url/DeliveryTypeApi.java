/*
 * Retrofit GET for the delivery types available to an employee at a site, parsed into
 * DeliveryTypeModel; null arguments are left out of the query.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.DeliveryTypeModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DeliveryTypeApi {
    @GET("api/FMChecklist/GetDeliveryType")
    Call<DeliveryTypeModel> getDeliveryType(@Query("EmployeeId") Integer employeeId,
                                            @Query("SiteId") Integer siteId);
}
