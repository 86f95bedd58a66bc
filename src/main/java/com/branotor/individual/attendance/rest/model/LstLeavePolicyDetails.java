/*
 * Groups a Header with its lstData entries, each built by Gson as LstLeavePolicyData. With no
 * setters, both come only from JSON, and the list is null if lstData is missing.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LstLeavePolicyDetails {

    @SerializedName ("Header")
    @Expose
    private String header;

    @SerializedName ("lstData")
    @Expose
    private List<LstLeavePolicyData> lstData;

    public String getHeader() {
        return header;
    }

    public List<LstLeavePolicyData> getLstData() {
        return lstData;
    }
}
