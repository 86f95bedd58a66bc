/*
 * Lets a manager review attendance regularisation requests and approve or reject them, sending
 * requests through ApiController and handling the replies as EventBus events. Each onResume shows
 * a progress dialog and asks for the employee's list. The LeaveStatusEvent reply is split into
 * pending and approved lists, and the segmented tabs switch between them. Approving or rejecting
 * takes three steps: a RequestLeaveRegulation event opens a confirm dialog, its OK opens a remarks
 * dialog, and submit posts the update. A successful UpdateLeaveRegulationEvent shows a message and
 * fetches the list again, and handlers receive events only between onStart and onStop.
 */
package com.branotor.individual.attendance.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.LeaveRegulationAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.LeaveStatusEvent;
import com.branotor.individual.attendance.rest.event.RequestLeaveRegulation;
import com.branotor.individual.attendance.rest.event.UpdateLeaveRegulationEvent;
import com.branotor.individual.attendance.rest.model.LstApprovalStatus;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.model.UpdateLeaveRegulationModel;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;

import de.greenrobot.event.EventBus;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

public class ApproveLeaveRegulationActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ProgressBar mProgressBar;
    private Toolbar toolbar;
    private SegmentedGroup segmentedRadioGroup;
    /**
     * Signed-in employee, parsed once in onCreate from the JSON stored under the key_EMP_DETAILS
     * preference; onResume and the update handler both send its employee id when asking for the
     * list.
     */
    private LstLoginDetails lstEmployeeDetails;
    /**
     * Rows with leave status 1; each LeaveStatusEvent clears and refills this same list object in
     * place rather than replacing it.
     */
    private List<LstApprovalStatus> lstPending = new ArrayList<>();
    /**
     * Rows with leave status 2 or 3, which both show under the approved tab.
     */
    private List<LstApprovalStatus> lstApproved = new ArrayList<>();
    private List<LstApprovalStatus> lstRejected = new ArrayList<>();
    private LeaveRegulationAdapter leaveRegulationAdapter;
    /**
     * Remarks dialog created in showAlert; updateStatus dismisses it after sending, so the remarks
     * dialog must have been shown first.
     */
    private AlertDialog alertDialog;
    private RadioButton btnPending;
    /**
     * Confirm dialog returned by show() in showAlertDialog; its two button listeners read this
     * field to dismiss it.
     */
    private AlertDialog materialAlertDialogBuilder;
    private ApiController apiController;
    /**
     * Progress dialog replaced by each showProgressDialog call; both reply handlers cancel it, so
     * a reply relies on onResume or updateStatus having created it.
     */
    private ProgressDialog mLoading;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_leave_regularisation);
        CommonUtils.setStatusBarColorSplash(this);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        segmentedRadioGroup = findViewById(R.id.radio_group);
        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(ApproveLeaveRegulationActivity.this, "key_EMP_DETAILS"), LstLoginDetails.class);
        mProgressBar = findViewById(R.id.listViewProgressBar);
        recyclerView = findViewById(R.id.notification_list_recycleview);
        btnPending = findViewById(R.id.btn_pending);
        // Switching tabs only redraws from the lists split by the last LeaveStatusEvent and makes
        // no request; a checked id other than the two handled leaves the list as it is.
        segmentedRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.btn_approved) {
                    loadData(lstApproved);
                } else if (checkedId == R.id.btn_pending) {
                    loadData(lstPending);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription is made before the request in onResume, so the response event has a
        // receiver. It is paired with the unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the screen comes back to the foreground, so the list is fetched again on
        // each return.
        showProgressDialog("Please wait...");
        apiController = new ApiController();
        apiController.getLeaveRegulationDetail(lstEmployeeDetails.getEmployeeId());
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reply to the update posted by updateStatus. The progress dialog is cancelled whatever the
     * outcome, and a failed response does nothing more. A successful one shows the message and
     * requests the list again, and the LeaveStatusEvent reply to that request re-splits the tabs.
     */
    public void onEvent(UpdateLeaveRegulationEvent updateLeaveRegulationEvent) {
        mLoading.cancel();
        if (updateLeaveRegulationEvent != null) {
            if (updateLeaveRegulationEvent.getUpdateLeaveRegulationModel().isResponseStatus()) {
                CustomAlertDialogManager customAlertDialogManager = new CustomAlertDialogManager();
                customAlertDialogManager.showAlertDialog(ApproveLeaveRegulationActivity.this,
                        "Success",
                        "Attendance Regularisation  status updated");
                apiController = new ApiController();
                apiController.getLeaveRegulationDetail(lstEmployeeDetails.getEmployeeId());
            }
        }
    }

    /**
     * Starts the approve or reject flow for one request. Only the title and message differ, and
     * the same event object is carried on through showAlert into updateStatus.
     */
    public void onEvent(RequestLeaveRegulation requestLeaveRegulation) {
        if (requestLeaveRegulation.isApprove()) {
            showAlertDialog("Approve", "Do you want to Approve", requestLeaveRegulation);
        } else {
            showAlertDialog("Reject", "Do you want to Reject", requestLeaveRegulation);
        }
    }

    /**
     * Reply to getLeaveRegulationDetail. When the leave status is null, the progress dialog still
     * closes but both lists and the view stay as they were.
     */
    public void onEvent(LeaveStatusEvent leaveStatusEvent) {
        mLoading.cancel();
        if (leaveStatusEvent.getLeaveStatus() != null) {
            List<LstApprovalStatus> lstApprovalStatuses = leaveStatusEvent.getLeaveStatus().getLstApprovalLeaveStatus();
            if (lstPending != null) {
                lstPending.clear();
            }
            if (lstApproved != null) {
                lstApproved.clear();
            }

            // Status 1 goes to pending, 2 and 3 both go to approved, and any other value is
            // dropped; for example statuses [1, 3, 2, 4] give one pending row and two approved
            // rows.
            for (int i = 0; i < lstApprovalStatuses.size(); i++) {
                if (lstApprovalStatuses.get(i).getLeaveStatus() == 1) {
                    lstPending.add(lstApprovalStatuses.get(i));
                } else if (lstApprovalStatuses.get(i).getLeaveStatus() == 2 || lstApprovalStatuses.get(i).getLeaveStatus() == 3) {
                    lstApproved.add(lstApprovalStatuses.get(i));
                }
            }
            // The view is redrawn with the list of the checked tab.
            if (btnPending.isChecked()) {
                loadData(lstPending);
            } else if (segmentedRadioGroup.getCheckedRadioButtonId() == R.id.btn_approved) {
                loadData(lstApproved);
            }
        }
    }

    /**
     * Builds a new layout manager and a new adapter on every call instead of updating the old
     * ones, so the scroll position starts over. A null or empty list hides the RecyclerView and
     * shows the no-data text instead.
     */
    private void loadData(List<LstApprovalStatus> lstApprovalLeaveStatus) {
        TextView txtNoData = findViewById(R.id.txt_no_data);
        if (lstApprovalLeaveStatus != null && lstApprovalLeaveStatus.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            txtNoData.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ApproveLeaveRegulationActivity.this);
            recyclerView.setLayoutManager(linearLayoutManager);
            leaveRegulationAdapter = new LeaveRegulationAdapter(ApproveLeaveRegulationActivity.this, lstApprovalLeaveStatus, this);
            recyclerView.setAdapter(leaveRegulationAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            txtNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Second dialog of the flow, opened from the confirm dialog's OK. Submit does not close it by
     * itself: a reject with empty remarks only shows a toast and keeps it open, while a valid
     * submit goes to updateStatus, which dismisses it.
     */
    private void showAlert(final RequestLeaveRegulation requestLeaveRegulation) {
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.regularisation_remarks_dialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);
        final TextInputEditText edtRemarks = dialogView.findViewById(R.id.edt_remarks);
        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
        Button btnSubmit = dialogView.findViewById(R.id.btn_submit);
        alertDialog = dialogBuilder.create();
        alertDialog.show();
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!requestLeaveRegulation.isApprove()) {
                    if (CommonUtils.isEditextEmpty(edtRemarks)) {
                        Toast.makeText(ApproveLeaveRegulationActivity.this, "Please enter remarks", Toast.LENGTH_SHORT).show();
                    } else {
                        updateStatus(requestLeaveRegulation, edtRemarks.getText().toString());
                    }
                } else {
                    // Approvals need no remarks, so a single space is sent in that field.
                    updateStatus(requestLeaveRegulation, " ");
                }
            }
        });
    }

    /**
     * Copies the leave id, employee id, reporting manager id, approved flag and leave status from
     * the row object the event carries, adds the remarks, and posts the result; the reply arrives
     * as UpdateLeaveRegulationEvent. Here the approve or reject choice has already done its part
     * by shaping the dialogs and the remarks rule.
     */
    private void updateStatus(RequestLeaveRegulation requestLeaveRegulation, String remarks) {
        UpdateLeaveRegulationModel updateLeaveRegulationModel = new UpdateLeaveRegulationModel();
        updateLeaveRegulationModel.setLeaveId(requestLeaveRegulation.getEmployeeLeaveStatus().getLeaveId());
        updateLeaveRegulationModel.setRegularizationManagerRemarks(remarks);
        updateLeaveRegulationModel.setEmployeeID(requestLeaveRegulation.getEmployeeLeaveStatus().getEmployeeID());
        updateLeaveRegulationModel.setReportingManagerId(requestLeaveRegulation.getEmployeeLeaveStatus().getReportingManagerId());
        updateLeaveRegulationModel.setApproved(requestLeaveRegulation.getEmployeeLeaveStatus().isApproved());
        updateLeaveRegulationModel.setLeaveStatus(requestLeaveRegulation.getEmployeeLeaveStatus().getLeaveStatus());
        // Shown before the call, so the cancel in the reply handler has a dialog to close.
        showProgressDialog("Please wait...");
        apiController = new ApiController();
        apiController.updateLeaveregulationApproval(updateLeaveRegulationModel);
        alertDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow closes the screen; super is still called and its result is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The dialog returned by show() is stored in the field before any button can be pressed, which
     * lets both listeners dismiss it. OK opens the remarks dialog first and then closes this one.
     */
    public void showAlertDialog(String title, String message, final RequestLeaveRegulation requestLeaveRegulation) {
        materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this, R.style.AlertDialogMaterialTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                showAlert(requestLeaveRegulation);
                                materialAlertDialogBuilder.dismiss();
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                materialAlertDialogBuilder.dismiss();
                            }
                        })
                .show();
    }

    private void showProgressDialog(String message) {
        // A dialog still shown from an earlier call (a reply missed while stopped) goes first.
        if (mLoading != null) {
            mLoading.dismiss();
        }
        mLoading = new ProgressDialog(ApproveLeaveRegulationActivity.this);
        mLoading.setMessage(message);
        mLoading.show();
    }
}
