/*
 * Wraps one date string, fixed at construction and neither parsed nor checked.
 */
package com.branotor.individual.attendance.rest.event;

public class onDateSelectedEvent {
    private final String selectedDate;

    public onDateSelectedEvent(String selectedDate)
    {
        this.selectedDate = selectedDate;
    }

    public String getSlectedDate()
    {
        return selectedDate;
    }
}
