package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.PostAdvanceRequestModel;

/**
 * Wraps one PostAdvanceRequestModel in a final field, so the reference stays the one passed to the
 * constructor.
 */
public class PostAdvanceRequestEvent {

    private final PostAdvanceRequestModel postAdvanceRequestModel;

    public PostAdvanceRequestEvent(PostAdvanceRequestModel postAdvanceRequestModel) {
        this.postAdvanceRequestModel = postAdvanceRequestModel;
    }

    /**
     * Returns that same model instance, or null if null was passed in.
     */
    public PostAdvanceRequestModel getPostAdvanceRequestModel() {
        return postAdvanceRequestModel;
    }

}
