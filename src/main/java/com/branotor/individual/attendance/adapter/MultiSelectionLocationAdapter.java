/*
 * Shows attendance sites as toggleable rows with a check icon at the right end of each label.
 * Selection lives on each LstAttendanceLoc's seleted flag, so it survives recycling:
 * onBindViewHolder draws the icon from the flag. Each tap flips the flag, redraws the icon and
 * posts a MultiHubSelectedEvent over the default EventBus carrying a fresh MultiSiteSelectionModel
 * with the site id and name, plus true when the site becomes selected or false when it is cleared.
 * The adapter keeps no list of chosen sites itself; only the per-item flags and the posted events
 * record the selection.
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
import com.branotor.individual.attendance.rest.event.MultiHubSelectedEvent;
import com.branotor.individual.attendance.rest.model.LstAttendanceLoc;
import com.branotor.individual.attendance.rest.model.MultiSiteSelectionModel;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MultiSelectionLocationAdapter extends RecyclerView.Adapter<MultiSelectionLocationAdapter.ViewHolder> {

    /**
     * Held by reference, so the seleted flags set on tap are written into the caller's own item
     * objects.
     */
    public List<LstAttendanceLoc> lstAttendanceHistoryDetails;
    private Context context;
    private Activity activity;
    private Dialog customDialog;
    private MultiSiteSelectionModel multiSiteSelectionModel;
    private Integer purposeId;

    public MultiSelectionLocationAdapter(Context mContext, List<LstAttendanceLoc> lstAttendanceHistoryDetails, Activity activity, Integer PurposeId) {
        this.lstAttendanceHistoryDetails = lstAttendanceHistoryDetails;
        this.context = mContext;
        this.activity = activity;
        this.purposeId = PurposeId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attendance_location, parent, false);
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attendance_location, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Captured as final so the click listener below toggles this item even if the holder is
        // rebound later.
        final LstAttendanceLoc lstCatogoryList = lstAttendanceHistoryDetails.get(position);

        holder.txtAbsent.setText(lstCatogoryList.getSiteName());

        // The icon must be set in both branches because a recycled holder may still show a
        // previous item's check.
        if (lstCatogoryList.isSeleted()) {
            // Arguments are left, top, right, bottom drawable resource ids; 0 means no drawable,
            // so only the right-hand slot shows ic_check.
            holder.txtAbsent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
        } else {
            holder.txtAbsent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        holder.txtAbsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new model per tap, so every posted event has its own object and an earlier
                // event's data is not changed by later taps.
                multiSiteSelectionModel = new MultiSiteSelectionModel();

                // Example: an unselected site is tapped once, so its flag becomes true, the check
                // appears and the event carries true; a second tap clears the flag, removes the
                // check and posts false.
                if (!lstCatogoryList.isSeleted()) {
                    lstCatogoryList.setSeleted(true);
                    multiSiteSelectionModel.setSiteId(lstCatogoryList.getSiteId());
                    multiSiteSelectionModel.setSiteName(lstCatogoryList.getSiteName());
                    holder.txtAbsent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
                    EventBus.getDefault().post(new MultiHubSelectedEvent(multiSiteSelectionModel, true));
                } else {
                    lstCatogoryList.setSeleted(false);
                    multiSiteSelectionModel.setSiteId(lstCatogoryList.getSiteId());
                    multiSiteSelectionModel.setSiteName(lstCatogoryList.getSiteName());
                    holder.txtAbsent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    EventBus.getDefault().post(new MultiHubSelectedEvent(multiSiteSelectionModel, false));
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // One row per site in the shared list; items added to it by a caller appear only after a
        // notify call on this adapter.
        return lstAttendanceHistoryDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtAbsent;

        public ViewHolder(View itemView) {
            super(itemView);

            // R.id.item_date is the single text view of this row layout and holds the site name.
            txtAbsent = itemView.findViewById(R.id.item_date);
        }
    }


}
