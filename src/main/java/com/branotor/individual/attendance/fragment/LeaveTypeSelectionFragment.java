/*
 * Dialog that loads the logged-in employee's leave types and lists them. Each time it resumes, it
 * subscribes to the default EventBus, reads the stored employee details and asks ApiController for
 * that employee's types. The LeaveTypeEvent reply fills the list through a LeaveTypeAdapter. A
 * picked type comes back here as OnLeaveTypeSelection and closes the dialog. The subscription
 * lasts only from onResume to onPause, so a reply that lands while the dialog is paused is not
 * received.
 */
package com.branotor.individual.attendance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.LeaveTypeAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.LeaveTypeEvent;
import com.branotor.individual.attendance.rest.event.OnLeaveTypeSelection;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

/**
 * Lists the employee's leave types. LeaveTypeAdapter posts the tapped type as OnLeaveTypeSelection,
 * which LeaveApplyFragment takes; this dialog then closes.
 */
public class LeaveTypeSelectionFragment extends DialogFragment {

    /**
     * Set in onCreateView; both event handlers expect it to exist when they run.
     */
    private RecyclerView recyclerView;

    public static LeaveTypeSelectionFragment newInstance(Bundle args) {
        LeaveTypeSelectionFragment fragment = new LeaveTypeSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_leave_type_selection, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers before the request goes out, so a quick reply still finds this subscriber.
        EventBus.getDefault().register(this);
        // Needs the employee JSON stored under key_EMP_DETAILS at login; without it Gson returns
        // null and getEmployeeId fails.
        LstLoginDetails employee = new Gson().fromJson(CommonUtils.getPreference(getActivity(), "key_EMP_DETAILS"), LstLoginDetails.class);
        // Runs on every resume, so coming back to the dialog fetches the list again.
        new ApiController().getLeaveType(employee.getEmployeeId());
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each reply swaps in a fresh adapter over the model's lstLeaveTypes.
     */
    public void onEvent(LeaveTypeEvent event) {
        recyclerView.setAdapter(new LeaveTypeAdapter(getActivity(), event.getLeaveTypeModel().getLstLeaveTypes(), getActivity()));
    }

    /**
     * Only closes the dialog; other subscribers of the same event use the chosen type.
     */
    public void onEvent(OnLeaveTypeSelection event) {
        dismiss();
    }
}
