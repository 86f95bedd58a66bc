package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.RemarksTypeModel;

/**
 * Wraps one RemarksTypeModel in a final field set by the constructor and read back through the
 * generic getResponse.
 */
public class RemarksTypeEvent {

    private final RemarksTypeModel remarksTypeModel;

    public RemarksTypeEvent(RemarksTypeModel remarksTypeModel) {
        this.remarksTypeModel = remarksTypeModel;
    }

    public RemarksTypeModel getResponse() {
        return remarksTypeModel;
    }

}
