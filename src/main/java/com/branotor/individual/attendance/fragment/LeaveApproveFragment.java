/*
 * Dialog that lists the stored employee's leave requests under pending and approved tabs. The
 * employee record is parsed from a JSON preference when the view is built. Each resume sends a
 * leave-status request through ApiController, and the answer arrives as a LeaveStatusEvent over
 * the EventBus while the fragment is registered between onStart and onStop. The reply refills two
 * shared lists by status code. The segmented tab control then decides which list loadData hands to
 * a freshly built LeaveApproveAdapter.
 */
package com.branotor.individual.attendance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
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

public class LeaveApproveFragment extends DialogFragment {
    private View rootView;
    private ApiController apiController;
    /**
     * Both lists are created once and are only ever cleared and refilled in place, so an adapter
     * built over one of them keeps seeing the latest data.
     */
    private List<LstApprovalStatus> lstPending = new ArrayList<>();
    private List<LstApprovalStatus> lstApproved = new ArrayList<>();
    /**
     * Parsed in onCreateView from the JSON stored under the employee-details preference; onResume
     * reads its employee id for the request.
     */
    private LstLoginDetails lstEmployeeDetails;
    private ProgressBar mProgressBar;
    private RecyclerView recyclerView;
    private LeaveApproveAdapter leaveStatusAdapter;
    private SegmentedGroup segmentedRadioGroup;
    private RadioButton btnPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_leave_approve,
                container, false);

        segmentedRadioGroup = rootView.findViewById(R.id.radio_group);
        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(getActivity(), "key_EMP_DETAILS"), LstLoginDetails.class);
        mProgressBar = rootView.findViewById(R.id.listViewProgressBar);
        recyclerView = rootView.findViewById(R.id.notification_list_recycleview);
        btnPending = rootView.findViewById(R.id.btn_pending);
        // Choosing a tab rebuilds the adapter around that tab's list; an id that matches neither
        // button leaves the view as it is.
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
        // Registering before the request is sent lets this fragment receive the LeaveStatusEvent
        // that answers it; the unregister is in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mProgressBar.setVisibility(View.VISIBLE);
        apiController = new ApiController();
        // Sent on every resume, so returning to the dialog fetches a fresh list; the progress bar
        // shown above stays up until onEvent hides it.
        apiController.getLeaveStatus(lstEmployeeDetails.getEmployeeId());
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);


    }

    /**
     * The progress bar is hidden before anything else, so a reply with no leave status still ends
     * the spinner but leaves both lists and the view unchanged.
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
            // Status 1 is pending, status 2 is approved
            for (int i = 0; i < lstStatus.size(); i++) {
                // For statuses [1, 2, 3, 1], pending gets the two 1s, approved gets the 2, and the
                // 3 goes into neither list.
                if (lstStatus.get(i).getLeaveStatus() == 1) {
                    lstPending.add(lstStatus.get(i));
                } else if (lstStatus.get(i).getLeaveStatus() == 2) {
                    lstApproved.add(lstStatus.get(i));
                }
            }
            // The adapter holds one of these lists, so it is told of the refill.
            if (leaveStatusAdapter != null) {
                leaveStatusAdapter.notifyDataSetChanged();
            }
            // The pending tab is built again here; the approved tab is redrawn by the notify above.
            if (btnPending.isChecked()) {
                loadData(lstPending);
            }

        }
    }

    /**
     * Each call builds a new layout manager and a new adapter over the list passed in, not over a
     * copy, which is why onEvent refills these lists in place and notifies the adapter. A null or
     * empty list hides the RecyclerView and shows the no-data text instead.
     */
    private void loadData(List<LstApprovalStatus> listStatus) {
        TextView txtNoData = rootView.findViewById(R.id.txt_no_data);
        if (listStatus != null && listStatus.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            txtNoData.setVisibility(View.GONE);
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(llm);
            leaveStatusAdapter = new LeaveApproveAdapter(getActivity(), listStatus, getActivity());
            recyclerView.setAdapter(leaveStatusAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            txtNoData.setVisibility(View.VISIBLE);
        }
    }
}
