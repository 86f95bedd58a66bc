/*
 * One payment-type option mapped by Gson, pairing the numeric PaymentId with its PaymentTypeData
 * text; PaymentTypeModel carries a list of these. If a key is missing, that field is left null.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstPaymentType {

    @SerializedName("PaymentId")
    @Expose
    private Integer paymentId;
    @SerializedName("PaymentTypeData")
    @Expose
    private String paymentTypeData;

    public Integer getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(Integer paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentTypeData() {
        return paymentTypeData;
    }

    public void setPaymentTypeData(String paymentTypeData) {
        this.paymentTypeData = paymentTypeData;
    }
}
