/*
 * Lists work-from-home requests, each with approve and reject buttons, and reports a decision
 * through the default EventBus instead of a callback. Items arrive through addAll or add, which
 * append to the adapter's own list and notify each insertion, and clearAll empties the list and
 * refreshes everything. One flag for the whole list, set by addAll, decides on each bind whether
 * the buttons are shown. A click posts OnWFHApprovalSelectedEvent with the row's item and true for
 * approve or false for reject, so the screen handling the decision must be subscribed on the
 * default bus.
 */
package com.branotor.individual.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.model.OnWFHApprovalSelectedEvent;
import com.branotor.individual.attendance.rest.model.WFHApprovalModel;
import com.branotor.individual.attendance.utils.CommonUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WFHApprovalAdapter extends RecyclerView.Adapter<WFHApprovalAdapter.ViewHolder> {
    private List<WFHApprovalModel.LstEmployeeStatusDetail> lstItems;
    private Context context;
    /**
     * One switch for every row; it starts false, so the buttons stay hidden until addAll is called
     * with true.
     */
    private boolean isBtnEnabled = false;

    public WFHApprovalAdapter(Context context) {
        this.context = context;
        // Created here, so the list starts empty and getItemCount returns 0 before any add.
        lstItems = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_approval_wfh, parent, false);
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_approval_wfh, parent, false);
        final ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Held as final so the click listeners below post the item bound at this moment, not
        // whatever the position holds later.
        final WFHApprovalModel.LstEmployeeStatusDetail lstRecentActivity = lstItems.get(position);
        holder.txtName.setText(lstRecentActivity.getEmployeeName());
        holder.txtEmpNo.setText(lstRecentActivity.getEmployeeNo());
        holder.txtReason.setText(lstRecentActivity.getReason());
        holder.txtDate.setText(CommonUtils.convertDate(lstRecentActivity.getWorkingDate()));
        // Both branches are needed because a recycled row keeps the visibility it had for its
        // previous item.
        if(isBtnEnabled){
            holder.layoutApproval.setVisibility(View.VISIBLE);
        }else{
            holder.layoutApproval.setVisibility(View.GONE);
        }
        // Listeners are set again on each bind, replacing the ones a recycled row had, so a click
        // never reports the row's old item.
        holder.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new OnWFHApprovalSelectedEvent(lstRecentActivity,false));
            }
        });
        holder.btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new OnWFHApprovalSelectedEvent(lstRecentActivity,true));

            }
        });
    }

    /**
     * The flag replaces the previous value for the whole list, but only inserted rows and rows
     * bound afterwards read it: rows already on screen are not rebound.
     */
    public void addAll(List<WFHApprovalModel.LstEmployeeStatusDetail> lstAttendanceSummaries, boolean isBtnEnabled) {
        for (WFHApprovalModel.LstEmployeeStatusDetail result : lstAttendanceSummaries) {
            add(result);
        }
        this.isBtnEnabled = isBtnEnabled;
    }

    public void add(WFHApprovalModel.LstEmployeeStatusDetail r) {
        lstItems.add(r);
        // size() - 1 is the index of the item just appended; with three items, adding a fourth
        // notifies position 3.
        notifyItemInserted(lstItems.size() - 1);
    }

    public void clearAll() {
        if (lstItems != null)
            lstItems.clear();
        // Every position was removed, so a full refresh is used instead of per-item notifications.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lstItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtEmpNo;
        TextView txtDate;
        MaterialButton btnApprove;
        MaterialButton btnReject;
        LinearLayout layoutApproval;
        TextView txtReason;

        public ViewHolder(View view) {
            super(view);
            this.txtName =  view.findViewById(R.id.txt_name);
            this.txtEmpNo =  view.findViewById(R.id.txt_emp_no);
            this.txtDate =  view.findViewById(R.id.txt_date);
            this.txtReason =  view.findViewById(R.id.txt_reason);
            this.btnApprove =  view.findViewById(R.id.btn_approve);
            this.btnReject =  view.findViewById(R.id.btn_reject);
            this.layoutApproval =  view.findViewById(R.id.layout_approval);

        }
    }
}
