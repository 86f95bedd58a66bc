/*
 * Immutable EventBus message carrying an ApprovalCountStatus reply, set once in the constructor.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.ApprovalCountStatus;

public class ApprovalCountEvent {

    private final ApprovalCountStatus approvalCountStatus;

    public ApprovalCountEvent(ApprovalCountStatus approvalCountStatus) {
        this.approvalCountStatus = approvalCountStatus;
    }

    /**
     * Returns the stored reference without copying.
     */
    public ApprovalCountStatus getApprovalCountStatus() {
        return approvalCountStatus;
    }
}
