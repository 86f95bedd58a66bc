/*
 * Read-only holder for the "CheckInTime" and "CheckOutTime" strings filled by Gson; there are no
 * setters, and each value stays null when its key is missing.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstAttendanceHistoryDetails {
    @SerializedName("CheckInTime")
    @Expose
    private String checkInTime;
    @SerializedName("CheckOutTime")
    @Expose
    private String checkOutTime;

    /**
     *
     * @return
     * The checkInTime
     */
    public String getCheckInTime() {
        return checkInTime;
    }


    /**
     *
     * @return
     * The checkOutTime
     */
    public String getCheckOutTime() {
        return checkOutTime;
    }

}
