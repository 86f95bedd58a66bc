/*
 * Lists leave requests for the signed-in employee under two segmented tabs, pending and approved.
 * Each resume registers with EventBus, shows the progress bar and asks ApiController for the leave
 * status. The LeaveStatusEvent reply sorts entries with status 1 into the pending list and status
 * 2 into the approved list, and drops any other status. Switching tabs calls loadData, which
 * builds a new LeaveApproveAdapter over the chosen list. Both lists are fields refilled in place,
 * so an adapter built earlier sees the new contents.
 */
package com.branotor.individual.attendance.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.LeaveApproveAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.LeaveStatusEvent;
import com.branotor.individual.attendance.rest.model.LstApprovalStatus;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.CommonUtils;

import de.greenrobot.event.EventBus;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Approve Leave Activity
 */
public class ApproveLeaveActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ProgressBar mProgressBar;
    private RadioButton btnPending;
    /**
     * The adapter built by the latest loadData call with a non-empty list; it stays null until
     * then.
     */
    private LeaveApproveAdapter leaveStatusAdapter;
    private Toolbar toolbar;
    private SegmentedGroup segmentedRadioGroup;
    private LstLoginDetails lstEmployeeDetails;
    private ApiController apiController;
    /**
     * Created once and only cleared and refilled afterwards, so any adapter that holds one keeps
     * pointing at current data.
     */
    private List<LstApprovalStatus> lstPending = new ArrayList<>(), lstApproved = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_leave);

        CommonUtils.setStatusBarColorSplash(ApproveLeaveActivity.this);
        toolbar = findViewById(R.id. toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar( toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        segmentedRadioGroup = findViewById(R.id.radio_group);

        Gson gson = new Gson();
        String employeeStrJson = CommonUtils.getPreference(ApproveLeaveActivity.this, "key_EMP_DETAILS");
        lstEmployeeDetails = gson.fromJson(employeeStrJson, LstLoginDetails.class);
        mProgressBar = findViewById(R.id.listViewProgressBar);
        recyclerView = findViewById(R.id.notification_list_recycleview);
        // onEvent reads this button's checked state to decide whether to rebuild the pending view.
        btnPending = findViewById(R.id.btn_pending);


        //apply onChecked listener for the group
        segmentedRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Any other checked id is ignored.
                switch (checkedId) {
                    case R.id.btn_approved:
                        loadData(lstApproved);
                        break;
                    case R.id.btn_pending:
                        loadData(lstPending);
                        break;
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        // The bar stays visible until onEvent hides it.
        mProgressBar.setVisibility(View.VISIBLE);
        apiController = new ApiController();
        // The result arrives as a LeaveStatusEvent rather than a return value.
        apiController.getLeaveStatus(lstEmployeeDetails.getEmployeeId());
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(LeaveStatusEvent event) {
        // The bar is hidden even when the reply has no leave status, in which case both lists keep
        // their earlier contents.
        mProgressBar.setVisibility(View.GONE);
        if(event.getLeaveStatus()!=null){
            List<LstApprovalStatus> lstType = event.getLeaveStatus().getLstApprovalLeaveStatus();
            if(lstPending != null)
                lstPending.clear();

            if(lstApproved != null)
                lstApproved.clear();

            // For example, statuses 1, 2, 3, 1 give two pending entries, one approved entry, and
            // the status 3 entry in neither list.
            for(int i=0; i<lstType.size(); i++) {
                if(lstType.get(i).getLeaveStatus() == 1)
                    lstPending.add(lstType.get(i));

                else if(lstType.get(i).getLeaveStatus() == 2)
                    lstApproved.add(lstType.get(i));
            }

            // The adapter holds one of these lists, so it is told of the refill.
            if(leaveStatusAdapter != null)
                leaveStatusAdapter.notifyDataSetChanged();

            // The pending tab is built again here; the approved tab is redrawn by the notify above.
            if(btnPending.isChecked())
                loadData(lstPending);
        }
    }

    /**
     * Either list may be passed. A null or empty list shows the "no data" text in place of the
     * list.
     */
    private void loadData(List<LstApprovalStatus> lstStatus) {

        // Message view shown in place of the list when there is nothing to show.
        TextView textView = findViewById(R.id.txt_no_data);
        if (lstStatus == null || lstStatus.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);

            // A new layout manager and adapter are set on each call, so the list starts again from
            // the top.
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);

            leaveStatusAdapter = new LeaveApproveAdapter(this, lstStatus, ApproveLeaveActivity.this);
            recyclerView.setAdapter(leaveStatusAdapter);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
