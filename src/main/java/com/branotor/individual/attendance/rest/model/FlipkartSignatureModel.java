/*
 * Maps five JSON keys onto one object: an employee id, an agreement flag and a signature string,
 * plus a "ResponseStatus" flag and a "ResponseMessage" text, so one instance can carry both groups
 * of fields.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlipkartSignatureModel {
    /**
     * Primitive boolean, so an absent key leaves it false and a false value cannot be told apart
     * from a missing one.
     */
    @SerializedName("IsAgreeSignature")
    @Expose
    private boolean isAgreeSignature;
    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;


    /**
     * Kept as a plain String; this class does no encoding, decoding or checking of its content.
     */
    @SerializedName("SignatureFile")
    @Expose
    private String signatureFile;

    @SerializedName("ResponseStatus")
    @Expose
    private boolean responseStatus;

    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;

    public boolean isAgreeSignature() {
        return isAgreeSignature;
    }

    public void setAgreeSignature(boolean agreeSignature) {
        isAgreeSignature = agreeSignature;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public String getSignatureFile() {
        return signatureFile;
    }

    public void setSignatureFile(String signatureFile) {
        this.signatureFile = signatureFile;
    }

    public boolean isResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(boolean responseStatus) {
        this.responseStatus = responseStatus;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
