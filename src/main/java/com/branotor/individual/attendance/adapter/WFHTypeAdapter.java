/*
 * Lists the available working types as tappable text and reports the tapped one by posting
 * OnWFHTypeSelected on the default EventBus. Items enter through addAll or add, which append to
 * the adapter's own list one at a time with an insertion notice each, and clearAll empties it with
 * a full refresh. The list is created empty in the constructor, so the adapter shows nothing until
 * items are added.
 */
package com.branotor.individual.attendance.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.event.OnWFHTypeSelected;
import com.branotor.individual.attendance.rest.model.WFHTypeModel;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WFHTypeAdapter extends RecyclerView.Adapter<WFHTypeAdapter.ViewHolder> {
    private List<WFHTypeModel.LstWorkingTypeDTO> lstItems;
    private Context context;
    private Dialog customDialog;

    public WFHTypeAdapter(Context context) {
        this.context = context;
        lstItems = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_wfh_type, parent, false);
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_wfh_type, parent, false);
        final ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Kept final so the click listener posts the item bound now; a recycled row gets a new
        // listener on its next bind.
        final WFHTypeModel.LstWorkingTypeDTO lstRecentActivity = lstItems.get(position);
        holder.txtType.setText(lstRecentActivity.getWorkingType());
        // Only the text view takes the click, so taps on the rest of the row, if the layout has
        // any, post nothing.
        holder.txtType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new OnWFHTypeSelected(lstRecentActivity));

            }
        });
    }

    /**
     * Appends in list order and notifies once per item, so existing rows are not rebound.
     */
    public void addAll(List<WFHTypeModel.LstWorkingTypeDTO> lstAttendanceSummaries) {
        for (WFHTypeModel.LstWorkingTypeDTO result : lstAttendanceSummaries) {
            add(result);
        }
    }

    public void add(WFHTypeModel.LstWorkingTypeDTO r) {
        lstItems.add(r);
        // size() - 1 is the index just filled; on an empty list the first add notifies position 0.
        notifyItemInserted(lstItems.size() - 1);
    }

    public void clearAll() {
        if (lstItems != null)
            lstItems.clear();
        // All positions are gone at once, so a full data-set refresh is used.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lstItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtType;

        public ViewHolder(View view) {
            super(view);
            this.txtType = view.findViewById(R.id.txt_type);

        }
    }
}
