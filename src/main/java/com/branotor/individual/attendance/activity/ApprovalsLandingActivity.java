/*
 * Shows the signed-in employee's approval categories as a grid of tiles, each with its pending
 * count and a link to its approval screen. The adapter is built empty in onCreate. On each resume
 * the screen registers with EventBus, shows a progress dialog and asks ApiController for the
 * counts. The ApprovalCountEvent reply cancels the dialog and replaces the tiles. onPause
 * unregisters and dismisses the dialog, so the counts are fetched again each time the screen
 * returns to the front.
 */
package com.branotor.individual.attendance.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.ApprovalsItemsAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.ApprovalCountEvent;
import com.branotor.individual.attendance.rest.model.ApprovalCountStatus;
import com.branotor.individual.attendance.rest.model.LandingItemModel;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.CommonUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ApprovalsLandingActivity extends AppCompatActivity {

    /**
     * Grid that shows the approval tiles through approvalsItemsAdapter.
     */
    private RecyclerView listItems;
    private Toolbar toolbar;
    private ApprovalsItemsAdapter approvalsItemsAdapter;
    private LinearLayoutManager layoutManager;
    private TextView txtLeaveCount, txtRegularisationCount, txtProfileCount, txtDocumentCount, txtAdvanceApprovals;
    private LstLoginDetails lstEmployeeDetails;
    private ProgressDialog mLoading;
    private ApiController apiController;
    private ApprovalCountStatus approvalCountStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aprovals_landing);
        CommonUtils.setStatusBarColorSplash(ApprovalsLandingActivity.this);
        toolbar = findViewById(R.id. toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar( toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Gson gson = new Gson();
        String employeeStrJson = CommonUtils.getPreference(ApprovalsLandingActivity.this, "key_EMP_DETAILS");
        // The employee id from this record is what onResume sends with the count request.
        lstEmployeeDetails = gson.fromJson(employeeStrJson, LstLoginDetails.class);

        listItems = findViewById(R.id.list_items);
        initLandingItem();
    }

    /**
     * Assumes the event carries a non-null ApprovalCountStatus. Each LandingItemModel gets a
     * title, the activity it opens, an icon, a flag, a colour and its count.
     */
    public void onEvent(ApprovalCountEvent event) {
        mLoading.cancel();
        // Only the first entry of this list supplies the counts for all five tiles; an empty list
        // shows no tiles, as a missing one does.
        if(!CommonUtils.isNullOrEmpty(event.getApprovalCountStatus().getLstAttendanceApprovalDTO())) {
            List<LandingItemModel> lstLeadItems = new ArrayList<>();
            // Each tile takes one field of the first entry: leave, regularisation, profile,
            // document and WFH, in that order.
            lstLeadItems.add(new LandingItemModel("Leave Approval", ApproveLeaveActivity.class, R.drawable.ic_notification, true, R.color.white, event.getApprovalCountStatus().getLstAttendanceApprovalDTO().get(0).getLeaveApproval()));
            lstLeadItems.add(new LandingItemModel("Regularisation Approval", ApproveLeaveRegulationActivity.class, R.drawable.ic_notification, true, R.color.white, event.getApprovalCountStatus().getLstAttendanceApprovalDTO().get(0).getRegularization()));
            lstLeadItems.add(new LandingItemModel("Profile Approval", ProfileApprovalsActivity.class, R.drawable.ic_my_profile, true, R.color.white, event.getApprovalCountStatus().getLstAttendanceApprovalDTO().get(0).getProfileApproval()));
            lstLeadItems.add(new LandingItemModel("Document Approval", DocumentApprovalsActivity.class, R.drawable.ic_leave, true, R.color.white, event.getApprovalCountStatus().getLstAttendanceApprovalDTO().get(0).getDocumentApproval()));
            lstLeadItems.add(new LandingItemModel("WFH Approval", ApproveWFHRequestActivity.class, R.drawable.ic_notification, true, R.color.white, event.getApprovalCountStatus().getLstAttendanceApprovalDTO().get(0).getwFHRequest()));

            // Clearing first makes each resume replace the five tiles rather than append another
            // five.
            approvalsItemsAdapter.clearAll();
            approvalsItemsAdapter.addAll(lstLeadItems);
            approvalsItemsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Must run in onCreate, before onResume registers for events, because onEvent writes into this
     * adapter.
     */
    private void initLandingItem() {
        approvalsItemsAdapter = new ApprovalsItemsAdapter(ApprovalsLandingActivity.this);
        // Three columns, so the five tiles lay out as a row of three and a row of two.
        layoutManager = new GridLayoutManager(this, 3);
        listItems.setLayoutManager(layoutManager);
        listItems.setItemAnimator(new DefaultItemAnimator());
        listItems.setAdapter(approvalsItemsAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here is matched by the unregister call in onPause.
        EventBus.getDefault().register(this);

        // A new dialog is created on each resume and is cancelled when an ApprovalCountEvent
        // arrives, or dismissed in onPause, since a reply that comes while paused is missed.
        showProgressDialog("Please wait...");
        apiController = new ApiController();
        apiController.getApprovalCount(lstEmployeeDetails.getEmployeeId());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        mLoading.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Each call makes a new dialog and replaces the previous one held in mLoading.
     */
    private void showProgressDialog(String msg) {
        mLoading = new ProgressDialog(this);
        mLoading.setMessage(msg);
        mLoading.show();
    }

}
