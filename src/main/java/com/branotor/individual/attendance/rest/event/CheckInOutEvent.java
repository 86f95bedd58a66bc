/*
 * Immutable EventBus message wrapping a CheckInOutModel.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.CheckInOutModel;

/**
 * Posted for both GetAttendanceTime and GetAttendanceStatus.
 */
public class CheckInOutEvent {

    private final CheckInOutModel checkInOutModel;

    public CheckInOutEvent(CheckInOutModel checkInOutModel) {
        this.checkInOutModel = checkInOutModel;
    }

    /**
     * Two requests post this same event, so a subscriber cannot tell from the event which one
     * answered.
     */
    public CheckInOutModel getCheckInOutModel() {
        return checkInOutModel;
    }
}
