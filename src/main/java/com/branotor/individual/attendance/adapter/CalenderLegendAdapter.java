/*
 * Builds the calendar legend. Each LstAttendanceCount becomes a row with its type name beside a
 * MaterialButton used as a colour swatch, tinted with that item's colour code. It uses the same
 * model as the count list but shows the colour instead of a number, and rows take no taps.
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
import com.branotor.individual.attendance.rest.model.LstAttendanceCount;

import java.util.List;

public class CalenderLegendAdapter extends RecyclerView.Adapter<CalenderLegendAdapter.ViewHolder> {

    /**
     * Held as given and read on each bind; a null list fails in getItemCount.
     */
    public List<LstAttendanceCount> lstAttendanceHistoryDetails;

    private Context context;

    private Dialog customDialog;

    private LinearLayout layoutLegend;

    private LinearLayout.LayoutParams params;


    private Activity activity;


    public CalenderLegendAdapter(Context mContext, List<LstAttendanceCount> lstAttendanceHistoryDetails, Activity activity) {
        this.lstAttendanceHistoryDetails = lstAttendanceHistoryDetails;
        this.context = mContext;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_calender_legend, parent, false);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_calender_legend, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LstAttendanceCount lstCatogoryList = lstAttendanceHistoryDetails.get(position);

        holder.txtLegendName.setText(lstCatogoryList.getLeaveType());
        // ColorStateList.valueOf gives one colour for every state, so the swatch keeps the tint
        // when pressed or disabled. Tinting the background instead of replacing it keeps the
        // button's own shape. Color.parseColor throws on a code it cannot parse.
        holder.txtLegendColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(lstCatogoryList.getColorCode())));

    }

    @Override
    public int getItemCount() {
        return lstAttendanceHistoryDetails.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtLegendName;
        /**
         * The button serves only as a coloured block; its own text is not set here.
         */
        MaterialButton txtLegendColor;

        public ViewHolder(View itemView) {
            super(itemView);

            txtLegendName = itemView.findViewById(R.id.txt_legend_name);
            txtLegendColor = itemView.findViewById(R.id.txt_legend_color);
        }
    }
}
