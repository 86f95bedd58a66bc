/*
 * Immutable EventBus message carrying the LstLoginDetails reply to a password change.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LstLoginDetails;

public class ChangePasswordEvent {

    private final LstLoginDetails lstLoginDetails;

    public ChangePasswordEvent(LstLoginDetails lstLoginDetails) {
        this.lstLoginDetails = lstLoginDetails;
    }

    /**
     * Uses the same model type as the login details; only this event class marks it as the
     * password-change reply.
     */
    public LstLoginDetails getLstLoginDetails() {
        return lstLoginDetails;
    }
}
