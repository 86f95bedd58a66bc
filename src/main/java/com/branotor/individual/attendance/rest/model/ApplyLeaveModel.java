/*
 * Carries a leave application as a Gson-mapped object. The caller fills in the leave type, date
 * strings, reason, employee, half-day flags, notification recipients and compensatory worked date.
 * The same class also holds the ResponseStatus and ResponseMessage keys read back from the reply.
 * JSON keys come only from the @SerializedName values, so fields and accessors can be renamed
 * without changing the wire format, while editing an annotation string does change it.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApplyLeaveModel {

    /**
     * A primitive long, so a missing LeaveTypeId key leaves it at 0 rather than null.
     */
    @SerializedName("LeaveTypeId")
    @Expose
    private long leaveTypeId;
    /**
     * Dates travel as plain strings; this class does no parsing or format check on them.
     */
    @SerializedName("FromDateString")
    @Expose
    private String fromDateString;
    @SerializedName("ToDateString")
    @Expose
    private String toDateString;
    @SerializedName("Reason")
    @Expose
    private String reason;
    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;
    /**
     * Boxed Booleans, so either flag can be null when its key is absent; callers must check for
     * null before unboxing them.
     */
    @SerializedName("IsHalfDay")
    @Expose
    private Boolean isHalfDay;
    @SerializedName("IsFirstHalf")
    @Expose
    private Boolean isFirstHalf;
    /**
     * A primitive float, so it stays 0.0 until it is set or parsed.
     */
    @SerializedName("TempLeaveCount")
    @Expose
    private float TempLeaveCount;
    /**
     * The JSON key NotificationEmployeeDTO differs from the field name; Gson uses the key, so the
     * list is read and written under that name.
     */
    @SerializedName("NotificationEmployeeDTO")
    @Expose
   private List<LstNotificationList> lstNotificationLists;
    @SerializedName("ComOffWorkedDateString")
    @Expose
    private String ComOffWorkedDateString;

    public float getTempLeaveCount() {
        return TempLeaveCount;
    }

    public void setTempLeaveCount(float tempLeaveCount) {
        TempLeaveCount = tempLeaveCount;
    }

    public List<LstNotificationList> getLstNotificationLists() {
        return lstNotificationLists;
    }

    public void setLstNotificationLists(List<LstNotificationList> lstNotificationLists) {
        this.lstNotificationLists = lstNotificationLists;
    }

    public String getComOffWorkedDateString() {
        return ComOffWorkedDateString;
    }

    public void setComOffWorkedDateString(String comOffWorkedDateString) {
        ComOffWorkedDateString = comOffWorkedDateString;
    }

    /**
     * These response fields sit after the accessors above but are serialized the same way as the
     * request fields.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private Boolean responseStatus;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public long getLeaveTypeId() {
        return leaveTypeId;
    }

    public void setLeaveTypeId(long leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    public String getFromDateString() {
        return fromDateString;
    }

    public void setFromDateString(String fromDateString) {
        this.fromDateString = fromDateString;
    }

    public String getToDateString() {
        return toDateString;
    }

    public void setToDateString(String toDateString) {
        this.toDateString = toDateString;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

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

    public Boolean getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(Boolean responseStatus) {
        this.responseStatus = responseStatus;
    }
}
