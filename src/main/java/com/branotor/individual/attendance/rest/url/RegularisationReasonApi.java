/*
 * Fetches a RegularisationReasonModel without parameters, so every call issues an identical
 * request.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.RegularisationReasonModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RegularisationReasonApi {

    @GET("api/FMChecklist/GetLeaveRegularizationReasionDetails")
    Call<RegularisationReasonModel>getRegularisationReason();
}
