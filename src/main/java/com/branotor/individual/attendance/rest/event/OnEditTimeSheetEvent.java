package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.TimesheetDetailsModel;

/**
 * Holds one TimesheetDetailsModel.LstProjectStatusDetail entry in a mutable field, unlike the
 * final-field events beside it.
 */
public class OnEditTimeSheetEvent {

    private TimesheetDetailsModel.LstProjectStatusDetail lstProjectStatusDetail;

    public OnEditTimeSheetEvent(TimesheetDetailsModel.LstProjectStatusDetail lstProjectStatusDetail) {
        this.lstProjectStatusDetail = lstProjectStatusDetail;
    }

    /**
     * Returns the entry object itself, so edits made through it are seen by anyone else holding
     * the same reference.
     */
    public TimesheetDetailsModel.LstProjectStatusDetail getLstProjectStatusDetail() {
        return lstProjectStatusDetail;
    }

    /**
     * Replacing the entry here changes what later getLstProjectStatusDetail calls on this event
     * return.
     */
    public void setLstProjectStatusDetail(TimesheetDetailsModel.LstProjectStatusDetail lstProjectStatusDetail) {
        this.lstProjectStatusDetail = lstProjectStatusDetail;
    }

}
