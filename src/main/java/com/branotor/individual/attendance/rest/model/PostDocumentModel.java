/*
 * Pairs a document's id and file name with the employee id, plus ResponseStatus and
 * ResponseMessage, all mapped by Gson to JSON keys of the same names. Every field has a setter, so
 * the object can be filled in code and serialized as well as read from a response. When Gson
 * serializes with its default settings, null Integer and String fields are left out of the JSON,
 * while responseStatus is always written, as false if it was never set.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostDocumentModel {
    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;

    @SerializedName("DocumentFileName")
    @Expose
    private String documentFileName;

    @SerializedName("DocumentId")
    @Expose
    private Integer documentId;

    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;

    @SerializedName("ResponseStatus")
    @Expose
    private boolean responseStatus;

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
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

    public String getDocumentFileName() {
        return documentFileName;
    }

    public void setDocumentFileName(String documentFileName) {
        this.documentFileName = documentFileName;
    }

    public Integer getDocumentId() {
        return documentId;
    }

    public void setDocumentId(Integer documentId) {
        this.documentId = documentId;
    }
}
