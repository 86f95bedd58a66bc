package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.PostFlipKartDrsModel;

/**
 * Wraps one PostFlipKartDrsModel in a final field set once by the constructor.
 */
public class PostFlipKartDrsEvent {


    private final PostFlipKartDrsModel postFlipKartDrsModel;

    public PostFlipKartDrsEvent(PostFlipKartDrsModel postFlipKartDrsModel) {
        this.postFlipKartDrsModel = postFlipKartDrsModel;
    }

    /**
     * Returns the stored model instance itself, or null if null was passed in.
     */
    public PostFlipKartDrsModel getPostFlipKartDrsModel() {
        return postFlipKartDrsModel;
    }
}
