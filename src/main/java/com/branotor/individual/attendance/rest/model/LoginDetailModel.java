/*
 * Maps a login response: a message string, a Boolean from "ResponseStatus" and the "lstLogin"
 * array, read into a list of LstLoginDetails.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginDetailModel {

    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    /**
     * Boxed Boolean whose Java name differs from its key; a missing key gives null, and unboxing
     * that null in a condition throws NullPointerException.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private Boolean status;
    /**
     * Named lstEmployeeDetailsList in Java but filled from the "lstLogin" key.
     */
    @SerializedName("lstLogin")
    @Expose
    private List<LstLoginDetails> lstEmployeeDetailsList;

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<LstLoginDetails> getLstEmployeeDetailsList() {
        return lstEmployeeDetailsList;
    }

    public void setLstEmployeeDetailsList(List<LstLoginDetails> lstEmployeeDetailsList) {
        this.lstEmployeeDetailsList = lstEmployeeDetailsList;
    }

}
