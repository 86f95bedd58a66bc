/*
 * Holds one employee's profile fields together with response flags and messages as a Gson data
 * object. Each field is filled from the JSON key named in its @SerializedName, so the Java field
 * name and the wire key are independent. Gson sets the fields directly by reflection, so the
 * getters and setters serve the rest of the app and play no part in parsing. Wrapper fields stay
 * null when their key is absent, while the primitive status falls back to false.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstBasicInfo {

    /**
     * Integer rather than int, so an absent EmployeeId reads as null and callers must check it
     * before unboxing.
     */
    @SerializedName ("EmployeeId")
    @Expose
    private Integer employeeId;
    @SerializedName ("EmployeeName")
    @Expose
    private String employeeName;
    @SerializedName ("MobileNo")
    @Expose
    private String mobileNo;
    /**
     * DOB is kept as the received text; no date parsing or format check happens here, so any such
     * check belongs to the caller.
     */
    @SerializedName ("DOB")
    @Expose
    private String dOB;
    @SerializedName ("EmailId")
    @Expose
    private String emailId;
    @SerializedName ("ClientEmpId")
    @Expose
    private String clientEmpId;
    @SerializedName ("ReportingBranch")
    @Expose
    private String reportingBranch;
    @SerializedName ("BranchId")
    @Expose
    private Integer branchId;
    /**
     * Primitive boolean, so a missing Status key leaves this false and an absent value cannot be
     * told apart from an explicit false; the wrapper responseStatus below can hold null for that
     * case.
     */
    @SerializedName ("Status")
    @Expose
    private boolean status;

    @SerializedName("ResponseStatus")
    @Expose
    private Boolean responseStatus;

    /**
     * The capitalised field name is only the Java identifier; the JSON key comes from the
     * annotation.
     */
    @SerializedName ("ResponseMessage")
    @Expose
    private String ResponseMessage;

    @SerializedName ("EmployeeNo")
    @Expose
    private String employeeNo;

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        ResponseMessage = responseMessage;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    /**
     * Declared after several methods, but field order does not matter to Gson, which matches keys
     * by name.
     */
    @SerializedName ("StatusMessage")
    @Expose
    private String StatusMessage;

    public String getStatusMessage() {
        return StatusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        StatusMessage = statusMessage;
    }

    /**
     * Returns the primitive status, so a response without a Status key gives false here.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * @return The employeeId
     */
    public Integer getEmployeeId() {
        return employeeId;
    }

    /**
     * @param employeeId The EmployeeId
     */
    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    /**
     * @return The employeeName
     */
    public String getEmployeeName() {
        return employeeName;
    }

    /**
     * @param employeeName The EmployeeName
     */
    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    /**
     * @return The dOB
     */
    public String getdOB() {
        return dOB;
    }

    /**
     * @param dOB The DOB
     */
    public void setdOB(String dOB) {
        this.dOB = dOB;
    }

    /**
     * @return The mobileNo
     */
    public String getMobileNo() {
        return mobileNo;
    }

    /**
     * @param mobileNo The MobileNo
     */
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * @return The emailId
     */
    public String getEmailId() {
        return emailId;
    }

    /**
     * @param emailId The EmailId
     */
    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    /**
     * @return The clientEmpId
     */
    public String getClientEmpId() {
        return clientEmpId;
    }

    /**
     * @param clientEmpId The ClientEmpId
     */
    public void setClientEmpId(String clientEmpId) {
        this.clientEmpId = clientEmpId;
    }

    /**
     * @return The reportingBranch
     */
    public String getReportingBranch() {
        return reportingBranch;
    }

    /**
     * @param reportingBranch The ReportingBranch
     */
    public void setReportingBranch(String reportingBranch) {
        this.reportingBranch = reportingBranch;
    }

    /**
     * @return The branchId
     */
    public Integer getBranchId() {
        return branchId;
    }

    /**
     * @param branchId The BranchId
     */
    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    /**
     * Boolean wrapper: null means the response carried no ResponseStatus key, which is different
     * from an explicit false.
     */
    public Boolean getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(Boolean responseStatus) {
        this.responseStatus = responseStatus;
    }
}
