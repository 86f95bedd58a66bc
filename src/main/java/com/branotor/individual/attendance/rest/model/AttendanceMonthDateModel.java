/*
 * Carries one month's attendance reply in two lists: per-category counts under
 * "lstAttendanceCount" and per-date entries under "lstAttendanceCalender". Gson maps each key into
 * a field with a different name. Either list is null if its key is missing, and nothing in the
 * class links the two.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceMonthDateModel {

    @SerializedName("lstAttendanceCount")
    @Expose
    private List<LstAttendanceCount> lstAttendanceCounts;

    @SerializedName("lstAttendanceCalender")
    @Expose
    private List<AttendanceDateWiseModel> attendanceDateWiseModels;

    public List<AttendanceDateWiseModel> getAttendanceDateWiseModels() {
        return attendanceDateWiseModels;
    }

    public void setAttendanceDateWiseModels(List<AttendanceDateWiseModel> attendanceDateWiseModels) {
        this.attendanceDateWiseModels = attendanceDateWiseModels;
    }

    public List<LstAttendanceCount> getLstAttendanceCounts() {
        return lstAttendanceCounts;
    }

    public void setLstAttendanceCounts(List<LstAttendanceCount> lstAttendanceCounts) {
        this.lstAttendanceCounts = lstAttendanceCounts;
    }



}
