/*
 * Immutable EventBus message carrying a LeavePolicyModel reply.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LeavePolicyModel;

public class LeavePolicyEvent {

    private final LeavePolicyModel leavePolicyModel;

    public LeavePolicyEvent(LeavePolicyModel leavePolicyModel) {
        this.leavePolicyModel = leavePolicyModel;
    }

    /**
     * getPlociyRules returns the entire LeavePolicyModel that was passed in.
     */
    public LeavePolicyModel getPlociyRules() {
        return leavePolicyModel;
    }
}
