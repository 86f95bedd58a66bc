package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LstAttendanceLoc;

/**
 * Posted by AttendanceLocationAdapter when a site is picked as the attendance hub.
 */
public class AttendanceLocationSelectedEvent {

    private final LstAttendanceLoc lstAttendanceLoc;

    public AttendanceLocationSelectedEvent(LstAttendanceLoc lstAttendanceLoc) {
        this.lstAttendanceLoc = lstAttendanceLoc;
    }

    public LstAttendanceLoc getLstAttendanceLoc() {
        return lstAttendanceLoc;
    }
}
