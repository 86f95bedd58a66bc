/*
 * Retrofit GET that lists an employee's documents as a ProfileDocumentModel; only EmployeeId is
 * sent.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.ProfileDocumentModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DocumentListApi {
    @GET("api/FMChecklist/GetEmployeeDocument")
    Call<ProfileDocumentModel> getdocumentList(@Query("EmployeeId") Integer employeeId);
}
