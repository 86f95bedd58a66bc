package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LstPaymentType;

/**
 * Holds one chosen LstPaymentType in a final field, unlike PaymentTypeEvent, which wraps the full
 * PaymentTypeModel.
 */
public class PaymentTypeSelectedEvent {

    private final LstPaymentType lstPaymentType;

    public PaymentTypeSelectedEvent(LstPaymentType lstPaymentType) {
        this.lstPaymentType = lstPaymentType;
    }

    public LstPaymentType getLstPaymentType() {
        return lstPaymentType;
    }


}
