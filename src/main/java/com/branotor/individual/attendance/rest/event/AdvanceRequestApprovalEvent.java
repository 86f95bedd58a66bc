/*
 * Immutable EventBus message wrapping the reply that lists advance requests still waiting for
 * approval.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.ReqestedAdvanceModel;

/**
 * Advance requests waiting for the approver (GetAdvanceRequestApproval).
 */
public class AdvanceRequestApprovalEvent {

    private final ReqestedAdvanceModel reqestedAdvanceModel;

    public AdvanceRequestApprovalEvent(ReqestedAdvanceModel reqestedAdvanceModel) {
        this.reqestedAdvanceModel = reqestedAdvanceModel;
    }

    /**
     * Shares its model type with the status and processed events, so subscribers tell them apart
     * only by event class.
     */
    public ReqestedAdvanceModel getReqestedAdvanceModel() {
        return reqestedAdvanceModel;
    }
}
