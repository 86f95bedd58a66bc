/*
 * Wraps the lstProfile JSON array as a list of LstProfileImage items for Gson. The field name
 * differs from the key, and the list is null when that key is absent.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileImageModel {

    @SerializedName("lstProfile")
    @Expose
    private List<LstProfileImage> lstProfileImageList;

    public List<LstProfileImage> getLstProfileImageList() {
        return lstProfileImageList;
    }

    public void setLstProfileImageList(List<LstProfileImage> lstProfileImageList) {
        this.lstProfileImageList = lstProfileImageList;
    }

}
