/*
 * Carries device registration data under eight JSON keys: register id, phone number, user id, app
 * value, error flag, model, version and device id. It implements Serializable, so an instance can
 * also go through Java serialization as well as Gson.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GcmRegistrationDetails implements Serializable {
    @SerializedName("RegisterId")
    @Expose
    private String RegisterId;
    @SerializedName("PhoneNo")
    @Expose
    private String PhoneNo;
    /**
     * userId, appValue and errorStatus are primitives, so a missing key reads back as 0 or false
     * rather than null.
     */
    @SerializedName("UserId")
    @Expose
    private int userId;
    @SerializedName("AppValue")
    @Expose
    private int appValue;
    @SerializedName("ErrorStatus")
    @Expose
    private boolean errorStatus;

    @SerializedName("ModelNo")
    @Expose
    private String modelNo;

    @SerializedName("VersionNo")
    @Expose
    private String versionNo;

    @SerializedName("DeviceId")
    @Expose
    private String deviceId;

    public String getModelNo() {
        return modelNo;
    }

    public void setModelNo(String modelNo) {
        this.modelNo = modelNo;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getRegisterId() {
        return RegisterId;
    }

    public void setRegisterId(String registerId) {
        RegisterId = registerId;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        PhoneNo = phoneNo;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getAppValue() {
        return appValue;
    }

    public void setAppValue(int appValue) {
        this.appValue = appValue;
    }

    public boolean isErrorStatus() {
        return errorStatus;
    }

    public void setErrorStatus(boolean errorStatus) {
        this.errorStatus = errorStatus;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Stores whatever string the caller passes under the "DeviceId" key; no format or length is
     * checked here.
     */
    public void setDeviceId(String android_id) {
        this.deviceId=android_id;
    }
}
