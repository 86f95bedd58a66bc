/*
 * Gets an OrderTypeModel filtered by employee and site ids. Each boxed id that is null is simply
 * omitted from the query string.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.OrderTypeModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrderTypeApi {
    @GET("api/FMChecklist/GetOrderMaster")
    Call<OrderTypeModel> getOrderType(
            @Query("EmployeeId") Integer id,
            @Query("SiteId")Integer siteid
    );
}
