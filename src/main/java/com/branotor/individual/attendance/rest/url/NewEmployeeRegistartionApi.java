/*
 * Posts a NewEmployeeRegistrationModel as the request body through Retrofit and reads the reply
 * into the same type; nothing is sent until the returned Call runs.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.NewEmployeeRegistrationModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NewEmployeeRegistartionApi {
    @POST("api/FMChecklist/PostHOEmployeeDetails")
    Call<NewEmployeeRegistrationModel> insertEmployeeData(
            @Body NewEmployeeRegistrationModel newEmployeeRegistrationModel
    );
}
