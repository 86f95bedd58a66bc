/*
 * Retrofit GET for the e-commerce site status of an employee.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.EcomStatusModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EcomStatusApi {
    /**
     * The leading slash makes the path absolute from the host root.
     */
    @GET("/api/FMChecklist/GetEComSiteStatus")
    Call<EcomStatusModel> getEcomStatus(@Query("EmployeeId") Integer id);
}
