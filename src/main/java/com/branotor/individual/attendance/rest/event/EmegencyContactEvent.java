/*
 * Immutable EventBus message carrying the EmegencyModel reply for the emergency contact.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.EmegencyModel;

public class EmegencyContactEvent {

    private final EmegencyModel emegencyModel;

    public EmegencyContactEvent(EmegencyModel emegencyModel) {
        this.emegencyModel = emegencyModel;
    }

    /**
     * Returns the stored model unchanged.
     */
    public EmegencyModel getEmegencyModel() {
        return emegencyModel;
    }
}
