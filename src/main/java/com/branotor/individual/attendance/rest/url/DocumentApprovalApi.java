/*
 * Retrofit GET for the manager approval status of an employee's documents, keyed by EmployeeId and
 * parsed into DocumentApprovalModel.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.DocumentApprovalModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DocumentApprovalApi {
    @GET("api/FMChecklist/GetEmployeeDocumentApprovalManagerStatus")
    Call<DocumentApprovalModel> getDocumentApproval(@Query("EmployeeId") Integer employeeId);
}
