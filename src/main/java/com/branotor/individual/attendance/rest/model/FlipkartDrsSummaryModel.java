/*
 * Gson target pairing a numeric "Id" with the "lstECOMData" array of LstFlipkartDRSSummary rows,
 * each with a getter and setter.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlipkartDrsSummaryModel {

    /**
     * Boxed Integer, so a missing "Id" stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("lstECOMData")
    @Expose
    private List<LstFlipkartDRSSummary> lstECOMData = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<LstFlipkartDRSSummary> getLstECOMData() {
        return lstECOMData;
    }

    public void setLstECOMData(List<LstFlipkartDRSSummary> lstECOMData) {
        this.lstECOMData = lstECOMData;
    }

}
