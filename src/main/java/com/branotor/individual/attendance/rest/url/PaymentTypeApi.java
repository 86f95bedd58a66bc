/*
 * Requests a PaymentTypeModel keyed by employee and site ids. The request only goes out once the
 * returned Call is executed or enqueued.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.PaymentTypeModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PaymentTypeApi {
    @GET("api/FMChecklist/GetPaymentType")
    Call<PaymentTypeModel> getPaymentType(
        @Query("EmployeeId")Integer employeeId,
       @Query("SiteId")Integer siteId
);
}
