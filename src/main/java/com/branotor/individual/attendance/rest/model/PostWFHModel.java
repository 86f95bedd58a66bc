/*
 * A work-from-home application body: the employee, a reason, the working date, a working type and
 * the apply date, with only ResponseMessage read back. The class has no ResponseStatus field, so
 * from this class the outcome shows only in the message text.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostWFHModel {

    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;
    @SerializedName("Reason")
    @Expose
    private String reason;
    /**
     * Both dates travel as strings in whatever format the caller builds. Nothing here checks that
     * WorkingDate is on or after ApplyDate.
     */
    @SerializedName("WorkingDate")
    @Expose
    private String workingDate;
    @SerializedName("WorkingTypeId")
    @Expose
    private Integer workingTypeId;
    @SerializedName("ApplyDate")
    @Expose
    private String applyDate;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setWorkingDate(String workingDate) {
        this.workingDate = workingDate;
    }

    public void setWorkingTypeId(Integer workingTypeId) {
        this.workingTypeId = workingTypeId;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
