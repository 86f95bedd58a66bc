/*
 * Immutable EventBus message that delivers an AttendanceHistoryModel reply to its subscribers.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.AttendanceHistoryModel;

public class AttendanceHistoryEvent {

    private final AttendanceHistoryModel attendanceHistoryModel;

    public AttendanceHistoryEvent(AttendanceHistoryModel attendanceHistoryModel) {
        this.attendanceHistoryModel = attendanceHistoryModel;
    }

    /**
     * Returns the stored model; the field is final, so it never changes after posting.
     */
    public AttendanceHistoryModel getAttendanceHistoryModel() {
        return attendanceHistoryModel;
    }
}
