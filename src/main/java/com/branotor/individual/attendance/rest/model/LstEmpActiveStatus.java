/*
 * Carries an employee's active and HR flags, an id, birthday details and a nested list of
 * LstAttendanceMessage entries, all filled by Gson from the annotated keys. Every field except the
 * list and BirthdayURL is a primitive, so missing keys give false or 0 rather than null.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LstEmpActiveStatus {

    @SerializedName("IsHR")
    @Expose
    private boolean isHR;

    @SerializedName ("Id")
    @Expose
    private int id;

    @SerializedName ("IsActive")
    @Expose
    private boolean isActive;

    /**
     * Gson builds the list elements as LstAttendanceMessage from the generic field type. A missing
     * key leaves the list null rather than empty, so callers should check it before iterating.
     */
    @SerializedName ("lstAttendanceMessage")
    @Expose
    private List<LstAttendanceMessage> lstAttendanceMessage;

    public List<LstAttendanceMessage> getLstAttendanceMessage() {
        return lstAttendanceMessage;
    }

    public int getId() {
        return id;
    }

    public boolean isBirthday() {
        return isBirthday;
    }

    public void setBirthday(boolean isBirthday) {
        this.isBirthday = isBirthday;
    }

    public String getBirthdayURL() {
        return birthdayURL;
    }

    public void setBirthdayURL(String birthdayURL) {
        this.birthdayURL = birthdayURL;
    }

    @SerializedName ("IsBirthday")
    @Expose
    private boolean isBirthday;

    @SerializedName ("BirthdayURL")
    @Expose
    private String birthdayURL;

    public void setLstAttendanceMessage(List<LstAttendanceMessage> lstAttendanceMessage) {
        this.lstAttendanceMessage = lstAttendanceMessage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isHR() {
        return isHR;
    }

    public void setHR(boolean isHR) {
        this.isHR = isHR;
    }
}
