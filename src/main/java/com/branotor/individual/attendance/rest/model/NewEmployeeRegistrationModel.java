/*
 * Serves as both the body and the reply of an employee registration. Callers set the name, number,
 * email, mobile, site, joining-date string, logged-in user and reporting manager. From the reply
 * they read EmployeeId, EmployeeName and ResponseStatus. Only the name has both a setter and a
 * getter, so the other outgoing fields cannot be read back from the object.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewEmployeeRegistrationModel {

    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;
    @SerializedName("EmployeeName")
    @Expose
    private String employeeName;
    @SerializedName("EmployeeNo")
    @Expose
    private String employeeNo;
    @SerializedName("EmailId")
    @Expose
    private String emailId;
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    /**
     * A primitive int, so if setSiteId is never called the body carries 0 rather than leaving the
     * site out.
     */
    @SerializedName("SiteId")
    @Expose
    private int siteId;
    /**
     * Sent as whatever text the caller builds. This class does no date parsing or checking.
     */
    @SerializedName("DOJString")
    @Expose
    private String dOJString;
    @SerializedName("LoginUserId")
    @Expose
    private Integer loginUserId;
    @SerializedName("ReportingManagerId")
    @Expose
    private Integer reportingManagerId;
    /**
     * Boxed, so it is null when the reply omits ResponseStatus. Unboxing it directly then throws
     * NullPointerException, while Boolean.TRUE.equals(getResponseStatus()) reads that case as
     * false.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private Boolean responseStatus;

    /**
     * There is no setter for the id, so it is filled only from a reply.
     */
    public Integer getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setdOJString(String dOJString) {
        this.dOJString = dOJString;
    }

    public void setLoginUserId(Integer loginUserId) {
        this.loginUserId = loginUserId;
    }

    public void setReportingManagerId(Integer reportingManagerId) {
        this.reportingManagerId = reportingManagerId;
    }

    public Boolean getResponseStatus() {
        return responseStatus;
    }
}
