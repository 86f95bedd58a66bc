/*
 * Shows the signed-in employee's regulation requests in three tabs (pending, approved, rejected)
 * inside a segmented radio group. onCreateView reads the stored employee details and wires the
 * tabs so that checking one passes the matching list to loadData. Each onResume shows the progress
 * bar and asks ApiController for the details by employee id. The reply comes back as a
 * LeaveStatusEvent while the fragment is registered on EventBus (onStart to onStop), and onEvent
 * sorts it into the three lists that the tabs share.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.LeaveRegulationStatusAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.LeaveStatusEvent;
import com.branotor.individual.attendance.rest.model.LstEmployeeLeaveStatus;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.CommonUtils;

import de.greenrobot.event.EventBus;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

public class AttendanceRegulationStatusFragment extends Fragment {
    /**
     * Parsed from the JSON stored under "key_EMP_DETAILS" in onCreateView; onResume reads the
     * employee id from it, so it must be set before the first resume.
     */
    private LstLoginDetails lstEmployeeDetails;
    private View rootView;
    private SegmentedGroup segmentedRadioGroup;
    /**
     * Adapter last built by loadData; it stays null until loadData sees a non-empty list, and
     * onEvent only notifies it when the pending tab is not checked.
     */
    private LeaveRegulationStatusAdapter leaveStatusAdapter;
    /**
     * The three lists are created once and then cleared and refilled in place by onEvent, never
     * replaced, so an adapter built on one of them sees the new rows after notifyDataSetChanged.
     */
    private List<LstEmployeeLeaveStatus> lstPending = new ArrayList<>();
    private List<LstEmployeeLeaveStatus> lstApproved = new ArrayList<>();
    private List<LstEmployeeLeaveStatus> lstRejected = new ArrayList<>();
    private RecyclerView recyclerView;
    private ProgressBar mProgressBar;
    /**
     * onEvent checks this button to decide between rebuilding the pending view and notifying the
     * current adapter.
     */
    private RadioButton btnPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_leave_regulation_status, container, false);
        segmentedRadioGroup = rootView.findViewById(R.id.radio_group);
        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(getActivity(), "key_EMP_DETAILS"), LstLoginDetails.class);
        mProgressBar = rootView.findViewById(R.id.listViewProgressBar);
        recyclerView = rootView.findViewById(R.id.notification_list_recycleview);
        btnPending = rootView.findViewById(R.id.btn_pending);
        // Switching tabs sends no request; it rebuilds the view from the list already in memory.
        // For example, checking the approved tab while lstApproved holds 0 entries shows the
        // no-data text.
        segmentedRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_pending:
                        loadData(lstPending);
                        break;

                    case R.id.btn_approved:
                        loadData(lstApproved);
                        break;

                    case R.id.btn_rejected:
                        loadData(lstRejected);
                        break;
                }
            }
        });

        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Events are delivered only between this call and the unregister in onStop, so a reply
        // that arrives while the fragment is stopped is not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bar stays visible until onEvent hides it.
        mProgressBar.setVisibility(View.VISIBLE);
        // The request is repeated on every resume, so coming back to this screen refreshes all
        // three lists.
        new ApiController().getLeaveRegulationDetail(lstEmployeeDetails.getEmployeeId());
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called through EventBus. Status 1 goes to pending, 2 to approved and 3 to rejected; any
     * other value appears in no tab. If the event has no leave status, the lists keep their
     * earlier contents; a leave status without a list empties them.
     */
    public void onEvent(LeaveStatusEvent leaveStatusEvent) {
        // The bar is hidden even when the event has no leave status and the lists are left as they
        // were.
        mProgressBar.setVisibility(View.GONE);
        if (leaveStatusEvent.getLeaveStatus() != null) {
            List<LstEmployeeLeaveStatus> lstEmployeeLeaveStatus = leaveStatusEvent.getLeaveStatus().getLstEmployeeLeaveStatus();
            if (lstPending != null) {
                lstPending.clear();
            }
            if (lstApproved != null) {
                lstApproved.clear();
            }
            if (lstRejected != null) {
                lstRejected.clear();
            }

            // The null check sits in the loop condition, so a null list skips the loop and leaves
            // all three lists empty.
            for (int i = 0; lstEmployeeLeaveStatus != null && i < lstEmployeeLeaveStatus.size(); i++) {
                if (lstEmployeeLeaveStatus.get(i).getLeaveStatus() == 1) {
                    lstPending.add(lstEmployeeLeaveStatus.get(i));
                } else if (lstEmployeeLeaveStatus.get(i).getLeaveStatus() == 2) {
                    lstApproved.add(lstEmployeeLeaveStatus.get(i));
                } else if (lstEmployeeLeaveStatus.get(i).getLeaveStatus() == 3) {
                    lstRejected.add(lstEmployeeLeaveStatus.get(i));
                }
            }
            // The pending tab is redrawn here; another checked tab's adapter is told that its
            // list was refilled.
            if (btnPending.isChecked()) {
                loadData(lstPending);
            } else if (leaveStatusAdapter != null) {
                leaveStatusAdapter.notifyDataSetChanged();
            }
        }
    }



    private void loadData(List<LstEmployeeLeaveStatus> lstEmployeeLeaveStatus ) {
        // With a non-empty list this builds a fresh layout manager and adapter on every call; with
        // a null or empty list it hides the RecyclerView and shows txt_no_data instead.
        TextView txtNoData = rootView.findViewById(R.id.txt_no_data);
        if (lstEmployeeLeaveStatus != null && lstEmployeeLeaveStatus.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            txtNoData.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            // The adapter receives the list object itself, which is why the in-place refills in
            // onEvent reach it.
            leaveStatusAdapter = new LeaveRegulationStatusAdapter(getActivity(), lstEmployeeLeaveStatus, getActivity());
            recyclerView.setAdapter(leaveStatusAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            txtNoData.setVisibility(View.VISIBLE);
        }
    }

}
