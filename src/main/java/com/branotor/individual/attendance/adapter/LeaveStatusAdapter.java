/*
 * Lists leave applications (LstEmployeeLeaveStatus entries) with a withdraw action. Each row shows
 * the leave type, formatted from and to dates, day count and status text. The withdraw button is
 * visible for status 1, or for status 2 when the item's withdraw flag is set. A tap posts a
 * RequestWithdrawLeave carrying the whole item on the default EventBus, and its subscriber does
 * the work. The list is the caller's own, held by reference, so the caller must send the notify
 * calls after changing it.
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
import com.branotor.individual.attendance.rest.event.RequestWithdrawLeave;
import com.branotor.individual.attendance.rest.model.LstEmployeeLeaveStatus;
import com.branotor.individual.attendance.utils.CommonUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class LeaveStatusAdapter extends RecyclerView.Adapter<LeaveStatusAdapter.ViewHolder> {
    /**
     * The caller's list instance, not a copy; binding and getItemCount read its current contents.
     */
    public List<LstEmployeeLeaveStatus> employeeLeaveStatuses;
    private Context context;
    private Activity activity;
    private Dialog customDialog;

    public LeaveStatusAdapter(Context context, List<LstEmployeeLeaveStatus> lstEmployeeLeaveStatuses, Activity activity) {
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
        Button btnWithdrawLeave;

        public ViewHolder(View itemView) {
            super(itemView);

            txtLeaveType = itemView.findViewById(R.id.txt_leave_type);
            txtFromDate = itemView.findViewById(R.id.txt_from_date);
            txtToDate = itemView.findViewById(R.id.txt_to_date);
            txtLeaveDays = itemView.findViewById(R.id.txt_no_of_leave_days);
            txtHeader = itemView.findViewById(R.id.txt_status_value);
            btnWithdrawLeave = itemView.findViewById(R.id.btn_withdraw_leave);
        }

    }

    @NonNull
    @Override
    public LeaveStatusAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_status, parent, false);
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_status, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LeaveStatusAdapter.ViewHolder holder, int position) {
        final LstEmployeeLeaveStatus lstNotification = employeeLeaveStatuses.get(position);
        // "" concatenation makes the leave type a String so setText never takes it as a resource
        // id, and prints "null" if the value is a null object.
        holder.txtLeaveType.setText(lstNotification.getLeaveType() + "");

        holder.txtFromDate.setText(CommonUtils.convertDate(lstNotification.getFromDate()));
        holder.txtToDate.setText(CommonUtils.convertDate(lstNotification.getToDate()));
        holder.txtLeaveDays.setText(lstNotification.getNoOfLeaveDays() + "");
        holder.txtHeader.setText(lstNotification.getStatusValue());
        // Any exception from the status checks is caught and printed; the button then keeps
        // whatever visibility the holder last had, possibly from an earlier item.
        try {
            if (lstNotification.getLeaveStatus() == 1) {
                holder.btnWithdrawLeave.setVisibility(View.VISIBLE);
            } else if (lstNotification.getLeaveStatus() == 2 && lstNotification.getWithdrawLeaveEnabled()) {
                holder.btnWithdrawLeave.setVisibility(View.VISIBLE);
            } else {
                holder.btnWithdrawLeave.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new listener per bind captures the item bound now, so a withdrawal applies to the
        // row's current item after recycling; the listener is attached even when the button is
        // hidden.
        holder.btnWithdrawLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new RequestWithdrawLeave(lstNotification));
            }
        });

    }

    @Override
    public int getItemCount() {
        return employeeLeaveStatuses.size();
    }
}
