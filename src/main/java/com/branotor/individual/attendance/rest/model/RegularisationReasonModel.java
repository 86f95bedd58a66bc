/*
 * Wraps one JSON array as a list of LstRegulisationReason items. The key
 * lstLeaveRegularizationReasion must match the server's spelling exactly, while the Java field and
 * accessors can be renamed freely.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegularisationReasonModel {

    @SerializedName("lstLeaveRegularizationReasion")
    @Expose
    private List<LstRegulisationReason> lstRegulisationReasons;

    public List<LstRegulisationReason> getLstRegulisationReasons() {
        return lstRegulisationReasons;
    }

    public void setLstRegulisationReasons(List<LstRegulisationReason> lstRegulisationReasons) {
        this.lstRegulisationReasons = lstRegulisationReasons;
    }
}
