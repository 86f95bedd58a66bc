/*
 * Shows a manager's team timesheet entries for a date range, with optional employee and project
 * filters. onCreate reads the logged-in employee from preferences as the manager id, sets a
 * default range of the last seven days and sends the first request. Replies come back as EventBus
 * events to the onEvent handlers. The employee and project buttons fetch a list that opens in a
 * picker dialog, and a selection event stores empId or projectId and requests again. Date buttons
 * rewrite startDate and endDate, which callApi reads. Each request opens a new progress dialog,
 * and the matching reply handler dismisses it.
 */
package com.branotor.individual.attendance.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.AddTimeSheetProjectAdapter;
import com.branotor.individual.attendance.adapter.MyTeamAdapter;
import com.branotor.individual.attendance.adapter.TeamMemberAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.OnTeamMemberSelectedEvent;
import com.branotor.individual.attendance.rest.event.OnTimeSheetProjectSelected;
import com.branotor.individual.attendance.rest.event.TeamMemberEvent;
import com.branotor.individual.attendance.rest.event.TeamTimeSheetDetailEvent;
import com.branotor.individual.attendance.rest.event.TimeSheetProjectEvent;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.CommonUtils;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyTeamTaskActivity extends AppCompatActivity {

    private LinearLayoutManager layoutManager;

    private RecyclerView listSupportDetail;

    /**
     * The picker dialog that is open at the moment; loadCustomDialog replaces it each time, and
     * the selection handlers dismiss whichever one is current.
     */
    private Dialog customDialog;

    private Toolbar toolbar;

    private MaterialButton btnEmployee, btnProject, btnWeek, btnMonth, btn5Day, btnCurrent;

    /**
     * List inside the current picker dialog; it is reassigned by loadCustomDialog, so initEmployee
     * and initProject must run after it.
     */
    private RecyclerView listType;

    private AddTimeSheetProjectAdapter addTimeSheetProjectAdapter;

    /**
     * Holds only the most recent progress dialog, because showProgressDialog creates a new one on
     * every request.
     */
    private ProgressDialog mLoading;

    private ApiController apiController;

    private LstLoginDetails lstEmployeeDetails;

    /**
     * 0 is sent when no employee or project is chosen, and Clear puts both back to 0; typeId is
     * never reassigned here, so it stays 0.
     */
    private Integer empId = 0, managerId = 0, projectId = 0, typeId = 0;

    private ExtendedFloatingActionButton btnClear;

    private TeamMemberAdapter teamMemberAdapter;

    private MyTeamAdapter myTeamAdapter;

    /**
     * Range ends sent with every timesheet request; the date buttons overwrite them and the
     * current filters are kept.
     */
    private String startDate, endDate;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team_task);
        CommonUtils.setStatusBarColorSplash(this);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // When nothing parses into login details, managerId falls back to 0 so the first request
        // still has a value.
        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(this, "key_EMP_DETAILS"), LstLoginDetails.class);
        if (lstEmployeeDetails != null) {
            managerId = lstEmployeeDetails.getEmployeeId();
        } else {
            managerId = 0;
        }
        // Default range runs from seven days before today up to today, the same range as the week
        // button.
        startDate = getCalculatedDate("dd-MMM-yyyy", -7);
        endDate = CommonUtils.getCurrentDate();
        listSupportDetail = findViewById(R.id.list_support_details);
        btnEmployee = findViewById(R.id.btn_emp_name);
        btnProject = findViewById(R.id.btn_projetc);
        btnClear = findViewById(R.id.btn_clear);
        btnWeek = findViewById(R.id.btn_week);
        btnMonth = findViewById(R.id.btn_month);
        btn5Day = findViewById(R.id.btn_5day);
        btnCurrent = findViewById(R.id.btn_current);
        // Must run before the first request so that myTeamAdapter exists when the
        // TeamTimeSheetDetailEvent handler runs.
        initAdapter();
        // Registered from here to onDestroy, so results that come while the screen is stopped
        // still dismiss the loading dialog. EventBus finds the handlers by their onEvent name.
        EventBus.getDefault().register(this);
        // first call
        callApi(empId, managerId, 0, 0);
        btnProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                showProgressDialog("Please wait..");
                apiController = new ApiController();
                // The reply arrives as TimeSheetProjectEvent; the id comes from the parsed details
                // and not from managerId.
                apiController.getTimeSheetProject(lstEmployeeDetails.getEmployeeId());
            }
        });
        btnEmployee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog("Please wait..");
                apiController = new ApiController();
                // The reply arrives as TeamMemberEvent.
                apiController.getTeamMember(lstEmployeeDetails.getEmployeeId(), "");
            }
        });
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops both filters but keeps the current date range, then reloads the list.
                empId = 0;
                projectId = 0;
                btnClear.setVisibility(View.GONE);
                callApi(empId, managerId, 0, projectId);
            }
        });
        btnWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDate = getCalculatedDate("dd-MMM-yyyy", -7);
                endDate = CommonUtils.getCurrentDate();
                callApi(empId, managerId, 0, projectId);
            }
        });
        btnMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDate = CommonUtils.getMonthFirstData();
                endDate = CommonUtils.getCurrentDate();
                callApi(empId, managerId, 0, projectId);
            }
        });
        btn5Day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Five-day range: from five days before today up to today.
                startDate = getCalculatedDate("dd-MMM-yyyy", -5);
                endDate = CommonUtils.getCurrentDate();
                callApi(empId, managerId, 0, projectId);
            }
        });
        btnCurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both ends are today, so only the current day's entries are requested.
                startDate = CommonUtils.getCurrentDate();
                endDate = CommonUtils.getCurrentDate();
                callApi(empId, managerId, 0, projectId);
            }
        });
    }

    /**
     * Reply to callApi. It always replaces the whole list, and a null or empty project list leaves
     * the screen empty instead of showing stale rows.
     */
    public void onEvent(TeamTimeSheetDetailEvent teamTimeSheetDetailEvent) {
        mLoading.dismiss();
        if (!CommonUtils.isNullOrEmpty(teamTimeSheetDetailEvent.getTeamTimeSheetDetailModel().getLstProjectDTO())) {
            myTeamAdapter.clearAll();
            myTeamAdapter.addAll(teamTimeSheetDetailEvent.getTeamTimeSheetDetailModel().getLstProjectDTO());
            myTeamAdapter.notifyDataSetChanged();
        } else {
            myTeamAdapter.clearAll();
            myTeamAdapter.notifyDataSetChanged();
        }
    }

    public void onEvent(TeamMemberEvent teamMemberEvent) {
        mLoading.dismiss();
        // The picker opens only for a non-empty list; Clear is shown at this point, before
        // anything is picked.
        if (!CommonUtils.isNullOrEmpty(teamMemberEvent.getTeamMemberModel().getLstEmployeeDetails())) {
            btnClear.setVisibility(View.VISIBLE);
            // loadCustomDialog must come first because it sets listType, which initEmployee binds
            // the new adapter to.
            loadCustomDialog("Select Employee");
            initEmployee();
            teamMemberAdapter.addAll(teamMemberEvent.getTeamMemberModel().getLstEmployeeDetails());
        }
    }

    public void onEvent(TimeSheetProjectEvent timeSheetProjectEvent) {
        mLoading.dismiss();
        // Same flow as the employee picker: create the dialog, bind a fresh adapter, then fill it.
        if (!CommonUtils.isNullOrEmpty(timeSheetProjectEvent.getTimeSheetProjectModel().getLstProjectTypeDetails())) {
            btnClear.setVisibility(View.VISIBLE);
            loadCustomDialog("Select Project");
            initProject();
            addTimeSheetProjectAdapter.addAll(timeSheetProjectEvent.getTimeSheetProjectModel().getLstProjectTypeDetails());
        }
    }

    /**
     * A project pick keeps the current empId and date range, so both filters can be combined.
     */
    public void onEvent(OnTimeSheetProjectSelected onTimeSheetProjectSelected) {
        if (onTimeSheetProjectSelected.getLstProjectTypeDetail() != null) {
            customDialog.dismiss();
            projectId = onTimeSheetProjectSelected.getLstProjectTypeDetail().getProjectId();
            callApi(empId, managerId, typeId, projectId);
        }
    }

    /**
     * The manager id here is read again from the login details, and the current projectId is kept.
     */
    public void onEvent(OnTeamMemberSelectedEvent onTeamMemberSelectedEvent) {
        if (onTeamMemberSelectedEvent.getLstEmployeeDetail() != null) {
            customDialog.dismiss();
            empId = onTeamMemberSelectedEvent.getLstEmployeeDetail().getEmployeeId();
            callApi(empId, lstEmployeeDetails.getEmployeeId(), typeId, projectId);
        }
    }

    /**
     * The parameters shadow the fields of the same name, while the dates always come from the
     * startDate and endDate fields.
     */
    private void callApi(Integer empId, Integer managerId, Integer typeId, Integer projectId) {
        showProgressDialog("Please wait..");
        apiController = new ApiController();
        apiController.getTeamTimeSheet(empId, managerId, typeId, projectId, startDate, endDate);
    }

    /**
     * Builds a title-less dialog with a list and a close icon; callers fill the list afterwards.
     */
    private void loadCustomDialog(String msg) {
        customDialog = new Dialog(this);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // get screen dimensions
        Rect displayRectangle = new Rect();
        Window window = customDialog.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.custom_dialog_timesheet_type, null);
        // Minimum width is 80% of the visible frame; for a frame 1080 px wide that gives
        // (int)(1080 * 0.8) = 864 px.
        layout.setMinimumWidth((int) (displayRectangle.width() * 0.8f));
        layout.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        customDialog.setContentView(layout);
        customDialog.setCancelable(true);
        customDialog.show();
        // These views exist only after setContentView, so the lookups must stay below it.
        listType = customDialog.findViewById(R.id.list_attendance_location);
        final ImageView imgClose = customDialog.findViewById(R.id.img_close);
        TextView headerText = customDialog.findViewById(R.id.dialog_header_text);
        final MaterialButton btnAdd = customDialog.findViewById(R.id.btn_add);
        // The add button from the shared layout is hidden, which leaves the dialog for picking
        // only.
        btnAdd.setVisibility(View.GONE);
        headerText.setText(msg);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
    }

    private void initAdapter() {
        myTeamAdapter = new MyTeamAdapter(this);
        // A grid with span 1 lays the rows out as a single column.
        layoutManager = new GridLayoutManager(this, 1);
        listSupportDetail.setLayoutManager(layoutManager);
        listSupportDetail.setItemAnimator(new DefaultItemAnimator());
        listSupportDetail.setAdapter(myTeamAdapter);
    }

    private void initProject() {
        // A new adapter is made each time the picker opens, so entries from an earlier list are
        // not carried over.
        addTimeSheetProjectAdapter = new AddTimeSheetProjectAdapter(this);
        layoutManager = new GridLayoutManager(this, 1);
        listType.setLayoutManager(layoutManager);
        listType.setItemAnimator(new DefaultItemAnimator());
        listType.setAdapter(addTimeSheetProjectAdapter);
    }

    private void initEmployee() {
        teamMemberAdapter = new TeamMemberAdapter(this);
        layoutManager = new GridLayoutManager(this, 1);
        listType.setLayoutManager(layoutManager);
        listType.setItemAnimator(new DefaultItemAnimator());
        listType.setAdapter(teamMemberAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus stops delivering to this finished screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showProgressDialog(String msg) {
        mLoading = new ProgressDialog(this);
        mLoading.setMessage(msg);
        mLoading.show();
    }

    /**
     * Shifts the current time by days, with a negative value going back, and formats it with
     * dateFormat in the default locale. Calendar.add carries over month and year, so -7 in early
     * January gives a day in the previous December.
     */
    public String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }
}
