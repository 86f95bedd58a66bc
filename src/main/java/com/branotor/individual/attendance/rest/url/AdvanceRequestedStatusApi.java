/*
 * Retrofit GET for the status of an employee's advance requests at a site, parsed into
 * ReqestedAdvanceModel.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.ReqestedAdvanceModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdvanceRequestedStatusApi {

        /**
         * The returned Call runs once through execute or enqueue; clone it to send the request
         * again.
         */
        @GET("api/FMChecklist/GetAdvanceRequestStatus")
        Call<ReqestedAdvanceModel> getAdvanceRequestStatus(@Query("EmployeeId") Integer employee,
                                                           @Query("SiteId") Integer siteId );
}
