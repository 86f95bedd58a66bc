/*
 * Serializable wrapper for one "AbsentDate" string from JSON; the date is stored as sent,
 * unparsed, and is null if the key is missing.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LstAttendanceAbsent implements Serializable {

    @Expose
    @SerializedName("AbsentDate")
    private String absentDate;

    public String getAbsentDate() {
        return absentDate;
    }

    public void setAbsentDate(String absentDate) {
        this.absentDate = absentDate;
    }
}
