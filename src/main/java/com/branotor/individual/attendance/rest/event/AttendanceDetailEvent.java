/*
 * Immutable EventBus message carrying an AttendanceModel reply.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.AttendanceModel;

public class AttendanceDetailEvent {

    private final AttendanceModel attendanceModel;

    public AttendanceDetailEvent(AttendanceModel attendanceModel) {
        this.attendanceModel = attendanceModel;
    }

    /**
     * The getter names a details model, but it returns the plain AttendanceModel passed in.
     */
    public AttendanceModel getAttendanceDetailsModel() {
        return attendanceModel;
    }
}
