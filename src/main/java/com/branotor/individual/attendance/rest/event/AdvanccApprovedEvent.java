/*
 * Immutable EventBus message that hands the approver's processed advance requests to subscribers,
 * holding the reply model unchanged.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.ReqestedAdvanceModel;

/**
 * Advance requests already processed by the approver (GetAdvanceRequestManagerStatus).
 */
public class AdvanccApprovedEvent {

    private final ReqestedAdvanceModel reqestedAdvanceModel;

    public AdvanccApprovedEvent(ReqestedAdvanceModel reqestedAdvanceModel) {
        this.reqestedAdvanceModel = reqestedAdvanceModel;
    }

    /**
     * Returns the same model instance that was passed in.
     */
    public ReqestedAdvanceModel getReqestedAdvanceModel() {
        return reqestedAdvanceModel;
    }
}
