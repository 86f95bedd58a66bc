/*
 * One order-type option mapped by Gson, pairing the numeric OrderTypeId with its OrderTypeData
 * text; OrderTypeModel holds a list of these. If a key is missing, that field is left null.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstOrderType {

    @SerializedName("OrderTypeId")
    @Expose
    private Integer orderTypeId;
    @SerializedName("OrderTypeData")
    @Expose
    private String orderTypeData;


    public Integer getOrderTypeId() {
        return orderTypeId;
    }

    public void setOrderTypeId(Integer orderTypeId) {
        this.orderTypeId = orderTypeId;
    }

    public String getOrderTypeData() {
        return orderTypeData;
    }

    public void setOrderTypeData(String orderTypeData) {
        this.orderTypeData = orderTypeData;
    }
}
