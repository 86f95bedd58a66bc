/*
 * Shows notifications as display-only rows, each with the message subject, the message body and a
 * date reformatted by CommonUtils.convertDateFormat. The caller supplies the list, and the adapter
 * reads it by reference without copying or changing it; no row has a listener.
 */
package com.branotor.individual.attendance.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.model.LstNotification;
import com.branotor.individual.attendance.utils.CommonUtils;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    /**
     * Public and shared with the caller; changes made to it show up only after the caller notifies
     * this adapter.
     */
    public List<LstNotification> lstNotifications;
    private Context context;
    private Activity activity;
    private Dialog customDialog;

    public NotificationAdapter(Context mContext, List<LstNotification> lstNotifications, Activity activity) {
        this.lstNotifications = lstNotifications;
        this.context = mContext;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Items are read by position on every bind, because recycled rows get new items and old
        // text must be overwritten.
        final LstNotification lstCatogoryList = lstNotifications.get(position);

        holder.txtNotificationHeader.setText(lstCatogoryList.getMessageSubject());
        holder.txtNotificationData.setText(lstCatogoryList.getMessageData());
        // The raw value from getcDate is not shown directly; it is passed through
        // CommonUtils.convertDateFormat first.
        holder.txtDate.setText(CommonUtils.convertDateFormat(lstCatogoryList.getcDate()));

    }


    @Override
    public int getItemCount() {
        // The list is not null-checked, so it must be set before the RecyclerView asks for a
        // count.
        return lstNotifications.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtNotificationHeader;
        TextView txtNotificationData;
        TextView txtDate;

        /**
         * Finds the three text views once when the row is created; binds only change their text.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            txtNotificationHeader = itemView.findViewById(R.id.txt_notification_title);
            txtNotificationData = itemView.findViewById(R.id.txt_notication_content);
            txtDate = itemView.findViewById(R.id.txt_date);
        }
    }


}
