/*
 * Uses the nested DocumentApprovalModel.LstDocumentEmployeeDetail as both body and reply. Each
 * call therefore sends the inner type, not the outer DocumentApprovalModel.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.DocumentApprovalModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostDocumentApprovalApi {
    @POST("api/FMChecklist/PostDocumentApprovalData")
    Call<DocumentApprovalModel.LstDocumentEmployeeDetail>postDocumentApprovals(
            @Body DocumentApprovalModel.LstDocumentEmployeeDetail postDocumentApproval
            );
}
