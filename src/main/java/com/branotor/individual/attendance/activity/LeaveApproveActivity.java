/*
 * Shows one leave request for a decision and sends the approver's verdict to the server. onCreate
 * decodes the request from the launching intent's JSON into lstApprovalStatus and fills the detail
 * views. Approve and Reject each open a confirmation dialog. Its Yes button shows a progress
 * fragment, stamps the verdict on the same request object and passes it to ApiController. The
 * reply comes back as an ApproveLeaveEvent through EventBus, and onEvent clears the spinner and
 * closes the screen on success. showProgress must run before the request is sent, because onEvent
 * dismisses the fragment it stores without checking it.
 */
package com.branotor.individual.attendance.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.ContactsViewAdapter;
import com.branotor.individual.attendance.fragment.ProgressDialogFragment;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.ApproveLeaveEvent;
import com.branotor.individual.attendance.rest.model.LstApprovalStatus;
import com.branotor.individual.attendance.rest.model.LstHoEmployeeDetails;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.ConnectionDetector;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;
import com.branotor.individual.attendance.utils.PresetRadioGroup;

import de.greenrobot.event.EventBus;

import java.util.List;

public class LeaveApproveActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private TextView txtCompOffWorkingday;
    private ApiController apiController;
    private LinearLayout layoutComOffWorkedDay;
    CustomAlertDialogManager alert = new CustomAlertDialogManager();
    private ProgressDialog progressDialog;
    private ConnectionDetector mConnectionDetector;
    ContactsViewAdapter contactDetailsAdapter;
    private ProgressBar mProgressBar;
    private int status = 0;
    private Boolean isInit = true;
    private List<LstHoEmployeeDetails> mDataArray;
    private Integer[] regionId;
    private TabLayout tabLayout;
    private int siteId = 0;
    PresetRadioGroup mLeaveTypePresetRadioGroup;
    /**
     * Holds the dialog currently on screen so its own button handlers can dismiss it; each
     * showAlertDialog call replaces it.
     */
    private AlertDialog materialAlertDialogBuilder;
    /**
     * The request under review, filled in onCreate and later mutated with the verdict and sent as
     * a whole by the dialog's Yes handler.
     */
    LstApprovalStatus lstApprovalStatus;
    private ProgressDialogFragment progressDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_approve);
        CommonUtils.setStatusBarColor(this);
        // After a recreation the spinner of a pending decision is the one the fragment manager
        // restored. Registering here (unregistered in onDestroy) lets its reply in even while the
        // screen is in the background.
        progressDialogFragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag("");
        EventBus.getDefault().register(this);

        Gson gson = new Gson();
        // The launching intent must carry extras holding a JSON string under "obj". getExtras() is
        // dereferenced with no null check, so a bare intent stops onCreate here.
        lstApprovalStatus = gson.fromJson(getIntent().getExtras().getString("obj"),LstApprovalStatus.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView txtEmployeeName = findViewById(R.id.txt_employee_name);
        TextView txtEmployeeId = findViewById(R.id.txt_employee_id);
        TextView txtDesignation = findViewById(R.id.txt_designation);
        TextView txtLeaveBalance = findViewById(R.id.txt_leave_balance);
        TextView txtLeaveType = findViewById(R.id.txt_leave_type);
        TextView txtFromDate = findViewById(R.id.txt_from_date);
        TextView txtToDate = findViewById(R.id.txt_to_date);
        Button btnApprove = findViewById(R.id.btn_approve);
        Button btnReject = findViewById(R.id.btn_reject);
        txtCompOffWorkingday = findViewById(R.id.txt_comp_off_for);
        layoutComOffWorkedDay = findViewById(R.id.layout_comp_off_for);
        TextView txtReason = findViewById(R.id.txt_reason);
        LinearLayout layoutHalfDayType = findViewById(R.id.layout_half_day_type);
        TextView txtHalfDayType = findViewById(R.id.txt_haf_day_type);
        TextView txtDaysLeave = findViewById(R.id.txt_days_leave);


        txtEmployeeName.setText(lstApprovalStatus.getEmployeeName());
        txtEmployeeId.setText(lstApprovalStatus.getEmployeeCode());
        txtDesignation.setText(lstApprovalStatus.getDesgination());
        // Concatenating with a string turns the number into text. Passing an int straight to
        // setText would make Android treat it as a string resource id.
        txtLeaveBalance.setText(""+ lstApprovalStatus.getLeaveBalance());
        txtLeaveType.setText(lstApprovalStatus.getLeaveType());
        txtFromDate.setText(CommonUtils.convertDate(lstApprovalStatus.getFromDate()));
        txtToDate.setText(CommonUtils.convertDate(lstApprovalStatus.getToDate()));
        txtReason.setText(lstApprovalStatus.getReason());
        txtDaysLeave.setText(""+lstApprovalStatus.getNoOfLeaveDays());

        // Leave type 2 carries the worked day it compensates for
        if(lstApprovalStatus.getLeaveTypeId() == 2)
        {
            layoutComOffWorkedDay.setVisibility(View.VISIBLE);
            txtCompOffWorkingday.setText(CommonUtils.convertDate(lstApprovalStatus.getComOffWorkedDate()));
        }

        // The half-day row only becomes visible when the request is flagged as half day. For
        // example, half day true with first half false shows "Second half". Otherwise the row
        // keeps whatever visibility the layout gives it.
        if(lstApprovalStatus.getHalfDay())
        {
            layoutHalfDayType.setVisibility(View.VISIBLE);
            if(lstApprovalStatus.getFirstHalf())
            {
                txtHalfDayType.setText("First half");
            }else{
                txtHalfDayType.setText("Second half");
            }
        }

        // Both buttons go through the same dialog; only the boolean differs, true for approve and
        // false for reject, and it becomes the request's approved flag.
        btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertDialog("Approve","Do you want to approve",true);
            }
        });

        btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertDialog("Reject","Do you want to reject",false);
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate. Unregistering here keeps EventBus from
        // delivering replies to a destroyed instance.
        EventBus.getDefault().unregister(this);
    }
    /**
     * The progress dialog is dismissed for every event, and showProgress (or the restore in
     * onCreate) must have set progressDialogFragment first; it may be dismissed after the state is
     * saved, while the screen is in the background. Only a true response status closes the screen;
     * otherwise it stays open for another attempt.
     */
    public void onEvent(ApproveLeaveEvent event) {
        progressDialogFragment.dismissAllowingStateLoss();
        if(event != null)
        {
            if(event.getApprovalStatus().getResponseStatus()) {
                Toast.makeText(LeaveApproveActivity.this,"Leave updated",Toast.LENGTH_SHORT).show();
               finish();
            }
        }

    }

    /**
     * Builds and shows a two-button confirmation. Cancel only closes it. The isApprove argument is
     * captured by the Yes handler and used only once the user confirms.
     */
    public void showAlertDialog(String title,String msg,Boolean isApprove)
    {
         materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this,R.style.AlertDialogMaterialTheme)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The confirmation closes before the spinner appears. showProgress runs
                        // before the request so progressDialogFragment is set by the time onEvent
                        // dismisses it.
                        materialAlertDialogBuilder.dismiss();
                        showProgress();
                        // The verdict is written onto the displayed request object itself, so a
                        // second attempt after a failed reply overwrites the earlier flag. A fresh
                        // ApiController is created for each request.
                        lstApprovalStatus.setApproved(isApprove);
                        apiController = new ApiController();
                        apiController.approveLeave(lstApprovalStatus);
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
     * Each call creates a new fragment and overwrites the field, so onEvent dismisses the latest
     * spinner. The tag matches the lookup in onCreate, which lets a recreated activity find the
     * restored spinner.
     */
    private void showProgress() {
        progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.show(getSupportFragmentManager(), "");
    }
}
