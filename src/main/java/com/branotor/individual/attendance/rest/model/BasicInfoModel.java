/*
 * Wraps a profile reply: an Id and the "lstProfile" array of LstBasicInfo entries. Both are set by
 * Gson from the annotated keys or through the setters, and each is null when its key is absent.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasicInfoModel {

    @SerializedName("Id")
    @Expose
    private Integer id;

    @SerializedName("lstProfile")
    @Expose
    private List<LstBasicInfo> lstProfile;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<LstBasicInfo> getLstProfile() {
        return lstProfile;
    }

    public void setLstProfile(List<LstBasicInfo> lstProfile) {
        this.lstProfile = lstProfile;
    }

}
