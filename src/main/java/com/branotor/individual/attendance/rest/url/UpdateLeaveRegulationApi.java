/*
 * Sends an UpdateLeaveRegulationModel as a POST body to the regularization approval endpoint and
 * reads back the same type.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.UpdateLeaveRegulationModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UpdateLeaveRegulationApi {
    @POST("api/FMChecklist/PostRegularizationApprovalData")
    Call<UpdateLeaveRegulationModel>updateLeaveRegulation(@Body UpdateLeaveRegulationModel updateLeaveRegulation);
}
