package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LstDeliveryType;

/**
 * Carries one LstDeliveryType; the getter keeps the name its subscriber calls.
 */
public class DeliveryTypeSelectedEvent {

    private final LstDeliveryType lstDeliveryType;

    public DeliveryTypeSelectedEvent(LstDeliveryType lstDeliveryType) {
        this.lstDeliveryType = lstDeliveryType;
    }

    public LstDeliveryType getLstPaymentType() {
        return lstDeliveryType;
    }
}
