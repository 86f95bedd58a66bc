/*
 * Shows each absent date from a caller-supplied list as one row in a RecyclerView. The constructor
 * keeps the list by reference, so rows reflect whatever the caller later puts in it.
 * onCreateViewHolder inflates the absent_item row, ViewHolder finds its date TextView once, and
 * onBindViewHolder writes the date for the row's position.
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
import com.branotor.individual.attendance.rest.model.LstAttendanceAbsent;

import java.util.List;

/**
 * Absent dates adapter
 */

public class AbsentAdapter extends RecyclerView.Adapter<AbsentAdapter.ViewHolder> {

    private Context context;
    /**
     * Public and held by reference; it must be non-null, because getItemCount calls size on it.
     */
    public List<LstAttendanceAbsent> lstAttendanceHistoryDetails;
    private Dialog customDialog;
    private Activity activity;


    public AbsentAdapter(Context context, List<LstAttendanceAbsent> lstAttendanceHistoryDetails, Activity activity) {
        this.lstAttendanceHistoryDetails = lstAttendanceHistoryDetails;
        this.context = context;
        this.activity = activity;

    }

    @Override
    public AbsentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.absent_item, parent, false);

        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.absent_item, parent, false);

        return
                new AbsentAdapter
                        .ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AbsentAdapter.ViewHolder holder, final int position) {

        final LstAttendanceAbsent lstCatogoryList =
                lstAttendanceHistoryDetails
                        .get(position);
        // Only the absent date is shown; this overwrites any text a recycled holder still carries.
        holder.txtAbsent.setText(lstCatogoryList.getAbsentDate());

    }


    @Override
    public int getItemCount() {
        return lstAttendanceHistoryDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtAbsent;

        public ViewHolder(View itemView) {
            super(itemView);

            // Looked up once per holder, so later binds reuse the reference instead of searching
            // the view tree.
            txtAbsent = itemView.findViewById(R.id.item_date);


        }
    }

}
