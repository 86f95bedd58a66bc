/*
 * Holds the "lstCompanyEmployeeDetails" JSON array as a list of LstEmployeeDetails; there is no
 * setter, so only Gson fills it, and it is null when the key is missing.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeDetailModel {

    @SerializedName("lstCompanyEmployeeDetails")
    @Expose
    private List<LstEmployeeDetails> lstEmployeeDetailsList;

    public List<LstEmployeeDetails> getLstEmployeeDetailsList() {
        return lstEmployeeDetailsList;
    }


}
