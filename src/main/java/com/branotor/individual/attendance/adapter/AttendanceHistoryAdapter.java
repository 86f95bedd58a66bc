/*
 * Shows one row per attendance record with its date, check-in time and check-out time. The list is
 * held by reference from the caller. onBindViewHolder passes the check-in timestamp to
 * CommonUtils.convertDateFormat for the date. It passes the part of each timestamp after the 'T'
 * separator to CommonUtils.convertTo12HourFormat for the two times.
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
import com.branotor.individual.attendance.rest.model.LstAttendanceHistoryDetails;
import com.branotor.individual.attendance.utils.CommonUtils;

import java.util.List;

/**
 * Attendance history adapter
 */

public class AttendanceHistoryAdapter extends RecyclerView.Adapter<AttendanceHistoryAdapter.ViewHolder> {

    private Context context;
    /**
     * Public and kept by reference; it must be non-null for getItemCount.
     */
    public List<LstAttendanceHistoryDetails> lstAttendanceHistoryDetails;
    private Dialog customDialog;
    private Activity activity;


    public AttendanceHistoryAdapter(Context context, List<LstAttendanceHistoryDetails> lstAttendanceHistoryDetails, Activity activity) {
        this.lstAttendanceHistoryDetails = lstAttendanceHistoryDetails;
        this.context = context;
        this.activity = activity;

    }

    @Override
    public AttendanceHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.history_item, parent, false);

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item, parent, false);

        return
                new AttendanceHistoryAdapter
                        .ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AttendanceHistoryAdapter.ViewHolder holder, final int position) {

        final LstAttendanceHistoryDetails lstCatogoryList =
                lstAttendanceHistoryDetails
                        .get(position);
        // The row date comes from the check-in timestamp only, so a record whose check-out falls
        // on a later day is labelled with its check-in day.
        holder.txtDate.setText(CommonUtils.convertDateFormat(lstCatogoryList.getCheckInTime()));
        // The time part starts one past the 'T': a value ending "T14:05:00" hands "14:05:00" to
        // the formatter. With no 'T', indexOf gives -1, so the whole string is passed.
        holder.txtCheckin.setText(CommonUtils.convertTo12HourFormat(lstCatogoryList.getCheckInTime().substring(lstCatogoryList.getCheckInTime().indexOf('T') + 1)));
        // The check-out timestamp must be non-null, or the indexOf call throws.
        holder.txtCheckOut.setText(CommonUtils.convertTo12HourFormat(lstCatogoryList.getCheckOutTime().substring(lstCatogoryList.getCheckOutTime().indexOf('T') + 1)));


    }


    @Override
    public int getItemCount() {
        return lstAttendanceHistoryDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtDate, txtCheckin, txtCheckOut;

        public ViewHolder(View itemView) {
            super(itemView);

            // All three TextViews are looked up once here and reused on every bind.
            txtDate = itemView.findViewById(R.id.item_date);
            txtCheckin = itemView.findViewById(R.id.item_value_checkin_time);
            txtCheckOut = itemView.findViewById(R.id.item_value_checkout_time);
        }
    }

}
