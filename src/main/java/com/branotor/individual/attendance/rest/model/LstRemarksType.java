/*
 * One remarks-type option mapped by Gson, pairing RemarksId with its RemarksTypeData text, in the
 * same id-and-text shape as LstOrderType and LstPaymentType. If a key is absent, that field is
 * left null.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstRemarksType {

    @SerializedName("RemarksId")
    @Expose
    private Integer remarksId;
    @SerializedName("RemarksTypeData")
    @Expose
    private String remarksTypeData;

    public Integer getRemarksId() {
        return remarksId;
    }

    public void setRemarksId(Integer remarksId) {
        this.remarksId = remarksId;
    }

    public String getRemarksTypeData() {
        return remarksTypeData;
    }

    public void setRemarksTypeData(String remarksTypeData) {
        this.remarksTypeData = remarksTypeData;
    }

}
