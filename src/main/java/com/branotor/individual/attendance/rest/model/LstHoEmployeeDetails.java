/*
 * Holds one employee row: an id, name, number, designation, email, mobile and image URL read from
 * JSON, plus a selection flag that the screen toggles. Only the id, name and designation have
 * setters. The employee number, email, mobile and image URL can be filled only from a reply.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * isSelected is list state of the notify screens only and is not sent.
 */
public class LstHoEmployeeDetails {

    /**
     * Boxed, so it is null when the reply lacks EmployeeId, and unboxing it into an int then
     * throws NullPointerException.
     */
    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;
    @SerializedName("EmployeeName")
    @Expose
    private String employeeName;
    @SerializedName("EmployeeNo")
    @Expose
    private String employeeNo;
    @SerializedName("DesignationName")
    @Expose
    private String designationName;
    @SerializedName("EmailId")
    @Expose
    private String emailId;
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    /**
     * Gson skips transient fields in both directions, so every row built from a fresh reply starts
     * unselected, whatever was selected before.
     */
    private transient boolean isSelected;

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public String getDesignationName() {
        return designationName;
    }

    public void setDesignationName(String designationName) {
        this.designationName = designationName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Changes only this row. Clearing other rows for a single choice is left to the caller.
     */
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
