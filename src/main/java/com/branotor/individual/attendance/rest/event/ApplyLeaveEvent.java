/*
 * Immutable EventBus message carrying the reply to a leave application.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.ApplyLeaveModel;

public class ApplyLeaveEvent {

    private final ApplyLeaveModel applyLeaveModel;

    public ApplyLeaveEvent(ApplyLeaveModel applyLeaveModel) {
        this.applyLeaveModel = applyLeaveModel;
    }

    /**
     * Despite the generic name, returns the ApplyLeaveModel given to the constructor.
     */
    public ApplyLeaveModel getResponse() {
        return applyLeaveModel;
    }
}
