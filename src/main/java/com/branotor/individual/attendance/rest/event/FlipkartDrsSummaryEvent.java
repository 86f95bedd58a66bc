/*
 * Immutable EventBus message carrying a FlipkartDrsSummaryModel reply.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.FlipkartDrsSummaryModel;

public class FlipkartDrsSummaryEvent {

    private final FlipkartDrsSummaryModel flipkartDrsSummaryModel;

    public FlipkartDrsSummaryEvent(FlipkartDrsSummaryModel flipkartDrsSummaryModel) {
        this.flipkartDrsSummaryModel = flipkartDrsSummaryModel;
    }

    /**
     * Exposed as getResponse, like EcomDeliveryDetailsEvent, and returns the constructor's model.
     */
    public FlipkartDrsSummaryModel getResponse() {
        return flipkartDrsSummaryModel;
    }
}
