/*
 * Shows a tappable list of remarks types and reports the one the user picks by posting a
 * RemarksTypeSelectedEvent with that item on the default EventBus. Rows reuse the
 * list_item_attendance_location layout, with the remarks type text written into its item_date
 * view. No selection is stored here; the event's subscriber acts on the choice.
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
import com.branotor.individual.attendance.rest.event.RemarksTypeSelectedEvent;
import com.branotor.individual.attendance.rest.model.LstRemarksType;

import de.greenrobot.event.EventBus;

import java.util.List;

public class RemarksTypeAdapter extends RecyclerView.Adapter<RemarksTypeAdapter.ViewHolder> {
    private Context context;
    private Dialog customDialog;
    private Activity activity;
    public List<LstRemarksType> lstAttendanceHistoryDetails;

    public RemarksTypeAdapter(Context context, List<LstRemarksType> lstAttendanceHistoryDetails, Activity activity) {
        this.lstAttendanceHistoryDetails = lstAttendanceHistoryDetails;
        this.context = context;
        this.activity = activity;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtAbsent;
        public ViewHolder(View v) {
            super(v);
            // The single text view from the shared layout shows the remarks type text and also
            // receives the click.
            txtAbsent = v.findViewById(R.id.item_date);
        }
    }


    @Override
    public RemarksTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_attendance_location, viewGroup, false);
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_attendance_location, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final LstRemarksType lstCatogoryList = lstAttendanceHistoryDetails.get(i);
        holder.txtAbsent.setText(lstCatogoryList.getRemarksTypeData());
        // Each bind sets a fresh listener, so a recycled row posts the item it now shows; taps
        // outside the text view send no event.
        holder.txtAbsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new RemarksTypeSelectedEvent(lstCatogoryList));
            }
        });
    }

    @Override
    public int getItemCount() {
        return lstAttendanceHistoryDetails.size();
    }
}
