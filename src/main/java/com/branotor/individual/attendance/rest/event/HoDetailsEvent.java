/*
 * Immutable EventBus message wrapping a HeadOfficeDetailsModel.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.HeadOfficeDetailsModel;

/**
 * Posted for both GetHODetails and GetHODetailsByEmployeeId.
 */
public class HoDetailsEvent {

    private final HeadOfficeDetailsModel headOfficeDetailsModel;

    public HoDetailsEvent(HeadOfficeDetailsModel headOfficeDetailsModel) {
        this.headOfficeDetailsModel = headOfficeDetailsModel;
    }

    /**
     * Both requests share this event, so a subscriber has no marker of which one produced the
     * model.
     */
    public HeadOfficeDetailsModel getHoDetails() {
        return headOfficeDetailsModel;
    }
}
