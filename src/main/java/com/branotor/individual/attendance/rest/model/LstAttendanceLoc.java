package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A site the employee may mark attendance at; also the body and reply of PostAttendanceDetails.
 * isSeleted is list state of MultiSelectionLocationAdapter only and is not sent.
 */
public class LstAttendanceLoc {

    @SerializedName("SiteId")
    @Expose
    private Integer siteId;
    @SerializedName("SiteName")
    @Expose
    private String siteName;
    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    private transient boolean isSeleted;

    public Integer getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public boolean isSeleted() {
        return isSeleted;
    }

    public void setSeleted(boolean seleted) {
        this.isSeleted = seleted;
    }
}
