package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.PurposeModel;

/**
 * Wraps a whole PurposeModel, read through getResponse. PurposeSelectedEvent carries one
 * LstPurpose instead.
 */
public class PuposeEvent {

    private final PurposeModel purposeModel;

    public PuposeEvent(PurposeModel purposeModel) {
        this.purposeModel = purposeModel;
    }

    public PurposeModel getResponse() {
        return purposeModel;
    }
}
