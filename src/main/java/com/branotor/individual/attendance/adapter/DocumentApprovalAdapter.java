/*
 * Shows documents waiting for a decision. Each row has the employee name and number, the document
 * name, a picture of the document and approve and reject buttons. A button tap recolours both
 * buttons at once, sets the approved and rejected flags on the row's object in the list itself,
 * and posts OnDocumentApproveEvent carrying that same object. Because the flags live on the list
 * element, a later bind reads them back through CommonUtils.setDecisionColours and shows the
 * decision again.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.event.OnDocumentApproveEvent;
import com.branotor.individual.attendance.rest.model.DocumentApprovalModel;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.List;

public class DocumentApprovalAdapter extends RecyclerView.Adapter<DocumentApprovalAdapter.ViewHolder> {

    /**
     * The elements are changed in place by the button handlers, so this list holds the decisions
     * made so far.
     */
    public List<DocumentApprovalModel.LstDocumentEmployeeDetail> lstAttendanceHistoryDetails;

    private Context context;

    private Dialog customDialog;

    private Activity activity;


    public DocumentApprovalAdapter(Context mContext, List<DocumentApprovalModel.LstDocumentEmployeeDetail> lstAttendanceHistoryDetails, Activity activity) {
        this.lstAttendanceHistoryDetails = lstAttendanceHistoryDetails;
        this.context = mContext;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_document_approval, parent, false);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_approval, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both listeners capture this element, so a tap changes the model for this row and not for
        // any earlier row shown by the holder.
        DocumentApprovalModel.LstDocumentEmployeeDetail lstCatogoryList = lstAttendanceHistoryDetails.get(position);

        holder.txtName.setText(lstCatogoryList.getEmployeeName());
        holder.txtEmpNo.setText(lstCatogoryList.getEmployeeNo());
        holder.txtDocType.setText(lstCatogoryList.getDocumentName());

        // The image is loaded from the URL in getDocumentFileName. ic_subtitles shows while it
        // loads and if it fails. fit() scales the image to the ImageView's size, so Picasso waits
        // until the view has been measured before decoding.
        Picasso.get().load(lstCatogoryList.getDocumentFileName()).placeholder(R.drawable.ic_subtitles).error(R.drawable.ic_subtitles).fit().into(holder.imgDoc);
        // A recycled holder keeps the colours of the row it showed before, so they are set here.
        CommonUtils.setDecisionColours(context, holder.btnApprove, holder.btnReject, lstCatogoryList.getApproved(), lstCatogoryList.getRejected());

        holder.btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Approve shows the approve button in green and greys out reject; only the tapped
                // row's buttons change.
                holder.btnApprove.setBackgroundColor(Color.parseColor("#1b5e20"));
                holder.btnReject.setBackgroundColor(Color.parseColor("#9e9e9e"));
                // Both flags are written, so exactly one of them is true after any tap. For
                // example, reject then approve ends with approved true and rejected false.
                lstCatogoryList.setApproved(true);
                lstCatogoryList.setRejected(false);
                // Posted after the flags change, so a subscriber reading the object sees the new
                // decision.
                EventBus.getDefault().post(new OnDocumentApproveEvent(lstCatogoryList));
            }
        });

        holder.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of approve: reject turns red, approve greys out, and the flags swap.
                holder.btnReject.setBackgroundColor(Color.parseColor("#b71c1c"));
                holder.btnApprove.setBackgroundColor(Color.parseColor("#9e9e9e"));
                lstCatogoryList.setApproved(false);
                lstCatogoryList.setRejected(true);
                EventBus.getDefault().post(new OnDocumentApproveEvent(lstCatogoryList));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the list given at construction; decisions change elements but never
        // the size.
        return lstAttendanceHistoryDetails.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtName;
        TextView txtEmpNo;
        TextView txtDocType;
        Button btnApprove;
        Button btnReject;
        ImageView imgDoc;

        public ViewHolder(View itemView) {
            super(itemView);

            txtName = itemView.findViewById(R.id.txt_name);
            txtEmpNo = itemView.findViewById(R.id.txt_emp_no);
            txtDocType = itemView.findViewById(R.id.txt_doc_type);
            btnApprove = itemView.findViewById(R.id.btn_approve);
            btnReject = itemView.findViewById(R.id.btn_reject);
            imgDoc = itemView.findViewById(R.id.img_document);

        }
    }
}
