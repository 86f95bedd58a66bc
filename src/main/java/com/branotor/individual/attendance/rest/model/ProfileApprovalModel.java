/*
 * Models a JSON response for profile approval: an id plus a list of LstProfileDetail entries, each
 * holding one employee's profile data and approval state. Gson creates the outer object, then
 * fills lstProfileDetails with one LstProfileDetail per array element, using the @SerializedName
 * keys on each field. No method checks or derives anything; callers read the list and its entries
 * through the accessors.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileApprovalModel {

    @SerializedName("Id")
    @Expose
    private Integer id;

    /**
     * Stays null when the lstProfileDetails key is absent, so check for null before iterating. An
     * empty JSON array gives an empty list instead.
     */
    @SerializedName("lstProfileDetails")
    @Expose
    private List<LstProfileDetail> lstProfileDetails;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<LstProfileDetail> getLstProfileDetails() {
        return lstProfileDetails;
    }

    public void setLstProfileDetails(List<LstProfileDetail> lstProfileDetails) {
        this.lstProfileDetails = lstProfileDetails;
    }

    /**
     * A non-static inner class, so creating one in Java needs an enclosing instance, as in
     * outer.new LstProfileDetail(). All its fields use wrapper or reference types, so each one is
     * null when its key is missing from the JSON.
     */
    public class LstProfileDetail {

        @SerializedName("EmployeeId")
        @Expose
        private Integer employeeId;

        @SerializedName("ProfileId")
        @Expose
        private Integer profileId;

        @SerializedName("EmployeeName")
        @Expose
        private String employeeName;

        @SerializedName("EmployeeNo")
        @Expose
        private String employeeNo;

        /**
         * The field name dOB gives the accessor pair getdOB/setdOB, while the JSON key is DOB. The
         * date is kept as a raw string with no parsing.
         */
        @SerializedName("DOB")
        @Expose
        private String dOB;

        @SerializedName("MobileNo")
        @Expose
        private String mobileNo;

        @SerializedName("EmailId")
        @Expose
        private String emailId;

        @SerializedName("ClientEmpId")
        @Expose
        private String clientEmpId;

        @SerializedName("ReportingBranch")
        @Expose
        private String reportingBranch;

        @SerializedName("BranchId")
        @Expose
        private Integer branchId;

        /**
         * ApprovedBy is an Integer id, separate from the IsApproved and IsRejected flags below.
         * Nothing here keeps these three consistent with each other.
         */
        @SerializedName("ApprovedBy")
        @Expose
        private Integer approvedBy;

        /**
         * Boolean wrappers give three states: true, false, or null when the key is absent.
         * Unboxing a null, for example in if (detail.getRejected()), throws a
         * NullPointerException, so compare with Boolean.TRUE.equals(...) when the key may be
         * missing.
         */
        @SerializedName("IsRejected")
        @Expose
        private Boolean isRejected;

        @SerializedName("IsApproved")
        @Expose
        private Boolean isApproved;

        /**
         * Status/StatusMessage and ResponseStatus/ResponseMessage are two separate status pairs on
         * each entry, filled from different JSON keys.
         */
        @SerializedName("Status")
        @Expose
        private Boolean status;

        @SerializedName("StatusMessage")
        @Expose
        private String statusMessage;

        @SerializedName("ResponseStatus")
        @Expose
        private Boolean responseStatus;

        @SerializedName("ResponseMessage")
        @Expose
        private String responseMessage;

        public Integer getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(Integer employeeId) {
            this.employeeId = employeeId;
        }

        public Integer getProfileId() {
            return profileId;
        }

        public void setProfileId(Integer profileId) {
            this.profileId = profileId;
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

        public String getdOB() {
            return dOB;
        }

        public void setdOB(String dOB) {
            this.dOB = dOB;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getEmailId() {
            return emailId;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public String getClientEmpId() {
            return clientEmpId;
        }

        public void setClientEmpId(String clientEmpId) {
            this.clientEmpId = clientEmpId;
        }

        public String getReportingBranch() {
            return reportingBranch;
        }

        public void setReportingBranch(String reportingBranch) {
            this.reportingBranch = reportingBranch;
        }

        public Integer getBranchId() {
            return branchId;
        }

        public void setBranchId(Integer branchId) {
            this.branchId = branchId;
        }

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public String getStatusMessage() {
            return statusMessage;
        }

        public void setStatusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
        }

        /**
         * Named getApproved rather than isApproved because the return type is the Boolean wrapper.
         * It returns the raw field, which may be null.
         */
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
