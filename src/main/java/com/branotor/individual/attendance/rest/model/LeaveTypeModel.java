/*
 * Reads "lstLeaveTypeDTO" into lstLeaveTypes, a list of LstLeaveType with a getter only; the field
 * name differs from the JSON key.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaveTypeModel {

    @SerializedName("lstLeaveTypeDTO")
    @Expose
    private List<LstLeaveType> lstLeaveTypes;

    public List<LstLeaveType> getLstLeaveTypes() {
        return lstLeaveTypes;
    }


}
