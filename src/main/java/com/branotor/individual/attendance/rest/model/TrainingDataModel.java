/*
 * Holds an employee id and the file name of that employee's photo, mapped by Gson to the
 * EmployeeId and EmployeePhotoFileName JSON keys. Only the name is stored, not the image bytes,
 * and both fields are null when their keys are absent.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrainingDataModel {

    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;
    @SerializedName("EmployeePhotoFileName")
    @Expose
    private String employeePhotoFileName;

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeePhotoFileName() {
        return employeePhotoFileName;
    }

    public void setEmployeePhotoFileName(String employeePhotoFileName) {
        this.employeePhotoFileName = employeePhotoFileName;
    }

}
