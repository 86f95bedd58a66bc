/*
 * Retrofit GET for an employee's leave status details, parsed into LeaveStatusModel, the type the
 * regularization status request also uses.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.LeaveStatusModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LeaveStatusApi {
    @GET("api/FMChecklist/GetLeaveStatusDetails")
    Call<LeaveStatusModel> getLeaveStatus(@Query("EmployeeId") Integer empId);
}
