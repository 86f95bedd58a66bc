/*
 * Shows per-type attendance counts. Each row holds a type label and its count, both drawn in the
 * colour string that travels with the LstAttendanceCount. Rows are display only, with no click
 * handling, and come from the list passed to the constructor.
 */
package com.branotor.individual.attendance.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.model.LstAttendanceCount;

import java.util.List;

public class CalenderCountAdapter extends RecyclerView.Adapter<CalenderCountAdapter.ViewHolder> {

    public List<LstAttendanceCount> lstAttendanceHistoryDetails;

    private Context context;

    private Dialog customDialog;

    private Activity activity;


    public CalenderCountAdapter(Context mContext, List<LstAttendanceCount> lstAttendanceHistoryDetails, Activity activity) {
        this.lstAttendanceHistoryDetails = lstAttendanceHistoryDetails;
        this.context = mContext;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_calender_count, parent, false);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_calender_count, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position comes from RecyclerView and is below getItemCount, so get() stays in range
        // while the list is not changed without a notify.
        LstAttendanceCount lstCatogoryList = lstAttendanceHistoryDetails.get(position);

        holder.txtLeaveType.setText(lstCatogoryList.getLeaveType());
        // Concatenation makes the count a String. If the count is numeric, passing it bare to
        // TextView.setText(int) would be read as a string resource id, not shown as a number; 5
        // shows as "5".
        holder.txtAttendanceCount.setText("" + lstCatogoryList.getCountValue());
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything it cannot parse, so each row's colour code must be
        // in such a form.
        holder.txtAttendanceCount.setTextColor(Color.parseColor(lstCatogoryList.getColorCode()));
        holder.txtLeaveType.setTextColor(Color.parseColor(lstCatogoryList.getColorCode()));



    }

    @Override
    public int getItemCount() {
        return lstAttendanceHistoryDetails.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtAttendanceCount;
        TextView txtLeaveType;

        public ViewHolder(View itemView) {
            super(itemView);

            // The count and the label are looked up separately, and both get the same colour on
            // bind.
            txtAttendanceCount = itemView.findViewById(R.id.txt_attendance_present);
            txtLeaveType = itemView.findViewById(R.id.txt_leave_type);

        }
    }
}
