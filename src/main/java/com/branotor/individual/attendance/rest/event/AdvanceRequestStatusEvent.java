/*
 * Immutable EventBus message with the employee's own advance requests.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.ReqestedAdvanceModel;

/**
 * The employee's own advance requests (GetAdvanceRequestStatus).
 */
public class AdvanceRequestStatusEvent {

    /**
     * Same ReqestedAdvanceModel type as the approval events; only the event class marks this as
     * the employee's own list.
     */
    private final ReqestedAdvanceModel reqestedAdvanceModel;

    public AdvanceRequestStatusEvent(ReqestedAdvanceModel reqestedAdvanceModel) {
        this.reqestedAdvanceModel = reqestedAdvanceModel;
    }

    public ReqestedAdvanceModel getReqestedAdvanceModel() {
        return reqestedAdvanceModel;
    }
}
