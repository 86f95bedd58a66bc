/*
 * Lists employee profiles awaiting a decision, showing their details with an approve and a reject
 * button on each row. A tap on either button recolours both buttons, marks the bound item approved
 * or rejected, and posts an OnProfileApproveEvent carrying that same item on the default EventBus,
 * so subscribers receive the decision. Because the decision is written into the list item itself,
 * rebinding the row later restores the matching colours through setDecisionColours.
 */
package com.branotor.individual.attendance.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.event.OnProfileApproveEvent;
import com.branotor.individual.attendance.rest.model.ProfileApprovalModel;
import com.branotor.individual.attendance.utils.CommonUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ProifleApprovalAdapter extends RecyclerView.Adapter<ProifleApprovalAdapter.ViewHolder> {
    private Context context;
    private Dialog customDialog;
    private Activity activity;
    /**
     * The caller's list, held by reference; the approve and reject handlers change its items in
     * place.
     */
    public List<ProfileApprovalModel.LstProfileDetail> lstAttendanceHistoryDetails;

    public ProifleApprovalAdapter(Context context, List<ProfileApprovalModel.LstProfileDetail> list, Activity activity) {
        this.lstAttendanceHistoryDetails = list;
        this.context = context;
        this.activity = activity;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtEmailID;
        TextView txtDOB;
        TextView txtEmpNo;
        TextView txtMobileNo;
        TextView txtReportingBranch;
        Button btnApprove;
        Button btnReject;
        public ViewHolder(View v) {
            super(v);
            txtName = v.findViewById(R.id.txt_name);
            txtEmailID = v.findViewById(R.id.txt_email_id);
            txtDOB = v.findViewById(R.id.txt_dob);
            txtEmpNo = v.findViewById(R.id.txt_emp_no);
            txtMobileNo = v.findViewById(R.id.txt_mobile_no);
            txtReportingBranch = v.findViewById(R.id.txt_reporting_branch);
            btnApprove = v.findViewById(R.id.btn_approve);
            btnReject = v.findViewById(R.id.btn_reject);

        }
    }


    @Override
    public ProifleApprovalAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_profile_approval, viewGroup, false);
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_profile_approval, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final ProfileApprovalModel.LstProfileDetail lstCatogoryList = lstAttendanceHistoryDetails.get(i);
        holder.txtName.setText(lstCatogoryList.getEmployeeName());
        holder.txtEmpNo.setText(lstCatogoryList.getEmployeeNo());
        // The date of birth passes through CommonUtils.convertDate before display, while the other
        // fields are shown as received.
        holder.txtDOB.setText(CommonUtils.convertDate(lstCatogoryList.getdOB()));
        holder.txtMobileNo.setText(lstCatogoryList.getMobileNo());
        holder.txtEmailID.setText(lstCatogoryList.getEmailId());
        holder.txtReportingBranch.setText(lstCatogoryList.getReportingBranch());
        // A recycled holder keeps the colours of the row it showed before, so they are set here.
        CommonUtils.setDecisionColours(context, holder.btnApprove, holder.btnReject, lstCatogoryList.getApproved(), lstCatogoryList.getRejected());
        // The listener captures this holder and item, and the next bind replaces it, so a tap acts
        // on the item the row currently shows.
        holder.btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.btnApprove.setBackgroundColor(Color.parseColor("#1b5e20"));
                holder.btnReject.setBackgroundColor(Color.parseColor("#9e9e9e"));
                // The handlers set both flags together so an item they touch is not left approved
                // and rejected at once, and they do so before posting so the event's item already
                // holds the new choice.
                lstCatogoryList.setApproved(true);
                lstCatogoryList.setRejected(false);
                EventBus.getDefault().post(new OnProfileApproveEvent(lstCatogoryList));
            }
        });

        holder.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the approve handler: the unchosen button gets the same colour both
                // handlers use for it, the flags are inverted and the same event type is posted,
                // so subscribers tell the decisions apart only by the item's flags.
                holder.btnReject.setBackgroundColor(Color.parseColor("#b71c1c"));
                holder.btnApprove.setBackgroundColor(Color.parseColor("#9e9e9e"));
                lstCatogoryList.setApproved(false);
                lstCatogoryList.setRejected(true);
                EventBus.getDefault().post(new OnProfileApproveEvent(lstCatogoryList));
            }
        });
    }

    @Override
    public int getItemCount() {
        return lstAttendanceHistoryDetails.size();
    }
}
