/*
 * Holds one summary row for an employee and date: name, number, mobile number, SNO, CollectionId,
 * RunsheetId and the PickupAssigned, PickupCompleted, TotalDelivered and TotalOFD values, each
 * read by Gson from the key in its annotation. Those four values are Strings, so callers must
 * parse them before any arithmetic; Gson reads a JSON number into a String field as its text.
 * Getters and setters copy values straight through.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstFlipkartDRSSummary {
    @SerializedName("EmployeeName")
    @Expose
    private String employeeName;
    @SerializedName ("EmployeeNo")
    @Expose
    private String employeeNo;
    @SerializedName ("MobileNo")
    @Expose
    private String mobileNo;
    /**
     * CDate stays text with no date parsing.
     */
    @SerializedName ("CDate")
    @Expose
    private String cDate;

    /**
     * Integer wrappers: SNO and CollectionId stay null when their keys are absent.
     */
    @SerializedName ("SNO")
    @Expose
    private Integer sNO;
    @SerializedName ("CollectionId")
    @Expose
    private Integer collectionId;

    @SerializedName ("PickupAssigned")
    @Expose
    private String pickupAssigned;
    @SerializedName ("PickupCompleted")
    @Expose
    private String pickupCompleted;

    /**
     * Text, not a number: comparing two of these as Strings orders them by character, so "10"
     * sorts before "9".
     */
    @SerializedName ("TotalDelivered")
    @Expose
    private String totalDelivered;

    public String getRunsheetId() {
        return runsheetId;
    }

    public void setRunsheetId(String runsheetId) {
        this.runsheetId = runsheetId;
    }

    public String getTotalOFD() {
        return totalOFD;
    }

    public void setTotalOFD(String totalOFD) {
        this.totalOFD = totalOFD;
    }

    /**
     * Declared after its accessors; placement has no effect on Gson, which matches RunsheetId by
     * key.
     */
    @SerializedName("RunsheetId")
    @Expose
    private String runsheetId;

    @SerializedName ("TotalOFD")
    @Expose
    private String totalOFD;

    public String getTotalDelivered() {
        return totalDelivered;
    }

    public void setTotalDelivered(String totalDelivered) {
        this.totalDelivered = totalDelivered;
    }

    public String getPickupAssigned() {
        return pickupAssigned;
    }

    public void setPickupAssigned(String pickupAssigned) {
        this.pickupAssigned = pickupAssigned;
    }

    public String getPickupCompleted() {
        return pickupCompleted;
    }

    public void setPickupCompleted(String pickupCompleted) {
        this.pickupCompleted = pickupCompleted;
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

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getcDate() {
        return cDate;
    }

    public void setcDate(String cDate) {
        this.cDate = cDate;
    }

    public Integer getsNO() {
        return sNO;
    }

    public void setsNO(Integer sNO) {
        this.sNO = sNO;
    }

    public Integer getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(Integer collectionId) {
        this.collectionId = collectionId;
    }
}
