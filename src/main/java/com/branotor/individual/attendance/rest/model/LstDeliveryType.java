/*
 * Pairs a delivery id with its text, read by Gson from the DeliveryId and DeliveryTypeData keys.
 * Both fields are wrappers, so either stays null when its key is missing, and the setters let code
 * build entries by hand.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstDeliveryType {

    @SerializedName ("DeliveryId")
    @Expose
    private Integer deliveryId;
    @SerializedName("DeliveryTypeData")
    @Expose
    private String deliveryTypeData;
    /**
     * @return The deliveryId
     */
    public Integer getDeliveryId() {
        return deliveryId;
    }
    /**
     * @param deliveryId The DeliveryId
     */
    public void setDeliveryId(Integer deliveryId) {
        this.deliveryId = deliveryId;
    }
    /**
     * @return The deliveryTypeData
     */
    public String getDeliveryTypeData() {
        return deliveryTypeData;
    }
    /**
     * @param deliveryTypeData The DeliveryTypeData
     */
    public void setDeliveryTypeData(String deliveryTypeData) {
        this.deliveryTypeData = deliveryTypeData;
    }
}
