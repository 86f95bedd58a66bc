/*
 * Read-only wrapper for an attendance history reply: a ResponseStatus flag and the
 * "lstGetAttendance" rows. The class has no setters, so Gson fills both, and each is null when its
 * key is absent.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceHistoryModel {

    @SerializedName("ResponseStatus")
    @Expose
    private Boolean responseStatus;

    @SerializedName("lstGetAttendance")
    @Expose
    private List<LstAttendanceHistoryDetails> lstAttendanceHistoryDetails;

    public Boolean getResponseStatus() {
        return responseStatus;
    }

    public List<LstAttendanceHistoryDetails> getLstAttendanceHistoryDetails() {
        return lstAttendanceHistoryDetails;
    }

}
