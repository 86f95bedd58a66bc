/*
 * Immutable EventBus message carrying a HolidayModel reply.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.HolidayModel;

public class HolidayListEvent {

    private final HolidayModel holidayModel;

    public HolidayListEvent(HolidayModel holidayModel) {
        this.holidayModel = holidayModel;
    }

    /**
     * Returns the stored model as it was given.
     */
    public HolidayModel getHolidayModel() {
        return holidayModel;
    }
}
