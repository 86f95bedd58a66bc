/*
 * Shows a read-only list of LstEmployeeLeaveStatus entries using the same row layout as the
 * regulation review list. Each row gets the formatted from and to dates, the day count, the reason
 * and the status text. The approve and reject buttons in that layout are hidden on every bind and
 * no listeners are attached. The list is the caller's, held by reference, so the caller must send
 * the notify calls after changing it.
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
import com.branotor.individual.attendance.rest.model.LstEmployeeLeaveStatus;
import com.branotor.individual.attendance.utils.CommonUtils;

import java.util.List;

public class LeaveRegulationStatusAdapter extends RecyclerView.Adapter<LeaveRegulationStatusAdapter.ViewHolder> {
    /**
     * Shared with the caller rather than copied; binding and getItemCount read its current
     * contents.
     */
    public List<LstEmployeeLeaveStatus> employeeLeaveStatuses;
    private Context context;
    private Activity activity;
    private Dialog customDialog;

    public LeaveRegulationStatusAdapter(Context context, List<LstEmployeeLeaveStatus> lstEmployeeLeaveStatuses, Activity activity) {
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
    public LeaveRegulationStatusAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This layout carries approve and reject buttons that the review adapter uses, which is
        // why binding must hide them here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_regulation_status, parent, false);
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_regulation_status, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LeaveRegulationStatusAdapter.ViewHolder holder, int position) {
        // The leave-type view is not written in this method, so it shows whatever text the layout
        // gives it.
        final LstEmployeeLeaveStatus lstNotification = employeeLeaveStatuses.get(position);

        holder.txtFromDate.setText(CommonUtils.convertDate(lstNotification.getFromDate()));
        holder.txtToDate.setText(CommonUtils.convertDate(lstNotification.getToDate()));
        // "" concatenation turns the day count into a String, so setText cannot take a number as a
        // resource id.
        holder.txtLeaveDays.setText(lstNotification.getNoOfLeaveDays() + "");
        holder.txtReason.setText(lstNotification.getReason());
        holder.txtHeader.setText(lstNotification.getStatusValue());
        // Hidden on every bind rather than once, so no holder ever shows the approve and reject
        // actions in this list.
        holder.btnApproveReq.setVisibility(View.GONE);
        holder.btnRejectReq.setVisibility(View.GONE);


    }

    @Override
    public int getItemCount() {
        return employeeLeaveStatuses.size();
    }
}
