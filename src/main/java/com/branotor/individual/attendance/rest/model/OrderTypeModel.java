/*
 * Wraps a response carrying an Id and the lstOrderType array, with each element mapped to
 * LstOrderType. The list stays null, not empty, if the key is absent, so code that iterates over
 * it needs a null check.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderTypeModel {

    @SerializedName("lstOrderType")
    @Expose
    private List<LstOrderType> lstOrderType = null;
    @SerializedName("Id")
    @Expose
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<LstOrderType> getLstOrderType() {
        return lstOrderType;
    }

    public void setLstOrderType(List<LstOrderType> lstOrderType) {
        this.lstOrderType = lstOrderType;
    }
}
