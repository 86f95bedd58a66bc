/*
 * Immutable EventBus message wrapping an AttendanceActiveStatusModel reply.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.AttendanceActiveStatusModel;

/**
 * Result of GetAttendanceActiveStatus; not the same as EmpActiveStatusEvent.
 */
public class EmployeeActiveStatusEvent {

    private final AttendanceActiveStatusModel attendanceActiveStatusModel;

    public EmployeeActiveStatusEvent(AttendanceActiveStatusModel attendanceActiveStatusModel) {
        this.attendanceActiveStatusModel = attendanceActiveStatusModel;
    }

    /**
     * EventBus routes by class, so a handler for EmpActiveStatusEvent never receives this one,
     * even though both concern active status.
     */
    public AttendanceActiveStatusModel getAttendanceActiveStatusModel() {
        return attendanceActiveStatusModel;
    }
}
