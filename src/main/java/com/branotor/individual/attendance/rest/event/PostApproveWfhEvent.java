package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.PostWFHApprovalModel;

/**
 * Holds one PostWFHApprovalModel in a field that is not final, so getter and setter let it be read
 * or replaced.
 */
public class PostApproveWfhEvent {

    private PostWFHApprovalModel postWFHApprovalModel;

    public PostApproveWfhEvent(PostWFHApprovalModel postWFHApprovalModel) {
        this.postWFHApprovalModel = postWFHApprovalModel;
    }

    public PostWFHApprovalModel getPostWFHApprovalModel() {
        return postWFHApprovalModel;
    }

    /**
     * After this call, getPostWFHApprovalModel on the same event returns the new model rather than
     * the constructor's.
     */
    public void setPostWFHApprovalModel(PostWFHApprovalModel postWFHApprovalModel) {
        this.postWFHApprovalModel = postWFHApprovalModel;
    }

}
