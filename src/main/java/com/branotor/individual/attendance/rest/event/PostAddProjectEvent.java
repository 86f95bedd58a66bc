package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.PostAddProjectModel;

/**
 * Holds one PostAddProjectModel in a field that is not final. Its getter and setter let the model
 * be read or replaced after construction.
 */
public class PostAddProjectEvent {
    private PostAddProjectModel postAddProjectModel;

    public PostAddProjectEvent(PostAddProjectModel postAddProjectModel) {
        this.postAddProjectModel = postAddProjectModel;
    }

    public PostAddProjectModel getPostAddProjectModel() {
        return postAddProjectModel;
    }

    /**
     * Replacing the model here changes what later getPostAddProjectModel calls on this event
     * return.
     */
    public void setPostAddProjectModel(PostAddProjectModel postAddProjectModel) {
        this.postAddProjectModel = postAddProjectModel;
    }

}
