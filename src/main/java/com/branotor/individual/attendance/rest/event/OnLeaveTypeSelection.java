/*
 * Holds the chosen LstLeaveType, fixed at construction and read through getLeaveType, whose name
 * differs from the field.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LstLeaveType;

public class OnLeaveTypeSelection {

    private final LstLeaveType lstLeaveType;

    public OnLeaveTypeSelection(LstLeaveType lstLeaveType) {
        this.lstLeaveType = lstLeaveType;
    }

    public LstLeaveType getLeaveType() {
        return lstLeaveType;
    }

}
