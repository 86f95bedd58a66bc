/*
 * Holds one TimesheetDetailsModel and no employee id field of its own; the constructor sets the
 * model and the setter can replace it.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.TimesheetDetailsModel;

public class TimeSheetDetailsByEmpIdEvent {

    private TimesheetDetailsModel timesheetDetailsModel;

    public TimeSheetDetailsByEmpIdEvent(TimesheetDetailsModel timesheetDetailsModel) {
        this.timesheetDetailsModel = timesheetDetailsModel;
    }

    /**
     * Returns the latest stored reference.
     */
    public TimesheetDetailsModel getTimesheetDetailsModel() {
        return timesheetDetailsModel;
    }

    public void setTimesheetDetailsModel(TimesheetDetailsModel timesheetDetailsModel) {
        this.timesheetDetailsModel = timesheetDetailsModel;
    }
}
