/*
 * Holds the document approval list returned under "lstDocumentEmployeeDetails". Each row links a
 * document and its uploaded file to an employee and records its report date, status text, approve
 * and reject flags, approver, and a per-row response status and message. Rows are instances of a
 * non-static inner class, so code that builds one directly needs an enclosing
 * DocumentApprovalModel, while Gson fills them by annotated key. All row fields are boxed or
 * object types, so any key missing from a row leaves that field null.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocumentApprovalModel {

    @SerializedName("lstDocumentEmployeeDetails")
    @Expose
    private List<LstDocumentEmployeeDetail> lstDocumentEmployeeDetails;

    public List<LstDocumentEmployeeDetail> getLstDocumentEmployeeDetails() {
        return lstDocumentEmployeeDetails;
    }

    public void setLstDocumentEmployeeDetails(List<LstDocumentEmployeeDetail> lstDocumentEmployeeDetails) {
        this.lstDocumentEmployeeDetails = lstDocumentEmployeeDetails;
    }



    /**
     * Each row carries its own ResponseStatus and ResponseMessage, so a reply holds a result per
     * document rather than one for the whole list.
     */
    public class LstDocumentEmployeeDetail {

        /**
         * DocumentId and UploadId are separate keys; nothing in this class ties one to the other.
         */
        @SerializedName("DocumentId")
        @Expose
        private Integer documentId;
        @SerializedName("DocumentFileName")
        @Expose
        private String documentFileName;
        @SerializedName("DocumentName")
        @Expose
        private String documentName;
        @SerializedName("EmployeeId")
        @Expose
        private Integer employeeId;
        @SerializedName("EmployeeName")
        @Expose
        private String employeeName;
        @SerializedName("EmployeeNo")
        @Expose
        private String employeeNo;
        /**
         * ReportDate is typed String, while sReportDate below is typed Object. Gson therefore
         * keeps whatever JSON type arrives there: a string stays a String, a number becomes a
         * Double (5 arrives as 5.0), an object becomes a Map and null stays null.
         */
        @SerializedName("ReportDate")
        @Expose
        private String reportDate;
        @SerializedName("sReportDate")
        @Expose
        private Object sReportDate;
        /**
         * DocumentStatus is free text, separate from the two Boolean flags below; nothing here
         * keeps it consistent with them.
         */
        @SerializedName("DocumentStatus")
        @Expose
        private String documentStatus;
        /**
         * IsApproved and IsRejected are independent Booleans; the class does not keep them
         * exclusive, so a row may have both null, both set, or one of each.
         */
        @SerializedName("IsApproved")
        @Expose
        private Boolean isApproved;
        @SerializedName("IsRejected")
        @Expose
        private Boolean isRejected;
        /**
         * ApprovedBy is a boxed Integer and stays null until the JSON or a setter provides it.
         */
        @SerializedName("ApprovedBy")
        @Expose
        private Integer approvedBy;
        @SerializedName("ResponseStatus")
        @Expose
        private Boolean responseStatus;
        @SerializedName("ResponseMessage")
        @Expose
        private String responseMessage;
        /**
         * The key SNO maps to the field sNO, whose accessors are getsNO and setsNO.
         */
        @SerializedName("SNO")
        @Expose
        private Integer sNO;
        @SerializedName("UploadId")
        @Expose
        private Integer uploadId;

        public Integer getsNO() {
            return sNO;
        }

        public void setsNO(Integer sNO) {
            this.sNO = sNO;
        }

        public Integer getUploadId() {
            return uploadId;
        }

        public void setUploadId(Integer uploadId) {
            this.uploadId = uploadId;
        }

        public Integer getDocumentId() {
            return documentId;
        }

        public void setDocumentId(Integer documentId) {
            this.documentId = documentId;
        }

        public String getDocumentFileName() {
            return documentFileName;
        }

        public void setDocumentFileName(String documentFileName) {
            this.documentFileName = documentFileName;
        }

        public String getDocumentName() {
            return documentName;
        }

        public void setDocumentName(String documentName) {
            this.documentName = documentName;
        }

        public Integer getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(Integer employeeId) {
            this.employeeId = employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getEmployeeNo() {
            return employeeNo;
        }

        public void setEmployeeNo(String employeeNo) {
            this.employeeNo = employeeNo;
        }

        public String getReportDate() {
            return reportDate;
        }

        public void setReportDate(String reportDate) {
            this.reportDate = reportDate;
        }

        public Object getsReportDate() {
            return sReportDate;
        }

        public void setsReportDate(Object sReportDate) {
            this.sReportDate = sReportDate;
        }

        public String getDocumentStatus() {
            return documentStatus;
        }

        public void setDocumentStatus(String documentStatus) {
            this.documentStatus = documentStatus;
        }

        public Boolean getApproved() {
            return isApproved;
        }

        public void setApproved(Boolean approved) {
            isApproved = approved;
        }

        public Boolean getRejected() {
            return isRejected;
        }

        public void setRejected(Boolean rejected) {
            isRejected = rejected;
        }

        public Integer getApprovedBy() {
            return approvedBy;
        }

        public void setApprovedBy(Integer approvedBy) {
            this.approvedBy = approvedBy;
        }

        public Boolean getResponseStatus() {
            return responseStatus;
        }

        public void setResponseStatus(Boolean responseStatus) {
            this.responseStatus = responseStatus;
        }

        public String getResponseMessage() {
            return responseMessage;
        }

        public void setResponseMessage(String responseMessage) {
            this.responseMessage = responseMessage;
        }

    }

}
