/*
 * Lists attendance regularisation requests for the stored employee under pending and approved
 * tabs, and lets the user approve or reject them. Each resume requests the list; the reply arrives
 * as a LeaveStatusEvent and refills the tab lists. A RequestLeaveRegulation event either sends an
 * approval at once or, for a rejection, first opens a dialog that demands remarks. updateStatus
 * then builds and sends the update model. Its UpdateLeaveRegulationEvent reply shows a success
 * message and requests the list again so the tabs reflect the change. Every reply reaches the
 * fragment only while it is registered on the EventBus, from onStart to onStop.
 */
package com.branotor.individual.attendance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class LeaveRegulationFragment extends Fragment {
    private View rootView;
    private ApiController apiController;
    private List<LstApprovalStatus> lstPending = new ArrayList<>();
    private List<LstApprovalStatus> lstApproved = new ArrayList<>();
    private List<LstApprovalStatus> lstRejected = new ArrayList<>();
    private LstLoginDetails lstEmployeeDetails;
    private ProgressBar mProgressBar;
    private RecyclerView recyclerView;
    private LeaveRegulationAdapter leaveRegulationAdapter;
    private SegmentedGroup segmentedRadioGroup;
    /**
     * Holds the most recent remarks dialog so that updateStatus can close it once the update is
     * sent; each showAlert call replaces it.
     */
    private AlertDialog alertDialog;
    private RadioButton btnPending;
    /** Whether the update last sent approves; the success message names the decision. */
    private boolean approving;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_leave_approve,
                container, false);
        Toolbar objToolbar = rootView.findViewById(R.id.toolbar);
        segmentedRadioGroup = rootView.findViewById(R.id.radio_group);
        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(getActivity(), "key_EMP_DETAILS"), LstLoginDetails.class);
        mProgressBar = rootView.findViewById(R.id.listViewProgressBar);
        recyclerView = rootView.findViewById(R.id.notification_list_recycleview);
        btnPending = rootView.findViewById(R.id.btn_pending);
        // Switching tabs builds a new adapter around that tab's list; an id that matches neither
        // button changes nothing.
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

        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mProgressBar.setVisibility(View.VISIBLE);
        // Registering (in onStart) comes before the request so the reply is not missed. The list
        // is expected back as a LeaveStatusEvent.
        new ApiController().getLeaveRegulationDetail(lstEmployeeDetails.getEmployeeId());
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);


    }

    /**
     * Runs when the update reply arrives. A reply whose model reports success shows the message
     * and asks for the list again, and that list comes back as a LeaveStatusEvent. A reply without
     * success leaves the progress bar hidden and does nothing else.
     */
    public void onEvent(UpdateLeaveRegulationEvent event) {
        mProgressBar.setVisibility(View.GONE);
        if (event != null && event.getUpdateLeaveRegulationModel().isResponseStatus()) {
            CustomAlertDialogManager alert = new CustomAlertDialogManager();
            alert.showAlertDialog(getActivity(), "Success", "Attendance Regularisation  " + (approving ? "Approved" : "Rejected"));
            // The spinner is shown again because a second request, for the refreshed list, is now
            // in flight.
            mProgressBar.setVisibility(View.VISIBLE);
            new ApiController().getLeaveRegulationDetail(lstEmployeeDetails.getEmployeeId());

        }

    }

    /**
     * An approval is sent at once with empty remarks; any other request opens the remarks dialog
     * and is sent only after the user enters text.
     */
    public void onEvent(RequestLeaveRegulation event) {
        if (event.isApprove()) {
            updateStatus(event, "");
        } else {
            showAlert(event);
        }
    }

    /**
     * The progress bar is hidden first, so a reply without a leave status still ends the spinner;
     * the lists and the view then stay as they were.
     */
    public void onEvent(LeaveStatusEvent event) {
        mProgressBar.setVisibility(View.GONE);
        if (event.getLeaveStatus() != null) {
            List<LstApprovalStatus> lstStatus = event.getLeaveStatus().getLstApprovalLeaveStatus();

            if (lstPending != null) {
                lstPending.clear();
            }
            if (lstApproved != null) {
                lstApproved.clear();
            }
            // Status 1 is pending; statuses 2 and 3 are both listed under the approved tab
            for (int i = 0; i < lstStatus.size(); i++) {
                // For statuses [1, 2, 3, 4], pending gets the 1, approved gets the 2 and the 3,
                // and the 4 goes into neither list.
                if (lstStatus.get(i).getLeaveStatus() == 1) {
                    lstPending.add(lstStatus.get(i));
                } else if (lstStatus.get(i).getLeaveStatus() == 2 || lstStatus.get(i).getLeaveStatus() == 3) {

                    lstApproved.add(lstStatus.get(i));

                }
            }
            // The adapter holds one of these lists, so it is told of the refill.
            if (leaveRegulationAdapter != null) {
                leaveRegulationAdapter.notifyDataSetChanged();
            }
            // The pending tab is built again here; the approved tab is redrawn by the notify above.
            if (btnPending.isChecked()) {
                loadData(lstPending);
            }

        }
    }

    /**
     * Each call creates a new layout manager and a new adapter that hold the given list itself, so
     * the in-place refill in onEvent reaches them through notifyDataSetChanged. A null or empty
     * list hides the RecyclerView and shows the no-data text.
     */
    private void loadData(List<LstApprovalStatus> listStatus) {
        TextView txtNoData = rootView.findViewById(R.id.txt_no_data);
        if (listStatus != null && listStatus.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            txtNoData.setVisibility(View.GONE);
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(llm);
            leaveRegulationAdapter = new LeaveRegulationAdapter(getActivity(), listStatus, getActivity());
            recyclerView.setAdapter(leaveRegulationAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            txtNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the remarks dialog from its layout and shows it before its buttons are wired; Cancel
     * closes it without sending anything.
     */
    private void showAlert(final RequestLeaveRegulation event) {
        LayoutInflater factory = LayoutInflater.from(getActivity());
        final View newEmp = factory.inflate(R.layout.regularisation_remarks_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(newEmp);
        final EditText edtRemarks = newEmp.findViewById(R.id.edt_remarks);
        Button btnCancel = newEmp.findViewById(R.id.btn_cancel);
        Button btnSubmit = newEmp.findViewById(R.id.btn_submit);

        alertDialog = alertDialogBuilder.create();

        alertDialog.show();
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty remarks only raise a toast and keep the dialog open; otherwise the typed
                // remarks go out with the update, and updateStatus closes the dialog.
                if (CommonUtils.isEditextEmpty(edtRemarks)) {
                    Toast.makeText(getActivity(), "Please enter remarks", Toast.LENGTH_SHORT).show();
                } else {
                    updateStatus(event, edtRemarks.getText().toString());
                }
            }
        });

    }

    /**
     * Copies the leave id, employee id, reporting manager id, approved flag and leave status from
     * the chosen item into a new update model. It adds the remarks, which are empty for a direct
     * approval, and sends the model; the reply arrives as an UpdateLeaveRegulationEvent.
     */
    private void updateStatus(RequestLeaveRegulation event, String strRemarks) {
        UpdateLeaveRegulationModel model = new UpdateLeaveRegulationModel();
        model.setLeaveId(event.getEmployeeLeaveStatus().getLeaveId());
        model.setRegularizationManagerRemarks(strRemarks);
        model.setEmployeeID(event.getEmployeeLeaveStatus().getEmployeeID());
        model.setReportingManagerId(event.getEmployeeLeaveStatus().getReportingManagerId());
        model.setApproved(event.getEmployeeLeaveStatus().isApproved());
        model.setLeaveStatus(event.getEmployeeLeaveStatus().getLeaveStatus());
        mProgressBar.setVisibility(View.VISIBLE);
        // Recorded before sending because the reply handler reads it to word its message; a second
        // update sent before the first is answered overwrites it.
        approving = event.isApprove();
        apiController = new ApiController();
        apiController.updateLeaveregulationApproval(model);
        // Approving directly never opens the remarks dialog
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
