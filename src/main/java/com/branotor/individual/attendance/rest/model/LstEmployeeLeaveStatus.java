/*
 * Describes one leave request: ids, leave type, date range, reason, day count, a numeric
 * LeaveStatus with its StatusValue text, and a withdraw flag, all read by Gson from the keys in
 * each annotation. Every field is a wrapper or String, so any missing key reads as null and
 * numeric getters must be null-checked before unboxing. Most fields have setters, but
 * responseStatus and withdrawLeaveEnabled do not, so only Gson sets them.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstEmployeeLeaveStatus {

    @SerializedName ("LeaveId")
    @Expose
    private Integer leaveId;

@SerializedName ("EmployeeId")
    @Expose
    private Integer employeeId;



    @SerializedName ("ResponseStatus")
    @Expose
    private Boolean responseStatus;
    /**
     * The key is LeaveCount while the field and accessors say noOfLeaveDays; as a Float it can
     * hold a fractional value such as 0.5.
     */
    @SerializedName ("LeaveCount")
    @Expose
    private Float noOfLeaveDays;
    @SerializedName ("StatusValue")
    @Expose
    private String statusValue;
    @SerializedName ("LeaveType")
    @Expose
    private String leaveType;
    @SerializedName ("LeaveTypeId")
    @Expose
    private Integer leaveTypeId;
    /**
     * FromDate and ToDate are kept as text, and nothing here checks that one comes before the
     * other.
     */
    @SerializedName ("FromDate")
    @Expose
    private String fromDate;

    /**
     * An Integer code kept beside the StatusValue text; nothing in this class keeps the two
     * consistent.
     */
    @SerializedName ("LeaveStatus")
    @Expose
    private Integer leaveStatus;


    @SerializedName ("ToDate")
    @Expose
    private String toDate;
    @SerializedName ("Reason")
    @Expose
    private String reason;

/**
 * Boolean wrapper that is null when the key is missing, so test it with Boolean.TRUE.equals rather
 * than by unboxing.
 */
@SerializedName ("WithdrawLeaveEnabled")
    @Expose
    private Boolean withdrawLeaveEnabled;

    public Boolean getWithdrawLeaveEnabled() {
        return withdrawLeaveEnabled;
    }

    public Integer getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(Integer leaveId) {
        this.leaveId = leaveId;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public Boolean getResponseStatus() {
        return responseStatus;
    }

    public Float getNoOfLeaveDays() {
        return noOfLeaveDays;
    }

    public String getStatusValue() {
        return statusValue;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getReason() {
        return reason;
    }

    public Integer getLeaveStatus() {
        return leaveStatus;
    }

    public Integer getLeaveTypeId() {
        return leaveTypeId;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public void setLeaveTypeId(Integer leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setLeaveStatus(Integer leaveStatus) {
        this.leaveStatus = leaveStatus;
    }

    public void setStatusValue(String statusValue) {
        this.statusValue = statusValue;
    }

    public void setNoOfLeaveDays(Float noOfLeaveDays) {
        this.noOfLeaveDays = noOfLeaveDays;
    }
}
