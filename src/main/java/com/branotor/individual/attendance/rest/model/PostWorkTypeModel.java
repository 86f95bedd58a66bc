/*
 * A write-only request body naming a free-text work type for an employee and a project. It has no
 * getters, so nothing is read back from it.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostWorkTypeModel {

    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;
    @SerializedName("WorkType")
    @Expose
    private String workType;
    /**
     * Boxed, so it stays null if setProjectId is never called.
     */
    @SerializedName("ProjectId")
    @Expose
    private Integer projectId;

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }
}
