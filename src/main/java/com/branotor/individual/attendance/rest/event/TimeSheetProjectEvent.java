/*
 * Holds one TimeSheetProjectModel in a non-final field; the constructor sets it and the setter can
 * swap it later.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.TimeSheetProjectModel;

public class TimeSheetProjectEvent {

    private TimeSheetProjectModel timeSheetProjectModel;

    public TimeSheetProjectEvent(TimeSheetProjectModel timeSheetProjectModel) {
        this.timeSheetProjectModel = timeSheetProjectModel;
    }

    /**
     * Returns the reference last stored, not a copy.
     */
    public TimeSheetProjectModel getTimeSheetProjectModel() {
        return timeSheetProjectModel;
    }

    /**
     * No null check.
     */
    public void setTimeSheetProjectModel(TimeSheetProjectModel timeSheetProjectModel) {
        this.timeSheetProjectModel = timeSheetProjectModel;
    }
}
