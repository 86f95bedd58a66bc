/*
 * Shows leave requests (LstApprovalStatus entries) for a reviewer in a RecyclerView, one card per
 * request with leave type, formatted from and to dates, employee name, status text and day count.
 * The list is the caller's own, held by reference in a public field, so the caller must call the
 * RecyclerView notify methods after changing it. The view-detail button is visible only when a
 * request's leave status equals 1. Pressing it serializes that request with Gson and opens
 * LeaveApproveActivity with the JSON under the extra key "obj".
 */
package com.branotor.individual.attendance.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.activity.LeaveApproveActivity;
import com.branotor.individual.attendance.rest.model.LstApprovalStatus;
import com.branotor.individual.attendance.utils.CommonUtils;

import java.util.List;

public class LeaveApproveAdapter extends RecyclerView.Adapter<LeaveApproveAdapter.ViewHolder> {
    /**
     * The same list instance the caller passed in, not a copy, so binding and getItemCount read
     * the caller's current contents.
     */
    public List<LstApprovalStatus> employeeLeaveStatuses;
    private Context context;
    private Activity activity;
    private Dialog customDialog;

    public LeaveApproveAdapter(Context context, List<LstApprovalStatus> lstEmployeeLeaveStatuses, Activity activity) {
        this.employeeLeaveStatuses = lstEmployeeLeaveStatuses;
        this.context = context;
        this.activity = activity;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtLeaveType;
        TextView txtFromDate;
        TextView txtToDate;
        TextView txtNoOfLeaveDays;
        TextView txtEmployeeName;
        TextView txtHeader;
        Button btnViewDetail;

        public ViewHolder(View itemView) {
            super(itemView);

            txtLeaveType = itemView.findViewById(R.id.txt_leave_type);
            txtFromDate = itemView.findViewById(R.id.txt_from_date);
            txtToDate = itemView.findViewById(R.id.txt_to_date);
            txtEmployeeName = itemView.findViewById(R.id.txt_employee_name);
            txtHeader = itemView.findViewById(R.id.txt_status_value);
            btnViewDetail = itemView.findViewById(R.id.btn_view_detail);
            txtNoOfLeaveDays = itemView.findViewById(R.id.txt_leave_days);

            // Set once per holder; the item is looked up with getAdapterPosition at click time, so
            // the listener follows the holder through recycling without being reset on each bind.
            btnViewDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Gson gson = new Gson();
                    // The whole request object becomes one JSON string so the detail screen
                    // receives all its fields in a single extra.
                    String json = gson.toJson(employeeLeaveStatuses.get(getAdapterPosition()));
                    Intent intent = new Intent(context, LeaveApproveActivity.class);
                    intent.putExtra("obj", json);
                    context.startActivity(intent);
                }
            });
        }


    }

    @NonNull
    @Override
    public LeaveApproveAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_approve, parent, false);
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_approve, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LeaveApproveAdapter.ViewHolder holder, int position) {
        final LstApprovalStatus lstNotification = employeeLeaveStatuses.get(position);
        // Concatenating with "" makes the argument a String, so setText never treats it as a
        // string resource id even if the getter returns a number; the same holds for the day count
        // below.
        holder.txtLeaveType.setText(lstNotification.getLeaveType() + "");

        // CommonUtils.convertDate turns the raw from and to values into display text; the output
        // format is decided there.
        holder.txtFromDate.setText(CommonUtils.convertDate(lstNotification.getFromDate()));
        holder.txtToDate.setText(CommonUtils.convertDate(lstNotification.getToDate()));
        holder.txtEmployeeName.setText(lstNotification.getEmployeeName());
        holder.txtHeader.setText(lstNotification.getStatusValue());
        holder.txtNoOfLeaveDays.setText(lstNotification.getNoOfLeaveDays() + "");
        // Status 1 is the only value that shows the button; the else branch resets it to GONE
        // because a recycled holder keeps the visibility its previous item set.
        if (lstNotification.getLeaveStatus() == 1) {
            holder.btnViewDetail.setVisibility(View.VISIBLE);
        } else {
            holder.btnViewDetail.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return employeeLeaveStatuses.size();
    }
}
