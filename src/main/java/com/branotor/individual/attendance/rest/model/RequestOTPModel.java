package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GetAppForgotPassword: the employee and the mobile number the OTP went to, both absent
 * when no employee matches.
 */
public class RequestOTPModel {

    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;

    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;

    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;

    public String getResponseMessage() {
        return responseMessage;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public String getMobileNo() {
        return mobileNo;
    }
}
