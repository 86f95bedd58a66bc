package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.PaymentTypeModel;

/**
 * Wraps a whole PaymentTypeModel, read through getResponse. PaymentTypeSelectedEvent below carries
 * one LstPaymentType instead.
 */
public class PaymentTypeEvent {

    private final PaymentTypeModel paymentTypeModel;

    public PaymentTypeEvent(PaymentTypeModel paymentTypeModel) {
        this.paymentTypeModel = paymentTypeModel;
    }

    public PaymentTypeModel getResponse() {
        return paymentTypeModel;
    }
}
