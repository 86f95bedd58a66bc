package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.PostEcomModel;

/**
 * Wraps one PostEcomModel in a final field, exposed through the generic getResponse rather than a
 * field-named getter.
 */
public class PostEcomEvent {


    private final PostEcomModel postEcomModel;

    public PostEcomEvent(PostEcomModel postEcomModel) {
        this.postEcomModel = postEcomModel;
    }

    public PostEcomModel getResponse() {
        return postEcomModel;
    }

}
