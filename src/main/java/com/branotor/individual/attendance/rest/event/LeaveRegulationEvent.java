/*
 * Immutable EventBus message carrying a PostRegularizationHistoryModel, the regularization history
 * reply, whatever the class name suggests.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.PostRegularizationHistoryModel;

public class LeaveRegulationEvent {

    private final PostRegularizationHistoryModel postRegularizationHistoryModel;

    public LeaveRegulationEvent(PostRegularizationHistoryModel postRegularizationHistoryModel) {
        this.postRegularizationHistoryModel = postRegularizationHistoryModel;
    }

    /**
     * Returns the model exactly as the constructor received it.
     */
    public PostRegularizationHistoryModel getPostRegularizationHistoryModel() {
        return postRegularizationHistoryModel;
    }
}
