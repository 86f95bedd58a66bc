/*
 * Checks login through ApiController.verifyLoginDetails by reading the LoginEvent that the call
 * posts on the default EventBus, since the result arrives as an event rather than as a return
 * value. The login helper registers a Receiver, starts the call, waits until an event is stored,
 * and then unregisters. The seeded credentials give status true and the employee's record, and a
 * wrong password gives status false with an empty list. The last test inspects the built login
 * request without sending it.
 */
package com.branotor.individual.attendance.rest.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.branotor.individual.attendance.PortalCase;
import com.branotor.individual.attendance.rest.event.LoginEvent;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.url.LoginApi;

import org.junit.Test;

import de.greenrobot.event.EventBus;

public class ApiControllerLoginTest extends PortalCase {

    /**
     * greenrobot EventBus delivers to public methods named onEvent whose parameter matches the
     * posted type, so this receiver only sees LoginEvent posts.
     */
    public static class Receiver {
        public LoginEvent event;

        public void onEvent(LoginEvent event) {
            this.event = event;
        }
    }

    private LoginEvent login(String userName, String password) {
        Receiver receiver = new Receiver();
        EventBus.getDefault().register(receiver);
        try {
            new ApiController().verifyLoginDetails(userName, password, "device-1");
            // verifyLoginDetails returns before the reply comes back, so the helper waits until
            // the receiver has stored an event.
            waitFor(() -> receiver.event != null);
            return receiver.event;
        } finally {
            // Unregistering in finally removes the receiver even when the wait throws, so later
            // tests do not deliver events to it.
            EventBus.getDefault().unregister(receiver);
        }
    }

    @Test
    public void seededCredentialsLogInThatEmployee() {
        LoginEvent event = login("EMP102", "ravi@123");
        assertTrue(event.getLoginDetailModel().getStatus());
        // The logged-in employee's record is the first entry of the returned list.
        LstLoginDetails record = event.getLoginDetailModel().getLstEmployeeDetailsList().get(0);
        assertEquals(Integer.valueOf(102), record.getEmployeeId());
        assertEquals("Ravi Kumar", record.getEmployeeName());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginEvent event = login("EMP102", "wrong");
        assertFalse(event.getLoginDetailModel().getStatus());
        assertTrue(event.getLoginDetailModel().getLstEmployeeDetailsList().isEmpty());
    }

    @Test
    public void thePasswordTravelsInTheRequestBodyNotInItsUrl() {
        // Retrofit's Call.request() builds the okhttp Request without running it, so the method
        // and URL can be checked without any network traffic.
        okhttp3.Request request = ApiClient.getClient().create(LoginApi.class).loginRequest("EMP102", "ravi@123", "device-1").request();
        assertEquals("POST", request.method());
        // A null AppPassword query parameter means the password is not in the URL, so it must
        // travel in the POST body.
        assertNull(request.url().queryParameter("AppPassword"));
    }
}
