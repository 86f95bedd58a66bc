/*
 * Wraps one LstAdvanceRequest fixed at construction; the one-line constructor and getter pass the
 * reference through without copying it.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LstAdvanceRequest;

public class RequestAdvanceReasonSelectedEvent {
    private final LstAdvanceRequest lstAdvanceRequest;

    public RequestAdvanceReasonSelectedEvent(LstAdvanceRequest lstAdvanceRequest){ this.lstAdvanceRequest=lstAdvanceRequest;}
    public LstAdvanceRequest getLstAdvanceRequest(){return lstAdvanceRequest;}
}
