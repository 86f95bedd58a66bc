/*
 * Wraps the "lstHOEmployeeDetails" JSON array as a list of LstHoEmployeeDetails with a getter and
 * setter; the getter hands back the stored list itself, so changes made through it show up here.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeadOfficeEmployeeDetailsModel {

    @SerializedName("lstHOEmployeeDetails")
    @Expose
    private List<LstHoEmployeeDetails> lstHOEmployeeDetails;

    public List<LstHoEmployeeDetails> getLstHOEmployeeDetails() {
        return lstHOEmployeeDetails;
    }

    public void setLstHOEmployeeDetails(List<LstHoEmployeeDetails> lstHOEmployeeDetails) {
        this.lstHOEmployeeDetails = lstHOEmployeeDetails;
    }

}
