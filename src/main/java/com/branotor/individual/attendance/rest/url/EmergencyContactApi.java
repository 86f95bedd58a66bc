/*
 * Retrofit GET that loads an employee's emergency contact details into EmegencyModel, keyed by
 * EmployeeId.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.EmegencyModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EmergencyContactApi {
    @GET("api/FMChecklist/GetEmergencyContact")
    Call<EmegencyModel> getEmegencyContact(@Query("EmployeeId") Integer id);
}
