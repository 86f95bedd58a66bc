/*
 * Holds one SupportDetailsModel in a mutable field: the constructor sets it, the setter can swap
 * it, and the getter returns whichever reference was stored last.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.SupportDetailsModel;

public class SupportDetailsEvent {

    private SupportDetailsModel supportDetailsModel;

    public SupportDetailsEvent(SupportDetailsModel supportDetailsModel) {
        this.supportDetailsModel = supportDetailsModel;
    }

    public SupportDetailsModel getSupportDetailsModel() {
        return supportDetailsModel;
    }

    public void setSupportDetailsModel(SupportDetailsModel supportDetailsModel) {
        this.supportDetailsModel = supportDetailsModel;
    }
}
