/*
 * Retrofit GET for an employee's leave regularization status, parsed into the same
 * LeaveStatusModel as the plain leave status request.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.LeaveStatusModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LeaveRegulationStatusApi {
    @GET("api/FMChecklist/GetLeaveRegularizationStatusDetails")
    Call<LeaveStatusModel> getLeaveStatus(@Query("EmployeeId") Integer empId);
}
