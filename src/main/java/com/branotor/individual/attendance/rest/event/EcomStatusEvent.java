/*
 * Immutable EventBus message carrying an EcomStatusModel reply.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.EcomStatusModel;

public class EcomStatusEvent {

    private final EcomStatusModel ecomStatusModel;

    public EcomStatusEvent(EcomStatusModel ecomStatusModel) {
        this.ecomStatusModel = ecomStatusModel;
    }

    /**
     * Returns the same instance the poster built the event with.
     */
    public EcomStatusModel getEcomStatusModel() {
        return ecomStatusModel;
    }
}
