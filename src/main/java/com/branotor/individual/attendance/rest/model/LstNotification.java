/*
 * One notification entry that Gson maps from the JSON keys MessageSubject, MessageData and CDate;
 * it exposes getters only, so its values come solely from deserialization.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstNotification {

    @SerializedName("MessageSubject")
    @Expose
    private String messageSubject;
    @SerializedName("MessageData")
    @Expose
    private String messageData;
    @SerializedName("CDate")
    @Expose
    private String cDate;

    public String getMessageSubject() {
        return messageSubject;
    }


    public String getMessageData() {
        return messageData;
    }



    public String getcDate() {
        return cDate;
    }


}
