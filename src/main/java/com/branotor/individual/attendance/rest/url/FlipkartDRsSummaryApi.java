/*
 * Retrofit GET for an employee's delivery summary, filtered by status and a start and end date,
 * parsed into FlipkartDrsSummaryModel.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.FlipkartDrsSummaryModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FlipkartDRsSummaryApi {
    /**
     * Unlike the delivery-details request, this one sends no DeliveryId; null arguments are left
     * out of the query.
     */
    @GET("api/FMChecklist/GetEcomFlipkartViewStatus")
    Call<FlipkartDrsSummaryModel> getFlipkartDrsSummary(@Query("EmployeeId") Integer employeeId,
                                                          @Query("Status") Integer status,
                                                          @Query("SDate") String sdate,
                                                          @Query("EDate") String eDate);
}
