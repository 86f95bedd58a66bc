/*
 * Lists the employee's notifications. load() only starts the request with the stored employee id.
 * The list appears when the NotificationEvent arrives: onEvent builds an adapter from its
 * getLstHOPushNotification list and hands it to the inherited show().
 */
package com.branotor.individual.attendance.activity;

import com.branotor.individual.attendance.adapter.NotificationAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.NotificationEvent;

/**
 * The employee's notifications.
 */
public class NotificationActivity extends ItemListActivity {

    public NotificationActivity() {
        super("Notifications");
    }

    @Override
    protected void load() {
        new ApiController().getNotification(lstEmployeeDetails.getEmployeeId());
    }

    public void onEvent(NotificationEvent event) {
        // The activity is passed twice, once as the context and once as the third argument the
        // adapter takes.
        show(new NotificationAdapter(this, event.getNotification().getLstHOPushNotification(), this));
    }
}
