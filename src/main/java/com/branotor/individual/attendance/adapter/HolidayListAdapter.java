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

/**
 * Holiday list. Each row shows the holiday name, its date passed through CommonUtils.convertDate,
 * and a thumbnail.
 */
public class HolidayListAdapter extends RecyclerView.Adapter<HolidayListAdapter.ViewHolder> {

    private List<LstHolidayList> machineDetailLists;

    private Context context;

    public HolidayListAdapter(Context mContext, List<com.branotor.individual.attendance.rest.model.LstHolidayList> machineDetailLists) {
        this.machineDetailLists = machineDetailLists;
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

        LstHolidayList mModel = machineDetailLists.get(position);

        // getImageUrl must be non-null, because equalsIgnoreCase is called on it. Both branches
        // load the logo drawable, so the thumbnail never depends on the URL.
        if (mModel.getImageUrl().equalsIgnoreCase("")) {
            Picasso.get().load(R.drawable.logo).into(holder.imgThumbNail);
        } else {
            Picasso.get().load(R.drawable.logo).into(holder.imgThumbNail);
        }

        holder.txtMachineName.setText(mModel.getnFHLeave());
        holder.txtBrand.setText(CommonUtils.convertDate(mModel.getDateVale()));

    }

    @Override
    public int getItemCount() {
        return machineDetailLists.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtMachineName;
        TextView txtBrand;
        ImageView imgThumbNail;

        public ViewHolder(View itemView) {
            super(itemView);

            txtMachineName = (TextView) itemView.findViewById(R.id.txt_holiday);
            txtBrand = (TextView) itemView.findViewById(R.id.txt_date);
            imgThumbNail = (ImageView) itemView.findViewById(R.id.img_machine);

        }
    }
}
