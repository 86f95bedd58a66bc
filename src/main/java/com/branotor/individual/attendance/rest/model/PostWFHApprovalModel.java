/*
 * Serves as both the body and the reply of a work-from-home decision. The caller sets the
 * employee, the working status, the status, a reason and the approval date as text, then reads
 * ResponseStatus and ResponseMessage from the reply.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostWFHApprovalModel {

    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;
    /**
     * WorkingStatusId and StatusId are separate boxed ids, and this class gives no meaning to
     * their values. Either one stays null until its setter runs.
     */
    @SerializedName("WorkingStatusId")
    @Expose
    private Integer workingStatusId;
    @SerializedName("StatusId")
    @Expose
    private Integer statusId;
    @SerializedName("Reason")
    @Expose
    private String reason;
    @SerializedName("ApprovedDate")
    @Expose
    private String approvedDate;
    /**
     * A primitive, so an absent ResponseStatus reads as false.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private boolean responseStatus;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setWorkingStatusId(Integer workingStatusId) {
        this.workingStatusId = workingStatusId;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public boolean isResponseStatus() {
        return responseStatus;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
