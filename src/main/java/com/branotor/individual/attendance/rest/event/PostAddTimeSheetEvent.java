package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.PostEditTimeSheetModel;

/**
 * Despite the class and field names, the held type is PostEditTimeSheetModel, the same type
 * PostEditTimeSheetEvent carries. The two events differ only by class. The field is mutable
 * through the setter.
 */
public class PostAddTimeSheetEvent {

    private PostEditTimeSheetModel postAddTimeSheetModel;

    public PostAddTimeSheetEvent(PostEditTimeSheetModel postAddTimeSheetModel) {
        this.postAddTimeSheetModel = postAddTimeSheetModel;
    }

    public PostEditTimeSheetModel getPostAddTimeSheetModel() {
        return postAddTimeSheetModel;
    }

    /**
     * Swaps the held model, so subsequent getter calls on this event return the new one.
     */
    public void setPostAddTimeSheetModel(PostEditTimeSheetModel postAddTimeSheetModel) {
        this.postAddTimeSheetModel = postAddTimeSheetModel;
    }


}
