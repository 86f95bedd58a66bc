/*
 * One policy-document entry mapped by Gson from MessageSubject, MessageData, ImageUrl and CDate.
 * It has the same shape as LstNotification plus ImageUrl, and offers only getters, so its values
 * come from deserialization alone; PolicyDocumentModel holds the list.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstPolicyDocument {

    @SerializedName("MessageSubject")
    @Expose
    private String messageSubject;
    @SerializedName("MessageData")
    @Expose
    private String messageData;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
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

    public String getImageUrl() {
        return imageUrl;
    }
}
