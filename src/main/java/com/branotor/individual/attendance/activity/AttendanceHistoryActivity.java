/*
 * Lists the logged-in employee's attendance history using the shared list screen. load() asks for
 * the history by employee id, and the reply event hands an adapter to show(). A missing list
 * becomes empty, so the "no data" text appears.
 */
package com.branotor.individual.attendance.activity;

import com.branotor.individual.attendance.adapter.AttendanceHistoryAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.AttendanceHistoryEvent;
import com.branotor.individual.attendance.rest.model.LstAttendanceHistoryDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The employee's check-ins and check-outs, newest first.
 */
public class AttendanceHistoryActivity extends ItemListActivity {

    public AttendanceHistoryActivity() {
        super("Attendance History");
    }

    @Override
    protected void load() {
        // Called from ItemListActivity.onCreate once lstEmployeeDetails has been read, so the
        // employee id is available here.
        new ApiController().getAttendanceHistoryByEmpID(lstEmployeeDetails.getEmployeeId());
    }

    public void onEvent(AttendanceHistoryEvent event) {
        // Null is replaced with an empty list before show(), whose item count decides whether the
        // "no data" text appears.
        List<LstAttendanceHistoryDetails> history = event.getAttendanceHistoryModel().getLstAttendanceHistoryDetails();
        show(new AttendanceHistoryAdapter(this, history == null ? new ArrayList<>() : history, this));
    }
}
