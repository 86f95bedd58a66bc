/*
 * Shows advance payment requests, one card each, with reason, status, remarks, requested and
 * approved amounts, client, requester and approver remarks. The list is held by reference from the
 * caller. Tapping the card opens AdvanceRequestApproveActivity with the request passed as JSON,
 * unless the adapter was built with isStatus true, in which case the tap does nothing. Tapping the
 * share text sends a plain-text summary of the request through an ACTION_SEND intent.
 */
package com.branotor.individual.attendance.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.activity.AdvanceRequestApproveActivity;
import com.branotor.individual.attendance.rest.model.LstRequestedAdvance;

import java.util.List;

/**
 * Advance request approval adapter
 */

public class AdvanceRequestApproveAdapter extends RecyclerView.Adapter<AdvanceRequestApproveAdapter.ViewHolder> {

    private Context context;
    /**
     * Public and held by reference; it must be non-null for getItemCount.
     */
    public List<LstRequestedAdvance> lstAttendanceHistoryDetails;
    /**
     * Fixed at construction: true makes the card tap do nothing, false lets it open the approval
     * screen.
     */
    private boolean isStatus;


    public AdvanceRequestApproveAdapter(Context context, List<LstRequestedAdvance> lstAttendanceHistoryDetails, boolean isStatus) {
        this.lstAttendanceHistoryDetails = lstAttendanceHistoryDetails;
        this.context = context;
        this.isStatus = isStatus;


    }

    @Override
    public AdvanceRequestApproveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_advance_request_approved, parent, false);

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_advance_request_approved, parent, false);

        return
                new AdvanceRequestApproveAdapter
                        .ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdvanceRequestApproveAdapter.ViewHolder holder, final int position) {

        final LstRequestedAdvance lstCatogoryList =
                lstAttendanceHistoryDetails
                        .get(position);
        holder.txtReason.setText(lstCatogoryList.getRequestFor());
        holder.txtStatus.setText(lstCatogoryList.getStatus());
        holder.txtRemarks.setText(lstCatogoryList.getRemarks());
        // Concatenating with an empty string turns any value into text, so an amount of 1500 shows
        // as "1500" and a null value shows as "null"; if a getter returns an int, passing it
        // straight to setText would pick the resource-id overload instead.
        holder.txtAmount.setText("" + lstCatogoryList.getAmount());
        holder.txtClientName.setText("" + lstCatogoryList.getClientName());
        holder.txtRequestedFrom.setText("" + lstCatogoryList.getEmployeeName());
        holder.txtApproverRemarks.setText("" + lstCatogoryList.getApproveRemarks());
        holder.txtApprovedAmount.setText("" + lstCatogoryList.getApprovedAmount());

        holder.layoutApproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is captured in the final local, so the click uses the item bound at
                // that time; a recycled holder gets a fresh listener on its next bind.
                if (!isStatus) {
                    // Gson serializes the whole request, which travels as a JSON string under the
                    // "obj" extra key.
                    String myJson = new Gson().toJson(lstCatogoryList);
                    Intent intent = new Intent(context, AdvanceRequestApproveActivity.class);
                    intent.putExtra("obj", myJson);
                    context.startActivity(intent);
                }
            }
        });

        holder.txtShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // The summary starts with a heading and puts requester, requested amount, approved
                // amount, status, client and approver remarks each on its own line; null fields
                // appear as "null".
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Advance Payment Request details" + "\nRequested By:" + lstCatogoryList.getEmployeeName() + "\nRequested Amount :" + lstCatogoryList.getAmount() + "\nApproved Amount: " + lstCatogoryList.getApprovedAmount() + "\nStatus: " + lstCatogoryList.getStatus() + "\nClient:" + lstCatogoryList.getClientName() + "\nApprover Remarks: " + lstCatogoryList.getApproveRemarks());
                // The plain-text MIME type lets the system match apps that accept shared text; no
                // chooser is built around the intent.
                sharingIntent.setType("text/plain");
                context.startActivity(sharingIntent);

            }
        });


    }

    @Override
    public int getItemCount() {
        return lstAttendanceHistoryDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * All views are found once in the constructor and reused on every bind.
         */
        TextView txtReason, txtStatus, txtRemarks, txtAmount, txtClientName, txtRequestedFrom, txtApprovedAmount, txtShare,txtApproverRemarks;

        MaterialCardView layoutApproval;

        public ViewHolder(View itemView) {
            super(itemView);

            txtReason = itemView.findViewById(R.id.txt_reason);
            txtStatus = itemView.findViewById(R.id.txt_status);
            txtRemarks = itemView.findViewById(R.id.txt_remarks);
            txtAmount = itemView.findViewById(R.id.txt_requested_amount);
            layoutApproval = itemView.findViewById(R.id.layout_approval);
            txtClientName = itemView.findViewById(R.id.txt_client_name);
            txtRequestedFrom = itemView.findViewById(R.id.txt_requested_from);
            txtApproverRemarks = itemView.findViewById(R.id.txt_approver_remarks);
            txtApprovedAmount = itemView.findViewById(R.id.txt_approved_amount);
            txtShare = itemView.findViewById(R.id.txt_share);


        }
    }

}
