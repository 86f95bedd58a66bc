/*
 * Immutable EventBus message holding a month of attendance data for its subscribers.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.AttendanceMonthDateModel;

/**
 * Carries the whole month model.
 */
public class AttendanceDateWiseEvent {

    private final AttendanceMonthDateModel attendanceMonthDateModel;

    public AttendanceDateWiseEvent(AttendanceMonthDateModel attendanceMonthDateModel) {
        this.attendanceMonthDateModel = attendanceMonthDateModel;
    }

    /**
     * Subscribers walk the month's lstAttendanceCalender, whose elements are
     * AttendanceDateWiseModel, to reach the per-date entries.
     */
    public AttendanceMonthDateModel getAttendanceMonthDateModel() {
        return attendanceMonthDateModel;
    }
}
