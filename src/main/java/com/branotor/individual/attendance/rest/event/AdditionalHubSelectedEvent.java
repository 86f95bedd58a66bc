package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LstAttendanceLoc;

/**
 * Posted by AttendanceLocationAdapter when a site is picked as the additional hub (purpose 1 or 2).
 */
public class AdditionalHubSelectedEvent {

    private final LstAttendanceLoc lstAttendanceLoc;

    public AdditionalHubSelectedEvent(LstAttendanceLoc lstAttendanceLoc) {
        this.lstAttendanceLoc = lstAttendanceLoc;
    }

    public LstAttendanceLoc getLstAttendanceLoc() {
        return lstAttendanceLoc;
    }
}
