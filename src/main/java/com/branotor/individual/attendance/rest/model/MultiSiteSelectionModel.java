package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One hub of a multi-hub delivery. Two models of the same SiteId are equal, so EComActivity's
 * toggle (contains/remove) finds a hub picked earlier.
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

    @Override
    public boolean equals(Object other) {
        return other instanceof MultiSiteSelectionModel && Objects.equals(siteId, ((MultiSiteSelectionModel) other).siteId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(siteId);
    }
}
