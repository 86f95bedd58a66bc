/*
 * Immutable EventBus message carrying the LeaveTypeModel reply that LeaveTypeSelectionFragment
 * lists.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LeaveTypeModel;

public class LeaveTypeEvent {

    private final LeaveTypeModel leaveTypeModel;

    public LeaveTypeEvent(LeaveTypeModel leaveTypeModel) {
        this.leaveTypeModel = leaveTypeModel;
    }

    /**
     * Subscribers read getLstLeaveTypes from this model.
     */
    public LeaveTypeModel getLeaveTypeModel() {
        return leaveTypeModel;
    }
}
