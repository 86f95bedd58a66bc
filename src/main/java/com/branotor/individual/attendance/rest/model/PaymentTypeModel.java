/*
 * The same shape as OrderTypeModel but for payments: an Id plus the lstPaymentType array, mapped
 * to LstPaymentType entries. A missing array leaves the list null rather than empty.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentTypeModel {

    @SerializedName("lstPaymentType")
    @Expose
    private List<LstPaymentType> lstPaymentType = null;
    @SerializedName("Id")
    @Expose
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<LstPaymentType> getLstPaymentType() {
        return lstPaymentType;
    }

    public void setLstPaymentType(List<LstPaymentType> lstPaymentType) {
        this.lstPaymentType = lstPaymentType;
    }
}
