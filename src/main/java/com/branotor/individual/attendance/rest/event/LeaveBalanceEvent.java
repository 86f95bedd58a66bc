/*
 * Immutable EventBus message carrying a LeaveBalanceModel reply.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LeaveBalanceModel;

public class LeaveBalanceEvent {

    private final LeaveBalanceModel leaveBalanceModel;

    public LeaveBalanceEvent(LeaveBalanceModel leaveBalanceModel) {
        this.leaveBalanceModel = leaveBalanceModel;
    }

    /**
     * Despite the short name, returns the whole balance model, not a single leave.
     */
    public LeaveBalanceModel getLeave() {
        return leaveBalanceModel;
    }
}
