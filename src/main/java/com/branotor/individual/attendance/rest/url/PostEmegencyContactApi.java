/*
 * Sends a single LstEmegencyContact object as the POST body and parses the reply into the same
 * type.
 */
package com.branotor.individual.attendance.rest.url;

import com.branotor.individual.attendance.rest.model.LstEmegencyContact;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostEmegencyContactApi {
    @POST("api/FMChecklist/PostEmergencyContact")
     Call<LstEmegencyContact>updateEmegencyContact(@Body LstEmegencyContact postEmegencyContact);
}
