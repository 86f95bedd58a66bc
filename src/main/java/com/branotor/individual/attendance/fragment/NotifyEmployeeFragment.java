/*
 * Dialog listing head-office employees with check boxes, so the user can choose who is notified.
 * On resume it subscribes to EventBus and requests the list for site 0. The HoEmployeeDetailsEvent
 * reply builds a NotifyEmployeeAdapter, which reports every toggle back through
 * employeeSelectionCallback. Each toggle is written straight to the local DatabaseHandler store,
 * so choices persist without the Done button, which only closes the dialog.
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
import com.branotor.individual.attendance.adapter.NotifyEmployeeAdapter;
import com.branotor.individual.attendance.dao.DatabaseHandler;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.HoEmployeeDetailsEvent;
import com.branotor.individual.attendance.rest.model.LstHoEmployeeDetails;
import com.branotor.individual.attendance.utils.EmployeeSelectionCallback;

import de.greenrobot.event.EventBus;

/**
 * Picks the colleagues to notify of a leave: every employee (site 0 is all sites) with a check box,
 * those already in the local list (DatabaseHandler) ticked. A tick adds the colleague to the list,
 * clearing it removes them.
 */
public class NotifyEmployeeFragment extends DialogFragment implements EmployeeSelectionCallback {

    private RecyclerView recyclerView;
    /**
     * Local store of the chosen colleagues. It is created with the view and used by the callback
     * to add or remove rows.
     */
    private DatabaseHandler databaseHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_notify_employee, container, false);
        databaseHandler = new DatabaseHandler(getActivity());
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rootView.findViewById(R.id.btn_done).setOnClickListener(view -> dismiss());
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again on every resume. The subscription ends in onPause, so a reply
        // that arrives while paused is dropped.
        EventBus.getDefault().register(this);
        new ApiController().getHeadOfficeEmployeeDetails(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(HoEmployeeDetailsEvent event) {
        // The adapter receives this fragment as its EmployeeSelectionCallback, so its toggles
        // reach the method below.
        recyclerView.setAdapter(new NotifyEmployeeAdapter(event.getHoEmployeeDetails().getLstHOEmployeeDetails(), getActivity(), null, this));
    }

    @Override
    public void employeeSelectionCallback(LstHoEmployeeDetails lstHoEmployeeDetails, boolean isSelected) {
        // A tick adds the row and a cleared box deletes it; what happens on a duplicate add or a
        // delete of an absent row is up to DatabaseHandler.
        if (isSelected) {
            databaseHandler.addEmployee(lstHoEmployeeDetails);
        } else {
            databaseHandler.deleteEmployee(lstHoEmployeeDetails);
        }
    }
}
