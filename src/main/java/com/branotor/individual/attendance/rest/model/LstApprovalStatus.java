/*
 * Gson target for one entry of a leave listing. It covers employee id, name and code, leave id and
 * type, balance, date range, reason, reporting manager id, two status values, approval and
 * response flags, check-in and check-out times, leave count, half-day flags and a worked date,
 * twenty-two JSON keys in all. Every field is a boxed type or a String, so any key absent from an
 * entry leaves that field null. Dates and times are kept as the raw strings the JSON holds;
 * nothing here parses or validates them.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstApprovalStatus {

    /**
     * "EmployeeID" uses a capital D while "LeaveId" does not; Gson matches keys exactly, so each
     * string must match the payload as written.
     */
    @SerializedName("EmployeeID")
    @Expose
    private Integer employeeID;
    @SerializedName("LeaveId")
    @Expose
    private Integer leaveId;
    @SerializedName("EmployeeName")
    @Expose
    private String employeeName;
    @SerializedName("EmployeeCode")
    @Expose
    private String employeeCode;
    /**
     * The key, field and accessors all use the spelling "Desgination"; changing only the key
     * string would stop Gson from filling the field.
     */
    @SerializedName("Desgination")
    @Expose
    private String desgination;
    /**
     * Float rather than Integer, so fractional balances such as 1.5 are kept; unboxing a null into
     * a float throws NullPointerException.
     */
    @SerializedName("LeaveBalance")
    @Expose
    private Float leaveBalance;
    /**
     * LeaveTypeId and LeaveType arrive as separate keys, and the class does not check that they
     * agree.
     */
    @SerializedName("LeaveTypeId")
    @Expose
    private Integer leaveTypeId;
    /**
     * FromDate and ToDate are stored exactly as received, with no check that the start comes
     * before the end.
     */
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    @SerializedName("LeaveType")
    @Expose
    private String leaveType;
    @SerializedName("Reason")
    @Expose
    private String reason;
    @SerializedName("ReportingManagerId")
    @Expose
    private Integer reportingManagerId;
    /**
     * StatusValue is a String while LeaveStatus below is an Integer; both are read independently,
     * and nothing here ties one to the other.
     */
    @SerializedName("StatusValue")
    @Expose
    private String statusValue;
    @SerializedName("LeaveStatus")
    @Expose
    private Integer leaveStatus;
    /**
     * Boxed Boolean: null means the key was absent, which differs from an explicit false, so code
     * that unboxes it must check for null first.
     */
    @SerializedName("IsApproved")
    @Expose
    private Boolean isApproved;
    @SerializedName("ResponseStatus")
    @Expose
    private Boolean responseStatus;

    @SerializedName("CheckInTime")
    @Expose
    private String checkInTime;

    @SerializedName("CheckOutTime")
    @Expose
    private String checkOutTime;

    /**
     * The Java name noOfLeaveDays differs from the "LeaveCount" key; Float keeps fractional values
     * such as 0.5.
     */
    @SerializedName("LeaveCount")
    @Expose
    private Float noOfLeaveDays;

    /**
     * IsHalfDay and IsFirstHalf are separate Booleans; nothing here forces IsFirstHalf to be unset
     * when IsHalfDay is false.
     */
    @SerializedName("IsHalfDay")
    @Expose
    private Boolean isHalfDay;

    @SerializedName("IsFirstHalf")
    @Expose
    private Boolean isFirstHalf;

    /**
     * A plain String that is null whenever the entry does not carry this key.
     */
    @SerializedName("ComOffWorkedDate")
    @Expose
    private String comOffWorkedDate;

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public Float getNoOfLeaveDays() {
        return noOfLeaveDays;
    }

    public void setNoOfLeaveDays(Float noOfLeaveDays) {
        this.noOfLeaveDays = noOfLeaveDays;
    }

    /**
     * Accessors for the Is-prefixed Booleans drop the prefix, so they are getHalfDay and
     * setHalfDay while the JSON key stays "IsHalfDay".
     */
    public Boolean getHalfDay() {
        return isHalfDay;
    }

    public void setHalfDay(Boolean halfDay) {
        isHalfDay = halfDay;
    }

    public Boolean getFirstHalf() {
        return isFirstHalf;
    }

    public void setFirstHalf(Boolean firstHalf) {
        isFirstHalf = firstHalf;
    }

    public String getComOffWorkedDate() {
        return comOffWorkedDate;
    }

    public void setComOffWorkedDate(String comOffWorkedDate) {
        this.comOffWorkedDate = comOffWorkedDate;
    }

    /**
     * @return The EmployeeID
     */
    public Integer getEmployeeID() {
        return employeeID;
    }

    /**
     * @param employeeID The EmployeeID
     */
    public void setEmployeeID(Integer employeeID) {
        this.employeeID = employeeID;
    }

    /**
     * @return The leaveId
     */
    public Integer getLeaveId() {
        return leaveId;
    }

    /**
     * @param leaveId The LeaveId
     */
    public void setLeaveId(Integer leaveId) {
        this.leaveId = leaveId;
    }

    /**
     * @return The employeeName
     */
    public String getEmployeeName() {
        return employeeName;
    }

    /**
     * @param employeeName The EmployeeName
     */
    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    /**
     * @return The employeeCode
     */
    public String getEmployeeCode() {
        return employeeCode;
    }

    /**
     * @param employeeCode The EmployeeCode
     */
    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    /**
     * @return The desgination
     */
    public String getDesgination() {
        return desgination;
    }

    /**
     * @param desgination The Desgination
     */
    public void setDesgination(String desgination) {
        this.desgination = desgination;
    }

    /**
     * @return The leaveBalance
     */
    public Float getLeaveBalance() {
        return leaveBalance;
    }

    /**
     * @param leaveBalance The LeaveBalance
     */
    public void setLeaveBalance(Float leaveBalance) {
        this.leaveBalance = leaveBalance;
    }

    /**
     * @return The leaveTypeId
     */
    public Integer getLeaveTypeId() {
        return leaveTypeId;
    }

    /**
     * @param leaveTypeId The LeaveTypeId
     */
    public void setLeaveTypeId(Integer leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    /**
     * @return The fromDate
     */
    public String getFromDate() {
        return fromDate;
    }

    /**
     * @param fromDate The FromDate
     */
    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * @return The toDate
     */
    public String getToDate() {
        return toDate;
    }

    /**
     * @param toDate The ToDate
     */
    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    /**
     * @return The leaveType
     */
    public String getLeaveType() {
        return leaveType;
    }

    /**
     * @param leaveType The LeaveType
     */
    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    /**
     * @return The reason
     */
    public String getReason() {
        return reason;
    }

    /**
     * @param reason The Reason
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * @return The reportingManagerId
     */
    public Integer getReportingManagerId() {
        return reportingManagerId;
    }

    /**
     * @param reportingManagerId The ReportingManagerId
     */
    public void setReportingManagerId(Integer reportingManagerId) {
        this.reportingManagerId = reportingManagerId;
    }

    /**
     * @return The statusValue
     */
    public String getStatusValue() {
        return statusValue;
    }

    /**
     * @param statusValue The StatusValue
     */
    public void setStatusValue(String statusValue) {
        this.statusValue = statusValue;
    }

    /**
     * @return The leaveStatus
     */
    public Integer getLeaveStatus() {
        return leaveStatus;
    }

    /**
     * @param leaveStatus The LeaveStatus
     */
    public void setLeaveStatus(Integer leaveStatus) {
        this.leaveStatus = leaveStatus;
    }

    /**
     * @return The isApproved
     */
    public Boolean getApproved() {
        return isApproved;
    }

    /**
     * @param isApproved The IsApproved
     */
    public void setApproved(Boolean isApproved) {
        this.isApproved = isApproved;
    }

    /**
     * @return The responseStatus
     */
    public Boolean getResponseStatus() {
        return responseStatus;
    }

    /**
     * @param responseStatus The ResponseStatus
     */
    public void setResponseStatus(Boolean responseStatus) {
        this.responseStatus = responseStatus;
    }

}
