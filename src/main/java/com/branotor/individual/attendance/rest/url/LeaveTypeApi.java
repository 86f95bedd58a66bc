/*
 * Retrofit GET for the leave types available to an employee, parsed into LeaveTypeModel.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.LeaveTypeModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LeaveTypeApi {
    @GET("api/FMChecklist/GetLeaveType")
    Call<LeaveTypeModel> getLeaveType(@Query("EmployeeId") Integer empId);
}
