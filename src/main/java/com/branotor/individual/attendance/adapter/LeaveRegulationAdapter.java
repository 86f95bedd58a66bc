/*
 * Lists attendance regulation requests (LstApprovalStatus entries) for a reviewer and turns
 * approve and reject taps into RequestLeaveRegulation events on the default EventBus. Each card
 * shows the employee name, check-in and check-out times formatted by CommonUtils, a day count, the
 * reason, and a header joining the status text with the formatted from date. Both action buttons
 * appear only when the request's leave status is 1. A tap builds an UpdateLeaveRegulationModel
 * from the bound item's employee, leave and reporting-manager ids. Approval sends status 2 with
 * approved true and rejection sends status 3 with approved false; the adapter never changes its
 * own list, so any refresh is up to the caller.
 */
package com.branotor.individual.attendance.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.event.RequestLeaveRegulation;
import com.branotor.individual.attendance.rest.model.LstApprovalStatus;
import com.branotor.individual.attendance.rest.model.UpdateLeaveRegulationModel;
import com.branotor.individual.attendance.utils.CommonUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class LeaveRegulationAdapter extends RecyclerView.Adapter<LeaveRegulationAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference; after changing it the caller must send the matching
     * notify call.
     */
    public List<LstApprovalStatus> employeeLeaveStatuses;
    private Context context;
    private Activity activity;
    private Dialog customDialog;

    public LeaveRegulationAdapter(Context context, List<LstApprovalStatus> lstEmployeeLeaveStatuses, Activity activity) {
        this.employeeLeaveStatuses = lstEmployeeLeaveStatuses;
        this.context = context;
        this.activity = activity;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtLeaveType;
        TextView txtFromDate;
        TextView txtToDate;
        TextView txtLeaveDays;
        TextView txtHeader;
        Button btnApproveReq;
        Button btnRejectReq;
        TextView txtReason;
        public ViewHolder(View itemView) {
            super(itemView);

            txtLeaveType = itemView.findViewById(R.id.txt_leave_type);
            txtFromDate = itemView.findViewById(R.id.txt_from_date);
            txtToDate = itemView.findViewById(R.id.txt_to_date);
            txtLeaveDays = itemView.findViewById(R.id.txt_no_of_leave_days);
            txtHeader = itemView.findViewById(R.id.txt_status_value);
            btnApproveReq = itemView.findViewById(R.id.btn_approve_req);
            btnRejectReq = itemView.findViewById(R.id.btn_reject_req);
            txtReason = itemView.findViewById(R.id.txt_reason);
        }

    }

    @NonNull
    @Override
    public LeaveRegulationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_regulation_status, parent, false);
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_regulation_status, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LeaveRegulationAdapter.ViewHolder holder, int position) {
        final LstApprovalStatus lstNotification = employeeLeaveStatuses.get(position);
        // In this adapter the view with id txt_leave_type shows the employee's name; ""
        // concatenation turns the value into text and prints "null" for a null name.
        holder.txtLeaveType.setText(lstNotification.getEmployeeName() + "");

        // The from and to views carry check-in and check-out times through convertDateToHours, not
        // dates.
        holder.txtFromDate.setText(CommonUtils.convertDateToHours(lstNotification.getCheckInTime()));
        holder.txtToDate.setText(CommonUtils.convertDateToHours(lstNotification.getCheckOutTime()));
        holder.txtLeaveDays.setText(lstNotification.getNoOfLeaveDays() + "");
        holder.txtReason.setText(lstNotification.getReason());
        // The header reads "<status> : <formatted from date>", with the separator written
        // literally between the two parts.
        holder.txtHeader.setText(lstNotification.getStatusValue() + " : " + CommonUtils.convertDate(lstNotification.getFromDate()));
        // Both buttons show or hide together; the else branch is needed because a recycled holder
        // would otherwise keep the buttons of an earlier pending item.
        if (lstNotification.getLeaveStatus() == 1) {
            holder.btnApproveReq.setVisibility(View.VISIBLE);
            holder.btnRejectReq.setVisibility(View.VISIBLE);
        } else {
            holder.btnApproveReq.setVisibility(View.GONE);
            holder.btnRejectReq.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind and capture this bind's final item, so a click acts
        // on the item the holder currently shows.
        holder.btnApproveReq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpdateLeaveRegulationModel model = new UpdateLeaveRegulationModel();
                // Status 2 is paired with approved true; the reject listener below sends 3 with
                // false and copies the same three ids.
                model.setLeaveStatus(2);
                model.setEmployeeID(lstNotification.getEmployeeID());
                model.setLeaveId(lstNotification.getLeaveId());
                model.setReportingManagerId(lstNotification.getReportingManagerId());
                model.setApproved(true);
                // The event's boolean matches the model's approved flag, true here and false in
                // the reject path.
                EventBus.getDefault().post(new RequestLeaveRegulation(model, true));
            }
        });
        holder.btnRejectReq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpdateLeaveRegulationModel model = new UpdateLeaveRegulationModel();
                model.setLeaveStatus(3);
                model.setLeaveId(lstNotification.getLeaveId());
                model.setReportingManagerId(lstNotification.getReportingManagerId());
                model.setEmployeeID(lstNotification.getEmployeeID());
                model.setApproved(false);
                EventBus.getDefault().post(new RequestLeaveRegulation(model, false));
            }
        });

    }

    @Override
    public int getItemCount() {
        return employeeLeaveStatuses.size();
    }
}
