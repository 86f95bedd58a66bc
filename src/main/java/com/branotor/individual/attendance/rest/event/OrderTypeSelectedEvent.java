package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LstOrderType;

/**
 * Holds one chosen LstOrderType in a final field, in contrast to OrderTypeEvent, which wraps the
 * full OrderTypeModel.
 */
public class OrderTypeSelectedEvent {
    private final LstOrderType lstOrderType;

    public OrderTypeSelectedEvent(LstOrderType lstOrderType) {
        this.lstOrderType = lstOrderType;
    }

    public LstOrderType getLstOrderType() {
        return lstOrderType;
    }

}
