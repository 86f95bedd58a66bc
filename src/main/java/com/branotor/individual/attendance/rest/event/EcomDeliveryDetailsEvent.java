/*
 * Immutable EventBus message carrying an EcomDeliveryDetailsModel reply.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.EcomDeliveryDetailsModel;

public class EcomDeliveryDetailsEvent {

    private final EcomDeliveryDetailsModel ecomDeliveryDetailsModel;

    public EcomDeliveryDetailsEvent(EcomDeliveryDetailsModel ecomDeliveryDetailsModel) {
        this.ecomDeliveryDetailsModel = ecomDeliveryDetailsModel;
    }

    /**
     * Uses the generic name getResponse, as ApplyLeaveEvent and FlipkartDrsSummaryEvent do, and
     * returns the model given to the constructor.
     */
    public EcomDeliveryDetailsModel getResponse() {
        return ecomDeliveryDetailsModel;
    }
}
