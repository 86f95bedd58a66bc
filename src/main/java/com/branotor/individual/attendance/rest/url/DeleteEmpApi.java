/*
 * Retrofit POST that sends a DeleteEmpModel body to mark an employee inactive and reads the same
 * type back.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.DeleteEmpModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DeleteEmpApi {
    @POST("api/FMChecklist/EmployeeInActive")
    Call<DeleteEmpModel> deleteEmployee(@Body DeleteEmpModel deleteEmpModel);
}
