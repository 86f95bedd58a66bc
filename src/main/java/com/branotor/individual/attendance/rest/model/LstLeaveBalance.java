/*
 * Holds an employee's leave balance, sick leave balance and reporting manager name as text, filled
 * by Gson from the annotated keys. The balances are Strings, so a caller that needs a number must
 * parse them and handle null when a key is missing.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstLeaveBalance {

@SerializedName ("LeaveBalance")
    @Expose
    private String leaveBalance;

    @SerializedName ("SickLeaveBalance")
    @Expose
    private String SickLeaveBalance;

    @SerializedName ("ReportingManagerName")
    @Expose
    private String reportingManagerName;

    public void setLeaveBalance(String leaveBalance) {
        this.leaveBalance = leaveBalance;
    }

    public void setReportingManagerName(String reportingManagerName) {
        this.reportingManagerName = reportingManagerName;
    }

    public String getSickLeaveBalance() {
        return SickLeaveBalance;
    }

    public void setSickLeaveBalance(String sickLeaveBalance) {
        SickLeaveBalance = sickLeaveBalance;
    }

    public String getReportingManagerName() {
        return reportingManagerName;
    }

    public String getLeaveBalance() {
        return leaveBalance;
    }
}
