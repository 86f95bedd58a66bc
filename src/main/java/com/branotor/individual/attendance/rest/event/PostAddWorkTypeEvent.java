package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.PostWorkTypeModel;

/**
 * Holds one PostWorkTypeModel in a reassignable field. The class name and field name differ only
 * by the word Add.
 */
public class PostAddWorkTypeEvent {

    private PostWorkTypeModel postWorkTypeModel;

    public PostAddWorkTypeEvent(PostWorkTypeModel postWorkTypeModel) {
        this.postWorkTypeModel = postWorkTypeModel;
    }

    public PostWorkTypeModel getPostWorkTypeModel() {
        return postWorkTypeModel;
    }

    /**
     * Replacing the model here changes what later getPostWorkTypeModel calls on this same event
     * return.
     */
    public void setPostWorkTypeModel(PostWorkTypeModel postWorkTypeModel) {
        this.postWorkTypeModel = postWorkTypeModel;
    }

}
