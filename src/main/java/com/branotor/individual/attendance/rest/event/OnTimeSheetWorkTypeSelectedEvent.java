package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.TimeSheetWorkTypeModel;

/**
 * Holds one TimeSheetWorkTypeModel.LstWorkTypeDetail entry, the nested type rather than the whole
 * TimeSheetWorkTypeModel.
 */
public class OnTimeSheetWorkTypeSelectedEvent {

    private TimeSheetWorkTypeModel.LstWorkTypeDetail lstWorkTypeDetail;

    public OnTimeSheetWorkTypeSelectedEvent(TimeSheetWorkTypeModel.LstWorkTypeDetail lstWorkTypeDetail) {
        this.lstWorkTypeDetail = lstWorkTypeDetail;
    }

    public TimeSheetWorkTypeModel.LstWorkTypeDetail getLstWorkTypeDetail() {
        return lstWorkTypeDetail;
    }

    /**
     * The field is mutable. This replaces the entry, and subsequent getLstWorkTypeDetail calls on
     * the same event return the replacement.
     */
    public void setLstWorkTypeDetail(TimeSheetWorkTypeModel.LstWorkTypeDetail lstWorkTypeDetail) {
        this.lstWorkTypeDetail = lstWorkTypeDetail;
    }

}
