package com.branotor.individual.attendance.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.EmployeeStatusAdapter;
import com.branotor.individual.attendance.adapter.TeamEmployeeAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.TeamMemberStatusEvent;
import com.branotor.individual.attendance.rest.event.TeamStatusSelectedEvent;
import com.branotor.individual.attendance.rest.model.TeamMemberStatusModel;
import com.branotor.individual.attendance.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Today's attendance of the employee's team: a tile per status with its count, and the team
 * members (all of them, or those of the status whose tile was tapped).
 */
public class TeamStatusActivity extends ItemListActivity {
    private List<TeamMemberStatusModel.LstEmployeeDetail> employees = new ArrayList<>();

    public TeamStatusActivity() {
        super("Team Attendance");
    }

    @Override
    protected void load() {
        new ApiController().getTeamMemberStatus(lstEmployeeDetails.getEmployeeId(), CommonUtils.getDateFormat(), null);
    }

    public void onEvent(TeamMemberStatusEvent event) {
        TeamMemberStatusModel model = event.getTeamMemberStatusModel();
        if (model.getLstEmployeeDetails() != null) {
            employees = model.getLstEmployeeDetails();
        }
        RecyclerView listStatus = findViewById(R.id.list_status);
        listStatus.setVisibility(View.VISIBLE);
        listStatus.setLayoutManager(new GridLayoutManager(this, 3));
        EmployeeStatusAdapter statusAdapter = new EmployeeStatusAdapter(this);
        listStatus.setAdapter(statusAdapter);
        if (model.getLstAttendanceCount() != null) {
            statusAdapter.addAll(model.getLstAttendanceCount());
        }
        show(employeesOf(null));
    }

    /** Posted by a status tile: lists the team members of that status. */
    public void onEvent(TeamStatusSelectedEvent event) {
        show(employeesOf(event.getStatusId()));
    }

    /** The team members of the status, or all of them for null. */
    private TeamEmployeeAdapter employeesOf(Integer statusId) {
        TeamEmployeeAdapter adapter = new TeamEmployeeAdapter(this);
        for (TeamMemberStatusModel.LstEmployeeDetail employee : employees) {
            if (statusId == null || statusId.equals(employee.getStatusId())) {
                adapter.add(employee);
            }
        }
        return adapter;
    }
}
