/*
 * A write-only request body holding a project name and the employee it belongs to. It has no
 * getters, so nothing is read back from it.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostAddProjectModel {

    @SerializedName("ProjectName")
    @Expose
    private String projectName;
    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }
}
