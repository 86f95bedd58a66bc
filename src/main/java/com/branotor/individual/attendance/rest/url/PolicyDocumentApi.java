/*
 * Retrieves a PolicyDocumentModel for one employee id. The id is sent as EmployeeId and is omitted
 * if null.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.PolicyDocumentModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PolicyDocumentApi {
    @GET("api/FMChecklist/GetPolicyDoc")
    Call<PolicyDocumentModel> getPolicyDocument(
            @Query("EmployeeId")Integer id
    );
}
