/*
 * Wraps a reply made of an Id and the "lstECOMData" array of LstEcomDeliveryDetails entries. Each
 * is filled by Gson from its annotated key or set through the accessors, and is null when its key
 * is missing.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcomDeliveryDetailsModel {

    @SerializedName("Id")
    @Expose
    private Integer id;

    @SerializedName("lstECOMData")
    @Expose
    private List<LstEcomDeliveryDetails> lstECOMData;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<LstEcomDeliveryDetails> getLstECOMData() {
        return lstECOMData;
    }

    public void setLstECOMData(List<LstEcomDeliveryDetails> lstECOMData) {
        this.lstECOMData = lstECOMData;
    }

}
