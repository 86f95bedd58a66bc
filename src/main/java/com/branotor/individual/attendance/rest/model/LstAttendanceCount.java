/*
 * Maps one count row from JSON: a status id, a leave type label, a color code string and an
 * integer count, each with a getter and setter.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstAttendanceCount {
    /**
     * statusId and countValue are primitive ints, so a row missing either key reads as 0 rather
     * than null.
     */
    @SerializedName("StatusId")
    @Expose
    private int statusId;
    @SerializedName("LeaveType")
    @Expose
    private String leaveType;
    /**
     * Kept as the raw text from JSON; this class neither parses nor checks it.
     */
    @SerializedName("ColorCode")
    @Expose
    private String colorCode;
    @SerializedName("CountValue")
    @Expose
    private int countValue;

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
     * @return The leaveType
     */
    public String getLeaveType() {
        return leaveType;
    }

    /**
     * @param leaveType The LeaveType
     */
    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    /**
     * @return The countValue
     */
    public int getCountValue() {
        return countValue;
    }

    /**
     * @param countValue The CountValue
     */
    public void setCountValue(int countValue) {
        this.countValue = countValue;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }
}
