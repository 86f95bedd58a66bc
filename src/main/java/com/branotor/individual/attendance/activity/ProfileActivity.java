/*
 * The home screen. It reads the logged-in employee from preferences, fills a three-column grid of
 * tiles, and fires three requests: app version, e-commerce status and absent days. Each answer
 * comes back as an event handled by its own onEvent; none depends on another. Marking attendance
 * is a chain of events: the tile's OnLocationSelectedEvent fetches locations, AttendanceLocEvent
 * offers them in a picker, the pick posts the attendance, and PostMarkAttendanceEvent shows the
 * server's reply. Events reach this activity only between onStart and onStop.
 */
package com.branotor.individual.attendance.activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.BuildConfig;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.LandingItemsAdapter;
import com.branotor.individual.attendance.fragment.AbRegularisationDateAlertFragment;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.AttendanceLocEvent;
import com.branotor.individual.attendance.rest.event.EcomStatusEvent;
import com.branotor.individual.attendance.rest.event.EmployeeActiveStatusEvent;
import com.branotor.individual.attendance.rest.event.NetworkErrorEvent;
import com.branotor.individual.attendance.rest.event.OnLocationSelectedEvent;
import com.branotor.individual.attendance.rest.event.PostMarkAttendanceEvent;
import com.branotor.individual.attendance.rest.event.VersionDetailEvent;
import com.branotor.individual.attendance.rest.model.LandingItemModel;
import com.branotor.individual.attendance.rest.model.LstAttendanceActiveStatus;
import com.branotor.individual.attendance.rest.model.LstAttendanceLoc;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.model.LstVersionDetails;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Home: a tile for each screen of the app. The "Mark Attendance" tile marks attendance at one of
 * the employee's locations. Home also checks the app version, stores the e-commerce status
 * that CommonUtils.getEcomStatus reads, and reminds of absent days not yet regularised.
 */
public class ProfileActivity extends AppCompatActivity {
    /**
     * Parsed from the "key_EMP_DETAILS" preference in onCreate. The employee id for every request
     * here comes from it.
     */
    private LstLoginDetails lstEmployeeDetails;
    /**
     * A single controller is shared by the start-up requests and the attendance chain.
     */
    private final ApiController apiController = new ApiController();
    private final CustomAlertDialogManager alert = new CustomAlertDialogManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        CommonUtils.setStatusBarColorSplash(this);
        // The login details are stored as JSON, so Gson rebuilds the LstLoginDetails object from
        // the preference string.
        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(this, "key_EMP_DETAILS"), LstLoginDetails.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(lstEmployeeDetails.getEmployeeName());

        RecyclerView listItems = findViewById(R.id.list_items);
        // Three tiles per row, so the tiles below fill seven rows, the last holding two.
        listItems.setLayoutManager(new GridLayoutManager(this, 3));
        LandingItemsAdapter adapter = new LandingItemsAdapter(this);
        listItems.setAdapter(adapter);
        // Only this tile has no target activity and false in the fourth argument; every other tile
        // names a screen and has true. The onEvent(OnLocationSelectedEvent) handler below says
        // this tile posts that event instead of opening a screen.
        adapter.add(new LandingItemModel("Mark Attendance", null, R.drawable.ic_check, false, R.color.white, 0));
        adapter.add(new LandingItemModel("Attendance Calendar", AttendanceCalenderActivity.class, R.drawable.ic_check_circle_green, true, R.color.white, 0));
        adapter.add(new LandingItemModel("Attendance History", AttendanceHistoryActivity.class, R.drawable.ic_pending, true, R.color.white, 0));
        adapter.add(new LandingItemModel("Holidays", HolidayListActivity.class, R.drawable.ic_leave, true, R.color.white, 0));
        adapter.add(new LandingItemModel("Team Attendance", TeamStatusActivity.class, R.drawable.ic_my_profile, true, R.color.white, 0));
        adapter.add(new LandingItemModel("Apply Leave", FragmentHostActivity.Apply.class, R.drawable.ic_leave, true, R.color.white, 0));
        adapter.add(new LandingItemModel("My Leaves", FragmentHostActivity.Status.class, R.drawable.ic_pending, true, R.color.white, 0));
        adapter.add(new LandingItemModel("Leave Policy", FragmentHostActivity.Policy.class, R.drawable.ic_subtitles, true, R.color.white, 0));
        adapter.add(new LandingItemModel("Timesheet", TimeSheetCalenderActivity.class, R.drawable.ic_subtitles, true, R.color.white, 0));
        adapter.add(new LandingItemModel("Team Timesheets", MyTeamTaskActivity.class, R.drawable.profile_icon, true, R.color.white, 0));
        adapter.add(new LandingItemModel("Team Leave Requests", FragmentHostActivity.TeamLeaves.class, R.drawable.ic_notification, true, R.color.white, 0));
        adapter.add(new LandingItemModel("Team Regularisations", FragmentHostActivity.TeamRegularisations.class, R.drawable.ic_notification, true, R.color.white, 0));
        adapter.add(new LandingItemModel("Approvals", ApprovalsLandingActivity.class, R.drawable.ic_check_circle_green, true, R.color.white, 0));
        adapter.add(new LandingItemModel("My Profile", MyProfileActivity.class, R.drawable.ic_my_profile, true, R.color.white, 0));
        adapter.add(new LandingItemModel("Contacts", ReportingManagerActivity.class, R.drawable.ic_notification, true, R.color.white, 0));
        adapter.add(new LandingItemModel("Enrol Employee", RegisterEmployeeActivity.class, R.drawable.ic_add_photo, true, R.color.white, 0));
        adapter.add(new LandingItemModel("Head Office Employees", ExitEmpDetailsActivity.class, R.drawable.profile_icon, true, R.color.white, 0));
        adapter.add(new LandingItemModel("E-commerce", EcomLandingActivity.class, R.drawable.ic_subtitles, true, R.color.white, 0));
        adapter.add(new LandingItemModel("Notifications", NotificationActivity.class, R.drawable.ic_notification, true, R.color.white, 0));
        adapter.add(new LandingItemModel("Policy Documents", PolicyDocumentActivity.class, R.drawable.ic_subtitles, true, R.color.white, 0));

        // These requests run once per creation, not on each return to the screen. Their handlers
        // are independent, so the order the answers arrive in does not matter.
        apiController.getAppVersionDetails();
        apiController.getEcomStatus(lstEmployeeDetails.getEmployeeId());
        apiController.getAttendanceActiveStatus(lstEmployeeDetails.getEmployeeId());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is tied to visibility. An answer that arrives while the screen is stopped
        // is not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posted by the "Mark Attendance" tile: fetches the employee's locations to choose from.
     */
    public void onEvent(OnLocationSelectedEvent event) {
        // Only starts the fetch; the picker is built when AttendanceLocEvent arrives.
        apiController.getAttendanceLoc(lstEmployeeDetails.getEmployeeId());
    }

    public void onEvent(AttendanceLocEvent event) {
        List<LstAttendanceLoc> locations = event.getAttendancLocModel().getLstAttendanceLocs();
        // A null or empty location list gets an alert and no picker, so nothing is posted.
        if (CommonUtils.isNullOrEmpty(locations)) {
            alert.showAlertDialog(this, "Alert", "No location is assigned to you");
            return;
        }
        // The names array is parallel to locations, so the tapped index "which" picks the matching
        // location object.
        String[] names = new String[locations.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = locations.get(i).getSiteName();
        }
        new AlertDialog.Builder(this)
                .setTitle("Mark attendance at")
                .setItems(names, (dialog, which) -> {
                    LstAttendanceLoc location = locations.get(which);
                    // The chosen location object from the response is itself the request body; it
                    // gets the employee id and is posted as is.
                    location.setEmployeeId(lstEmployeeDetails.getEmployeeId());
                    apiController.postMarkAttendance(location);
                })
                .show();
    }

    public void onEvent(PostMarkAttendanceEvent event) {
        // The server's message is shown whatever the outcome, so success and failure both come
        // from the response text.
        alert.showAlertDialog(this, "Attendance", event.getResponse().getResponseMessage());
    }

    /**
     * A mandatory version newer than this build's asks the user to update.
     */
    public void onEvent(VersionDetailEvent event) {
        LstVersionDetails version = event.getVersion();
        // All three must hold: a version is present, mandatory is exactly TRUE (null counts as not
        // mandatory), and it is strictly newer than this build. For example, "1.10" against build
        // "1.9" qualifies; "1.9" against "1.9" does not.
        if (version != null && Boolean.TRUE.equals(version.getMandatory()) && isNewer(version.getAndroidAppVersion(), BuildConfig.VERSION_NAME)) {
            new AlertDialog.Builder(this)
                    .setTitle("Update available")
                    .setMessage("Version " + version.getAndroidAppVersion() + " of the app is available. Please update to continue.")
                    .setCancelable(false)
                    .setPositiveButton("OK", (dialog, which) -> finish())
                    .show();
        }
    }

    /**
     * Compares dotted version numbers part by part.
     */
    static boolean isNewer(String version, String current) {
        // A missing version is never newer.
        if (version == null) {
            return false;
        }
        String[] a = version.split("\\."), b = current.split("\\.");
        // Runs to the longer length, treating a missing part as 0. So "2.0" against "2" compares
        // 2=2, then 0=0, and returns false.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Parts are compared as integers, not strings, so "1.10" beats "1.9" (10 > 9). A part
            // that is not an integer, such as "1.0-beta", makes Integer.parseInt throw
            // NumberFormatException.
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0, y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
            if (x != y) {
                // The first differing part decides; later parts are ignored, so "2.0" beats
                // "1.99".
                return x > y;
            }
        }
        return false;
    }

    /**
     * Stores the employee's e-commerce site status for CommonUtils.getEcomStatus.
     */
    public void onEvent(EcomStatusEvent event) {
        // Only the first site is stored. A null model or an empty site list leaves any earlier
        // stored value as it was.
        if (event.getEcomStatusModel() != null && !CommonUtils.isNullOrEmpty(event.getEcomStatusModel().getLstEComSite())) {
            CommonUtils.setPrefEmployee(this, new Gson().toJson(event.getEcomStatusModel().getLstEComSite().get(0)), CommonUtils.KEY_ECOM_STATUS);
        }
    }

    /**
     * Absent dates not yet regularised are listed in AbRegularisationDateAlertFragment, whose OK
     * opens the attendance calendar.
     */
    public void onEvent(EmployeeActiveStatusEvent event) {
        List<LstAttendanceActiveStatus> statuses = event.getAttendanceActiveStatusModel().getLstAttendanceActiveStatuses();
        // Only the first status entry is used, and the alert appears only when it has at least one
        // absent date.
        if (!CommonUtils.isNullOrEmpty(statuses) && !CommonUtils.isNullOrEmpty(statuses.get(0).getLstAttendanceAbsents())) {
            Bundle args = new Bundle();
            args.putString("ALERT_MESSAGE", statuses.get(0).getMessage());
            // The absent dates are copied into an ArrayList so they can go into the Bundle as a
            // Serializable.
            args.putSerializable("ABSENT_DATE", new ArrayList<>(statuses.get(0).getLstAttendanceAbsents()));
            AbRegularisationDateAlertFragment.newInstance(args).show(getSupportFragmentManager(), "dialog");
        }
    }

    public void onEvent(NetworkErrorEvent event) {
        // The title and message both come from string resources, so the text is the same for every
        // network failure.
        alert.showAlertDialog(this, getString(R.string.txt_connection_error), getString(R.string.txt_error_header));
    }
}
