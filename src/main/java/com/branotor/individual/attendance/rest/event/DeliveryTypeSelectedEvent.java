/*
 * Immutable EventBus message for a single chosen delivery type, unlike DeliveryTypeEvent, which
 * carries the whole reply model.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LstDeliveryType;

/**
 * Carries one LstDeliveryType.
 */
public class DeliveryTypeSelectedEvent {

    private final LstDeliveryType lstDeliveryType;

    public DeliveryTypeSelectedEvent(LstDeliveryType lstDeliveryType) {
        this.lstDeliveryType = lstDeliveryType;
    }

    /**
     * Returns the chosen item as it was given.
     */
    public LstDeliveryType getLstDeliveryType() {
        return lstDeliveryType;
    }
}
