/*
 * Wraps the "lstAttendanceActiveStatusDTO" array as a list of LstAttendanceActiveStatus entries.
 * The field name differs from the JSON key and Gson goes by the key, so the list stays null when
 * that key is absent.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceActiveStatusModel {

    @SerializedName("lstAttendanceActiveStatusDTO")
    @Expose
    private List<LstAttendanceActiveStatus> lstAttendanceActiveStatuses;

    public List<LstAttendanceActiveStatus> getLstAttendanceActiveStatuses() {
        return lstAttendanceActiveStatuses;
    }

    public void setLstAttendanceActiveStatuses(List<LstAttendanceActiveStatus> lstAttendanceActiveStatuses) {
        this.lstAttendanceActiveStatuses = lstAttendanceActiveStatuses;
    }

}
