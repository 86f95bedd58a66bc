/*
 * Immutable EventBus message carrying an AdvanceRequestModel reply to whichever subscriber handles
 * this event type.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.AdvanceRequestModel;

public class AdvanceRequestReasonEvent {

    private final AdvanceRequestModel advanceRequestModel;

    public AdvanceRequestReasonEvent(AdvanceRequestModel advanceRequestModel) {
        this.advanceRequestModel = advanceRequestModel;
    }

    /**
     * No copy is made; returns the stored reference.
     */
    public AdvanceRequestModel getAdvanceRequestModel() {
        return advanceRequestModel;
    }
}
