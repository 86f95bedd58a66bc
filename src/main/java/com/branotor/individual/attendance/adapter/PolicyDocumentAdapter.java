/*
 * Shows policy documents in a RecyclerView, one row per list entry with a subject, its text and a
 * button that opens the entry's linked file in another app. RecyclerView calls onCreateViewHolder
 * to inflate a row, onBindViewHolder to fill it from the list at that position, and getItemCount
 * to size the list. The list is held by reference, so changes to it appear once the adapter is
 * notified.
 */
package com.branotor.individual.attendance.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.model.LstPolicyDocument;

import java.util.List;

public class PolicyDocumentAdapter extends RecyclerView.Adapter<PolicyDocumentAdapter.ViewHolder> {
    private Context context;
    private Dialog customDialog;
    private Activity activity;
    /**
     * Public and kept by reference, so the caller's list is the data set; after adding or removing
     * entries, a notify call on this adapter is needed before RecyclerView redraws.
     */
    public List<LstPolicyDocument> lstPolicyDocuments;

    public PolicyDocumentAdapter(Context context, List<LstPolicyDocument> lstPolicyDocuments, Activity activity) {
        this.lstPolicyDocuments = lstPolicyDocuments;
        this.context = context;
        this.activity = activity;
    }

    /**
     * Looks up the three row views once, so binding a recycled row does not search the layout
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtPolicyHeader;
        TextView txtPolicyData;
        Button btnViewDetail;
        public ViewHolder(View v) {
            super(v);
            txtPolicyHeader = v.findViewById(R.id.txt_policy_title);
            txtPolicyData = v.findViewById(R.id.txt_policy_data);
            btnViewDetail = v.findViewById(R.id.view_document);

        }
    }


    @Override
    public PolicyDocumentAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.policy_document_item, viewGroup, false);
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.policy_document_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PolicyDocumentAdapter.ViewHolder holder, int i) {
        // The item is captured as final so the click listener opens the document of the row it was
        // bound to; each rebind sets a new listener that replaces the old one.
        final LstPolicyDocument lstPolicyDocument = lstPolicyDocuments.get(i);
        holder.txtPolicyHeader.setText(lstPolicyDocument.getMessageSubject());
        holder.txtPolicyData.setText(lstPolicyDocument.getMessageData());
        holder.btnViewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(lstPolicyDocument.getImageUrl()));
                // FLAG_ACTIVITY_NEW_TASK lets the viewer start from a context that is not an
                // activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // resolveActivity returns null when no installed app accepts ACTION_VIEW for this
                // URI, and startActivity would then throw ActivityNotFoundException, so a short
                // toast is shown instead.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "No Pdf viewer available in your device", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return lstPolicyDocuments.size();
    }
}
