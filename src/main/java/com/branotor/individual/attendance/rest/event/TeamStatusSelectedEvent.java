package com.branotor.individual.attendance.rest.event;

/**
 * Posted by EmployeeStatusAdapter with the status id of the tapped count.
 */
public class TeamStatusSelectedEvent {

    private final int statusId;

    public TeamStatusSelectedEvent(int statusId) {
        this.statusId = statusId;
    }

    public int getStatusId() {
        return statusId;
    }
}
