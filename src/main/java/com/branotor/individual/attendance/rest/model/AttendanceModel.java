/*
 * Holds present, absent and holiday counts as strings rather than numbers, so callers must parse
 * them before doing arithmetic.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceModel {

    @SerializedName("PresentCount")
    @Expose
    private String presentCount;
    @SerializedName("AbsentCount")
    @Expose
    private String absentCount;
    @SerializedName("HolidayCount")
    @Expose
    private String holidayCount;

    public String getPresentCount() {
        return presentCount;
    }

    public String getAbsentCount() {
        return absentCount;
    }

    public String getHolidayCount() {
        return holidayCount;
    }

    /**
     * Each setter returns this, so calls chain: new
     * AttendanceModel().setPresentCount("20").setAbsentCount("2").setHolidayCount("4") leaves all
     * three fields set on one instance.
     */
    public AttendanceModel setPresentCount(String presentCount) {
        this.presentCount = presentCount;
        return this;
    }

    public AttendanceModel setAbsentCount(String absentCount) {
        this.absentCount = absentCount;
        return this;
    }

    public AttendanceModel setHolidayCount(String holidayCount) {
        this.holidayCount = holidayCount;
        return this;
    }
}
