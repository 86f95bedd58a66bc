/*
 * Holds the "lstLeaveBalanceDTO" array as a list of LstLeaveBalance; only Gson fills it, as no
 * setter exists, and it is null when the key is absent.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaveBalanceModel {

    @SerializedName("lstLeaveBalanceDTO")
    @Expose
    private List<LstLeaveBalance> lstLeaveBalance;

    public List<LstLeaveBalance> getLstLeaveBalance() {
        return lstLeaveBalance;
    }


}
