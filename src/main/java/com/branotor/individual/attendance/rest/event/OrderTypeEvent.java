/*
 * Wraps a whole OrderTypeModel, exposed through the generic getResponse. OrderTypeSelectedEvent
 * carries a single LstOrderType instead.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.OrderTypeModel;

public class OrderTypeEvent {

    private final OrderTypeModel orderTypeModel;

    public OrderTypeEvent(OrderTypeModel orderTypeModel) {
        this.orderTypeModel = orderTypeModel;
    }

    public OrderTypeModel getResponse() {
        return orderTypeModel;
    }
}
