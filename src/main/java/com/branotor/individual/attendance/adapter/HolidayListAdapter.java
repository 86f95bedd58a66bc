/*
 * Lists holidays with a name, a formatted date and a thumbnail per row, from the list given at
 * construction. Rows are display only, with no click handling.
 */
package com.branotor.individual.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.model.LstHolidayList;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HolidayListAdapter extends RecyclerView.Adapter<HolidayListAdapter.ViewHolder> {

    private List<LstHolidayList> holidays;

    private Context context;

    public HolidayListAdapter(Context mContext, List<LstHolidayList> holidays) {
        this.holidays = holidays;
        this.context = mContext;
    }

    @Override
    public HolidayListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater.from(parent.getContext())
                .inflate(R.layout.holiday_details_list_item, parent, false);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holiday_details_list_item, parent, false);
        HolidayListAdapter.ViewHolder vh = new HolidayListAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(HolidayListAdapter.ViewHolder holder, int position) {

        // The position is below getItemCount, so the lookup stays in range while the list is
        // unchanged.
        LstHolidayList mModel = holidays.get(position);

        if (mModel.getImageUrl().equalsIgnoreCase("")) {
            Picasso.get().load(R.drawable.logo).into(holder.imgThumbNail);
        } else {
            Picasso.get().load(R.drawable.logo).into(holder.imgThumbNail);
        }

        // The holiday name comes from getnFHLeave.
        holder.txtHolidayName.setText(mModel.getnFHLeave());
        // The raw value from getDateVale goes through CommonUtils.convertDate before it is shown,
        // so the row shows the converted date string.
        holder.txtDate.setText(CommonUtils.convertDate(mModel.getDateVale()));

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because size() is called without a check.
        return holidays.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtHolidayName;
        TextView txtDate;
        ImageView imgThumbNail;

        public ViewHolder(View itemView) {
            super(itemView);

            txtHolidayName = itemView.findViewById(R.id.txt_holiday);
            txtDate = itemView.findViewById(R.id.txt_date);
            // The thumbnail view has id img_machine and receives the image loaded during bind.
            imgThumbNail = itemView.findViewById(R.id.img_machine);

        }
    }
}
