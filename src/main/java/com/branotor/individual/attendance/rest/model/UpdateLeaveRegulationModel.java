/*
 * Gson model for one leave regularization decision exchanged with the server: employee, leave and
 * reporting-manager ids, a status code, approval and response flags, and the manager's remarks.
 * Each getter and setter reads or writes its field with no checks, so any value, including null
 * remarks or status, passes through unchanged.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;

public class UpdateLeaveRegulationModel {
    /**
     * Primitive longs become 0 when the JSON key is missing, so a zero id cannot be told apart
     * from an absent one.
     */
    @Expose
    private long employeeID;
    @Expose
    private long leaveId;
    @Expose
    private long reportingManagerId;
    /**
     * Boxed Integer, so a missing status stays null rather than 0; unboxing it without a check
     * throws NullPointerException.
     */
    @Expose
    private Integer leaveStatus;
    @Expose
    private boolean isApproved;
    @Expose
    private boolean responseStatus;
    @Expose
    private String regularizationManagerRemarks;

    public String getRegularizationManagerRemarks() {
        return regularizationManagerRemarks;
    }

    public void setRegularizationManagerRemarks(String regularizationManagerRemarks) {
        this.regularizationManagerRemarks = regularizationManagerRemarks;
    }

    public long getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(long employeeID) {
        this.employeeID = employeeID;
    }

    public long getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(long leaveId) {
        this.leaveId = leaveId;
    }

    public long getReportingManagerId() {
        return reportingManagerId;
    }

    public void setReportingManagerId(long reportingManagerId) {
        this.reportingManagerId = reportingManagerId;
    }

    public Integer getLeaveStatus() {
        return leaveStatus;
    }

    public void setLeaveStatus(Integer leaveStatus) {
        this.leaveStatus = leaveStatus;
    }

    public boolean isApproved() {
        return isApproved;
    }

    public void setApproved(boolean approved) {
        isApproved = approved;
    }

    public boolean isResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(boolean responseStatus) {
        this.responseStatus = responseStatus;
    }

    private String responseMessage;

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
