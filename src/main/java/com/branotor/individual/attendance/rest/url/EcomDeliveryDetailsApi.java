/*
 * Retrofit GET for an employee's e-commerce delivery details, filtered by status, delivery id and
 * a start and end date.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.EcomDeliveryDetailsModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EcomDeliveryDetailsApi {
    /**
     * Retrofit drops each null argument from the query string, so a caller can leave out a filter
     * by passing null; the date strings are sent as given.
     */
    @GET("api/FMChecklist/GetEcomViewStatus")
    Call<EcomDeliveryDetailsModel> getEcomDeliveryDetails(@Query("EmployeeId") Integer employeeId,
                                                          @Query("Status") Integer status,
                                                          @Query("DeliveryId") Integer deliveryId,
                                                          @Query("SDate") String sdate,
                                                          @Query("EDate") String eDate);

}
