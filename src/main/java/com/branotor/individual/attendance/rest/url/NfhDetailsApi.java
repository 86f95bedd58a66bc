/*
 * Fetches an NfhModel by employee id and date string. A null argument drops its query parameter,
 * and the date is URL-encoded but otherwise sent as given.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.NfhModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NfhDetailsApi {
    @GET("api/FMChecklist/GetAttendanceNFHDetails")
    Call<NfhModel>getNfhDetails(
            @Query("EmployeeId")Integer id,
            @Query("NFHDate")String date
    );
}
