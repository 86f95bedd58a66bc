/*
 * Lists timesheet entries, showing the project, work type, description and duration, with an edit
 * icon on each row. Tapping the icon posts an OnEditTimeSheetEvent with that row's entry on the
 * default EventBus, leaving the editing to whatever subscribes there. The adapter owns its list,
 * which starts empty. It is filled through add or addAll and emptied through clearAll, and each of
 * these notifies the RecyclerView.
 */
package com.branotor.individual.attendance.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.event.OnEditTimeSheetEvent;
import com.branotor.individual.attendance.rest.model.TimesheetDetailsModel;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TimeSheetDetailsByEmpIdAdapter extends RecyclerView.Adapter<TimeSheetDetailsByEmpIdAdapter.ViewHolder> {

    private Context context;
    private List<TimesheetDetailsModel.LstProjectStatusDetail> lstItems;
    private Dialog customDialog;


    public TimeSheetDetailsByEmpIdAdapter(Context context) {
        this.context = context;
        lstItems = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =  LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_timesheet_details, parent, false);

        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_timesheet_details, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Declared final so the edit listener can capture it. Rebinding a recycled row sets a new
        // listener, so the posted event carries the entry now shown.
        final TimesheetDetailsModel.LstProjectStatusDetail lstRecentActivity = lstItems.get(position);
        holder.txtProject.setText(lstRecentActivity.getProjectName());
        holder.txtType.setText(lstRecentActivity.getWorkType());
        // The description is placed in a plain TextView, so it is only displayed here and not
        // edited.
        holder.edtDescription.setText(lstRecentActivity.getDescription());
        // The duration is shown as the entry returns it; the adapter applies no formatting.
        holder.txtDuration.setText(lstRecentActivity.getDuration());
        holder.imgedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new OnEditTimeSheetEvent(lstRecentActivity));
            }
        });
    }

    /**
     * Each item goes through add, so n items produce n separate insert notifications at the end of
     * the list.
     */
    public void addAll(List<TimesheetDetailsModel.LstProjectStatusDetail> lstItems) {
        for (TimesheetDetailsModel.LstProjectStatusDetail item : lstItems) {
            add(item);
        }
    }

    public void add(TimesheetDetailsModel.LstProjectStatusDetail item) {
        lstItems.add(item);
        // size() - 1 is the position of the item just appended, which the RecyclerView needs to
        // animate only that row.
        notifyItemInserted(lstItems.size() - 1);
    }

    /**
     * Clears in place and calls notifyDataSetChanged, so every visible row is dropped and the
     * count becomes 0.
     */
    public void clearAll(){
        if(lstItems != null){
            lstItems.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lstItems.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView txtProject;
        TextView txtType;

        TextView txtDuration;
        TextView edtDescription;
        ImageView imgedit;


        public ViewHolder(View itemView) {
            super(itemView);

            txtProject = itemView.findViewById(R.id.txt_project);
            txtType = itemView.findViewById(R.id.txt_type);
            txtDuration = itemView.findViewById(R.id.txt_duration);
            // The description view is the one with id txt_description, which onBindViewHolder
            // fills.
            edtDescription = itemView.findViewById(R.id.txt_description);
            edtDescription = itemView.findViewById(R.id.txt_description);
            imgedit = itemView.findViewById(R.id.img_edit);


        }
    }
}
