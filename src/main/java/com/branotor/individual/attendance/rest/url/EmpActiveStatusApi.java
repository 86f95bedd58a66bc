/*
 * Retrofit GET under the FM path for an employee's active status, parsed into EmpActiveStatus.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.EmpActiveStatus;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EmpActiveStatusApi {
    @GET("api/FM/GetEmployeeActiveStatusDOB")
    Call<EmpActiveStatus> getEmpActiveStatus(@Query("EmployeeId") Integer id);
}
