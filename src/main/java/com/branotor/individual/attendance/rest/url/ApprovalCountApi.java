/*
 * Retrofit GET for an employee's attendance approval status counts.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.ApprovalCountStatus;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApprovalCountApi {
    /**
     * The leading slash resolves this path from the host root and drops any path that is part of
     * the base URL.
     */
    @GET("/api/FMChecklist/GetAttendanceApprovalStatus")
    Call<ApprovalCountStatus> getApprovalCount(@Query("EmployeeId") Integer employeeId);
}
