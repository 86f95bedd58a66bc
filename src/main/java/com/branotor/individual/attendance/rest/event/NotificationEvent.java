/*
 * Wraps one NotificationModel in a final field fixed at construction.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.NotificationModel;

public class NotificationEvent {

    private final NotificationModel notificationModel;

    public NotificationEvent(NotificationModel notificationModel) {
        this.notificationModel = notificationModel;
    }

    /**
     * Named getNotification rather than after the field; it returns the constructor's model
     * instance.
     */
    public NotificationModel getNotification() {
        return notificationModel;
    }
}
