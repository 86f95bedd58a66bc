/*
 * Draws the legend for a timesheet calendar. Each row pairs a work-type name with a button whose
 * background tint comes from that entry's colour code. The list passed to the constructor is read
 * directly for both the count and the binding, so a caller that changes it must notify the
 * adapter.
 */
package com.branotor.individual.attendance.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.model.TimesheetCalenderModel;

import java.util.List;

public class TimeSheetLegendAdapter extends RecyclerView.Adapter<TimeSheetLegendAdapter.ViewHolder> {


    public List<TimesheetCalenderModel.LstWorkingCount> lstAttendanceHistoryDetails;
    private Context context;
    private LinearLayout.LayoutParams params;
    private LinearLayout layoutLegend;
    private Activity activity;
    private Dialog customDialog;


    public TimeSheetLegendAdapter(Context context, List<TimesheetCalenderModel.LstWorkingCount> lstAttendanceHistoryDetails,Activity activity) {
        this.lstAttendanceHistoryDetails = lstAttendanceHistoryDetails;
        this.context = context;
        this.activity = activity;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =  LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_calender_legend, parent, false);

        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_calender_legend, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each legend row maps one work type to its colour, in the order of the list.
        TimesheetCalenderModel.LstWorkingCount workingCount = lstAttendanceHistoryDetails.get(position);
        holder.txtLegendName.setText(workingCount.getWorkType());
        // ColorStateList.valueOf gives a single colour for every state, so the swatch keeps the
        // same tint when pressed or disabled. Color.parseColor throws on a code it cannot read.
        holder.txtLegendColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(workingCount.getColorCode())));
    }

    @Override
    public int getItemCount() {
        return lstAttendanceHistoryDetails.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView txtLegendName;
        /**
         * A MaterialButton serves only as the coloured swatch; the adapter never sets its text.
         */
        MaterialButton txtLegendColor;


        public ViewHolder(View itemView) {
            super(itemView);

            txtLegendName = itemView.findViewById(R.id.txt_legend_name);
            txtLegendColor = itemView.findViewById(R.id.txt_legend_color);

        }
    }
}
