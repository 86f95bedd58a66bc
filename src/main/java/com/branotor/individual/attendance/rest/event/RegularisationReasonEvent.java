package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.RegularisationReasonModel;

/**
 * Wraps one RegularisationReasonModel in a final field and exposes it through getResponse.
 */
public class RegularisationReasonEvent {

    private final RegularisationReasonModel regularisationReasonModel;

    public RegularisationReasonEvent(RegularisationReasonModel regularisationReasonModel) {
        this.regularisationReasonModel = regularisationReasonModel;
    }

    /**
     * Returns the constructor's model instance; nothing reassigns it, since the field is final.
     */
    public RegularisationReasonModel getResponse() {
        return regularisationReasonModel;
    }
}
