package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.PostAddTimeSheetModel;

/**
 * Carries the add-timesheet model; the field is not final, so the setter may replace it after
 * construction.
 */
public class PostAddTimeSheetEvent {

    private PostAddTimeSheetModel postAddTimeSheetModel;

    public PostAddTimeSheetEvent(PostAddTimeSheetModel postAddTimeSheetModel) {
        this.postAddTimeSheetModel = postAddTimeSheetModel;
    }

    public PostAddTimeSheetModel getPostAddTimeSheetModel() {
        return postAddTimeSheetModel;
    }

    public void setPostAddTimeSheetModel(PostAddTimeSheetModel postAddTimeSheetModel) {
        this.postAddTimeSheetModel = postAddTimeSheetModel;
    }


}
