/*
 * Immutable EventBus message wrapping one LstApprovalStatus reply.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LstApprovalStatus;

public class ApproveLeaveEvent {

    private final LstApprovalStatus approvalStatus;

    public ApproveLeaveEvent(LstApprovalStatus approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    /**
     * Subscribers receive the same object the poster built the event with.
     */
    public LstApprovalStatus getApprovalStatus() {
        return approvalStatus;
    }
}
