/*
 * Shows one month of the employee's timesheet as a grid of coloured days, plus a work-type legend
 * in three columns. The month is fixed at creation to the current month. onResume registers for
 * events and requests that month. When the TimeSheetCalenderEvent arrives, the legend is replaced
 * and the day grid is rebuilt from scratch. Tapping a day opens TimeSheetDetailsActivity with that
 * day's date.
 */
package com.branotor.individual.attendance.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.GridLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.TimeSheetLegendAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.TimeSheetCalenderEvent;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.model.TimesheetCalenderModel;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import de.greenrobot.event.EventBus;

/**
 * The employee's timesheet month: the days of the current month coloured by their timesheet
 * status, and the month's work-type legend. A day opens its entries in TimeSheetDetailsActivity,
 * whose "Date" is dd-MMM-yyyy, the form AddTimeSheetFragment parses.
 */
public class TimeSheetCalenderActivity extends AppCompatActivity {

    /**
     * Set to day 1 of the current month in onCreate. The grid offset, the request's month and
     * year, and each day's date are all read from it.
     */
    private final Calendar month = Calendar.getInstance();
    private LstLoginDetails lstEmployeeDetails;
    private GridLayout gridDays;
    private RecyclerView listLegend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timesheet_calender);
        CommonUtils.setStatusBarColorSplash(this);
        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(this, "key_EMP_DETAILS"), LstLoginDetails.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Moving to the 1st makes DAY_OF_WEEK give the weekday the month starts on, which the
        // blank-cell loop in onEvent needs.
        month.set(Calendar.DAY_OF_MONTH, 1);
        ((TextView) findViewById(R.id.txt_month)).setText(new SimpleDateFormat("MMMM yyyy").format(month.getTime()));
        gridDays = findViewById(R.id.grid_days);
        listLegend = findViewById(R.id.list_timesheet_legend);
        // The legend list needs its layout manager before onEvent sets an adapter.
        listLegend.setLayoutManager(new GridLayoutManager(this, 3));
    }

    /** Loads on every return, so entries added in a day's screen show at once. */
    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        // Calendar.MONTH counts from 0, so one is added; the third month, index 2, is sent as "3".
        new ApiController().getTimeSheetCalender(String.valueOf(lstEmployeeDetails.getEmployeeId()),
                String.valueOf(month.get(Calendar.MONTH) + 1), String.valueOf(month.get(Calendar.YEAR)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering on pause pairs with registering on resume, so an answer that arrives while
        // another screen is in front is not handled here.
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(TimeSheetCalenderEvent event) {
        TimesheetCalenderModel model = event.getTimesheetCalenderModel();
        // A null legend list becomes an empty one, so the legend is cleared rather than left
        // stale.
        listLegend.setAdapter(new TimeSheetLegendAdapter(this,
                model.getLstWorkingCount() == null ? new ArrayList<>() : model.getLstWorkingCount(), this));
        // The grid is cleared before it is rebuilt. Without this, each reload on resume would
        // append a second copy of the month.
        gridDays.removeAllViews();
        // With no calendar data the grid stays empty, while the legend set above is still shown.
        if (CommonUtils.isNullOrEmpty(model.getLstWorkingCalender())) {
            return;
        }
        // Blank cells before the 1st, so each day falls under its weekday (Sunday first).
        for (int i = 1; i < month.get(Calendar.DAY_OF_WEEK); i++) {
            // For example, a month starting on Wednesday has DAY_OF_WEEK 4, so i runs 1 to 3 and
            // three Space cells go in first.
            gridDays.addView(new Space(this), cell());
        }
        // Only the first calendar entry's days are drawn, one cell each, in the order the server
        // sends them.
        for (TimesheetCalenderModel.LstWorkingStatusDTO day : model.getLstWorkingCalender().get(0).getLstWorkingStatusDTO()) {
            TextView txtDay = new TextView(this);
            txtDay.setText(day.getDay());
            txtDay.setGravity(Gravity.CENTER);
            txtDay.setPadding(0, 24, 0, 24);
            txtDay.setTextColor(Color.BLACK);
            // The server's colour code goes to Color.parseColor, which throws
            // IllegalArgumentException on a value it cannot parse.
            txtDay.setBackgroundColor(Color.parseColor(day.getColorCode()));
            txtDay.setOnClickListener(v -> openDay(day.getDay()));
            gridDays.addView(txtDay, cell());
        }
    }

    private GridLayout.LayoutParams cell() {
        // The columns are unspecified with weight 1, and width 0 lets the weight set the size, so
        // cells share each row's width equally.
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        params.setMargins(2, 2, 2, 2);
        return params;
    }

    private void openDay(String day) {
        Intent intent = new Intent(this, TimeSheetDetailsActivity.class);
        // Builds day-month-year with the 1-based month, e.g. "5-3-" plus the year for day 5 of the
        // third month. CommonUtils.convertMonth turns this into the dd-MMM-yyyy form the class
        // comment names.
        intent.putExtra("Date", CommonUtils.convertMonth(day + "-" + (month.get(Calendar.MONTH) + 1) + "-" + month.get(Calendar.YEAR)));
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen, which returns to the previous one.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
