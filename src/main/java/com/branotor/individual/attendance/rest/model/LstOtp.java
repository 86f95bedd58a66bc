/*
 * One entry of OtpModel's list, mapped by Gson from the keys OptValue and MobileNo. The value is
 * an Integer, so unboxing it after the key was absent throws NullPointerException.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstOtp {

    @SerializedName("OptValue")
    @Expose
    private Integer optValue;

    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public Integer getOptValue() {
        return optValue;
    }

    public void setOptValue(Integer optValue) {
        this.optValue = optValue;
    }
}
