/*
 * Gson model for one calendar entry that holds the date-wise attendance list.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One element of AttendanceMonthDateModel's lstAttendanceCalender.
 */
public class AttendanceDateWiseModel {

    /**
     * Gson fills this from the JSON key lstAttendanceDateWise and leaves it null when the key is
     * absent.
     */
    @SerializedName("lstAttendanceDateWise")
    @Expose
    private List<LstAttendanceDateWise> lstAttendanceDateWiseList;

    public List<LstAttendanceDateWise> getLstAttendanceDateWiseList() {
        return lstAttendanceDateWiseList;
    }
}
