/*
 * Holds one TimeSheetWorkTypeModel, set in the constructor and replaceable through the setter; the
 * getter returns the latest reference, not a copy.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.TimeSheetWorkTypeModel;

public class TimeSheetWorkTypeEvent {

    private TimeSheetWorkTypeModel timeSheetWorkTypeModel;

    public TimeSheetWorkTypeEvent(TimeSheetWorkTypeModel timeSheetWorkTypeModel) {
        this.timeSheetWorkTypeModel = timeSheetWorkTypeModel;
    }

    public TimeSheetWorkTypeModel getTimeSheetWorkTypeModel() {
        return timeSheetWorkTypeModel;
    }

    /**
     * Overwrites the earlier model; null is stored as given.
     */
    public void setTimeSheetWorkTypeModel(TimeSheetWorkTypeModel timeSheetWorkTypeModel) {
        this.timeSheetWorkTypeModel = timeSheetWorkTypeModel;
    }
}
