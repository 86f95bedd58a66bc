/*
 * Wraps the lstAdvance JSON array as a list of LstRequestedAdvance items for Gson. The list is
 * null if the key is absent.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqestedAdvanceModel {

    @SerializedName("lstAdvance")
    @Expose
    private List<LstRequestedAdvance> lstAdvance;

    public List<LstRequestedAdvance> getLstAdvance() {
        return lstAdvance;
    }

    public void setLstAdvance(List<LstRequestedAdvance> lstAdvance) {
        this.lstAdvance = lstAdvance;
    }

}
