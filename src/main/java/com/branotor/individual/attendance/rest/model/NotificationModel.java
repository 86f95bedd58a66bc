/*
 * Wraps the lstHOPushNotification array as a list of LstNotification; the field stays null, not
 * empty, when the key is missing.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationModel {

    @SerializedName("lstHOPushNotification")
    @Expose
    private List<LstNotification> lstHOPushNotification = null;

    public List<LstNotification> getLstHOPushNotification() {
        return lstHOPushNotification;
    }

}
