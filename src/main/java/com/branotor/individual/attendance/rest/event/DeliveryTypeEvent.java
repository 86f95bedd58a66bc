/*
 * Immutable EventBus message with the DeliveryTypeModel reply. A single chosen type travels
 * separately as DeliveryTypeSelectedEvent.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.DeliveryTypeModel;

public class DeliveryTypeEvent {

    private final DeliveryTypeModel deliveryTypeModel;

    public DeliveryTypeEvent(DeliveryTypeModel deliveryTypeModel) {
        this.deliveryTypeModel = deliveryTypeModel;
    }

    public DeliveryTypeModel getDeliveryTypeModel() {
        return deliveryTypeModel;
    }
}
