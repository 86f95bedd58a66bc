/*
 * Retrofit GET with no parameters that loads the leave policy into LeavePolicyModel.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.LeavePolicyModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface LeaveRuleApi {
    @GET("api/FMChecklist/GetLeavePolicy")
    Call<LeavePolicyModel> getLeaveRule();
}
