/*
 * Wraps one LstRemarksType, set once in the constructor and returned unchanged by the getter.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LstRemarksType;

public class RemarksTypeSelectedEvent {
    private final LstRemarksType lstRemarksType;

    public RemarksTypeSelectedEvent(LstRemarksType lstRemarksType)
    {
        // Stores the reference as given, null included.
        this.lstRemarksType =lstRemarksType;
    }

    public LstRemarksType getLstRemarksType()
    {
        return lstRemarksType;
    }
}
