/*
 * Robolectric tests of the history, holiday, subordinate, team-status and regularisation lists
 * against the seeded portal data. Lists are read through laidOut(), which waits for an exact
 * adapter count and at least one laid-out row, and texts(), which collects one view's text from
 * each laid-out row. Two tests change the portal data before or during a screen's life, so the
 * next reply differs from the seed.
 */
package com.branotor.individual.attendance.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.branotor.individual.attendance.AttendanceCase;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.fragment.SubordinatesDetailFragment;
import com.branotor.individual.attendance.rest.event.LeaveStatusEvent;
import com.branotor.individual.attendance.rest.model.LeaveStatusModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * History, holidays and a manager's views of the team by day, on the seeded state: every active
 * employee checked in and out on each of the last 90 days but the holiday; today only EMP103 has
 * checked in.
 */
public class AttendanceListsTest extends AttendanceCase {

    /** The texts of a list's rows at the view id. */
    private static List<String> texts(RecyclerView list, int id) {
        // Only laid-out children are read, so rows outside the visible area are missing. This is
        // why the team-status test runs on a taller screen.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    private static RecyclerView laidOut(View root, int id, int rows) {
        RecyclerView list = root.findViewById(id);
        // The count must match exactly, so a list that never reaches the expected size keeps the
        // condition false.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return list;
    }

    @Test
    public void historyListsTheDaysNewestFirst() {
        AttendanceHistoryActivity history = tile(home("EMP102", "ravi@123"), "Attendance History", AttendanceHistoryActivity.class);
        // 89 rows: 90 seeded days minus the one holiday. EMP102 has not checked in today, so the
        // newest row, row 0, is yesterday, from 09:00 AM to 06:00 PM.
        View row = laidOut(history.getWindow().getDecorView(), R.id.list_items, 89).getChildAt(0);
        assertEquals(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd MMM yyyy, EEE")), text(row, R.id.item_date));
        assertEquals("09:00 AM", text(row, R.id.item_value_checkin_time));
        assertEquals("06:00 PM", text(row, R.id.item_value_checkout_time));
    }

    @Test
    public void holidaysAreListedByDate() {
        HolidayListActivity holidays = tile(home("EMP102", "ravi@123"), "Holidays", HolidayListActivity.class);
        // Two holidays. The first row is the one six days back.
        RecyclerView list = laidOut(holidays.getWindow().getDecorView(), R.id.list_items, 2);
        assertEquals(List.of("Founders' Day", "Harvest Festival"), texts(list, R.id.txt_holiday));
        assertEquals(LocalDate.now().minusDays(6).format(DateTimeFormatter.ofPattern("dd-MMM-yyyy")), text(list.getChildAt(0), R.id.txt_date));
    }

    @Test
    public void subordinatesOfTodayByStatus() {
        AttendanceCalenderActivity calendar = tile(home("EMP101", "asha@123"), "Attendance Calendar", AttendanceCalenderActivity.class);
        click(calendar.findViewById(R.id.layout_subordinates_details));
        SubordinatesDetailActivity subordinates = next(SubordinatesDetailActivity.class);
        ((ViewPager) subordinates.findViewById(R.id.viewpager)).setCurrentItem(2);
        List<List<String>> pages = new ArrayList<>();
        for (Fragment page : subordinates.getSupportFragmentManager().getFragments()) {
            if (page instanceof SubordinatesDetailFragment && page.getArguments().getInt("KEY_PAGE") % 2 == 1) {
                // Page 1 is expected to hold three rows and page 3 one. The pages are collected in
                // the order the fragment manager lists them.
                pages.add(texts(laidOut(page.getView(), R.id.machine_list_recycleview, page.getArguments().getInt("KEY_PAGE") == 1 ? 3 : 1), R.id.txt_sub_name));
            }
        }
        assertEquals(List.of(List.of("Ravi Kumar", "Suresh Das", "Kiran Pal"), List.of("Meena Iyer")), pages);
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void teamStatusListsTheMembersOfATappedStatus() {
        TeamStatusActivity team = tile(home("EMP101", "asha@123"), "Team Attendance", TeamStatusActivity.class);
        RecyclerView statuses = laidOut(team.getWindow().getDecorView(), R.id.list_status, 2);
        assertEquals(List.of("Present", "Absent"), texts(statuses, R.id.txt_emp_name));
        // Present 1 because only EMP103 has checked in today. Absent 3 for the other team members.
        assertEquals(List.of("1", "3"), texts(statuses, R.id.txt_count));
        click(statuses.getChildAt(1));
        RecyclerView members = laidOut(team.getWindow().getDecorView(), R.id.list_items, 3);
        assertEquals(List.of("Ravi Kumar", "Suresh Das", "Kiran Pal"), texts(members, R.id.txt_name));
        assertEquals(List.of("Absent", "Absent", "Absent"), texts(members, R.id.txt_status));
    }

    /** EMP102's own regularisations (one pending in the seed), once the first reply is shown. */
    private static ActivityController<LeaveRegularisationActivity> ownRegularisations() {
        loggedInAs("EMP102", "ravi@123");
        ActivityController<LeaveRegularisationActivity> requests = Robolectric.buildActivity(LeaveRegularisationActivity.class).setup();
        View list = requests.get().findViewById(R.id.container);
        // The progress bar going away marks the first reply as shown.
        waitFor(() -> list.findViewById(R.id.listViewProgressBar).getVisibility() == View.GONE);
        return requests;
    }

    /** The approved tab stays checked while the screen is left; back on it, the fresh reply lists an earlier day's request first. */
    @Test
    public void theApprovedTabShowsTheRequestsOfTheFreshReply() {
        JsonArray rows = portal.db.getAsJsonArray("regularisations");
        JsonObject approved = rows.get(0).getAsJsonObject();
        // LeaveStatus 2 puts the seeded request under the approved tab.
        approved.addProperty("LeaveStatus", 2);
        ActivityController<LeaveRegularisationActivity> requests = ownRegularisations();
        View list = requests.get().findViewById(R.id.container);
        click(list.findViewById(R.id.btn_approved));
        RecyclerView shown = laidOut(list, R.id.notification_list_recycleview, 1);

        requests.pause().stop();
        // The copy is deep, so setting its id and date leaves the original row unchanged. The copy
        // goes first and the original is appended, so the next reply lists the earlier day first.
        JsonObject earlier = approved.deepCopy();
        earlier.addProperty("LeaveId", 3);
        earlier.addProperty("Date", LocalDate.now().minusDays(9).toString());
        rows.set(0, earlier);
        rows.add(approved);
        // While the screen was stopped the data changed. Restarting must fetch again, and the
        // approved tab must stay selected, for two approved rows to appear: nine days back, then
        // five days back.
        requests.restart().start().resume();
        waitFor(() -> list.findViewById(R.id.listViewProgressBar).getVisibility() == View.GONE && shown.getChildCount() == 2);
        DateTimeFormatter shownDate = DateTimeFormatter.ofPattern("dd-MMM-yyyy");
        assertEquals(List.of(LocalDate.now().minusDays(9).format(shownDate), LocalDate.now().minusDays(5).format(shownDate)), texts(shown, R.id.txt_from_date));
    }

    @Test
    public void aStatusReplyWithoutAListShowsNoRequests() {
        View list = ownRegularisations().get().findViewById(R.id.container);
        laidOut(list, R.id.notification_list_recycleview, 1);
        // A model with no list stands for a reply without requests, which must switch the screen
        // to its no-data text.
        EventBus.getDefault().post(new LeaveStatusEvent(new LeaveStatusModel()));
        waitFor(() -> true);
        assertEquals(View.VISIBLE, list.findViewById(R.id.txt_no_data).getVisibility());
    }
}
