/*
 * Retrofit GET that fetches employee details for a whole company, keyed by CompanyId rather than
 * by an employee id.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.EmployeeDetailModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EmployeeDetailApi {

    @GET("api/FM/GetCompanyEmployeeDetails")
    Call<EmployeeDetailModel> employeeRequest(@Query("CompanyId") Integer companyID);
}
