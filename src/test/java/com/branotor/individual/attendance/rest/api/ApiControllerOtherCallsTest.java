/*
 * Runs ApiController calls directly, with no screen involved, and reads the event each one posts
 * on the default EventBus. reply() registers a receiver that catches every event, runs the call,
 * waits until something is posted, then unregisters and casts the event to the expected type. The
 * receiver must be registered before the call runs, or an early reply would be lost. The second
 * test deactivates a logged-in employee and then starts the splash screen, expecting a refusal,
 * cleared stored details and the login screen.
 */
package com.branotor.individual.attendance.rest.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.branotor.individual.attendance.PortalCase;
import com.branotor.individual.attendance.activity.LoginActivity;
import com.branotor.individual.attendance.activity.SplashActivity;
import com.branotor.individual.attendance.rest.event.AttendanceDetailEvent;
import com.branotor.individual.attendance.rest.event.DeleteEmployeeEvent;
import com.branotor.individual.attendance.rest.event.EmployeeDetailsEvent;
import com.branotor.individual.attendance.rest.event.MarkLeaveEvent;
import com.branotor.individual.attendance.rest.event.SupportDetailsEvent;
import com.branotor.individual.attendance.rest.model.DeleteEmpModel;
import com.branotor.individual.attendance.rest.model.LstEmployeeDetails;
import com.branotor.individual.attendance.rest.model.LstMarkLeaveDetails;
import com.branotor.individual.attendance.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import de.greenrobot.event.EventBus;

/**
 * The ApiController calls that no screen makes reach the portal and post their event.
 */
public class ApiControllerOtherCallsTest extends PortalCase {

    /**
     * The Object parameter lets greenrobot EventBus deliver every posted event here, whatever its
     * type. The field is volatile so that the thread waiting in reply() sees a write made by the
     * delivering thread.
     */
    public static class Receiver {
        volatile Object event;

        public void onEvent(Object event) {
            this.event = event;
        }
    }

    /**
     * The first event posted after registration is returned. If another event type arrives first,
     * type.cast throws ClassCastException instead of waiting for the expected one.
     */
    private static <T> T reply(Class<T> type, Runnable call) {
        Receiver receiver = new Receiver();
        EventBus.getDefault().register(receiver);
        call.run();
        waitFor(() -> receiver.event != null);
        EventBus.getDefault().unregister(receiver);
        return type.cast(receiver.event);
    }

    @Test
    public void eachCallPostsItsEventWithThePortalsData() {
        ApiController api = new ApiController();
        EmployeeDetailsEvent employees = reply(EmployeeDetailsEvent.class, () -> api.getEmployeeDetails(1));
        assertEquals(5, employees.getEmployeeDetailModel().getLstEmployeeDetailsList().size());
        LstEmployeeDetails first = employees.getEmployeeDetailModel().getLstEmployeeDetailsList().get(0);
        assertEquals("Asha Rao", first.getEmployeeName());

        // An empty leave record is sent; the test only checks that the reply event carries a
        // details object.
        assertNotNull(reply(MarkLeaveEvent.class, () -> api.updateLeave(new LstMarkLeaveDetails())).getLstMarkLeaveDetails());

        // Month and year come from the date three days back, not from today, so the query still
        // covers that day early in a month. For example, on March 2 the date is February 27, so
        // month 2 is requested.
        LocalDate absent = LocalDate.now().minusDays(3);
        AttendanceDetailEvent month = reply(AttendanceDetailEvent.class,
                () -> api.getAttendanceDetail("103", String.valueOf(absent.getMonthValue()), String.valueOf(absent.getYear())));
        // The counts arrive as text, which is why the present count goes through Integer.parseInt.
        assertEquals("1", month.getAttendanceDetailsModel().getAbsentCount());
        assertTrue(Integer.parseInt(month.getAttendanceDetailsModel().getPresentCount()) > 0);

        SupportDetailsEvent team = reply(SupportDetailsEvent.class, () -> api.getTeamDetails(102, 2));
        assertEquals("Asha Rao", team.getSupportDetailsModel().getLstManagerDTOS().get(0).getReportingManagerName());
    }

    @Test
    public void aDeactivatedEmployeeIsRefusedAtTheNextStart() {
        loggedInAs("EMP102", "ravi@123");
        DeleteEmpModel deactivate = new DeleteEmpModel();
        deactivate.setEmployeeId(102);
        deactivate.setLoginUserId(101);
        // Employee 102 is deactivated with 101 as the acting user, and the reply must report
        // success before the app is restarted.
        assertTrue(reply(DeleteEmployeeEvent.class, () -> new ApiController().deleteEmployee(deactivate)).getDeleteEmpModel().isResponseStatus());
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash screen re-checks the stored login on start, and the refusal appears as a
        // dialog with this message.
        waitFor(() -> "User Not Authorised".equals(dialogMessage()));
        // After the refusal the stored employee details under key_EMP_DETAILS read back as an
        // empty string.
        assertEquals("", CommonUtils.getPreference(RuntimeEnvironment.getApplication(), "key_EMP_DETAILS"));
        next(LoginActivity.class);
    }
}
