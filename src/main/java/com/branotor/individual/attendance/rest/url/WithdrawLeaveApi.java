/*
 * Retrofit declaration of the POST that withdraws a leave: the leave status record is the request
 * body, and the reply is read as the same type.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.LstEmployeeLeaveStatus;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WithdrawLeaveApi {
    @POST("api/FMChecklist/PostWithdrawLeave")
    Call<LstEmployeeLeaveStatus> withdrawLeave(@Body LstEmployeeLeaveStatus lstEmployeeLeaveStatus);
}
