/*
 * Wraps a JSON object whose "lstAdvance" key holds an array of LstAdvanceRequest entries; Gson
 * maps it through the field annotation, not through the accessor names.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdvanceRequestModel {

    @SerializedName("lstAdvance")
    @Expose
    private List<LstAdvanceRequest> lstAdvance;

    public List<LstAdvanceRequest> getLstAdvance() {
        return lstAdvance;
    }

    public void setLstAdvance(List<LstAdvanceRequest> lstAdvance) {
        this.lstAdvance = lstAdvance;
    }

}
