package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LstPurpose;

/**
 * Holds one chosen LstPurpose, unlike PuposeEvent, which wraps the full PurposeModel.
 */
public class PurposeSelectedEvent {

    private final LstPurpose lstPurpose;

    public PurposeSelectedEvent(LstPurpose lstPurpose) {
        this.lstPurpose = lstPurpose;
    }

    public LstPurpose getLstPurpose() {
        return lstPurpose;
    }

}
