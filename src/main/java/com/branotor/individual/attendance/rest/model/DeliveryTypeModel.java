/*
 * Wraps a delivery type reply: an Id and the "lstDeliveryType" array of LstDeliveryType entries.
 * Gson fills them from those keys, or they are set through the accessors, and either is null when
 * its key is absent.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryTypeModel {
    @SerializedName("Id")
    @Expose
    private Integer id;

    @SerializedName("lstDeliveryType")
    @Expose
    private List<LstDeliveryType> lstDeliveryType;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<LstDeliveryType> getLstDeliveryType() {
        return lstDeliveryType;
    }

    public void setLstDeliveryType(List<LstDeliveryType> lstDeliveryType) {
        this.lstDeliveryType = lstDeliveryType;
    }
}
