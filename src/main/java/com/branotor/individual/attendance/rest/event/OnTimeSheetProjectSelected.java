package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.TimeSheetProjectModel;

/**
 * Holds one TimeSheetProjectModel.LstProjectTypeDetail entry, the nested type rather than the
 * whole TimeSheetProjectModel, in a field that can be reassigned.
 */
public class OnTimeSheetProjectSelected {

    private TimeSheetProjectModel.LstProjectTypeDetail lstProjectTypeDetail;

    public OnTimeSheetProjectSelected(TimeSheetProjectModel.LstProjectTypeDetail lstProjectTypeDetail) {
        this.lstProjectTypeDetail = lstProjectTypeDetail;
    }

    /**
     * Returns the held entry by reference, so mutations to it reach every holder of that object.
     */
    public TimeSheetProjectModel.LstProjectTypeDetail getLstProjectTypeDetail() {
        return lstProjectTypeDetail;
    }

    /**
     * Replaces the entry after construction, which changes what later getters return.
     */
    public void setLstProjectTypeDetail(TimeSheetProjectModel.LstProjectTypeDetail lstProjectTypeDetail) {
        this.lstProjectTypeDetail = lstProjectTypeDetail;
    }
}
