package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.PostWFHModel;

/**
 * Holds one PostWFHModel in a field that is not final, so getPostWFHModel and setPostWFHModel read
 * and replace it.
 */
public class PostWFHEvent {

    private PostWFHModel postWFHModel;

    public PostWFHEvent(PostWFHModel postWFHModel) {
        this.postWFHModel = postWFHModel;
    }

    public PostWFHModel getPostWFHModel() {
        return postWFHModel;
    }

    public void setPostWFHModel(PostWFHModel postWFHModel) {
        this.postWFHModel = postWFHModel;
    }

}
