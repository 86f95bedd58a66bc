package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One hub of a multi-hub delivery.
 */
public class MultiSiteSelectionModel {

    @SerializedName("SiteId")
    @Expose
    private Integer siteId;
    @SerializedName("SiteName")
    @Expose
    private String siteName;

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
}
