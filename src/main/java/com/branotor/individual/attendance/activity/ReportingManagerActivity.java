/*
 * Shows the logged-in employee's managers and support contacts in two RecyclerViews, filled from
 * one getSupportDetails request whose answer arrives as a SupportDetailsEvent on EventBus.
 * onCreate shows a progress dialog, registers for events and starts the request, and the event
 * handler dismisses the dialog and builds an adapter for each non-empty list. onDestroy dismisses
 * the dialog and unregisters.
 */
package com.branotor.individual.attendance.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.ReportingManagerAdapter;
import com.branotor.individual.attendance.adapter.SupportAdapter;
import com.branotor.individual.attendance.constants.SystemConstants;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.SupportDetailsEvent;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.CommonUtils;

import de.greenrobot.event.EventBus;

public class ReportingManagerActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private RecyclerView listManager, listSupport;
    private ReportingManagerAdapter reportingManagerAdapter;
    private SupportAdapter supportAdapter;
    private TextView txtSupport, txtManager;
    private ProgressDialog mLoading;
    /**
     * empId falls back to 0 when no login details are stored.
     */
    private Integer empId, appId;
    private LstLoginDetails lstEmployeeDetails;
    private ApiController apiController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reporting_manager);
        CommonUtils.setStatusBarColorSplash(this);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Gson gson = new Gson();
        // Same stored login JSON as elsewhere; a missing entry gives null, which the next line
        // handles.
        lstEmployeeDetails = gson.fromJson(CommonUtils.getPreference(this, "key_EMP_DETAILS"), LstLoginDetails.class);
        if (lstEmployeeDetails != null) empId = lstEmployeeDetails.getEmployeeId();
        else empId = 0;

        listManager = findViewById(R.id.list_manager);
        listSupport = findViewById(R.id.list_support);
        txtSupport = findViewById(R.id.txt_support);
        txtManager = findViewById(R.id.txt_manager);

        // Created before the request starts, so mLoading is set by the time the event handler or
        // onDestroy dismisses it.
        showProgressDialog("Please wait..");

        // Registered from here to onDestroy, so a response that arrives while the screen is paused
        // or stopped still dismisses the dialog and fills the lists.
        EventBus.getDefault().register(this);
        apiController = new ApiController();
        // The reply goes to onEvent rather than back to this call.
        apiController.getSupportDetails(empId, SystemConstants.APP_VALUE);
    }

    //Event Bus Method
    public void onEvent(SupportDetailsEvent event) {
        mLoading.dismiss();
        // The manager section and its header appear only when the list is non-empty; otherwise the
        // header is removed from the layout with GONE.
        if (!CommonUtils.isNullOrEmpty(event.getSupportDetailsModel().getLstManagerDTOS())) {
            txtManager.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ReportingManagerActivity.this);
            listManager.setLayoutManager(linearLayoutManager);
            reportingManagerAdapter = new ReportingManagerAdapter(ReportingManagerActivity.this, event.getSupportDetailsModel().getLstManagerDTOS());
            listManager.setAdapter(reportingManagerAdapter);
        }else{
            txtManager.setVisibility(View.GONE);
        }
        if (!CommonUtils.isNullOrEmpty(event.getSupportDetailsModel().getLstSupportDTO())) {
            txtSupport.setVisibility(View.VISIBLE);
            // Each RecyclerView needs its own LinearLayoutManager, because one layout manager
            // cannot be attached to two RecyclerViews.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ReportingManagerActivity.this);
            listSupport.setLayoutManager(linearLayoutManager);
            supportAdapter = new SupportAdapter(ReportingManagerActivity.this, event.getSupportDetailsModel().getLstSupportDTO());
            listSupport.setAdapter(supportAdapter);
        }else {
            txtSupport.setVisibility(View.GONE);
        }

    }

    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the progress dialog's window from outliving the activity if no
        // reply arrived.
        mLoading.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The toolbar's up arrow, enabled in onCreate, closes this screen.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showProgressDialog(String message) {
        // A new dialog is made on each call and stored in mLoading, which both dismiss calls use.
        mLoading = new ProgressDialog(this);
        mLoading.setMessage(message);
        mLoading.show();
    }
}
