/*
 * Immutable EventBus message carrying an AttendancLocModel reply.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.AttendancLocModel;

public class AttendanceLocEvent {

    private final AttendancLocModel attendancLocModel;

    public AttendanceLocEvent(AttendancLocModel attendancLocModel) {
        this.attendancLocModel = attendancLocModel;
    }

    /**
     * Returns the model exactly as it was passed to the constructor.
     */
    public AttendancLocModel getAttendancLocModel() {
        return attendancLocModel;
    }
}
