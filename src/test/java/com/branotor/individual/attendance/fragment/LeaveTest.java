/*
 * Drives the leave screens under Robolectric, both as an employee and as a manager. Tests edit
 * portal.db to set up leaves and read it back to check what the app sent. shown waits for a
 * fragment of a type to be resumed, and chooseLeaveType and pickDate fill the apply form through
 * the type list and the date dialog. leaveOfRavi, applyForm and detailOfRavi give a test its
 * starting data or screen. Some tests take screens through pause, stop or recreate while holding
 * the portal's lock, so the portal's reply lands at a chosen point of the lifecycle.
 */
package com.branotor.individual.attendance.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.PortalCase;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.activity.ApproveLeaveActivity;
import com.branotor.individual.attendance.activity.LeaveApproveActivity;
import com.branotor.individual.attendance.activity.FragmentHostActivity;
import com.branotor.individual.attendance.dao.DatabaseHandler;
import com.branotor.individual.attendance.rest.model.LstHoEmployeeDetails;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Leave from Home: apply (with colleagues to notify), own status and withdraw, the manager's
 * approval, and the policy.
 */
public class LeaveTest extends PortalCase {

    /**
     * Waits until some fragment of the type is resumed, then returns the first fragment of that
     * type found.
     */
    private static <T extends Fragment> T shown(AppCompatActivity activity, Class<T> type) {
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.isResumed()));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static void chooseLeaveType(AppCompatActivity apply, String name) {
        apply.findViewById(R.id.btn_leave_type).performClick();
        // Opens the leave type list and clicks the row whose txt_leave_type shows the name.
        row(shown(apply, LeaveTypeSelectionFragment.class).getView().findViewById(R.id.recyclerView), R.id.txt_leave_type, name).performClick();
    }

    private static void pickDate(Activity activity, int button, LocalDate date) {
        activity.findViewById(button).performClick();
        // The date picker is a platform fragment, so it is found through the framework fragment
        // manager under the tag Datepickerdialog.
        waitFor(() -> activity.getFragmentManager().findFragmentByTag("Datepickerdialog") != null);
        DatePickerDialog picker = (DatePickerDialog) activity.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // The picker takes a zero-based month, hence getMonthValue() - 1, so a date in March
        // passes 2.
        picker.onDayOfMonthSelected(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        // Returns only once the dialog has gone, so the next step sees the date applied.
        waitFor(() -> activity.getFragmentManager().findFragmentByTag("Datepickerdialog") == null);
    }

    /** A leave of Ravi's (102) in the stand-in, from and to days from today. */
    private JsonObject leaveOfRavi(int status, int from, int to) {
        // LeaveCount counts both ends, so days 10 to 12 ahead give 12 - 10 + 1 = 3. Status 1 shows
        // as Pending, 2 appears in the Approved tab and 4 shows as Withdrawn, as the tests below
        // check.
        JsonObject leave = JsonParser.parseString("{LeaveId: 7, EmployeeId: 102, LeaveTypeId: 1, IsHalfDay: false, IsFirstHalf: false,"
                + " LeaveCount: " + (to - from + 1) + ", Reason: 'Family function', ComOffWorkedDate: null, LeaveStatus: " + status + "}").getAsJsonObject();
        leave.addProperty("FromDate", LocalDate.now().plusDays(from) + "T00:00:00");
        leave.addProperty("ToDate", LocalDate.now().plusDays(to) + "T00:00:00");
        // The leave is added to portal.db and also returned, so a test can change it later or read
        // what the app wrote into it.
        portal.db.getAsJsonArray("leaves").add(leave);
        return leave;
    }

    /** The manager's detail screen of Ravi's leave, opened from the approval queue. */
    private static ActivityController<LeaveApproveActivity> detailOfRavi() {
        ApproveLeaveActivity approvals = approvalQueue("Leave Approval", ApproveLeaveActivity.class);
        row(approvals.findViewById(R.id.notification_list_recycleview), R.id.txt_employee_name, "Ravi Kumar").findViewById(R.id.btn_view_detail).performClick();
        // Builds the started detail activity from its intent and sets it up, leaving the rest of
        // its lifecycle to the test.
        return Robolectric.buildActivity(LeaveApproveActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    @Test
    public void aFullDayLeaveIsAppliedAndShowsAsPendingToTheEmployeeAndTheManager() {
        // Puts employee 103 in the local notify list before the form opens, so the submitted leave
        // must carry NotifyEmployeeIds [103].
        LstHoEmployeeDetails meena = new LstHoEmployeeDetails();
        meena.setEmployeeId(103);
        meena.setEmployeeName("Meena Iyer");
        new DatabaseHandler(RuntimeEnvironment.getApplication()).addEmployee(meena);
        FragmentHostActivity.Apply apply = applyForm();
        // Waits for the balance of 12 before choosing. Days 7 to 8 ahead make LeaveCount 2, which
        // the manager sees as 2.0.
        waitFor(() -> "12".equals(text(apply, R.id.txt_leave_balance)));
        chooseLeaveType(apply, "Casual Leave");
        pickDate(apply, R.id.btn_from_date, LocalDate.now().plusDays(7));
        pickDate(apply, R.id.btn_to_date, LocalDate.now().plusDays(8));
        apply.findViewById(R.id.btn_leave_submit).performClick();
        waitFor(() -> "Leave applied successfully".equals(dialogMessage()));
        ok();
        // Ok on the success alert closes the form.
        assertTrue(apply.isFinishing());
        // The leave just submitted is the last entry in portal.db's leaves.
        JsonObject stored = portal.db.getAsJsonArray("leaves").get(portal.db.getAsJsonArray("leaves").size() - 1).getAsJsonObject();
        assertEquals("[103]", stored.get("NotifyEmployeeIds").toString());
        assertEquals(2, stored.get("LeaveCount").getAsInt());

        FragmentHostActivity.Status mine = fromHome("My Leaves", FragmentHostActivity.Status.class);
        row(mine.findViewById(R.id.recyclerView), R.id.txt_status_value, "Pending");

        // Switches to the manager, EMP101, whose approval queue must list the request as Pending.
        loggedInAs("EMP101", "asha@123");
        ApproveLeaveActivity approvals = approvalQueue("Leave Approval", ApproveLeaveActivity.class);
        View request = row(approvals.findViewById(R.id.notification_list_recycleview), R.id.txt_employee_name, "Ravi Kumar");
        assertEquals("Pending", ((TextView) request.findViewById(R.id.txt_status_value)).getText().toString());
        assertEquals("2.0", ((TextView) request.findViewById(R.id.txt_leave_days)).getText().toString());
    }

    /** EMP102's Apply Leave form, opened from Home. */
    private static FragmentHostActivity.Apply applyForm() {
        loggedInAs("EMP102", "ravi@123");
        return fromHome("Apply Leave", FragmentHostActivity.Apply.class);
    }

    @Test
    public void datesWaitForALeaveType() {
        FragmentHostActivity.Apply apply = applyForm();
        apply.findViewById(R.id.btn_from_date).performClick();
        // Without a leave type, a date button shows only this alert.
        assertEquals("Please select leave type", dialogMessage());
    }

    @Test
    public void aToDateBeforeTheFromDateIsRefused() {
        FragmentHostActivity.Apply apply = applyForm();
        chooseLeaveType(apply, "Earned Leave");
        pickDate(apply, R.id.btn_from_date, LocalDate.now().plusDays(5));
        pickDate(apply, R.id.btn_to_date, LocalDate.now().plusDays(3));
        // A to date before the from date is refused and the button goes back to its To date label.
        // Submitting then asks for the mandatory fields.
        assertEquals("Please select valid to date", dialogMessage());
        assertEquals("To date", text(apply, R.id.btn_to_date));
        apply.findViewById(R.id.btn_leave_submit).performClick();
        assertEquals("Please select mandatory fields", dialogMessage());
    }

    @Test
    public void aLaterFromDateDropsAToDateBeforeIt() {
        FragmentHostActivity.Apply apply = applyForm();
        chooseLeaveType(apply, "Earned Leave");
        pickDate(apply, R.id.btn_from_date, LocalDate.now().plusDays(3));
        pickDate(apply, R.id.btn_to_date, LocalDate.now().plusDays(4));
        // Moving the from date past the chosen to date, 6 days ahead against 4, clears the to
        // date.
        pickDate(apply, R.id.btn_from_date, LocalDate.now().plusDays(6));
        assertEquals("To date", text(apply, R.id.btn_to_date));
        apply.findViewById(R.id.btn_leave_submit).performClick();
        assertEquals("Please select mandatory fields", dialogMessage());
    }

    @Test
    public void aWorkedDateDoesNotStandForTheToDateOfAnotherType() {
        FragmentHostActivity.Apply apply = applyForm();
        // For Comp-off, the second date button takes the worked date, two days back. After
        // switching to Casual Leave that date must not count as the to date, so submit asks for
        // the mandatory fields.
        chooseLeaveType(apply, "Comp-off");
        pickDate(apply, R.id.btn_from_date, LocalDate.now().plusDays(5));
        pickDate(apply, R.id.btn_to_date, LocalDate.now().minusDays(2));
        chooseLeaveType(apply, "Casual Leave");
        pickDate(apply, R.id.btn_from_date, LocalDate.now().plusDays(5));
        apply.findViewById(R.id.btn_leave_submit).performClick();
        assertEquals("Please select mandatory fields", dialogMessage());
    }

    @Test
    public void aCompOffAfterAHalfDayChoiceAsksForTheWorkedDate() {
        FragmentHostActivity.Apply apply = applyForm();
        chooseLeaveType(apply, "Casual Leave");
        // After a half-day choice, picking Comp-off must show the to-date row again for the worked
        // date.
        apply.findViewById(R.id.btn_half_day).performClick();
        chooseLeaveType(apply, "Comp-off");
        assertEquals(View.VISIBLE, apply.findViewById(R.id.layout_to_date).getVisibility());
    }

    @Test
    public void aDatePickedOverARecreatedFormIsLeftOut() {
        loggedInAs("EMP102", "ravi@123");
        ActivityController<FragmentHostActivity.Apply> controller = Robolectric.buildActivity(FragmentHostActivity.Apply.class).setup();
        chooseLeaveType(controller.get(), "Casual Leave");
        controller.get().findViewById(R.id.btn_from_date).performClick();
        waitFor(() -> controller.get().getFragmentManager().findFragmentByTag("Datepickerdialog") != null);
        // The form is recreated while the date picker is open, so the picker found afterwards
        // belongs to the new activity. Picking a date in it must close it without throwing.
        controller.recreate();
        DatePickerDialog picker = (DatePickerDialog) controller.get().getFragmentManager().findFragmentByTag("Datepickerdialog");
        picker.onDayOfMonthSelected(LocalDate.now().getYear(), LocalDate.now().getMonthValue() - 1, LocalDate.now().getDayOfMonth());
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        waitFor(() -> controller.get().getFragmentManager().findFragmentByTag("Datepickerdialog") == null);
    }

    /** A pause without a stop, as when a translucent screen comes over, and the resume after it. */
    @Test
    public void theLeaveScreensStandAPauseWithoutAStop() {
        loggedInAs("EMP101", "asha@123");
        List<String> crashed = new ArrayList<>();
        // Each of the four screens goes through setup, pause and resume. Screens that throw are
        // collected, so a failure names every one of them.
        for (Class<? extends FragmentHostActivity> screen : Arrays.asList(FragmentHostActivity.Apply.class, FragmentHostActivity.Policy.class,
                FragmentHostActivity.TeamLeaves.class, FragmentHostActivity.TeamRegularisations.class)) {
            try {
                Robolectric.buildActivity(screen).setup().pause().resume();
            } catch (RuntimeException e) {
                crashed.add(screen.getSimpleName());
            }
        }
        assertEquals("[]", crashed.toString());
    }

    @Test
    public void theManagerApprovesALeaveAndTheBalanceDrops() {
        // A pending leave, status 1, for days 10 to 12 ahead, which gives a LeaveCount of 3.
        leaveOfRavi(1, 10, 12);
        loggedInAs("EMP101", "asha@123");
        ApproveLeaveActivity approvals = approvalQueue("Leave Approval", ApproveLeaveActivity.class);
        row(approvals.findViewById(R.id.notification_list_recycleview), R.id.txt_employee_name, "Ravi Kumar").findViewById(R.id.btn_view_detail).performClick();
        LeaveApproveActivity detail = next(LeaveApproveActivity.class);
        assertEquals("Family function", text(detail, R.id.txt_reason));
        detail.findViewById(R.id.btn_approve).performClick();
        assertEquals("Do you want to approve", dialogMessage());
        ok();
        // The toast and the finishing detail show the decision went through.
        waitFor(() -> "Leave updated".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.isFinishing());

        ApproveLeaveActivity decided = approvalQueue("Leave Approval", ApproveLeaveActivity.class);
        // The queue must finish loading before the Approved tab is chosen.
        waitFor(() -> decided.findViewById(R.id.listViewProgressBar).getVisibility() == View.GONE);
        decided.findViewById(R.id.btn_approved).performClick();
        row(decided.findViewById(R.id.notification_list_recycleview), R.id.txt_status_value, "Approved");
        FragmentHostActivity.Apply apply = applyForm();
        // Approving the three days takes the balance from 12 to 9.
        waitFor(() -> "9".equals(text(apply, R.id.txt_leave_balance)));
    }

    @Test
    public void aDecisionAnsweredAfterTheDetailIsRecreatedClosesIt() {
        leaveOfRavi(1, 10, 12);
        loggedInAs("EMP101", "asha@123");
        ActivityController<LeaveApproveActivity> detail = detailOfRavi();
        detail.get().findViewById(R.id.btn_approve).performClick();
        synchronized (portal) { // the portal answers once the screen is recreated
            ok();
            detail.recreate();
        }
        // After the answer, the toast shows and the recreated detail finishes.
        waitFor(() -> "Leave updated".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.get().isFinishing());
    }

    @Test
    public void aDecisionAnsweredWhileTheDetailIsInTheBackgroundClosesIt() {
        leaveOfRavi(1, 10, 12);
        loggedInAs("EMP101", "asha@123");
        ActivityController<LeaveApproveActivity> detail = detailOfRavi();
        detail.get().findViewById(R.id.btn_reject).performClick();
        synchronized (portal) { // the portal answers once the screen is stopped
            ok();
            detail.pause().stop();
        }
        // A rejection follows the same path: the toast shows and the detail finishes even though
        // it was stopped.
        waitFor(() -> "Leave updated".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.get().isFinishing());
    }

    @Test
    public void theApprovedTabDropsALeaveWithdrawnWhileTheQueueWasPaused() {
        JsonObject leave = leaveOfRavi(2, 10, 12);
        loggedInAs("EMP101", "asha@123");
        ActivityController<ApproveLeaveActivity> queue = Robolectric.buildActivity(ApproveLeaveActivity.class).setup();
        waitFor(() -> queue.get().findViewById(R.id.listViewProgressBar).getVisibility() == View.GONE);
        queue.get().findViewById(R.id.btn_approved).performClick();
        RecyclerView list = queue.get().findViewById(R.id.notification_list_recycleview);
        row(list, R.id.txt_employee_name, "Ravi Kumar");
        // The leave is set to status 4, withdrawn, in portal.db while the Approved tab shows it.
        // The pause and resume must reload the tab and leave the list empty.
        leave.addProperty("LeaveStatus", 4);
        queue.pause().resume();
        waitFor(() -> list.getChildCount() == 0);
    }

    @Test
    public void theEmployeeWithdrawsAPendingLeave() {
        JsonObject leave = leaveOfRavi(1, 3, 3);
        loggedInAs("EMP102", "ravi@123");
        FragmentHostActivity.Status mine = fromHome("My Leaves", FragmentHostActivity.Status.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // Withdrawing a pending leave turns its row to Withdrawn, hides the button, and sets
        // status 4 on the leave in portal.db.
        row(list, R.id.txt_status_value, "Pending").findViewById(R.id.btn_withdraw_leave).performClick();
        View withdrawn = row(list, R.id.txt_status_value, "Withdrawn");
        assertEquals(View.GONE, withdrawn.findViewById(R.id.btn_withdraw_leave).getVisibility());
        assertEquals(4, leave.get("LeaveStatus").getAsInt());
    }

    @Test
    public void thePolicyListsItsHeadingsAndLines() {
        loggedInAs("EMP102", "ravi@123");
        FragmentHostActivity.Policy policy = fromHome("Leave Policy", FragmentHostActivity.Policy.class);
        ExpandableListView rules = policy.findViewById(R.id.lvExp);
        waitFor(() -> rules.getExpandableListAdapter() != null);
        assertEquals(4, rules.getExpandableListAdapter().getGroupCount());
        assertEquals("Comp-off", rules.getExpandableListAdapter().getGroup(2));
        assertEquals("Give the date worked; it must be before the day off.", rules.getExpandableListAdapter().getChild(2, 1));
    }

    @Test
    public void aColleagueAddedToTheNotifyListIsStoredAndRemovedByASwipe() {
        FragmentHostActivity.Apply apply = applyForm();
        apply.findViewById(R.id.btn_notify).performClick();
        shown(apply, CreateNotificationFragment.class).getView().findViewById(R.id.btn_create_notification_list).performClick();
        NotifyEmployeeFragment picker = shown(apply, NotifyEmployeeFragment.class);
        // Checking the box stores the colleague in DatabaseHandler at once, before Done is
        // clicked.
        row(picker.getView().findViewById(R.id.recyclerView), R.id.txt_employee_name, "Meena Iyer").findViewById(R.id.chk_employee_data).performClick();
        DatabaseHandler notifyList = new DatabaseHandler(apply);
        assertEquals("Meena Iyer", notifyList.getAllEmployeeDetails().get(0).getEmployeeName());
        picker.getView().findViewById(R.id.btn_done).performClick();

        apply.findViewById(R.id.btn_notify).performClick();
        RecyclerView list = shown(apply, CreateNotificationFragment.class).getView().findViewById(R.id.recyclerView);
        View row = row(list, R.id.name, "Meena Iyer");
        // A leftward swipe through the row's middle. It starts at 90% of the width, eight moves 20
        // ms apart each go a further 10% left, and the lift comes at 180 ms at 10% of the width.
        float y = row.getTop() + row.getHeight() / 2f, x = list.getWidth() * 0.9f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 8; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x - i * list.getWidth() * 0.1f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 180, MotionEvent.ACTION_UP, x - list.getWidth() * 0.8f, y, 0));
        // The swipe must remove the colleague both from DatabaseHandler and from the list.
        waitFor(() -> notifyList.getEmployeeCount() == 0);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theNotifyListKeepsOneSwipeHelperAcrossResumes() {
        loggedInAs("EMP102", "ravi@123");
        ActivityController<FragmentHostActivity.Apply> controller = Robolectric.buildActivity(FragmentHostActivity.Apply.class).setup();
        controller.get().findViewById(R.id.btn_notify).performClick();
        RecyclerView list = shown(controller.get(), CreateNotificationFragment.class).getView().findViewById(R.id.recyclerView);
        // A pause and resume must not attach a second swipe helper, so the count must stay at 2.
        controller.pause().resume();
        assertEquals(2, list.getItemDecorationCount()); // the swipe helper and its drawing, once
    }
}
