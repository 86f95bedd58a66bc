package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.AttendanceMonthDateModel;

/**
 * Carries the whole month model; the getter name is the one the calendar screen calls.
 */
public class AttendanceDateWiseEvent {

    private final AttendanceMonthDateModel attendanceMonthDateModel;

    public AttendanceDateWiseEvent(AttendanceMonthDateModel attendanceMonthDateModel) {
        this.attendanceMonthDateModel = attendanceMonthDateModel;
    }

    public AttendanceMonthDateModel getLstAttendanceDateWiseList() {
        return attendanceMonthDateModel;
    }
}
