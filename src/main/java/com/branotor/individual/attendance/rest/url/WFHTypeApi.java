/*
 * Retrofit declaration of the GET for working types, sending the employee id as the EmployeeId
 * query parameter.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.WFHTypeModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WFHTypeApi {
    @GET("api/FMChecklist/GetWorkingType")
    Call<WFHTypeModel> getWFHType(@Query("EmployeeId") Integer employeeId);
}
