/*
 * Holds one WFHTypeModel, set by the constructor and replaceable through the setter, so the getter
 * returns the last stored reference.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.WFHTypeModel;

public class WFHTypeEvent {
    private WFHTypeModel wfhTypeModel;

    public WFHTypeEvent(WFHTypeModel wfhTypeModel) {
        this.wfhTypeModel = wfhTypeModel;
    }

    public WFHTypeModel getWfhTypeModel() {
        return wfhTypeModel;
    }

    public void setWfhTypeModel(WFHTypeModel wfhTypeModel) {
        this.wfhTypeModel = wfhTypeModel;
    }
}
