/*
 * Maps one day entry: the "Day" key into dateID, a boolean status, an int status value, a color
 * code and a status message. The setters for dateID and status return this so they can be chained,
 * e.g. new LstAttendanceDateWise().setDateID(d).setStatus(true), while the other setters return
 * void.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstAttendanceDateWise {
    /**
     * The Java name dateID differs from the "Day" key, so renaming the field does not change which
     * JSON key fills it.
     */
    @SerializedName("Day")
    @Expose
    private String dateID;
    /**
     * Primitive boolean and int, so absent "Status" or "StatusValue" keys read as false and 0.
     */
    @SerializedName("Status")
    @Expose
    private boolean status;
    @SerializedName("StatusValue")
    @Expose
    private int statusValue;
    @SerializedName("ColorCode")
    @Expose
    private String colorCode;

    @SerializedName("StatusMessage")
    @Expose
    private String statusMessage;

    /**
     * @return The colorCode
     */
    public String getColorCode() {
        return colorCode;
    }

    /**
     * @param colorCode The ColorCode
     */
    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    /**
     * @return The dateID
     */
    public String getDateID() {
        return dateID;
    }

    /**
     * Returns the same field as isStatus, so both accessors always agree.
     */
    public boolean getStatus() {
        return status;
    }

    /**
     * @param dateID The DateID
     */
    public LstAttendanceDateWise setDateID(String dateID) {
        this.dateID = dateID;
        return this;
    }

    public LstAttendanceDateWise setStatus(boolean status) {
        this.status = status;
        return this;
    }

    /**
     * @return The status
     */
    public boolean isStatus() {
        return status;
    }

    /**
     * @return The statusValue
     */
    public int getStatusValue() {
        return statusValue;
    }

    /**
     * @param statusValue The StatusValue
     */
    public void setStatusValue(int statusValue) {
        this.statusValue = statusValue;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
