/*
 * Holds one site as an id and name pair, read from SiteId and SiteName and also settable by code.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstHoDetails {

    /**
     * A primitive int, so a missing or null SiteId leaves 0 and never null.
     */
    @SerializedName("SiteId")
    @Expose
    private int siteId;
    @SerializedName("SiteName")
    @Expose
    private String siteName;

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
}
