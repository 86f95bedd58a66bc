/*
 * Shows the delivery types as one text row each, reusing the attendance-location row layout. A tap
 * posts DeliveryTypeSelectedEvent with the tapped LstDeliveryType on the default EventBus. The
 * list passed in is kept and read on every bind and count.
 */
package com.branotor.individual.attendance.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.event.DeliveryTypeSelectedEvent;
import com.branotor.individual.attendance.rest.model.LstDeliveryType;

import de.greenrobot.event.EventBus;

import java.util.List;

public class DeliveryTypeAdapter extends RecyclerView.Adapter<DeliveryTypeAdapter.ViewHolder> {

    public List<LstDeliveryType> lstAttendanceHistoryDetails;

    private Context context;

    private Dialog customDialog;

    private Activity activity;


    public DeliveryTypeAdapter(Context mContext, List<LstDeliveryType> lstAttendanceHistoryDetails, Activity activity) {
        this.lstAttendanceHistoryDetails = lstAttendanceHistoryDetails;
        this.context = mContext;
        this.activity = activity;

        // Calling size() here means a null list makes the constructor itself throw, not just the
        // first layout pass.
        Log.d("ssss ", "" + lstAttendanceHistoryDetails.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_attendance_location, parent, false);
        // This is the same layout the attendance location list uses, so item_date is the view that
        // carries the delivery type text.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attendance_location, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured by the listener below, so each tap reports the item bound to that row.
        LstDeliveryType lstCatogoryList = lstAttendanceHistoryDetails.get(position);

        holder.txtAbsent.setText(lstCatogoryList.getDeliveryTypeData());



        // Reset on each bind so a recycled row posts its current item.
        holder.txtAbsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new DeliveryTypeSelectedEvent(lstCatogoryList));
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per entry in the list held since construction.
        return lstAttendanceHistoryDetails.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtAbsent;

        public ViewHolder(View itemView) {
            super(itemView);

            txtAbsent = itemView.findViewById(R.id.item_date);
        }
    }
}
