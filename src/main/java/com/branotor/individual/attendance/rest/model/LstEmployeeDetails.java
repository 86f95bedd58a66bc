/*
 * Read-only view of one employee's id, number and name. There are no setters, so the fields are
 * set only by Gson from the EmployeeId, EmployeeNo and EmployeeName keys, and each stays null if
 * its key is missing.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstEmployeeDetails {

    @SerializedName ("EmployeeId")
    @Expose
    private Integer employeeId;

    @SerializedName ("EmployeeNo")
    @Expose
    private String employeeNo;
    @SerializedName ("EmployeeName")
    @Expose
    private String employeeName;

    public Integer getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public String getEmployeeName() {
        return employeeName;
    }
}
