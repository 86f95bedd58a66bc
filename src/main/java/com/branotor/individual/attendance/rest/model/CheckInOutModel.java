/*
 * Wraps a check-in/out exchange as an Id plus the "lstAttendance" array of LstCheckInOut entries.
 * Gson fills both from their annotated keys, and each stays null when its key is missing from the
 * JSON.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInOutModel {

    @SerializedName("Id")
    @Expose
    private Integer id;

    @SerializedName("lstAttendance")
    @Expose
    private List<LstCheckInOut> lstAttendance;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<LstCheckInOut> getLstAttendance() {
        return lstAttendance;
    }

    public void setLstAttendance(List<LstCheckInOut> lstAttendance) {
        this.lstAttendance = lstAttendance;
    }

}
