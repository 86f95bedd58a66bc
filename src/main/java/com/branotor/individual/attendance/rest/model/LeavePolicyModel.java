/*
 * Reads the "lstHeader" JSON array into a list of LstLeavePolicyDetails, exposed read-only; an
 * absent key leaves it null.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeavePolicyModel {

    @SerializedName("lstHeader")
    @Expose
    private List<LstLeavePolicyDetails> lstHeader;

    public List<LstLeavePolicyDetails> getLstHeader() {
        return lstHeader;
    }


}
