/*
 * Fetches a NotificationModel for one employee id. Passing null leaves the EmployeeId parameter
 * out of the URL entirely.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.NotificationModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NotificationApi {
    @GET("api/FM/GetHOPushNotifcation")
    Call<NotificationModel>getNotification(
            @Query("EmployeeId")Integer id
    );

}
