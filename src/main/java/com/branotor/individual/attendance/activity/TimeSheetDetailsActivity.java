/*
 * Shows one employee's timesheet entries for a date passed in the intent, reading the employee
 * from JSON in a preference. Each load goes through callApi, which shows a progress dialog and
 * asks ApiController for the entries. The result comes back on EventBus as a
 * TimeSheetDetailsByEmpIdEvent, which fills the list or shows a no-data card. The add button and
 * the no-data card open AddTimeSheetFragment blank, an edit event opens it with one entry, and a
 * closed-dialog event starts a fresh load.
 */
package com.branotor.individual.attendance.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.TimeSheetDetailsByEmpIdAdapter;
import com.branotor.individual.attendance.fragment.AddTimeSheetFragment;
import com.branotor.individual.attendance.fragment.ProgressDialogFragment;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.OnDialogClosedEvent;
import com.branotor.individual.attendance.rest.event.OnEditTimeSheetEvent;
import com.branotor.individual.attendance.rest.event.TimeSheetDetailsByEmpIdEvent;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.ConnectionDetector;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;

import de.greenrobot.event.EventBus;

public class TimeSheetDetailsActivity extends AppCompatActivity {

    private LinearLayoutManager layoutManager;
    private Toolbar toolbar;
    private RecyclerView listItem;
    private ExtendedFloatingActionButton btnAddTimeSheet;
    private ConnectionDetector mConnectionDetector;
    /**
     * Read from the "Date" intent extra, so it is null if the caller omits it; it goes to every
     * API call and every add or edit dialog.
     */
    private String timesheetDate;
    /**
     * callApi reads its employee id, so this must be parsed before the first callApi.
     */
    private LstLoginDetails lstEmployeeDetails;
    private ApiController apiController;
    private ProgressDialogFragment progressDialogFragment;
    private TimeSheetDetailsByEmpIdAdapter timeSheetDetailsByEmpIdAdapter;
    private TextView txtDate;
    private MaterialCardView noDataCardView;
    CustomAlertDialogManager alert = new CustomAlertDialogManager();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_timesheet_details);
        CommonUtils.setStatusBarColorSplash(this);

        String jsonData = CommonUtils.getPreference(this, "key_EMP_DETAILS");
        Gson gson = new Gson();
        // Parsed once per creation, so preference changes made while this screen exists are not
        // picked up.
        lstEmployeeDetails = gson.fromJson(jsonData, LstLoginDetails.class);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        timesheetDate = getIntent().getStringExtra("Date");
        listItem = findViewById(R.id.list_item);
        txtDate = findViewById(R.id.txt_date);
        btnAddTimeSheet = findViewById(R.id.btn_book_meeting);
        noDataCardView = findViewById(R.id.no_data_card);
        // Plain concatenation, so a missing extra shows "Timesheet :null".
        txtDate.setText("Timesheet :" + timesheetDate);


        // Runs before register and callApi because the result handler writes straight into the
        // adapter built here.
        initList();
        // EventBus finds the onEvent methods by name. Registration lasts from here to onDestroy,
        // so a result posted while this activity is stopped still dismisses its progress dialog.
        EventBus.getDefault().register(this);
        // Comes after register so the first result has a subscriber when it is posted.
        callApi();

        btnAddTimeSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty item and isEdit false ask the dialog for a new entry rather than an
                // edit.
                openAddTimeFragment("", false);
            }
        });

        noDataCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAddTimeFragment("", false);
            }
        });
    }

    public void onEvent(TimeSheetDetailsByEmpIdEvent timeSheetDetailsByEmpIdEvent) {
        // This dismisses the dialog from the most recent callApi. Each call replaces
        // progressDialogFragment, so an earlier dialog is no longer referenced. The result may
        // come while the activity is stopped, after its state is saved.
        progressDialogFragment.dismissAllowingStateLoss();
        // Rows are shown only for a non-null, non-empty list; otherwise the card is shown.
        if (!CommonUtils.isNullOrEmpty(timeSheetDetailsByEmpIdEvent.getTimesheetDetailsModel().getLstProjectStatusDetails())) {
            noDataCardView.setVisibility(View.GONE);
            // Cleared before adding so a reload replaces the rows instead of appending to them.
            timeSheetDetailsByEmpIdAdapter.clearAll();
            timeSheetDetailsByEmpIdAdapter.addAll(timeSheetDetailsByEmpIdEvent.getTimesheetDetailsModel().getLstProjectStatusDetails());
            timeSheetDetailsByEmpIdAdapter.notifyDataSetChanged();
        } else {
            // The list is emptied here as well, so rows from an earlier load do not stay behind
            // the card.
            timeSheetDetailsByEmpIdAdapter.clearAll();
            noDataCardView.setVisibility(View.VISIBLE);
        }
    }

    public void onEvent(OnEditTimeSheetEvent onEditTimeSheetEvent) {
        // An event without an entry is ignored and opens nothing.
        if (onEditTimeSheetEvent.getLstProjectStatusDetail() != null) {
            Gson gson = new Gson();
            // The entry travels to the dialog as a JSON string in the "Item" argument, with
            // Is_Edit set to true.
            openAddTimeFragment(gson.toJson(onEditTimeSheetEvent.getLstProjectStatusDetail()), true);
        }
    }

    public void onEvent(OnDialogClosedEvent onDialogClosedEvent) {
        // Only a close flagged true triggers a reload.
        if (onDialogClosedEvent.isClosed()) {
            callApi();
        }
    }

    private void initList() {
        timeSheetDetailsByEmpIdAdapter = new TimeSheetDetailsByEmpIdAdapter(this);
        // A span count of 1 gives a single column, laid out like a vertical list.
        layoutManager = new GridLayoutManager(this, 1);

        listItem.setLayoutManager(layoutManager);


        listItem.setItemAnimator(new DefaultItemAnimator());
        listItem.setAdapter(timeSheetDetailsByEmpIdAdapter);
    }

    private void openAddTimeFragment(String item, boolean isEdit) {
        // The dialog receives the date, the edit flag and the item as arguments rather than
        // through a constructor.
        AddTimeSheetFragment addTimeSheetFragment = new AddTimeSheetFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("Date", timesheetDate);
        mBundle.putBoolean("Is_Edit", isEdit);
        mBundle.putString("Item", item);
        addTimeSheetFragment.setArguments(mBundle);
        // A fragment that has not been added yet has no tag, so getTag() returns null and the
        // dialog is shown untagged.
        addTimeSheetFragment.show(getSupportFragmentManager(), addTimeSheetFragment.getTag());
    }

    private void callApi() {
        showProgressDialog();
        // A new controller is made for each call; the response reaches this screen through
        // EventBus, not through this reference.
        apiController = new ApiController();
        apiController.getTimeSheetDetailsByEmpId(lstEmployeeDetails.getEmployeeId(), timesheetDate);
    }

    private void showProgressDialog() {
        progressDialogFragment = new ProgressDialogFragment();
        // The empty tag is the same for every progress dialog, so dismissal relies on the field
        // reference, not on the tag.
        progressDialogFragment.show(getSupportFragmentManager(), "");
    }


    @Override
    public void onDestroy() {
        // Before super, whose closing of an open add dialog posts a close event that would
        // otherwise start a reload on this finished screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes this screen; super is still called for every item.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
