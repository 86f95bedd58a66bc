/*
 * Lists the user's profile documents, each row showing the document's name, its status text, a
 * thumbnail and an icon marking it approved or pending. Binding reads the item at the row's
 * position from the list given to the constructor. Tapping a row turns that item into JSON with
 * Gson and opens UploadDocumentFragment as a dialog with it, so the fragment gets a serialised
 * copy of the row rather than the list object itself.
 */
package com.branotor.individual.attendance.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.fragment.UploadDocumentFragment;
import com.branotor.individual.attendance.rest.model.LstDocumentList;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ProfileDocumentAdapter extends RecyclerView.Adapter<ProfileDocumentAdapter.ViewHolder> {
    private Context context;
    private Dialog customDialog;
    private Activity activity;
    /**
     * The caller's list, held by reference; getItemCount and onBindViewHolder read it directly, so
     * edits need a notify call on this adapter to show.
     */
    public List<LstDocumentList> lstAttendanceHistoryDetails;

    public ProfileDocumentAdapter(Context context, List<LstDocumentList> lstAttendanceHistoryDetails, Activity activity) {
        this.lstAttendanceHistoryDetails = lstAttendanceHistoryDetails;
        this.context = context;
        this.activity = activity;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtDocType;
        private TextView txtSatus;
        private CircleImageView imgStatus;
        private CircleImageView imgDoc;
        private LinearLayout layoutDocument;
        public ViewHolder(View v) {
            super(v);
            txtDocType = v.findViewById(R.id.txt_doc_name);
            txtSatus = v.findViewById(R.id.txt_status);
            imgStatus = v.findViewById(R.id.img_status);
            imgDoc = v.findViewById(R.id.img_doc);
            layoutDocument = v.findViewById(R.id.layout_document);

        }
    }


    @Override
    public ProfileDocumentAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_profile_document, viewGroup, false);
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_profile_document, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final LstDocumentList lstCatogoryList = lstAttendanceHistoryDetails.get(i);
        holder.txtDocType.setText(lstCatogoryList.getDocumentName());
        holder.txtSatus.setText(lstCatogoryList.getDocumentStatus());
        // The document file name is handed to Picasso as the image location; the same drawable
        // stands in while loading and on failure, and fit() scales the image to the view, which
        // waits until the view has been measured.
        Picasso.get().load(lstCatogoryList.getDocumentFileName()).placeholder(R.drawable.ic_subtitles).error(R.drawable.ic_subtitles).fit().into(holder.imgDoc);
        // Both branches set a background, so a recycled row never keeps the status icon of the
        // item it showed before.
        if (lstCatogoryList.getApproved()){
            holder.imgStatus.setBackgroundResource(R.drawable.ic_check_circle_green);
        }else {
            holder.imgStatus.setBackgroundResource(R.drawable.ic_pending);
        }

        holder.layoutDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the adapter's context to be an AppCompatActivity; any other
                // context throws ClassCastException on tap.
                FragmentManager manager = ((AppCompatActivity) context).getSupportFragmentManager();
                Bundle bundle = new Bundle();
                Gson gson = new Gson();
                String json = gson.toJson(lstCatogoryList);
                // The row travels in the fragment's arguments under the key "Doc_Data", so any
                // reader of those arguments needs this same key.
                bundle.putString("Doc_Data", json);
                UploadDocumentFragment uploadDocumentFragment = UploadDocumentFragment.newInstance(bundle);
                uploadDocumentFragment.show(manager, "dialog");
            }
        });
    }

    @Override
    public int getItemCount() {
        return lstAttendanceHistoryDetails.size();
    }
}
