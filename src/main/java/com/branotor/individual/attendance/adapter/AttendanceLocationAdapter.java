/*
 * Shows a list of attendance sites as one text row per LstAttendanceLoc. A tap on a row is posted
 * as an event on the default EventBus instead of being sent to a callback. The adapter keeps the
 * list it is given rather than a copy and reads it on every bind, so a caller that changes that
 * list must notify the adapter itself. Which event a tap posts depends on the purposeId fixed at
 * construction.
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
import com.branotor.individual.attendance.rest.event.AdditionalHubSelectedEvent;
import com.branotor.individual.attendance.rest.event.AttendanceLocationSelectedEvent;
import com.branotor.individual.attendance.rest.model.LstAttendanceLoc;

import de.greenrobot.event.EventBus;

import java.util.List;

public class AttendanceLocationAdapter extends RecyclerView.Adapter<AttendanceLocationAdapter.ViewHolder> {

    /**
     * Public and read directly by getItemCount and onBindViewHolder, so it must be non-null before
     * the RecyclerView asks for a count.
     */
    public List<LstAttendanceLoc> lstAttendanceHistoryDetails;

    private Context context;

    private Dialog customDialog;

    private Activity activity;

    private Integer purposeId;

    /**
     * purposeId is stored once here and decides the event type for every later tap on any row.
     */
    public AttendanceLocationAdapter(Context mContext, List<LstAttendanceLoc> lstAttendanceHistoryDetails, Activity activity, Integer purposeId) {
        this.lstAttendanceHistoryDetails = lstAttendanceHistoryDetails;
        this.context = mContext;
        this.activity = activity;
        this.purposeId = purposeId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_attendance_location, parent, false);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attendance_location, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The click listener below captures this row object, so a tap reports the item bound at
        // that moment.
        LstAttendanceLoc lstCatogoryList = lstAttendanceHistoryDetails.get(position);

        holder.txtAbsent.setText(lstCatogoryList.getSiteName());

        // The listener is replaced on each bind, so a recycled holder never posts the item of the
        // row it showed before.
        holder.txtAbsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: purposeId 2 posts AdditionalHubSelectedEvent, while 3 or any other
                // value falls to AttendanceLocationSelectedEvent; both carry the tapped
                // LstAttendanceLoc.
                if (purposeId == 1 || purposeId == 2) {
                    EventBus.getDefault().post(new AdditionalHubSelectedEvent(lstCatogoryList));
                } else {
                    EventBus.getDefault().post(new AttendanceLocationSelectedEvent(lstCatogoryList));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return lstAttendanceHistoryDetails.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtAbsent;

        public ViewHolder(View itemView) {
            super(itemView);

            // The view with id item_date is the one that shows the site name and takes the taps.
            txtAbsent = itemView.findViewById(R.id.item_date);
        }
    }
}
