/*
 * Retrofit GET for the head office details linked to one employee, parsed into the same
 * HeadOfficeDetailsModel as the unfiltered head office request.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.HeadOfficeDetailsModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HoDetailByEmpIDApi {
    @GET("api/FMChecklist/GetHODetailsByEmployeeId")
    Call<HeadOfficeDetailsModel> getHoDetails(@Query("EmployeeId") Integer empId);
}
