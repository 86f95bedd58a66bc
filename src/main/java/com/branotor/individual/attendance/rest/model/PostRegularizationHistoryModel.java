/*
 * Serves as both the request to regularize one absent day and its reply. The employee, the date as
 * text, a description and check-in and check-out times go out. A status flag and a message come
 * back, and the outgoing fields have no getters.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostRegularizationHistoryModel {

    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;
    @SerializedName("AbsentDateString")
    @Expose
    private String absentDateString;
    /**
     * The key is Discription exactly as spelled here, and changing the annotation changes the key
     * the server receives.
     */
    @SerializedName("Discription")
    @Expose
    private String discription;
    /**
     * Both times go out as the caller formats them. Nothing here parses them or checks their
     * order, so a check-out earlier than the check-in passes through unchanged.
     */
    @SerializedName("CheckInTime")
    @Expose
    private String checkInTime;
    @SerializedName("CheckOutTime")
    @Expose
    private String checkOutTime;
    /**
     * A primitive, so a missing ResponseStatus reads as false.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private boolean responseStatus;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setAbsentDateString(String absentDateString) {
        this.absentDateString = absentDateString;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public boolean isResponseStatus() {
        return responseStatus;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
