/*
 * Gson target holding a "MarkAttendance" flag, a "Message" string and a list of
 * LstAttendanceAbsent dates. It is Serializable as a whole, which works because the list element
 * type is Serializable too.
 */
package com.branotor.individual.attendance.rest.model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LstAttendanceActiveStatus implements Serializable {

    @Expose
    @SerializedName("MarkAttendance")
    private boolean markAttendance;

    @Expose
    @SerializedName("Message")
    private String message;

    @Expose
    @SerializedName("lstAttendanceAbsentDateDTO")
    private List<LstAttendanceAbsent> lstAttendanceAbsents;

    /**
     * Rebuilds the flag and message from a Parcel, reading a byte that becomes true when non-zero
     * and then a string, in that order; the absent-date list is not read and stays null.
     */
    protected LstAttendanceActiveStatus(Parcel in) {
        markAttendance = in.readByte() != 0;
        message = in.readString();
    }

    public boolean isMarkAttendance() {
        return markAttendance;
    }

    public void setMarkAttendance(boolean markAttendance) {
        this.markAttendance = markAttendance;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<LstAttendanceAbsent> getLstAttendanceAbsents() {
        return lstAttendanceAbsents;
    }

    public void setLstAttendanceAbsents(List<LstAttendanceAbsent> lstAttendanceAbsents) {
        this.lstAttendanceAbsents = lstAttendanceAbsents;
    }

}
