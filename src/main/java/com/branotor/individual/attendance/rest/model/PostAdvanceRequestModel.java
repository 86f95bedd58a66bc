/*
 * The same class is both serialized out and parsed back. The five setters touch only outgoing
 * fields and the two getters touch only reply fields, so neither side reads the other's data.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body and reply of PostEComAdvanceRequest: AdvanceRequestActivity sends the requester, the reason
 * (FieldId of GetAdvanceRequestField), the amount and remarks; the reply tells whether it was taken.
 */
public class PostAdvanceRequestModel {

    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;
    @SerializedName("SiteId")
    @Expose
    private Integer siteId;
    @SerializedName("FieldId")
    @Expose
    private Integer fieldId;
    /**
     * Boxed Float, so an amount that is never set stays null rather than 0.
     */
    @SerializedName("Amount")
    @Expose
    private Float amount;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    /**
     * A primitive, so a reply without ResponseStatus reads as false, the same as a refusal.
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

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public void setFieldId(Integer fieldId) {
        this.fieldId = fieldId;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean isResponseStatus() {
        return responseStatus;
    }

    /**
     * Null when the reply carries no ResponseMessage.
     */
    public String getResponseMessage() {
        return responseMessage;
    }
}
