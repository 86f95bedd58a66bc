/*
 * Holds a JSON response with an id and the lstRemarksType array as a list of LstRemarksType
 * entries, bound by Gson's @SerializedName keys. A missing key leaves the matching field null.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemarksTypeModel {

    @SerializedName("Id")
    @Expose
    private Integer id;

    @SerializedName("lstRemarksType")
    @Expose
    private List<LstRemarksType> lstRemarksType;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<LstRemarksType> getLstRemarksType() {
        return lstRemarksType;
    }

    public void setLstRemarksType(List<LstRemarksType> lstRemarksType) {
        this.lstRemarksType = lstRemarksType;
    }
}
