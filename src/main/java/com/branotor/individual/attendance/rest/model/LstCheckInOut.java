/*
 * One day's check-in and check-out as Gson reads them, plus a status flag. The times stay raw
 * strings, so any parsing and any check for the no-punch value are left to the caller.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * CheckIn and CheckOut are yyyy-MM-ddTHH:mm:ss; 0001-01-01T00:00:00 means no punch.
 */
public class LstCheckInOut {

    @SerializedName("CheckIn")
    @Expose
    private String checkIn;
    @SerializedName("CheckOut")
    @Expose
    private String checkOut;
    /**
     * A primitive, so a reply without Status, or with a null Status, reads as false.
     */
    @SerializedName("Status")
    @Expose
    private boolean status;

    public String getCheckIn() {
        return checkIn;
    }

    public String getCheckOut() {
        return checkOut;
    }

    public boolean getStatus() {
        return status;
    }
}
