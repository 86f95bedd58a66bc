/*
 * Immutable EventBus message carrying one LstMarkLeaveDetails reply.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LstMarkLeaveDetails;

public class MarkLeaveEvent {

    private final LstMarkLeaveDetails lstMarkLeaveDetails;

    public MarkLeaveEvent(LstMarkLeaveDetails lstMarkLeaveDetails) {
        this.lstMarkLeaveDetails = lstMarkLeaveDetails;
    }

    /**
     * Returns the stored details unchanged; the final field is set only in the constructor.
     */
    public LstMarkLeaveDetails getLstMarkLeaveDetails() {
        return lstMarkLeaveDetails;
    }
}
