/*
 * Shows a monthly attendance calendar for the employee whose details are stored as JSON in the
 * "key_EMP_DETAILS" preference, and lets the user act on single days. Each request goes out
 * through a new ApiController. Each result comes back as an EventBus event to one of the onEvent
 * methods, which are registered only between onResume and onPause. GridCellAdapter turns the shown
 * month into hyphen-joined cell strings and colours the cells from the day-wise statuses. Tapping
 * a day opens a dialog or fragment chosen by that day's status value. The absent-day dialog
 * collects check-in and check-out times and a reason into fields shared with showSubmitDialog,
 * which posts the regularisation request; its result alert finishes the activity.
 */
package com.branotor.individual.attendance.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.CalenderCountAdapter;
import com.branotor.individual.attendance.adapter.CalenderLegendAdapter;
import com.branotor.individual.attendance.adapter.LoadRegulisationReasonAdapter;
import com.branotor.individual.attendance.fragment.ApplyWFHFragment;
import com.branotor.individual.attendance.fragment.CheckInOutFragment;
import com.branotor.individual.attendance.fragment.CheckInOutRegularisationFragment;
import com.branotor.individual.attendance.fragment.HalfdayCheckInOutRegularisationFragment;
import com.branotor.individual.attendance.fragment.ProgressDialogFragment;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.AttendanceDateWiseEvent;
import com.branotor.individual.attendance.rest.event.AttendanceDetailEvent;
import com.branotor.individual.attendance.rest.event.LeaveRegulationEvent;
import com.branotor.individual.attendance.rest.event.NetworkErrorEvent;
import com.branotor.individual.attendance.rest.event.NfhDetailsEvent;
import com.branotor.individual.attendance.rest.event.OnResonSelectedEvent;
import com.branotor.individual.attendance.rest.event.RegularisationReasonEvent;
import com.branotor.individual.attendance.rest.model.LstAttendanceCount;
import com.branotor.individual.attendance.rest.model.LstAttendanceDateWise;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.model.PostRegularizationHistoryModel;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.ConnectionDetector;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AttendanceCalenderActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * State shared between a grid tap, the absent-day dialog and showSubmitDialog: absentDate is
     * set by the tapped cell, aCheckIn and aCheckOut by the time pickers, leaveRegulation by the
     * save button, and otherReason by a reason selection.
     */
    private String absentDate, leaveRegulation, otherReason, aCheckIn, aCheckOut;
    private CustomAlertDialogManager alert = new CustomAlertDialogManager();
    private ImageButton prevMonth;
    private CalenderCountAdapter calenderCountAdapter;
    private RecyclerView listCalenderLegend, listCalenderCount;
    private TextView currentMonth, edtDescription;
    private ImageButton nextMonth;
    private GridView calendarView;
    private LinearLayout layoutSubordinatesDetails, calenderViewLinearLayout;
    private GridCellAdapter adapter;
    /**
     * The month shown by the grid, 1-based (January is 1), and its year; the month arrows change
     * them, and every request and adapter reads them.
     */
    private int month, year;
    private Dialog customDialog, customReasonDialog, nfhDialog;
    private CalenderLegendAdapter calenderLegendAdapter;
    private LoadRegulisationReasonAdapter loadRegulisationReasonAdapter;
    private LstLoginDetails lstEmployeeDetails;
    private final DateFormat dateFormatter = new DateFormat();
    private ConnectionDetector mConnectionDetector;
    private ApiController apiController;
    private Button btnCancel;
    private TextView txtHeader;
    private ListView listData;
    private AlertDialog materialAlertDialogBuilder;
    private ExtendedFloatingActionButton fabApproveBtn;
    /**
     * Copies of month and year taken on each arrow tap and passed to setGridCellAdapterToDate.
     */
    private int calenderMonth, calemderYear;
    private ProgressBar progressBar, dialogProgressBar;
    private TextView txtNoData, mTxtNoDataText;
    private ProgressDialogFragment progressDialogFragment;

    //calender
    private Calendar _calendar;

    private ArrayList<LstAttendanceDateWise> lstAttendanceDateWises;


    private ProgressDialog mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        Gson gson = new Gson();
        // Every request and submission below reads lstEmployeeDetails.getEmployeeId(), so this
        // preference must already hold the logged-in employee's JSON.
        lstEmployeeDetails = gson.fromJson(CommonUtils
                .getPreference(AttendanceCalenderActivity.this,
                        "key_EMP_DETAILS"), LstLoginDetails.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Must be set before initUI, which reads the starting month and year from it.
        _calendar = Calendar.getInstance(Locale.getDefault());
        initUI();
        layoutSubordinatesDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AttendanceCalenderActivity.this, SubordinatesDetailActivity.class);
                startActivity(intent);
            }
        });

    }

    private void initUI() {
        CommonUtils.setStatusBarColorSplash(AttendanceCalenderActivity.this);
        fabApproveBtn = findViewById(R.id.fab_approve);
        mTxtNoDataText = findViewById(R.id.txt_no_data);
        progressBar = findViewById(R.id.listViewProgressBar);
        layoutSubordinatesDetails = findViewById(R.id.layout_subordinates_details);
        listCalenderLegend = findViewById(R.id.list_attendance_legend);
        listCalenderCount = findViewById(R.id.list_attendance_count);
        prevMonth = findViewById(R.id.prevMonth);
        prevMonth.setOnClickListener(this);
        currentMonth = findViewById(R.id.currentMonth);
        nextMonth = findViewById(R.id.nextMonth);
        nextMonth.setOnClickListener(this);
        calendarView = findViewById(R.id.calendar);
        calenderViewLinearLayout = findViewById(R.id.calender_view);
        // Calendar.MONTH is 0-based, so one is added to keep month 1-based, and one is subtracted
        // again wherever CommonUtils.theMonth needs the 0-based index.
        month = _calendar.get(Calendar.MONTH) + 1;
        year = _calendar.get(Calendar.YEAR);
        currentMonth.setText(CommonUtils.theMonth(month - 1) + " " + year);
        mConnectionDetector = new ConnectionDetector(this);
        // Without a connection no data is requested; the approve button still gets its click
        // listener below.
        if (!mConnectionDetector.isConnectingToInternet()) {
            alert.showAlertDialog(AttendanceCalenderActivity.this, "Internet Connection Error", "Please connect to working Internet connection");
        } else {
            Calendar calendar = Calendar.getInstance();
            // The first load asks for the current month and year, which at this point match the
            // month and year fields.
            getAttendanceDateWise(String.valueOf(lstEmployeeDetails.getEmployeeId()), String.valueOf(calendar.get(Calendar.MONTH) + 1), String.valueOf(calendar.get(Calendar.YEAR)));
        }
        fabApproveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AttendanceCalenderActivity.this, LeaveRegularisationActivity.class);
                startActivity(intent);
            }
        });
    }

    void callMethods() {
        Calendar calendar = Calendar.getInstance();
        getAttendanceDateWise(String.valueOf(lstEmployeeDetails.getEmployeeId()), String.valueOf(calendar.get(Calendar.MONTH) + 1), String.valueOf(calendar.get(Calendar.YEAR)));

    }

    @SuppressWarnings("unused")
    public void onEvent(final AttendanceDetailEvent event) {
        event.getAttendanceDetailsModel();

    }

    /**
     * Answers getAttendanceDateWise: it undoes that method's loading state, rebuilds the grid for
     * the current month and year fields with the returned statuses, and fills both the count grid
     * and the legend grid. When the model is null, the calendar is shown again with whatever
     * adapter it already had.
     */
    public void onEvent(final AttendanceDateWiseEvent attendanceDateWiseEvent) {

        progressBar.setVisibility(View.GONE);
        calenderViewLinearLayout.setVisibility(View.VISIBLE);
        if (attendanceDateWiseEvent.getAttendanceMonthDateModel() != null) {
            // Only the first entry of the returned day-wise models is used for the grid.
            ArrayList<LstAttendanceDateWise> lstAttendanceDateWiseModels = (ArrayList<LstAttendanceDateWise>) attendanceDateWiseEvent.getAttendanceMonthDateModel().getAttendanceDateWiseModels().get(0).getLstAttendanceDateWiseList();
            adapter = new GridCellAdapter(this, R.id.calendar_day_gridcell, month, year, lstAttendanceDateWiseModels);
            adapter.notifyDataSetChanged();
            calendarView.setAdapter(adapter);
            List<LstAttendanceCount> lstAttendanceCounts = new ArrayList<>();
            for (int i = 0; i < attendanceDateWiseEvent.getAttendanceMonthDateModel().getLstAttendanceCounts().size(); i++) {
                if (attendanceDateWiseEvent.getAttendanceMonthDateModel().getLstAttendanceCounts().get(i).getStatusId() == 7) {
                    // counts with status 7 are left out
                } else {
                    lstAttendanceCounts.add(attendanceDateWiseEvent.getAttendanceMonthDateModel().getLstAttendanceCounts().get(i));
                }
            }

            // The counts and the legend are built from the same filtered list, shown two per row
            // and three per row.
            listCalenderCount.setLayoutManager(new GridLayoutManager(AttendanceCalenderActivity.this, 2));
            calenderCountAdapter = new CalenderCountAdapter(AttendanceCalenderActivity.this, lstAttendanceCounts, AttendanceCalenderActivity.this);
            listCalenderCount.setAdapter(calenderCountAdapter);
            listCalenderLegend.setLayoutManager(new GridLayoutManager(AttendanceCalenderActivity.this, 3));
            calenderLegendAdapter = new CalenderLegendAdapter(AttendanceCalenderActivity.this, lstAttendanceCounts, AttendanceCalenderActivity.this);
            listCalenderLegend.setAdapter(calenderLegendAdapter);
        }
    }

    /**
     * Result of the regularisation posted by showSubmitDialog. Both branches use showAlertDialog,
     * whose OK button also finishes the activity.
     */
    public void onEvent(LeaveRegulationEvent leaveRegulationEvent) {
        if (leaveRegulationEvent != null) {
            if (leaveRegulationEvent.getPostRegularizationHistoryModel().isResponseStatus()) {
                showAlertDialog(AttendanceCalenderActivity.this, "Updated Successfully", "Request sent for approval", true);
            } else {
                showAlertDialog(AttendanceCalenderActivity.this, "Alert", leaveRegulationEvent.getPostRegularizationHistoryModel().getResponseMessage(), true);
            }
        }
    }

    /**
     * Fills the reason dialog opened by tapping the description field. listData and
     * dialogProgressBar were looked up by initDialogUI, which runs before the request is sent.
     */
    public void onEvent(RegularisationReasonEvent reasonEvent) {
        if (reasonEvent.getResponse() != null) {
            dialogProgressBar.setVisibility(View.GONE);
            if (reasonEvent.getResponse() != null) {
                txtHeader.setText("Select Reason");
                loadRegulisationReasonAdapter = new LoadRegulisationReasonAdapter(AttendanceCalenderActivity.this, reasonEvent.getResponse().getLstRegulisationReasons());
                listData.setAdapter(loadRegulisationReasonAdapter);
            }
        }
    }

    /**
     * A reason was picked in the reason list. The reason dialog is closed, and the picked reason
     * goes into the description field that the save button checks.
     */
    public void onEvent(OnResonSelectedEvent onResonSelectedEvent) {
        if (onResonSelectedEvent != null) {
            String selectedReason = onResonSelectedEvent.getSelectedReason();
            otherReason = onResonSelectedEvent.getDescription();
            customReasonDialog.dismiss();
            edtDescription.setText(selectedReason);

        }

    }

    public void onEvent(NetworkErrorEvent networkErrorEvent) {
        progressBar.setVisibility(View.GONE);
        if (dialogProgressBar != null) {
            dialogProgressBar.setVisibility(View.GONE);
        }
        // Closes the progress fragment of a holiday request that failed.
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
        // The shown message is the error header string itself, so the alert's title and text are
        // the same.
        onError(getString(R.string.txt_error_header));
    }

    public void onEvent(NfhDetailsEvent nfhDetailsEvent) {
        // Answers the holiday request started from a status-4 cell. The progress fragment is
        // always dismissed; the details dialog opens only when the response has at least one
        // entry.
        progressDialogFragment.dismiss();
        if (!(CommonUtils.isNullOrEmpty(nfhDetailsEvent.getNfhModel().getLstNFHDTO()))) {
            // showNFHDetails must run first because initNFHDialog looks up its views in the
            // nfhDialog it creates.
            showNFHDetails();
            initNFHDialog(nfhDetailsEvent);
        }

    }

    private void onError(String errorMessage) {
        alert.showAlertDialog(AttendanceCalenderActivity.this, getString(R.string.txt_error_header), errorMessage);
    }

    /**
     * Shows the list progress bar and hides the calendar until onEvent(AttendanceDateWiseEvent) or
     * onEvent(NetworkErrorEvent) arrives. The month argument is 1-based, as a string.
     */
    private void getAttendanceDateWise(String employeeId, String month, String year) {

        progressBar.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the calendar's space in the layout while loading.
        calenderViewLinearLayout.setVisibility(View.INVISIBLE);
        apiController = new ApiController();
        apiController.getAttendanceDayWise(employeeId, month, year);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events posted while the activity is paused are not delivered to it, because it is only
        // registered from here until onPause.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so each resume registers once.
        EventBus.getDefault().unregister(this);

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.MONTH);
        if (v == prevMonth) {

            // Steps back one month, wrapping from January to December: month 1 of year Y becomes
            // month 12 of Y-1.
            if (month <= 1) {
                month = 12;
                year--;
            } else {
                month--;
            }
            calenderMonth = month;
            calemderYear = year;
            // The grid is redrawn for the new month at once; the request that follows later
            // replaces the adapter with one that carries that month's statuses.
            setGridCellAdapterToDate(calenderMonth, calemderYear);
            getAttendanceDateWise(String.valueOf(lstEmployeeDetails.getEmployeeId()), String.valueOf(month), String.valueOf(year));
        }
        if (v == nextMonth) {
            // Steps forward one month, wrapping from December to January: month 12 of year Y
            // becomes month 1 of Y+1.
            if (month > 11) {
                month = 1;
                year++;
            } else {
                month++;
            }
            calenderMonth = month;
            calemderYear = year;
            setGridCellAdapterToDate(calenderMonth, calemderYear);
            getAttendanceDateWise(String.valueOf(lstEmployeeDetails.getEmployeeId()), String.valueOf(month), String.valueOf(year));

        }

    }

    private void setGridCellAdapterToDate(int month, int year) {
        adapter = new GridCellAdapter(this, R.id.calendar_day_gridcell, month, year, lstAttendanceDateWises);
        // Keeps _calendar on the shown month (0-based in Calendar) and year, with its current day
        // of month.
        _calendar.set(year, month - 1, _calendar.get(Calendar.DAY_OF_MONTH));
        currentMonth.setText(CommonUtils.theMonth(month - 1) + " " + year);
        adapter.notifyDataSetChanged();
        calendarView.setAdapter(adapter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Turns one month into a list of strings of the form day-COLOUR-MonthName-year, one per grid
     * cell. For example, day 7 of a non-today March cell is "7-WHITE-March-" followed by the year.
     * getView splits each string on "-" to draw the cell, colour it and decide what a tap opens.
     */
    public class GridCellAdapter extends BaseAdapter implements View.OnClickListener {
        private static final int DAY_OFFSET = 1;
        private final String[] weekdays = new String[]{
                "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
        private final String[] months = {
                "January", "February", "March", "April", "May", "June", "July", "August", "September",
                "October", "November", "December"};
        private final int[] daysOfMonth = {
                31, 28, 31, 30, 31, 30, 31, 31,
                30, 31, 30, 31};
        private final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MMM-yyyy");
        private final List<String> list;
        private final Context _context;
        private final HashMap<String, Integer> eventsPerMonthMap;
        private TextView gridcell;
        private ArrayList<LstAttendanceDateWise> attendanceDateWiseModel;
        private int daysInMonth;
        private int currentDayOfMonth;
        private int currentWeekDay;

        /**
         * Takes month as 1-based. Today's day of month and weekday are read once here, before
         * printMonth uses the day of month to pick the BLUE cell.
         */
        public GridCellAdapter(Context context, int textViewResourceId, int month, int year, ArrayList<LstAttendanceDateWise> attendanceDateWiseModels) {
            super();
            this._context = context;
            this.list = new ArrayList<>();
            this.attendanceDateWiseModel = attendanceDateWiseModels;
            Calendar calendar = Calendar.getInstance();
            setCurrentDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
            setCurrentWeekDay(calendar.get(Calendar.DAY_OF_WEEK));
            eventsPerMonthMap = findNumberOfEventsPerMonth(year, month);
            printMonth(month, year);
        }

        private String getMonthAsString(int i) {

            return months[i];
        }

        private String getWeekDayAsString(int i) {

            return weekdays[i];
        }

        /**
         * Takes a 0-based month index. February is listed with 28 days, and printMonth adds the
         * leap day itself.
         */
        private int getNumberOfDaysOfMonth(int i) {
            return daysOfMonth[i];
        }

        public String getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        // Fills the grid with the days of the previous month, the given month and the next month
        private void printMonth(int mm, int yy) {
            int trailingSpaces = 0;
            int daysInPrevMonth = 0;
            int prevMonth = 0;
            int prevYear = 0;
            int nextMonth = 0;
            int nextYear = 0;

            try {
                // Converts the 1-based month to the 0-based index used by the months and
                // daysOfMonth arrays and by GregorianCalendar.
                int currentMonth = mm - 1;
                daysInMonth = getNumberOfDaysOfMonth(currentMonth);
                GregorianCalendar cal = new GregorianCalendar(yy, currentMonth, 1);
                // December (index 11) gets November as its previous month, and January of the next
                // year as its next month.
                if (currentMonth == 11) {
                    prevMonth = currentMonth - 1;
                    daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
                    nextMonth = 0;
                    prevYear = yy;
                    nextYear = yy + 1;

                } else if (currentMonth == 0) {
                    // January (index 0) gets December of the previous year as its previous month.
                    prevMonth = 11;
                    prevYear = yy - 1;
                    nextYear = yy;
                    daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
                    nextMonth = 1;

                } else {
                    prevMonth = currentMonth - 1;
                    nextMonth = currentMonth + 1;
                    nextYear = yy;
                    prevYear = yy;
                    daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
                }

                // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so the count of cells before
                // the 1st ranges from 0 (month starts on Sunday) to 6 (month starts on Saturday).
                int currentWeekDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
                trailingSpaces = currentWeekDay;

                // In a leap year, February gets 29 days. When March is shown, the previous month's
                // length also becomes 29, so its leading cells end at 29.
                if ((cal.isLeapYear(cal.get(Calendar.YEAR))) && (mm == 2)) {
                    daysInMonth = daysInMonth + 1;
                } else if ((cal.isLeapYear(cal.get(Calendar.YEAR))) && (mm == 3)) {
                    daysInPrevMonth = daysInPrevMonth + 1;
                }


                if (trailingSpaces > 0) {
                    for (int i = 0; i < trailingSpaces; i++) {
                        // Leading cells fill the days of the week before the 1st with the last
                        // days of the previous month. For a month starting on a Wednesday after a
                        // 30-day month, trailingSpaces is 3 and the cells are 28, 29 and 30. Like
                        // the trailing cells they are GREY, so getView leaves their text blank.
                        list.add(String.valueOf((daysInPrevMonth - trailingSpaces + DAY_OFFSET) + i) + "-GREY" + "-" + getMonthAsString(prevMonth) + "-" + prevYear);
                    }
                }

                // Every day of the shown month is added as a visible cell. The day whose number
                // equals today's day of month is tagged BLUE, and the rest are tagged WHITE.
                for (int i = 1; i <= daysInMonth; i++) {
                    if (i == getCurrentDayOfMonth()) {
                        list.add(String.valueOf(i) + "-BLUE" + "-" + getMonthAsString(currentMonth) + "-" + yy);
                    } else {
                        list.add(String.valueOf(i) + "-WHITE" + "-" + getMonthAsString(currentMonth) + "-" + yy);
                    }
                }

                for (int i = 0; i < list.size() % 7; i++) {

                    list.add(String.valueOf(i + 1) + "-GREY" + "-" + getMonthAsString(nextMonth) + "-" + nextYear);
                }

            } catch (Throwable throwable) {
                // Any failure while building the list is only printed, leaving the list with
                // whatever cells were added before it.
                throwable.printStackTrace();

            }
        }

        private HashMap<String, Integer> findNumberOfEventsPerMonth(int year, int month) {

            return new HashMap<>();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View row, ViewGroup parent) {
            try {
                // A recycled row from the GridView is reused; only a null row is inflated from
                // screen_gridcell.
                if (row == null) {
                    LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    row = inflater.inflate(R.layout.screen_gridcell, parent, false);
                }

                // The pieces of the cell string are day number, colour tag, month name and year,
                // so the array holds four entries.
                final String[] day_color = list.get(position).split("-");
                final String theday = day_color[0];
                String themonth = day_color[2];
                String theYear = day_color[3];
                gridcell = row.findViewById(R.id.calendar_day_gridcell);

                if (!day_color[1].equals("GREY")) {
                    gridcell.setText(theday);
                }

                // The tag holds the day, month name and year without the colour tag.
                gridcell.setTag(theday + "-" + themonth + "-" + theYear);

                if (attendanceDateWiseModel != null) {
                    // Backgrounds are applied only when the cell's month name and year match the
                    // shown month. This keeps a leading or trailing cell with the same day number
                    // from taking another day's colour.
                    if (CommonUtils.checkMatchString(themonth, CommonUtils.theMonth(month - 1)) && Integer.parseInt(theYear) == year) {
                        for (int i = 0; i < attendanceDateWiseModel.size(); i++) {
                            if (day_color[0].equals(attendanceDateWiseModel.get(i).getDateID())) {
                                // Color.parseColor throws on a colour code it cannot read; the
                                // catch at the end of getView prints it and the row is returned as
                                // drawn so far.
                                gridcell.setBackgroundColor(Color.parseColor(attendanceDateWiseModel.get(i).getColorCode()));
                            }
                        }
                    }
                    // The tap handler is attached only when status data is present.
                    gridcell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Leading and trailing cells belong to the neighbouring months, so they
                            // open nothing.
                            if (day_color[1].equals("GREY")) {
                                return;
                            }
                            // Days are matched by day number alone, and each matching entry is
                            // checked against the status values 2, 1, 8, 14, 7 and 4. A tapped day
                            // with no match, or with any other status, opens nothing.
                            for (int i = 0; i < attendanceDateWiseModel.size(); i++) {
                                if (day_color[0].equals(attendanceDateWiseModel.get(i).getDateID()) && attendanceDateWiseModel.get(i).getStatusValue() == 2) {
                                    // Status 2 opens the absent-day dialog. absentDate is set
                                    // first because showDialog shows it and the time pickers and
                                    // submission read it.
                                    absentDate = theday + "-" + CommonUtils.theMonthValue(month - 1) + "-" + year;
                                    showDialog();
                                } else if (day_color[0].equals(attendanceDateWiseModel.get(i).getDateID()) && attendanceDateWiseModel.get(i).getStatusValue() == 1) {
                                    // Status 1 opens CheckInOutFragment, which receives the date
                                    // string under the key "Date".
                                    absentDate = theday + "-" + CommonUtils.theMonthValue(month - 1) + "-" + year;
                                    FragmentManager manager = getSupportFragmentManager();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("Date", absentDate);
                                    CheckInOutFragment checkInOutFragment = CheckInOutFragment.newInstance(bundle);
                                    checkInOutFragment.show(manager, "dialog");
                                } else if (day_color[0].equals(attendanceDateWiseModel.get(i).getDateID()) && attendanceDateWiseModel.get(i).getStatusValue() == 8) {
                                    // Status 8 opens CheckInOutRegularisationFragment with the
                                    // same "Date" argument.
                                    absentDate = theday + "-" + CommonUtils.theMonthValue(month - 1) + "-" + year;

                                    CheckInOutRegularisationFragment checkInOutRegularisationFragment = new CheckInOutRegularisationFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("Date", absentDate);
                                    checkInOutRegularisationFragment.setArguments(bundle);
                                    checkInOutRegularisationFragment.show(getSupportFragmentManager(), checkInOutRegularisationFragment.getTag());

                                } else if (day_color[0].equals(attendanceDateWiseModel.get(i).getDateID()) && attendanceDateWiseModel.get(i).getStatusValue() == 14) {
                                    // Status 14 opens HalfdayCheckInOutRegularisationFragment with
                                    // the same "Date" argument.
                                    absentDate = theday + "-" + CommonUtils.theMonthValue(month - 1) + "-" + year;
                                    HalfdayCheckInOutRegularisationFragment halfdayCheckInOutRegularisationFragment = new HalfdayCheckInOutRegularisationFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("Date", absentDate);
                                    halfdayCheckInOutRegularisationFragment.setArguments(bundle);
                                    halfdayCheckInOutRegularisationFragment.show(getSupportFragmentManager(), halfdayCheckInOutRegularisationFragment.getTag());

                                } else if (day_color[0].equals(attendanceDateWiseModel.get(i).getDateID()) && attendanceDateWiseModel.get(i).getStatusValue() == 7) {
                                    // Status 7 opens ApplyWFHFragment with the same "Date"
                                    // argument.
                                    absentDate = theday + "-" + CommonUtils.theMonthValue(month - 1) + "-" + year;
                                    ApplyWFHFragment applyWFHFragment = new ApplyWFHFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("Date", absentDate);
                                    applyWFHFragment.setArguments(bundle);
                                    applyWFHFragment.show(getSupportFragmentManager(), applyWFHFragment.getTag());
                                } else if (day_color[0].equals(attendanceDateWiseModel.get(i).getDateID()) && attendanceDateWiseModel.get(i).getStatusValue() == 4) {
                                    // The progress fragment shown here is dismissed in
                                    // onEvent(NfhDetailsEvent), or in onEvent(NetworkErrorEvent)
                                    // when the request fails.
                                    showProgress();
                                    // Status 4 sends the employee id and this date to the holiday
                                    // details request.
                                    absentDate = theday + "-" + CommonUtils.theMonthValue(month - 1) + "-" + year;
                                    apiController = new ApiController();
                                    apiController.nfhDetails(lstEmployeeDetails.getEmployeeId(), absentDate);
                                }
                            }

                        }


                    });

                }


            } catch (Throwable e) {
                // Errors while drawing a cell are printed, and the row is still returned so the
                // grid can show it.
                e.printStackTrace();
            }
            return row;
        }

        public int getCurrentDayOfMonth() {
            return currentDayOfMonth;
        }

        private void setCurrentDayOfMonth(int currentDayOfMonth) {
            this.currentDayOfMonth = currentDayOfMonth;
        }

        public void setCurrentWeekDay(int currentWeekDay) {
            this.currentWeekDay = currentWeekDay;
        }

        /**
         * Steps month and year the same way as the activity's onClick, but only redraws the grid
         * and sends no request.
         */
        @Override
        public void onClick(View v) {

            if (v == prevMonth) {
                if (month <= 1) {
                    month = 12;
                    year--;
                } else {
                    month--;
                }
                calenderMonth = month;
                calemderYear = year;

                setGridCellAdapterToDate(month, year);
            }
            if (v == nextMonth) {
                if (month > 11) {
                    month = 1;
                    year++;
                } else {
                    month++;
                }

                calenderMonth = month;
                calemderYear = year;
                setGridCellAdapterToDate(month, year);
            }

        }
    }

    /**
     * Builds the dialog for an absent day. The check-in picker fills aCheckIn, the check-out
     * picker fills aCheckOut after comparing it with check-in, the description field opens the
     * reason list, and save leads to showSubmitDialog.
     */
    private void showDialog() {
        customDialog = new Dialog(this);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_absent_desc, null);
        // The dialog's minimum width is 90% of the activity's visible display frame.
        layout.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
        layout.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        customDialog.setContentView(layout);
        // The dialog cannot be dismissed by back or outside touch. It closes through the close
        // icon, or through OK in showAlertDialog after a submission.
        customDialog.setCancelable(false);
        customDialog.show();
        Button btnSave = customDialog.findViewById(R.id.btn_save);
        ImageView imgClose = customDialog.findViewById(R.id.img_close);
        TextView txtDate = customDialog.findViewById(R.id.txt_date);
        final TextInputEditText edtCheckIn = customDialog.findViewById(R.id.txt_check_in);
        final TextInputEditText edtCheckOut = customDialog.findViewById(R.id.txt_check_out);
        txtDate.setText(absentDate);
        // Kept in a field so that onEvent(OnResonSelectedEvent) can write the chosen reason into
        // it.
        edtDescription = customDialog.findViewById(R.id.edt_description);

        edtCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(AttendanceCalenderActivity.this, R.style.AlertDialogCustom, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        edtCheckIn.setText(CommonUtils.convertTo12HourFormat(selectedHour + ":" + selectedMinute));
                        // Builds the submitted time from the converted date, a "T", zero-padded
                        // 24-hour hour and minute, and ":00". For example, 9:05 gives "T09:05:00"
                        // after the date part.
                        aCheckIn = CommonUtils.convertMonthFormat(absentDate) + "T" + convertDate(selectedHour) + ":" + convertDate(selectedMinute) + ":00";
                    }
                }, hour, minute, true);
                mTimePicker.setTitle("Select CheckIn Time");
                mTimePicker.show();


            }
        });


        edtCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check-out can only be picked after check-in has text, because checkTime compares
                // the two fields.
                if (!CommonUtils.isEditextEmpty(edtCheckIn)) {
                    Calendar mcurrentTime = Calendar.getInstance();
                    int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                    int minute = mcurrentTime.get(Calendar.MINUTE);
                    TimePickerDialog mTimePickerCheck;
                    mTimePickerCheck = new TimePickerDialog(AttendanceCalenderActivity.this, R.style.AlertDialogCustom, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                            edtCheckOut.setText(CommonUtils.convertTo12HourFormat(selectedHour + ":" + selectedMinute));
                            // A check-out earlier than check-in is cleared with a toast, and
                            // aCheckOut is left as it was. An equal time is accepted.
                            if (checkTime(edtCheckIn.getText().toString(), edtCheckOut.getText().toString())) {
                                aCheckOut = CommonUtils.convertMonthFormat(absentDate) + "T" + convertDate(selectedHour) + ":" + convertDate(selectedMinute) + ":00";
                            } else {
                                edtCheckOut.setText("");
                                Toast.makeText(AttendanceCalenderActivity.this, "CheckIn  time is greater than Checkout time", Toast.LENGTH_SHORT).show();

                            }

                        }
                    }, hour, minute, true);
                    mTimePickerCheck.setTitle("Select CheckOut Time");
                    mTimePickerCheck.show();

                } else {
                    Toast.makeText(AttendanceCalenderActivity.this, "Please select Check In", Toast.LENGTH_SHORT).show();
                }

            }
        });
        edtDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason dialog must be created and shown before initDialogUI, which looks up
                // its views, and before the request whose response fills its list.
                loadCustomDilog();
                initDialogUI();
                dialogProgressBar.setVisibility(View.VISIBLE);
                apiController = new ApiController();
                apiController.getRegularsiationReason();

            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: check-in text, then check-out text, then reason text.
                // Only when all three are non-empty does the confirmation dialog appear.
                leaveRegulation = edtDescription.getText().toString();
                if (CommonUtils.isEditextEmpty(edtCheckIn)) {
                    Toast.makeText(AttendanceCalenderActivity.this, "Enter CheckIn", Toast.LENGTH_SHORT).show();
                } else if (CommonUtils.isEditextEmpty(edtCheckOut)) {
                    Toast.makeText(AttendanceCalenderActivity.this, "Enter CheckOut", Toast.LENGTH_SHORT).show();
                } else if (!leaveRegulation.matches("")) {
                    showSubmitDialog("Alert", "Would you like regularise");
                } else {
                    Toast.makeText(AttendanceCalenderActivity.this, "Enter Reason", Toast.LENGTH_SHORT).show();
                }
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
    }

    /**
     * Creates the reason-list dialog (custom_load_data) at 80% of the visible width. It can be
     * cancelled; onEvent(OnResonSelectedEvent) and the cancel button also dismiss it.
     */
    private void loadCustomDilog() {

        customReasonDialog = new Dialog(this);
        customReasonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.custom_load_data, null);

        layout.setMinimumWidth((int) (displayRectangle.width() * 0.8f));
        layout.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        customReasonDialog.setContentView(layout);
        customReasonDialog.setCancelable(true);
        customReasonDialog.show();
    }

    /**
     * Creates and shows the holiday details dialog (nfh_details_dialog) at 80% of the visible
     * width. initNFHDialog fills it afterwards.
     */
    private void showNFHDetails() {

        nfhDialog = new Dialog(this);
        nfhDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.nfh_details_dialog, null);

        layout.setMinimumWidth((int) (displayRectangle.width() * 0.8f));
        layout.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        nfhDialog.setContentView(layout);
        nfhDialog.setCancelable(true);
        nfhDialog.show();
    }

    /**
     * Shows the name, day and converted date of the first holiday entry only. OK just closes the
     * dialog.
     */
    private void initNFHDialog(NfhDetailsEvent nfhDetailsEvent) {
        TextView txtHolidayName = nfhDialog.findViewById(R.id.txt_holiday);
        TextView txtDate = nfhDialog.findViewById(R.id.txt_date);
        MaterialButton btnOk = nfhDialog.findViewById(R.id.btn_ok);
        txtHolidayName.setText(nfhDetailsEvent.getNfhModel().getLstNFHDTO().get(0).getnFHLeave());
        txtDate.setText(nfhDetailsEvent.getNfhModel().getLstNFHDTO().get(0).getDay() + "-" + CommonUtils.convertDate(nfhDetailsEvent.getNfhModel().getLstNFHDTO().get(0).getDateValue()));
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nfhDialog.dismiss();
            }
        });
    }

    /**
     * Looks up the reason dialog's views; it must run after loadCustomDilog has set that dialog's
     * content.
     */
    private void initDialogUI() {
        listData = customReasonDialog.findViewById(R.id.listview_data);
        txtNoData = customReasonDialog.findViewById(R.id.txt_data_list_no_data);
        txtHeader = customReasonDialog.findViewById(R.id.txt_header);
        btnCancel = customReasonDialog.findViewById(R.id.btn_cancel_dialog);
        // The dialog's own bar; the activity's progressBar stays the calendar's.
        dialogProgressBar = customReasonDialog.findViewById(R.id.dialogProgressBar);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customReasonDialog.dismiss();
            }
        });
    }

    /**
     * Result alert for a regularisation. OK closes the alert, closes the absent-day dialog if one
     * was built, and finishes the activity. Cancel only closes the alert, leaving everything else
     * open.
     */
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this, R.style.AlertDialogMaterialTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        materialAlertDialogBuilder.dismiss();
                        // This alert is reached from LeaveRegulationEvent, which also follows a
                        // submission made from a regularisation fragment; customDialog exists only
                        // when the absent day's dialog was opened.
                        if (customDialog != null) {
                            customDialog.dismiss();
                        }
                        // Finishing closes the calendar, so a later visit starts a fresh load.
                        finish();
                    }
                })

                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        materialAlertDialogBuilder.dismiss();
                    }
                })
                .show();

    }

    /**
     * Zero-pads to two digits: 7 gives "07" and 12 gives "12". Used for the hour and minute parts
     * of aCheckIn and aCheckOut.
     */
    public String convertDate(int val) {
        String dayNum;
        if (val >= 10) {
            dayNum = String.valueOf(val);
        } else {
            dayNum = "0" + String.valueOf(val);
        }
        return dayNum;
    }

    /**
     * Parses both field texts with the 12-hour pattern "hh:mm aa" and returns true when check-in
     * is earlier than or equal to check-out. For example, 09:00 AM against 05:30 PM gives true,
     * and 06:00 PM against 05:30 PM gives false.
     */
    private boolean checkTime(String aCheckIn, String aCheckOut) {
        SimpleDateFormat sdf = null;
        boolean status = false;
        sdf = new SimpleDateFormat("hh:mm aa");
        try {
            if (sdf.parse(aCheckIn).before(sdf.parse(aCheckOut))) {
                status = true;
            } else if (sdf.parse(aCheckIn).equals(sdf.parse(aCheckOut))) {
                status = true;
            } else if (!sdf.parse(aCheckIn).before(sdf.parse(aCheckOut))) {
                status = false;
            }
        } catch (ParseException e) {
            // If either text fails to parse, status stays false, so the caller clears check-out
            // and shows the toast.
            e.printStackTrace();
        }

        return status;
    }

    /**
     * Asks for confirmation before posting. On YES, the regularisation is built from the fields
     * set earlier and sent, and the answer arrives as a LeaveRegulationEvent.
     */
    private void showSubmitDialog(String title, String message) {
        materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this, R.style.AlertDialogMaterialTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // absentDate, leaveRegulation, aCheckIn and aCheckOut all come from the
                        // absent-day dialog's earlier steps; aCheckOut holds the last accepted
                        // check-out time.
                        PostRegularizationHistoryModel postRegularizationHistoryModel = new PostRegularizationHistoryModel();
                        postRegularizationHistoryModel.setEmployeeId(lstEmployeeDetails.getEmployeeId());
                        postRegularizationHistoryModel.setAbsentDateString(absentDate);
                        postRegularizationHistoryModel.setDiscription(leaveRegulation);
                        postRegularizationHistoryModel.setCheckInTime(aCheckIn);
                        postRegularizationHistoryModel.setCheckOutTime(aCheckOut);
                        apiController = new ApiController();
                        apiController.leaveRegulation(postRegularizationHistoryModel);
                        dialog.dismiss();
                        materialAlertDialogBuilder.dismiss();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        materialAlertDialogBuilder.dismiss();
                    }
                })
                .show();
    }

    /**
     * A new ProgressDialogFragment replaces the field each time. onEvent(NfhDetailsEvent) or
     * onEvent(NetworkErrorEvent) dismisses it.
     */
    private void showProgress() {
        progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.show(getSupportFragmentManager(), "");
    }
}
