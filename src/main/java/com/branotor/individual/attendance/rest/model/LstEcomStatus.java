/*
 * Holds a set of site and region ids plus several flags, filled by Gson from the keys in each
 * annotation. The ids and the IsActive and Status flags are wrappers, so null marks a missing key.
 * IsAgreeSignature and ApprovalStatus are primitives that fall back to false, so callers reading
 * them cannot tell an absent key from false.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstEcomStatus {

    @SerializedName ("SiteId")
    @Expose
    private Integer siteId;

    @SerializedName ("OUId")
    @Expose
    private Integer oUId;
    @SerializedName ("SBUId")
    @Expose
    private Integer sBUId;
    @SerializedName ("RegionId")
    @Expose
    private Integer regionId;
    @SerializedName ("IsActive")
    @Expose
    private Boolean isActive;
    @SerializedName ("Status")
    @Expose
    private Boolean status;

    /**
     * EComSite is an Integer, not a Boolean, so geteComSite and seteComSite pass a number; their
     * names follow the field and do not affect the key.
     */
    @SerializedName("EComSite")
    @Expose
    private Integer eComSite;

    /**
     * The accessors are named isAgreeSignature and setAgreeSignature; Gson keys on
     * IsAgreeSignature from the annotation, not on these names.
     */
    @SerializedName("IsAgreeSignature")
    @Expose
    private boolean isAgreeSignature;

    /**
     * The capitalised field name is only the Java identifier; the JSON key is ApprovalStatus
     * either way.
     */
    @SerializedName("ApprovalStatus")
    @Expose
    private boolean ApprovalStatus;

    public boolean isApprovalStatus() {
        return ApprovalStatus;
    }

    public void setApprovalStatus(boolean approvalStatus) {
        ApprovalStatus = approvalStatus;
    }

    public boolean isAgreeSignature() {
        return isAgreeSignature;
    }

    public void setAgreeSignature(boolean isAgreeSignature) {
        this.isAgreeSignature = isAgreeSignature;
    }

    /**
     * @return The siteId
     */
    public Integer getSiteId() {
        return siteId;
    }

    /**
     * @param siteId The SiteId
     */
    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    /**
     * @return The oUId
     */
    public Integer getoUId() {
        return oUId;
    }

    /**
     * @param oUId The OUId
     */
    public void setoUId(Integer oUId) {
        this.oUId = oUId;
    }

    /**
     * @return The sBUId
     */
    public Integer getsBUId() {
        return sBUId;
    }

    /**
     * @param sBUId The SBUId
     */
    public void setsBUId(Integer sBUId) {
        this.sBUId = sBUId;
    }

    /**
     * @return The regionId
     */
    public Integer getRegionId() {
        return regionId;
    }

    /**
     * @param regionId The RegionId
     */
    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    /**
     * @return The isActive
     */
    public Boolean getActive() {
        return isActive;
    }

    /**
     * @param isActive The IsActive
     */
    public void setActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * @return The status
     */
    public Boolean getStatus() {
        return status;
    }

    /**
     * @param status The Status
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer geteComSite() {
        return eComSite;
    }

    public void seteComSite(Integer eComSite) {
        this.eComSite = eComSite;
    }
}
