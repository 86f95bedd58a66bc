package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One employee to notify about a leave application.
 */
public class LstNotificationList {

    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }
}
