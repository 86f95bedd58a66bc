/*
 * Shows the employee's leave requests and lets a row withdraw one. Every onResume registers for
 * events and fetches the list. LeaveStatusEvent replaces the adapter and toggles the empty-list
 * text. A row's RequestWithdrawLeave is forwarded to the server. The resulting WithdrawLeaveEvent
 * shows a toast and fetches the list again, so the rows reflect the withdrawal. Events are handled
 * only between onResume and onPause.
 */
package com.branotor.individual.attendance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.LeaveStatusAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.LeaveStatusEvent;
import com.branotor.individual.attendance.rest.event.RequestWithdrawLeave;
import com.branotor.individual.attendance.rest.event.WithdrawLeaveEvent;
import com.branotor.individual.attendance.rest.model.LstEmployeeLeaveStatus;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * The employee's own leave requests (getLeaveStatus' lstEmployeeLeaveStatus). A row's withdraw
 * button (RequestWithdrawLeave) withdraws that leave, and the list is fetched again.
 */
public class LeaveStatusFragment extends Fragment {

    /**
     * One controller serves the fetch, the withdraw request and the refetch.
     */
    private final ApiController apiController = new ApiController();
    private LstLoginDetails lstEmployeeDetails;
    private RecyclerView recyclerView;
    private View txtNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_leave_status, container, false);
        // The employee id for every request comes from the login JSON stored under
        // "key_EMP_DETAILS".
        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(getActivity(), "key_EMP_DETAILS"), LstLoginDetails.class);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        txtNoData = rootView.findViewById(R.id.txt_no_data);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration comes before the fetch, so the answer cannot arrive before this fragment is
        // listening.
        EventBus.getDefault().register(this);
        apiController.getLeaveStatus(lstEmployeeDetails.getEmployeeId());
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(LeaveStatusEvent event) {
        List<LstEmployeeLeaveStatus> leaves = event.getLeaveStatus().getLstEmployeeLeaveStatus();
        // The "no data" view shows only for an empty list. The adapter is still replaced, so old
        // rows disappear.
        txtNoData.setVisibility(leaves.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is built on every answer, so each refetch fully replaces the rows.
        recyclerView.setAdapter(new LeaveStatusAdapter(getActivity(), leaves, getActivity()));
    }

    public void onEvent(RequestWithdrawLeave event) {
        // The row's withdraw payload is sent unchanged; the list is not touched until the answer
        // comes.
        apiController.withdrawLeave(event.getWithDrawLeaveStatus());
    }

    public void onEvent(WithdrawLeaveEvent event) {
        // Only an exact TRUE counts as withdrawn. A null status shows the failure toast.
        boolean withdrawn = Boolean.TRUE.equals(event.getWithDrawLeaveStatus().getResponseStatus());
        Toast.makeText(getActivity(), withdrawn ? "Leave withdrawn" : "Leave could not be withdrawn", Toast.LENGTH_SHORT).show();
        // The list is fetched again whatever the outcome, so it reflects what the server now
        // holds.
        apiController.getLeaveStatus(lstEmployeeDetails.getEmployeeId());
    }
}
