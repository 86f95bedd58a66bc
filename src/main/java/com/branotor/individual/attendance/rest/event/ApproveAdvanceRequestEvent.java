/*
 * Immutable EventBus message carrying the PostAdvanceRequestApproval reply to an advance approval
 * post.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.PostAdvanceRequestApproval;

public class ApproveAdvanceRequestEvent {

    private final PostAdvanceRequestApproval postAdvanceRequestApproval;

    public ApproveAdvanceRequestEvent(PostAdvanceRequestApproval postAdvanceRequestApproval) {
        this.postAdvanceRequestApproval = postAdvanceRequestApproval;
    }

    /**
     * Returns the model as received; the event adds no fields of its own.
     */
    public PostAdvanceRequestApproval getPostAdvanceRequestApproval() {
        return postAdvanceRequestApproval;
    }
}
