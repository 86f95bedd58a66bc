/*
 * Drives the contact, enrolment and head-office employee screens as seeded users against the stub
 * portal, checking list rows, dial intents and dialog messages. Several tests move activities
 * through lifecycle states by hand with Robolectric's ActivityController to check that replies
 * arriving while a screen is paused or stopped still reach it. The enrolAt helper opens the
 * enrolment form and chooses a site from the picker dialog; the enrolment test then fills the
 * form, returns a manager picked in a second activity, submits, and follows the new employee into
 * the head-office list and a login.
 */
package com.branotor.individual.attendance.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.PortalCase;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.model.LstHoDetails;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import de.greenrobot.event.EventBus;

/**
 * The people an employee reaches (J31, J35, J36): contacts, enrolling an employee, head-office
 * employees.
 */
public class PeopleTest extends PortalCase {

    @Test
    public void theContactsShowTheManagerAndSupportAndTheCallIconDials() {
        loggedInAs("EMP102", "ravi@123");
        ReportingManagerActivity contacts = fromHome("Contacts", ReportingManagerActivity.class);
        // The labels carry their prefixes, so the expected strings include "Name :" and "Phone No
        // :" exactly as displayed.
        View manager = row(contacts.findViewById(R.id.list_manager), R.id.txt_name, "Name :Asha Rao");
        assertEquals("Phone No :9800000101", ((TextView) manager.findViewById(R.id.txt_mobile_no)).getText().toString());
        row(contacts.findViewById(R.id.list_support), R.id.txt_mobile_no, "Phone No :9800000900");
        manager.findViewById(R.id.img_call).performClick();
        // The dial intent's data is the manager's number with the tel: scheme, the same number the
        // row shows after its label.
        Intent dial = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9800000101", dial.getDataString());
    }

    @Test
    public void contactsThatArriveWhileTheScreenIsInTheBackgroundAreShownOnReturn() {
        loggedInAs("EMP102", "ravi@123");
        ActivityController<ReportingManagerActivity> contacts;
        // the portal answers only once the screen has gone to the background
        synchronized (portal) {
            // setup runs create, start and resume, then pause and stop take the screen to the
            // background, all before the lock is released.
            contacts = Robolectric.buildActivity(ReportingManagerActivity.class).setup();
            contacts.pause().stop();
        }
        // The screen's loading dialog is captured so the wait can end once the reply has been
        // handled and the dialog has closed.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        // Bringing the screen back must show the data that came in while it was stopped.
        contacts.start().resume();
        row(contacts.get().findViewById(R.id.list_manager), R.id.txt_name, "Name :Asha Rao");
    }

    /** A screen over them that pauses but does not stop them (a dialog-like activity). */
    @Test
    public void theEnrolmentFormAndTheSubordinatesListsOutliveAPauseWithoutStop() {
        loggedInAs("EMP101", "asha@123");
        // Each screen only goes through pause and resume; the test passes as long as neither step
        // throws.
        Robolectric.buildActivity(RegisterEmployeeActivity.class).setup().pause().resume();
        Robolectric.buildActivity(SubordinatesDetailActivity.class).setup().pause().resume();
    }

    /** Opens the enrolment form from Home as the HR manager and picks the head office. */
    private static RegisterEmployeeActivity enrolAt(String site) {
        loggedInAs("EMP101", "asha@123");
        RegisterEmployeeActivity form = fromHome("Enrol Employee", RegisterEmployeeActivity.class);
        // Tapping the head-office field opens a dialog whose list fills once the sites arrive,
        // hence the wait on its adapter.
        form.findViewById(R.id.edt_ho_detail).performClick();
        ListView sites = ShadowDialog.getLatestDialog().findViewById(R.id.listview_data);
        waitFor(() -> sites.getAdapter() != null);
        // Clicks each entry whose site name matches; with no match nothing is picked and the
        // assertion below fails.
        for (int i = 0; i < sites.getAdapter().getCount(); i++) {
            if (site.equals(((LstHoDetails) sites.getAdapter().getItem(i)).getSiteName())) {
                sites.performItemClick(null, i, i);
            }
        }
        assertEquals(site, text(form, R.id.edt_ho_detail));
        return form;
    }

    @Test
    public void enrollingWithoutANameIsRefused() {
        RegisterEmployeeActivity form = enrolAt("Client Office, Hinjewadi");
        // Only the site is set, so the refusal names the missing employee name.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("Enter Employee Name", dialogMessage());
    }

    @Test
    public void anEnrolledEmployeeIsListedUnderTheSiteAndCanLogIn() {
        RegisterEmployeeActivity form = enrolAt("Client Office, Hinjewadi");
        ((TextView) form.findViewById(R.id.edt_employee_name)).setText("Neha Joshi");
        ((TextView) form.findViewById(R.id.value_emp_no)).setText("EMP107");
        ((TextView) form.findViewById(R.id.value_mobile_no)).setText("9800000107");
        form.findViewById(R.id.value_reportin_mangr).performClick();
        ReportingManagerDetailsActivity managers = next(ReportingManagerDetailsActivity.class);
        row(managers.findViewById(R.id.recyclerView), R.id.txt_employee_name, "Asha Rao").performClick();
        // Robolectric does not route the picker's result back by itself, so the result code and
        // intent the picker set are delivered to the form by hand.
        shadowOf(form).receiveResult(managers.getIntent(), shadowOf(managers).getResultCode(), shadowOf(managers).getResultIntent());
        // the picker has finished: its onDestroy, which no lifecycle runs here, unregisters it
        EventBus.getDefault().unregister(managers);
        assertEquals("Asha Rao", text(form, R.id.value_reportin_mangr));
        form.findViewById(R.id.value_date_joing).performClick();
        ((RegisterEmployeeFragment) form.getSupportFragmentManager().findFragmentById(R.id.container)).onDateSet(null, 2025, 5, 2);
        form.findViewById(R.id.btn_submit).performClick();
        // Only the start of the message is matched, since the rest of its text is not checked
        // here.
        waitFor(() -> dialogMessage() != null && dialogMessage().startsWith("Employee enrolled"));

        ExitEmpDetailsActivity employees = fromHome("Head Office Employees", ExitEmpDetailsActivity.class);
        TabLayout tabs = employees.findViewById(R.id.tabs);
        // the screens opened before stay subscribed here (no lifecycle moves them on): find the tab by name
        waitFor(() -> tab(tabs, "Client Office, Hinjewadi") != null);
        RecyclerView list = employees.findViewById(R.id.recyclerView);
        // the first list (all sites) is asked for with the tabs: a tap before it comes would see it replace the site's
        waitFor(() -> list.getAdapter() != null);
        tab(tabs, "Client Office, Hinjewadi").select();
        row(list, R.id.txt_employee_name, "Neha Joshi");
        // Waiting for exactly one row shows the site's list has replaced the list of all sites.
        waitFor(() -> list.getChildCount() == 1);
        // Logging in with the new employee number shows the enrolment created a working account.
        loggedInAs("EMP107", "welcome1");
    }

    /**
     * Linear search by tab label; contentEquals compares with the CharSequence text, and null
     * comes back when no tab matches, which the waits above rely on.
     */
    private static TabLayout.Tab tab(TabLayout tabs, String name) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (name.contentEquals(tabs.getTabAt(i).getText())) {
                return tabs.getTabAt(i);
            }
        }
        return null;
    }

    @Test
    public void aHeadOfficeEmployeeOpensTheirProfile() {
        loggedInAs("EMP101", "asha@123");
        ExitEmpDetailsActivity employees = fromHome("Head Office Employees", ExitEmpDetailsActivity.class);
        row(employees.findViewById(R.id.recyclerView), R.id.txt_employee_name, "Ravi Kumar").performClick();
        EmpProfileActivity profile = next(EmpProfileActivity.class);
        assertEquals("Ravi Kumar", text(profile, R.id.txt_contacts_name));
        assertEquals("EMP102", text(profile, R.id.txt_employee_no));
        assertEquals("ravi.kumar@example.com", text(profile, R.id.txt_email_id));
        assertEquals("9800000102", text(profile, R.id.txt_mobile_no));
    }

    @Test
    public void changingTabsKeepsOneDividerBetweenRows() {
        loggedInAs("EMP101", "asha@123");
        ExitEmpDetailsActivity employees = fromHome("Head Office Employees", ExitEmpDetailsActivity.class);
        TabLayout tabs = employees.findViewById(R.id.tabs);
        RecyclerView list = employees.findViewById(R.id.recyclerView);
        View spinner = employees.findViewById(R.id.listViewProgressBar);
        waitFor(() -> tabs.getTabCount() > 1 && list.getAdapter() != null);
        // Switching 1, 0, 1 reloads the list three times; each wait lets a load finish before the
        // next tab, and the final count of one shows a divider is not added again per load.
        for (int tab : new int[] {1, 0, 1}) {
            tabs.getTabAt(tab).select();
            waitFor(() -> spinner.getVisibility() == View.GONE);
        }
        assertEquals(1, list.getItemDecorationCount());
    }
}
