package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LstAttendanceLoc;

/**
 * Holds one LstAttendanceLoc entry rather than a whole model class. It is fixed at construction
 * and read through getResponse.
 */
public class PostMarkAttendanceEvent {

    private final LstAttendanceLoc lstAttendanceLoc;


    public PostMarkAttendanceEvent(LstAttendanceLoc lstAttendanceLoc) {
        this.lstAttendanceLoc = lstAttendanceLoc;
    }

    public LstAttendanceLoc getResponse() {
        return lstAttendanceLoc;
    }




}
