/*
 * Wraps one LstHoEmployeeDetails record, fixed at construction; the getter returns that same
 * reference.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LstHoEmployeeDetails;

public class ReportingManagerEvent {
    private final LstHoEmployeeDetails lstHoEmployeeDetails;

    public ReportingManagerEvent(LstHoEmployeeDetails lstHoEmployeeDetails)
    {
        // Null is accepted and returned as is.
        this.lstHoEmployeeDetails =lstHoEmployeeDetails;
    }

    public LstHoEmployeeDetails getLstHoEmployeeDetails()
    {
        return lstHoEmployeeDetails;
    }
}
