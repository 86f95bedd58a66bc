/*
 * Looks up SubordinatesDetailModel by id and date. The query key is spelled EmployeeID, unlike
 * EmployeeId elsewhere, so renaming it changes the URL that is sent.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.SubordinatesDetailModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SubordinatesDetailApi {
    @GET("api/FMChecklist/GetAbsentListReportingManager")
    Call<SubordinatesDetailModel> getDetails(
            @Query("EmployeeID")Integer id,
            @Query("CurrentDate")String date
    );
}
