/*
 * Robolectric tests that log in as the seeded employee, open the attendance calendar from Home and
 * check each kind of day. Most tests go through calendar(), which waits for Home's reminder and
 * then for the month to load, and cell(), which finds a day's grid cell by its tag and may step
 * back one month first. A tapped day opens a dialog fragment that dialogView() finds by class.
 * Times are entered through pickTime() and reasons through pickFirstReason(). The tests also post
 * synthetic EventBus events, pause and resume the calendar, drive the working-type adapter on its
 * own and switch the network off.
 */
package com.branotor.individual.attendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.AttendanceCase;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.CalenderCountAdapter;
import com.branotor.individual.attendance.adapter.WFHTypeAdapter;
import com.branotor.individual.attendance.fragment.ApplyWFHFragment;
import com.branotor.individual.attendance.fragment.CheckInOutFragment;
import com.branotor.individual.attendance.fragment.CheckInOutRegularisationFragment;
import com.branotor.individual.attendance.fragment.HalfdayCheckInOutRegularisationFragment;
import com.branotor.individual.attendance.rest.event.CheckInOutEvent;
import com.branotor.individual.attendance.rest.model.CheckInOutModel;
import com.branotor.individual.attendance.rest.model.WFHTypeModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.SubscriberExceptionEvent;

/**
 * The attendance calendar of the seeded employee EMP103 (present days, today checked in, 2 days ago
 * incomplete, 3 days ago absent, 4 days ago marked from home, a holiday 6 days ago, 7 days ago a
 * half day with no check-out) and what its days open.
 */
public class AttendanceCalendarTest extends AttendanceCase {

    /**
     * Two-digit day, short month name and four-digit year, the form the request rows, the reminder
     * and the work-from-home message use for a date.
     */
    private static final String SHOWN = "dd-MMM-yyyy";

    /** EMP103's calendar, opened once Home shows the absent-date reminder (on a slow reply it would show over the calendar's dialogs). */
    private static AttendanceCalenderActivity calendar() {
        ProfileActivity home = home("EMP103", "welcome1");
        // Home shows the reminder as a fragment tagged "dialog", so its presence is the sign that
        // the reply has come.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        AttendanceCalenderActivity calendar = tile(home, "Attendance Calendar", AttendanceCalenderActivity.class);
        loaded(calendar);
        return calendar;
    }

    private static void loaded(AttendanceCalenderActivity calendar) {
        // The calendar view turning visible is the sign that a month's data has arrived, so the
        // helper is called after the first load and after each month change.
        waitFor(() -> calendar.findViewById(R.id.calender_view).getVisibility() == View.VISIBLE);
    }

    private static String month(LocalDate day) {
        return day.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }

    /** The day's cell, after going back to its month when it is an earlier one. */
    private static View cell(AttendanceCalenderActivity calendar, LocalDate day) {
        // Only the month numbers are compared, and there is a single prevMonth click, so a day
        // must lie in the current month or the one before it. For example, seven days back from
        // the 3rd of a month falls in the previous month and costs one click and one reload.
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) {
            click(calendar.findViewById(R.id.prevMonth));
            loaded(calendar);
        }
        GridView grid = calendar.findViewById(R.id.calendar);
        // Cells are tagged day-of-month, full English month name and year, joined by dashes, with
        // no zero padding: the 7th of February gives "7-February-" followed by the year.
        return grid.findViewWithTag(day.getDayOfMonth() + "-" + month(day) + "-" + day.getYear());
    }

    private static View dialogView(AttendanceCalenderActivity calendar, Class<? extends DialogFragment> type) {
        // Returns the view of the first fragment of the given class, so the caller must wait for
        // the dialog's content itself. Failing with an AssertionError names the missing type in
        // the test report.
        for (Fragment fragment : calendar.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void pickTime(View field, int hour, int minute) {
        // Tapping the field opens a TimePickerDialog that becomes the latest dialog. The cast
        // fails if some other dialog opened last.
        field.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The hour is on the 24-hour clock, so 18 gives 06:00 PM. The positive button then hands
        // the time to the form.
        picker.updateTime(hour, minute);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void showsTheSeededMonthAndMovesToTheNext() {
        AttendanceCalenderActivity calendar = calendar();
        LocalDate today = LocalDate.now();
        assertEquals(month(today) + " " + today.getYear(), text(calendar, R.id.currentMonth));
        // The background must be a ColorDrawable, or the cast fails. Its exact ARGB value is
        // compared with the parsed colour.
        assertEquals(Color.parseColor("#2E7D32"), ((ColorDrawable) cell(calendar, today).getBackground()).getColor());
        CalenderCountAdapter counts = (CalenderCountAdapter) rows(calendar.findViewById(R.id.calender_view), R.id.list_attendance_count);
        assertEquals("Present", counts.lstAttendanceHistoryDetails.get(0).getLeaveType());
        assertTrue(counts.lstAttendanceHistoryDetails.get(0).getCountValue() > 0);
        // Six count rows, the first being Present, which needs at least one seeded present day in
        // the current month.
        assertEquals(6, counts.getItemCount());

        click(calendar.findViewById(R.id.nextMonth));
        loaded(calendar);
        assertEquals(month(today.plusMonths(1)) + " " + today.plusMonths(1).getYear(), text(calendar, R.id.currentMonth));
        // The adapter is read again after the move, so the check sees what the list holds for the
        // new month. The next month has no records, so its Present count is zero.
        counts = (CalenderCountAdapter) ((RecyclerView) calendar.findViewById(R.id.list_attendance_count)).getAdapter();
        assertEquals(0, counts.lstAttendanceHistoryDetails.get(0).getCountValue());
    }

    @Test
    public void aPresentDayShowsItsTimes() {
        AttendanceCalenderActivity calendar = calendar();
        click(cell(calendar, LocalDate.now().minusDays(1)));
        // The times arrive after the dialog opens, so the test waits on the check-out text before
        // reading the rest. From 09:00 AM to 06:00 PM is 9 hours and 0 minutes.
        waitFor(() -> text(dialogView(calendar, CheckInOutFragment.class), R.id.txt_check_out).equals("06:00 PM"));
        View times = dialogView(calendar, CheckInOutFragment.class);
        assertEquals("09:00 AM", text(times, R.id.txt_check_in));
        assertEquals("9 Hours , 0 Mins", text(times, R.id.txt_worked_hour));
    }

    @Test
    public void anAbsentDayIsRegularisedAndThenPending() {
        LocalDate absent = LocalDate.now().minusDays(3);
        AttendanceCalenderActivity calendar = calendar();
        click(cell(calendar, absent));
        android.app.Dialog form = ShadowDialog.getLatestDialog();
        pickTime(form.findViewById(R.id.txt_check_in), 9, 0);
        // 8:00 comes before the 9:00 check-in, so the form refuses it with a toast. The next save
        // then reports the check-out as missing, which shows that the refused time was not kept.
        pickTime(form.findViewById(R.id.txt_check_out), 8, 0);
        assertEquals("CheckIn  time is greater than Checkout time", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.btn_save));
        assertEquals("Enter CheckOut", ShadowToast.getTextOfLatestToast());

        pickTime(form.findViewById(R.id.txt_check_out), 18, 0);
        pickFirstReason(form.getWindow().getDecorView());
        // Picking a reason fills the description with the reason's text.
        assertEquals("Forgot to check out", text(form.getWindow().getDecorView(), R.id.edt_description));
        click(form.findViewById(R.id.btn_save));
        // The first ok() answers the confirmation before sending. The second closes the success
        // message, after which the calendar finishes.
        ok();
        waitFor(() -> "Request sent for approval".equals(dialogMessage()));
        ok();
        assertTrue(calendar.isFinishing());

        // A fresh login and a new calendar make the request list come from a new reply rather than
        // from the finished screen.
        AttendanceCalenderActivity again = tile(home("EMP103", "welcome1"), "Attendance Calendar", AttendanceCalenderActivity.class);
        loaded(again);
        click(again.findViewById(R.id.fab_approve));
        LeaveRegularisationActivity requests = next(LeaveRegularisationActivity.class);
        View list = requests.findViewById(R.id.container);
        assertEquals(1, rows(list, R.id.notification_list_recycleview).getItemCount());
        // The adapter count alone does not mean a row is laid out, so the test waits for the child
        // before reading it.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.notification_list_recycleview)).getChildCount() == 1);
        View row = ((RecyclerView) list.findViewById(R.id.notification_list_recycleview)).getChildAt(0);
        assertEquals("Pending", text(row, R.id.txt_status_value));
        assertEquals(absent.format(DateTimeFormatter.ofPattern(SHOWN)), text(row, R.id.txt_from_date));
    }

    /** Opens the reason list of the form's description and picks its first reason, once the list has them. */
    private static void pickFirstReason(View form) {
        click(form.findViewById(R.id.edt_description));
        // A lambda can only capture effectively final locals, so the found list is carried in a
        // one-element array. The loop keeps the last showing dialog that holds a reason list.
        ListView[] reasons = new ListView[1];
        waitFor(() -> {
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                reasons[0] = dialog.isShowing() && dialog.findViewById(R.id.listview_data) != null ? dialog.findViewById(R.id.listview_data) : reasons[0];
            }
            return reasons[0] != null && reasons[0].getAdapter() != null;
        });
        // The first row is built afresh from the adapter rather than taken from the laid-out
        // children, so it works even before the list has drawn.
        click(reasons[0].getAdapter().getView(0, null, reasons[0]).findViewById(R.id.layout_reason));
    }

    @Test
    public void aHalfDayWithAMissingCheckOutIsRegularisedWithAReason() {
        LocalDate halfDay = LocalDate.now().minusDays(7);
        AttendanceCalenderActivity calendar = calendar();
        View cell = cell(calendar, halfDay);
        // The half day's cell has its own colour. It is checked before the tap, because cell() may
        // have changed the month.
        assertEquals(Color.parseColor("#8E24AA"), ((ColorDrawable) cell.getBackground()).getColor());
        click(cell);
        View form = dialogView(calendar, HalfdayCheckInOutRegularisationFragment.class);
        waitFor(() -> !text(form, R.id.txt_date).isEmpty());
        assertEquals(View.VISIBLE, form.findViewById(R.id.btn_submit).getVisibility());
        // The half-day form starts with an empty check-in, so both times are entered before
        // submitting. With no description, the submit is refused with a toast.
        assertEquals("", text(form, R.id.txt_check_in));
        pickTime(form.findViewById(R.id.txt_check_in), 9, 0);
        pickTime(form.findViewById(R.id.txt_check_out), 18, 0);
        click(form.findViewById(R.id.btn_submit));
        assertEquals("Enter description", ShadowToast.getTextOfLatestToast());

        pickFirstReason(form);
        click(form.findViewById(R.id.btn_submit));
        ok();
        waitFor(() -> "Request sent for approval".equals(dialogMessage()));
    }

    /** What the screens' EventBus handlers threw. */
    public static class Thrown {
        /**
         * Collects every failure reported during the test. Greenrobot EventBus posts a
         * SubscriberExceptionEvent when a subscriber's handler throws, and delivers it to this
         * onEvent by method name.
         */
        final List<Throwable> throwables = new ArrayList<>();

        public void onEvent(SubscriberExceptionEvent event) {
            throwables.add(event.throwable);
        }
    }

    /** The day's form opens, then its times come back as an empty list (a day without records): its handler throws nothing. */
    private static void anEmptyReplyThrowsNothing(int daysAgo, Class<? extends DialogFragment> form) {
        AttendanceCalenderActivity calendar = calendar();
        click(cell(calendar, LocalDate.now().minusDays(daysAgo)));
        // The test waits for the date so that the form's own first reply has been handled before
        // the synthetic one is posted.
        waitFor(() -> !text(dialogView(calendar, form), R.id.txt_date).isEmpty());
        Thrown thrown = new Thrown();
        EventBus.getDefault().register(thrown);
        // Gson turns the JSON into a model whose attendance list is empty. The open form's handler
        // receives it, and any exception it throws comes back as a SubscriberExceptionEvent.
        EventBus.getDefault().post(new CheckInOutEvent(new Gson().fromJson("{\"lstAttendance\":[]}", CheckInOutModel.class)));
        assertEquals(List.of(), thrown.throwables);
    }

    @Test
    public void aPresentDayTakesAnEmptyReply() {
        anEmptyReplyThrowsNothing(1, CheckInOutFragment.class);
    }

    @Test
    public void anIncompleteDayTakesAnEmptyReply() {
        anEmptyReplyThrowsNothing(2, CheckInOutRegularisationFragment.class);
    }

    /** The day's form stays open when the calendar is paused and resumed without being stopped (another app's dialog over it). */
    private static void staysThroughAPause(LocalDate day, Class<? extends DialogFragment> type) {
        loggedInAs("EMP103", "welcome1");
        // The calendar is built directly after login rather than through Home, so no absent-date
        // reminder is shown over it.
        ActivityController<AttendanceCalenderActivity> calendar = Robolectric.buildActivity(AttendanceCalenderActivity.class).setup();
        loaded(calendar.get());
        click(cell(calendar.get(), day));
        View form = dialogView(calendar.get(), type);
        waitFor(() -> !text(form, R.id.txt_date).isEmpty());
        // Pausing and resuming without stop() leaves the form in place. assertEquals on the view
        // compares identity, so a recreated or dismissed form fails.
        calendar.pause().resume();
        assertEquals(form, dialogView(calendar.get(), type));
    }

    @Test
    public void anIncompleteDaysFormStaysThroughAPause() {
        staysThroughAPause(LocalDate.now().minusDays(2), CheckInOutRegularisationFragment.class);
    }

    @Test
    public void aWorkFromHomeDaysFormStaysThroughAPause() {
        staysThroughAPause(LocalDate.now().minusDays(4), ApplyWFHFragment.class);
    }

    private static WFHTypeModel.LstWorkingTypeDTO type(String name) {
        // LstWorkingTypeDTO is an inner class, so it needs an enclosing WFHTypeModel instance.
        WFHTypeModel.LstWorkingTypeDTO type = new WFHTypeModel().new LstWorkingTypeDTO();
        type.setWorkingType(name);
        return type;
    }

    @Test
    public void workingTypesClearedAndRefilledShowTheNewOne() {
        // The adapter is tested alone in a plain Activity, so only its own add, clear and notify
        // logic is involved.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        WFHTypeAdapter types = new WFHTypeAdapter(host);
        list.setAdapter(types);
        host.setContentView(list);
        types.addAll(List.of(type("Work From Home"), type("Field Work")));
        // Two types laid out, then cleared and one added. Exactly one child must remain and it
        // must show the new text, so the clear has to drop the old rows from the list as well as
        // from the data.
        waitFor(() -> list.getChildCount() == 2);
        types.clearAll();
        types.add(type("On Duty / Client Site"));
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("On Duty / Client Site", text(list.getChildAt(0), R.id.txt_type));
    }

    @Test
    public void aWorkFromHomeDayAsksForWorkFromHome() {
        LocalDate day = LocalDate.now().minusDays(4);
        AttendanceCalenderActivity calendar = calendar();
        click(cell(calendar, day));
        View form = dialogView(calendar, ApplyWFHFragment.class);
        click(form.findViewById(R.id.txt_type));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.list_attendance_location) != null);
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.list_attendance_location);
        // The type picker lists three seeded working types, and the first is Work From Home.
        waitFor(() -> types.getChildCount() == 3);
        click(types.getChildAt(0));
        assertEquals("Work From Home", text(form, R.id.txt_type));
        // The apply button is still disabled with an empty description. It is tapped after the
        // description is typed.
        assertFalse(form.findViewById(R.id.btn_apply).isEnabled());
        ((EditText) form.findViewById(R.id.edt_description)).setText("Internet line fitted at home");
        click(form.findViewById(R.id.btn_apply));
        waitFor(() -> dialogMessage() != null && dialogMessage().startsWith("Work from home"));
        // The message is built from the day in the SHOWN pattern and the approver's name.
        assertEquals("Work from home for " + day.format(DateTimeFormatter.ofPattern(SHOWN)) + " sent for approval to Asha Rao", dialogMessage());
    }

    @Test
    public void aHolidayShowsItsName() {
        AttendanceCalenderActivity calendar = calendar();
        click(cell(calendar, LocalDate.now().minusDays(6)));
        // The holiday dialog shows the holiday's name for the day six days back.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_holiday) != null);
        assertEquals("Founders' Day", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_holiday));
    }

    @Test
    public void theAbsentDateReminderOpensTheCalendar() {
        ProfileActivity home = home("EMP103", "welcome1");
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        View reminder = home.getSupportFragmentManager().findFragmentByTag("dialog").getView();
        // The reminder lists one absent date, three days back, matching the calendar's absent day.
        // Its OK button opens the calendar.
        assertTrue(text(reminder, R.id.txt_value).startsWith("You were absent"));
        RecyclerView dates = reminder.findViewById(R.id.absent_list_recycleview);
        waitFor(() -> dates.getChildCount() == 1);
        assertEquals(LocalDate.now().minusDays(3).format(DateTimeFormatter.ofPattern(SHOWN)), text(dates.getChildAt(0), R.id.item_date));
        click(reminder.findViewById(R.id.btn_ok));
        next(AttendanceCalenderActivity.class);
    }

    @Test
    public void withoutAConnectionTheCalendarAsksForOne() {
        loggedInAs("EMP103", "welcome1");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Setting a null active network makes ConnectivityManager report no connection, so the
        // calendar shows its prompt during setup.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(AttendanceCalenderActivity.class).setup();
        assertEquals("Please connect to working Internet connection", dialogMessage());
    }
}
