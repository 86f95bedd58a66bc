/*
 * Pairs a leave type id with its name, read by Gson from LeaveTypeId and LeaveTypeName. Both are
 * wrappers, so null marks a missing key, and the setters let callers build entries without JSON.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstLeaveType {

@SerializedName ("LeaveTypeId")
    @Expose
    private Integer leaveTypeId;

    @SerializedName ("LeaveTypeName")
    @Expose
    private String leaveTypeName;


    public void setLeaveTypeName(String leaveTypeName) {
        this.leaveTypeName = leaveTypeName;
    }

    public void setLeaveTypeId(Integer leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    public String getLeaveTypeName() {


        return leaveTypeName;
    }

    public Integer getLeaveTypeId() {

        return leaveTypeId;
    }
}
