/*
 * Wraps the lstOPTValue array as a list of LstOtp; the Java field name differs from the JSON key,
 * and @SerializedName maps one to the other.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtpModel {

    @SerializedName("lstOPTValue")
    @Expose
    private List<LstOtp> lstOtps;

    public List<LstOtp> getLstOtps() {
        return lstOtps;
    }

    public void setLstOtps(List<LstOtp> lstOtps) {
        this.lstOtps = lstOtps;
    }


}
