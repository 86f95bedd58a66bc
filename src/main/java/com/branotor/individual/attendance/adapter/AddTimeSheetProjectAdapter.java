/*
 * Lists time sheet projects by name and reports the tapped one through the default EventBus. The
 * adapter owns its list, which starts empty; callers fill it with addAll or add, and each append
 * notifies one inserted row. clearAll empties the list. onBindViewHolder sets the project name and
 * a click listener that posts an OnTimeSheetProjectSelected carrying that row's item, so whatever
 * subscribes to that event handles the choice.
 */
package com.branotor.individual.attendance.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.event.OnTimeSheetProjectSelected;
import com.branotor.individual.attendance.rest.model.TimeSheetProjectModel;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Time sheet project selection adapter
 */

public class AddTimeSheetProjectAdapter extends RecyclerView.Adapter<AddTimeSheetProjectAdapter.ViewHolder> {
    private Context context;
    private Dialog customDialog;

    /**
     * Created empty in the constructor and never replaced, so it is not null after construction.
     */
    private List<TimeSheetProjectModel.LstProjectTypeDetail> lstItems;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtType;

        public ViewHolder(View itemView) {
            super(itemView);

            txtType = itemView.findViewById(R.id.txt_type);
        }


    }

    public AddTimeSheetProjectAdapter(Context context) {
        this.context = context;
        lstItems = new ArrayList<>();

    }

    @Override
    public void onBindViewHolder(@NonNull AddTimeSheetProjectAdapter.ViewHolder holder, int position) {

        final TimeSheetProjectModel.LstProjectTypeDetail lstRecentActivity = lstItems.get(position);
        holder.txtType.setText(lstRecentActivity.getProjectName());

        // The listener is set again on every bind, so a recycled holder posts the item now at its
        // position, not the one it showed before.
        holder.txtType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new OnTimeSheetProjectSelected(lstRecentActivity));


            }
        });
    }

    public void addAll(List<TimeSheetProjectModel.LstProjectTypeDetail> data) {
        for (TimeSheetProjectModel.LstProjectTypeDetail result : data) {
            // Each item goes through add, so n items produce n single-insert notifications.
            add(result);
        }


    }

    public void add(TimeSheetProjectModel.LstProjectTypeDetail r) {
        lstItems.add(r);
        // After appending, the new item sits at size minus one: with two items already present,
        // the third lands at index 2 and index 2 is reported.
        notifyItemInserted(lstItems.size() - 1);


    }

    public void clearAll() {
        if (lstItems != null) {

            // Only empties the list; no change notification is sent here.
            lstItems.clear();
        }

    }

    @Override
    public int getItemCount() {
        return (lstItems.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_wfh_type, parent, false);

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_wfh_type, parent, false);

        return
                new AddTimeSheetProjectAdapter.ViewHolder(view);
    }
}
