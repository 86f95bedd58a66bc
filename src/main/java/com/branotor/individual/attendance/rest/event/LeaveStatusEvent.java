package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LeaveStatusModel;

/**
 * Posted for both the leave and the regularisation status lists.
 */
public class LeaveStatusEvent {

    private final LeaveStatusModel leaveStatusModel;

    public LeaveStatusEvent(LeaveStatusModel leaveStatusModel) {
        this.leaveStatusModel = leaveStatusModel;
    }

    public LeaveStatusModel getLeaveStatus() {
        return leaveStatusModel;
    }
}
