/*
 * Submits one LstAttendanceLoc as a POST body and reads back the same type. Nothing is sent until
 * the Call runs.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.LstAttendanceLoc;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostMarkAttendanceApi {
    @POST("api/FMChecklist/PostAttendanceDetails")
    Call<LstAttendanceLoc>postMarkAttendance(@Body LstAttendanceLoc postMarkAttendance);

}
