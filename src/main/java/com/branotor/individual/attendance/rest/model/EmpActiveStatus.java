/*
 * Gson target that reads the "lstEmployeeActiveStatus" JSON array into a list of
 * LstEmpActiveStatus entries, exposed through a plain getter and setter.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpActiveStatus {

    @SerializedName("lstEmployeeActiveStatus")
    @Expose
    private List<LstEmpActiveStatus> lstEmpActiveStatuses = null;

    public List<LstEmpActiveStatus> getLstEmpActiveStatuses() {
        return lstEmpActiveStatuses;
    }

    public void setLstEmpActiveStatuses(List<LstEmpActiveStatus> lstEmpActiveStatuses) {
        this.lstEmpActiveStatuses = lstEmpActiveStatuses;
    }
}
