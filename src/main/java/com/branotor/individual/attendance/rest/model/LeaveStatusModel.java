/*
 * Gson target for a response with two independent arrays, "lstEmployeeLeaveStatus" and
 * "lstApprovalLeaveStatus", each read into its own list. Either list can be null on its own when
 * its key is missing.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaveStatusModel {

    @SerializedName("lstEmployeeLeaveStatus")
    @Expose
    private List<LstEmployeeLeaveStatus> lstEmployeeLeaveStatus;
    /**
     * Elements are LstApprovalStatus, whose boxed fields stay null for any key a given entry
     * lacks.
     */
    @SerializedName("lstApprovalLeaveStatus")
    @Expose
    private List<LstApprovalStatus> lstApprovalLeaveStatus;

    public List<LstEmployeeLeaveStatus> getLstEmployeeLeaveStatus() {
        return lstEmployeeLeaveStatus;
    }

    public void setLstEmployeeLeaveStatus(List<LstEmployeeLeaveStatus> lstEmployeeLeaveStatus) {
        this.lstEmployeeLeaveStatus = lstEmployeeLeaveStatus;
    }

    public List<LstApprovalStatus> getLstApprovalLeaveStatus() {
        return lstApprovalLeaveStatus;
    }

    public void setLstApprovalLeaveStatus(List<LstApprovalStatus> lstApprovalLeaveStatus) {
        this.lstApprovalLeaveStatus = lstApprovalLeaveStatus;
    }

}
