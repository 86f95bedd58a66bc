/*
 * Retrofit GET for an employee's leave balance in a given year.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.LeaveBalanceModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LeaveBalanceApi {
    /**
     * The leading slash resolves from the host root and bypasses any path in the base URL.
     */
    @GET("/api/FMChecklist/GetLeaveBalance")
    Call<LeaveBalanceModel> getLeaveBalance(@Query("EmployeeId") Integer employeeId, @Query("YearId") Integer yearId);
}
