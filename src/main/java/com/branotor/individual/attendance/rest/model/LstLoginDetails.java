/*
 * Holds one login-details record mapped from JSON by Gson, with each field bound to the server's
 * key through @SerializedName. Gson fills the fields directly by reflection, so the setters matter
 * only when code builds or edits an instance by hand. Besides the employee, role, contact and site
 * or organisation ids, the same object carries ResponseStatus and ResponseMessage, so a caller
 * reads the outcome of the request from the record itself. Integer fields stay null when a key is
 * absent, while the primitive booleans fall back to false.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstLoginDetails {

    @SerializedName("Designation")
    @Expose
    private String designation;
    @SerializedName("EComSite")
    @Expose
    private Integer EComSite;
    @SerializedName("EmailId")
    @Expose
    private String emailId;
    @SerializedName("ProfileImage")
    @Expose
    private String profileImage;
    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;
    @SerializedName("EmployeeName")
    @Expose
    private String employeeName;
    @SerializedName("EmployeeNo")
    @Expose
    private String employeeNo;
    @SerializedName("AppPassword")
    @Expose
    private String appPassword;
    /**
     * Primitive boolean, so a response without IsFirstUse reads as false, the same as an explicit
     * false.
     */
    @SerializedName("IsFirstUse")
    @Expose
    private boolean isFirstUse;
    @SerializedName("IsPopup")
    @Expose
    private boolean isPopup;
    @SerializedName("RoleId")
    @Expose
    private Integer roleId;
    @SerializedName("RoleName")
    @Expose
    private String roleName;

    /**
     * The mobile number is kept as a String, so a leading plus sign or zero passes through
     * unchanged.
     */
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;


    @SerializedName("SiteId")
    @Expose
    private Integer siteId;

    @SerializedName("OUId")
    @Expose
    private Integer OUId;


    @SerializedName("SBUId")
    @Expose
    private Integer SBUId;
    @SerializedName("RegionId")
    @Expose
    private Integer RegionId;


    /**
     * Primitive like IsFirstUse: a response missing ResponseStatus reads as false, the same value
     * as a reported failure.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private boolean ResponseStatus;

    @SerializedName("ResponseMessage")
    @Expose
    private String ResponseMessage;

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public Integer getEComSite() {
        return EComSite;
    }

    public void setEComSite(Integer EComSite) {
        this.EComSite = EComSite;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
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

    public String getAppPassword() {
        return appPassword;
    }

    public void setAppPassword(String appPassword) {
        this.appPassword = appPassword;
    }

    /**
     * The accessor names follow JavaBean boolean style (isFirstUse and setFirstUse); Gson reads
     * and writes the field directly, so these names have no bearing on the IsFirstUse key.
     */
    public boolean isFirstUse() {
        return isFirstUse;
    }

    public void setFirstUse(boolean firstUse) {
        isFirstUse = firstUse;
    }

    public boolean isPopup() {
        return isPopup;
    }

    public void setPopup(boolean popup) {
        isPopup = popup;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Integer getOUId() {
        return OUId;
    }

    public void setOUId(Integer OUId) {
        this.OUId = OUId;
    }

    public Integer getSBUId() {
        return SBUId;
    }

    public void setSBUId(Integer SBUId) {
        this.SBUId = SBUId;
    }

    public Integer getRegionId() {
        return RegionId;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment needs no this
     * qualifier; the same holds for the ResponseStatus and ResponseMessage setters below.
     */
    public void setRegionId(Integer regionId) {
        RegionId = regionId;
    }

    public boolean isResponseStatus() {
        return ResponseStatus;
    }

    public void setResponseStatus(boolean responseStatus) {
        ResponseStatus = responseStatus;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        ResponseMessage = responseMessage;
    }
}
