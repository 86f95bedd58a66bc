/*
 * Holds one TimesheetCalenderModel, set in the constructor and replaceable through the setter, so
 * the getter returns whichever reference was stored last.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.TimesheetCalenderModel;

public class TimeSheetCalenderEvent {

    private TimesheetCalenderModel timesheetCalenderModel;

    /**
     * Stores the reference without copying or null checks.
     */
    public TimeSheetCalenderEvent(TimesheetCalenderModel timesheetCalenderModel) {
        this.timesheetCalenderModel = timesheetCalenderModel;
    }

    public TimesheetCalenderModel getTimesheetCalenderModel() {
        return timesheetCalenderModel;
    }

    public void setTimesheetCalenderModel(TimesheetCalenderModel timesheetCalenderModel) {
        this.timesheetCalenderModel = timesheetCalenderModel;
    }
}
