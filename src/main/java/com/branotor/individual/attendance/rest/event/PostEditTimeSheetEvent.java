package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.PostEditTimeSheetModel;

/**
 * Holds one PostEditTimeSheetModel in a mutable field. PostAddTimeSheetEvent wraps this same type,
 * so the class chosen is what tells the two apart.
 */
public class PostEditTimeSheetEvent {

    private PostEditTimeSheetModel postEditTimeSheetModel;

    public PostEditTimeSheetEvent(PostEditTimeSheetModel postEditTimeSheetModel) {
        this.postEditTimeSheetModel = postEditTimeSheetModel;
    }

    public PostEditTimeSheetModel getPostEditTimeSheetModel() {
        return postEditTimeSheetModel;
    }

    /**
     * Replacing the model changes what subsequent getPostEditTimeSheetModel calls on this event
     * return.
     */
    public void setPostEditTimeSheetModel(PostEditTimeSheetModel postEditTimeSheetModel) {
        this.postEditTimeSheetModel = postEditTimeSheetModel;
    }

}
