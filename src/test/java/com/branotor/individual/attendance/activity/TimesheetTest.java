/*
 * Drives the timesheet screens under Robolectric. Each test logs in, opens a screen from Home or
 * builds it, and works its forms through their views, the picker dialogs and the
 * MaterialTimePicker. withText finds views by the text they show, for calendar days, picker items
 * and list rows alike. pick and choose click picker items and time sets a time field, while fill
 * and confirm chain these for a whole entry. Some tests hold the portal's lock while they take a
 * screen through its lifecycle, then check that the rows load and no progress spinner is left.
 */
package com.branotor.individual.attendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.PortalCase;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.TimeSheetLegendAdapter;
import com.branotor.individual.attendance.fragment.AddTimeSheetFragment;
import com.branotor.individual.attendance.fragment.ProgressDialogFragment;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/**
 * Timesheets: a day's entries from the timesheet calendar (add, edit, new projects and work types)
 * and the team's timesheets. A tall screen, so that every row of the lists is laid out.
 */
@Config(qualifiers = "h1600dp")
public class TimesheetTest extends PortalCase {

    /**
     * The day of the month with no leading zero, such as 7, which is the text of today's cell in
     * the calendar grid.
     */
    private static final String TODAY = String.valueOf(LocalDate.now().getDayOfMonth());

    /**
     * Logs in as EMP102 and opens the calendar from Home. It returns only once today's cell is
     * drawn, so callers can click it at once.
     */
    private static TimeSheetCalenderActivity calendar() {
        loggedInAs("EMP102", "ravi@123");
        TimeSheetCalenderActivity calendar = fromHome("Timesheet", TimeSheetCalenderActivity.class);
        waitFor(() -> withText(calendar.findViewById(R.id.grid_days), TODAY) != null);
        return calendar;
    }

    /** Today's entries, opened from the calendar. */
    private static TimeSheetDetailsActivity today() {
        // The details screen is returned only when its list holds the two entries EMP102 has
        // today, so tests can count from two.
        withText(calendar().findViewById(R.id.grid_days), TODAY).performClick();
        TimeSheetDetailsActivity details = next(TimeSheetDetailsActivity.class);
        waitFor(() -> rows(details).getAdapter().getItemCount() == 2);
        return details;
    }

    private static RecyclerView rows(TimeSheetDetailsActivity details) {
        return details.findViewById(R.id.list_item);
    }

    private static View form(FragmentActivity activity) {
        // Fails with an AssertionError when no AddTimeSheetFragment is among the activity's
        // fragments. Otherwise it returns the view of the first one found.
        waitFor(() -> true);
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AddTimeSheetFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no timesheet form");
    }

    /** The first view under root showing the text. */
    private static View withText(View root, String text) {
        // contentEquals compares characters, so styled text matches too. The search is depth-first
        // with the root before its children, and it gives null when no view matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks the item of the picker dialog that the click opens. */
    private static void pick(View opener, String item) {
        opener.performClick();
        choose(item);
    }

    /** Clicks the item once the latest dialog shows it. */
    private static void choose(String item) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item) != null);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item).performClick();
        waitFor(() -> true);
    }

    /**
     * The click must open a MaterialTimePicker tagged Time. The hour is given in 24-hour form,
     * such as 16 for four in the afternoon, and OK copies the time into the field.
     */
    private static void time(FragmentActivity activity, View field, int hour, int minute) {
        field.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("Time") instanceof MaterialTimePicker);
        MaterialTimePicker picker = (MaterialTimePicker) activity.getSupportFragmentManager().findFragmentByTag("Time");
        picker.setHour(hour);
        picker.setMinute(minute);
        picker.getView().findViewById(R.id.material_timepicker_ok_button).performClick();
        waitFor(() -> true);
    }

    /**
     * Fills every field of a valid entry. The times run from 16:00 to 17:30, so the duration is 90
     * minutes, shown as 01:30.
     */
    private static void fill(TimeSheetDetailsActivity details, View form, String description) {
        pick(form.findViewById(R.id.txt_project), "Attendance App");
        pick(form.findViewById(R.id.txt_type), "Development");
        ((TextView) form.findViewById(R.id.edt_description)).setText(description);
        time(details, form.findViewById(R.id.edt_start), 16, 0);
        time(details, form.findViewById(R.id.edt_end_date), 17, 30);
    }

    /** Answers the alert that shows the message with Ok. */
    private static void confirm(String message) {
        waitFor(() -> message.equals(dialogMessage()));
        ok();
    }

    @Test
    public void anEntryIsAddedForTheDayListedAndEdited() {
        TimeSheetDetailsActivity details = today();
        // btn_book_meeting opens the add form. Once the save is confirmed, the list grows from two
        // entries to three.
        details.findViewById(R.id.btn_book_meeting).performClick();
        View form = form(details);
        fill(details, form, "Leave policy screen");
        assertEquals("Duration : 01:30", ((TextView) form.findViewById(R.id.txt_duration)).getText().toString());
        form.findViewById(R.id.btn_apply).performClick();
        confirm("Timesheet saved successfully");
        waitFor(() -> rows(details).getAdapter().getItemCount() == 3);
        View row = withText(rows(details), "Leave policy screen");
        // In a row, the description's parent holds the duration, and the parent above that holds
        // the edit button.
        assertEquals("01:30", ((TextView) ((View) row.getParent()).findViewById(R.id.txt_duration)).getText().toString());

        ((View) row.getParent().getParent()).findViewById(R.id.img_edit).performClick();
        form = form(details);
        // The edit form comes back filled with the saved start time. Only the description changes,
        // so the count stays at three.
        assertEquals("16:00", ((TextView) form.findViewById(R.id.edt_start)).getText().toString());
        ((TextView) form.findViewById(R.id.edt_description)).setText("Leave policy screen, reviewed");
        form.findViewById(R.id.btn_apply).performClick();
        confirm("Timesheet updated successfully");
        waitFor(() -> withText(rows(details), "Leave policy screen, reviewed") != null);
        assertEquals(3, rows(details).getAdapter().getItemCount());
    }

    @Test
    public void anEndBeforeTheStartIsRefused() {
        TimeSheetDetailsActivity details = today();
        details.findViewById(R.id.btn_book_meeting).performClick();
        View form = form(details);
        pick(form.findViewById(R.id.txt_project), "Attendance App");
        pick(form.findViewById(R.id.txt_type), "Testing");
        ((TextView) form.findViewById(R.id.edt_description)).setText("Smoke test");
        time(details, form.findViewById(R.id.edt_start), 11, 0);
        // 10:15 is before the 11:00 start, so the app shows a toast, clears the end field and
        // keeps Apply disabled.
        time(details, form.findViewById(R.id.edt_end_date), 10, 15);
        assertEquals("Time range is not proper", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) form.findViewById(R.id.edt_end_date)).getText().toString());
        assertFalse(form.findViewById(R.id.btn_apply).isEnabled());
    }

    @Test
    public void aNewProjectAndWorkTypeAreAddedAndOffered() {
        TimeSheetDetailsActivity details = today();
        details.findViewById(R.id.btn_book_meeting).performClick();
        View form = form(details);
        // Each row holds the picker item that opens the create dialog, the name typed, and the
        // confirmation expected. Index 0 goes with the project field and index 1 with the work
        // type.
        String[][] adds = {{"Add Project", "Warehouse Revamp", "Project Added Successfully"},
                {"Add Work Type", "Stock Count", "Work Type Added Successfully"}};
        int[] fields = {R.id.txt_project, R.id.txt_type};
        for (int i = 0; i < 2; i++) {
            pick(form.findViewById(fields[i]), adds[i][0]);
            Dialog create = ShadowDialog.getLatestDialog();
            ((TextView) create.findViewById(R.id.edt_project_name)).setText(adds[i][1]);
            create.findViewById(R.id.btn_create_project).performClick();
            confirm(adds[i][2]);
            // After the confirmation the new name must be offered in the latest dialog, and
            // picking it fills the field.
            choose(adds[i][1]);
            assertEquals(adds[i][1], ((TextView) form.findViewById(fields[i])).getText().toString());
        }
    }

    @Test
    public void theLegendCountsTheDaysEntriesAndADayOpensThem() {
        // A copy of the first timesheet row with its own ProjectStatusLogId, 99, and description.
        // It counts as a separate entry alongside the original, so Development reaches 2 and today
        // lists three entries.
        JsonObject another = portal.db.getAsJsonArray("timesheets").get(0).getAsJsonObject().deepCopy();
        another.addProperty("ProjectStatusLogId", 99);
        another.addProperty("Description", "Code review");
        portal.db.getAsJsonArray("timesheets").add(another);
        TimeSheetCalenderActivity calendar = calendar();
        TimeSheetLegendAdapter legend = (TimeSheetLegendAdapter) ((RecyclerView) calendar.findViewById(R.id.list_timesheet_legend)).getAdapter();
        Map<String, Integer> counts = new HashMap<>();
        // The adapter's list gives one count per work type, and the map keys those counts by work
        // type name.
        legend.lstAttendanceHistoryDetails.forEach(count -> counts.put(count.getWorkType(), count.getCountValue()));
        assertEquals(Integer.valueOf(2), counts.get("Development"));
        assertEquals(Integer.valueOf(1), counts.get("Meeting"));

        withText(calendar.findViewById(R.id.grid_days), TODAY).performClick();
        TimeSheetDetailsActivity details = next(TimeSheetDetailsActivity.class);
        waitFor(() -> withText(rows(details), "Code review") != null);
        assertEquals(3, rows(details).getAdapter().getItemCount());
    }

    @Test
    public void theTeamViewFilteredByAnEmployeeAndAWeekListsTheirEntries() {
        // EMP101 sees eight team rows in all, and three once the list is filtered to one employee
        // and the week.
        loggedInAs("EMP101", "asha@123");
        MyTeamTaskActivity team = fromHome("Team Timesheets", MyTeamTaskActivity.class);
        RecyclerView list = team.findViewById(R.id.list_support_details);
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        pick(team.findViewById(R.id.btn_emp_name), "Meena Iyer");
        team.findViewById(R.id.btn_week).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        for (String description : new String[]{"Client kick-off", "Login screen", "Induction"}) {
            View row = withText(list, description);
            assertEquals("Name: Meena Iyer", ((TextView) ((View) row.getParent()).findViewById(R.id.txt_emp_name)).getText().toString());
        }
        // Safety course must not appear among the filtered rows.
        assertTrue(withText(list, "Safety course") == null);
    }

    /** Today's entries, tapped on the calendar, for the test to build and drive through their lifecycle. */
    private static ActivityController<TimeSheetDetailsActivity> todayScreen() {
        withText(calendar().findViewById(R.id.grid_days), TODAY).performClick();
        // Builds the started details activity from its intent without running its lifecycle, so
        // the test can set it up, pause and stop it as it needs.
        return Robolectric.buildActivity(TimeSheetDetailsActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theDaysEntriesLoadedWhileTheAppWasAwayShowWithoutASpinner() {
        ActivityController<TimeSheetDetailsActivity> details = todayScreen();
        // While the portal's lock is held, its reply cannot arrive before the screen is paused and
        // stopped, so the rows load while the screen is in the background.
        synchronized (portal) {
            details.setup().pause().stop();
        }
        waitFor(() -> rows(details.get()).getAdapter().getItemCount() == 2);
        // Once the screen is back in front, no ProgressDialogFragment may be among its fragments.
        details.start().resume();
        for (androidx.fragment.app.Fragment fragment : details.get().getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof ProgressDialogFragment);
        }
    }

    @Test
    public void theTeamViewLoadedWhileTheAppWasAwayShowsWithoutASpinner() {
        loggedInAs("EMP101", "asha@123");
        ActivityController<MyTeamTaskActivity> team;
        synchronized (portal) {
            // The team screen is checked the same way: after its eight rows load, no dialog that
            // was shown may still be showing.
            team = Robolectric.buildActivity(MyTeamTaskActivity.class).setup().pause().stop();
        }
        RecyclerView list = team.get().findViewById(R.id.list_support_details);
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing());
        }
    }

    @Test
    public void theFormStaysThroughAPauseWithoutAStop() {
        ActivityController<TimeSheetDetailsActivity> details = todayScreen().setup();
        details.get().findViewById(R.id.btn_book_meeting).performClick();
        View form = form(details.get());
        // The form view taken before the pause must still accept a project pick after the resume.
        details.pause().resume();
        pick(form.findViewById(R.id.txt_project), "Attendance App");
        assertEquals("Attendance App", ((TextView) form.findViewById(R.id.txt_project)).getText().toString());
    }
}
