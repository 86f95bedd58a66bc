/*
 * One subordinate employee record mapped by Gson from EmployeeId, EmpCode, EmployeeName and
 * MobileNo. There are no setters, so instances get their values only from deserialization. The
 * mobile number is kept as a String, so formatting such as a plus sign survives unchanged.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstSubordinatesDetails {
    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;
    @SerializedName("EmpCode")
    @Expose
    private String empCode;
    @SerializedName("EmployeeName")
    @Expose
    private String employeeName;
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;

    public Integer getEmployeeId() {
        return employeeId;
    }

    public String getEmpCode() {
        return empCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getMobileNo() {
        return mobileNo;
    }
}
