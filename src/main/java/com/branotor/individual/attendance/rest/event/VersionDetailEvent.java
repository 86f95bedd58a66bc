/*
 * Wraps one LstVersionDetails fixed at construction.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LstVersionDetails;

public class VersionDetailEvent {
    private final LstVersionDetails lstVersionDetails;

    public VersionDetailEvent(LstVersionDetails lstVersionDetails)
    {
        this.lstVersionDetails =lstVersionDetails;
    }

    /**
     * Named getVersion, not after the field; returns the constructor's reference unchanged.
     */
    public LstVersionDetails getVersion()
    {
        return lstVersionDetails;
    }
}
