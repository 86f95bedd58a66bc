/*
 * Lists team members by name only. Tapping a name posts an OnTeamMemberSelectedEvent carrying that
 * entry on the default EventBus, so the selection is handed to whatever subscribes there rather
 * than handled in the adapter. The adapter owns its list, which starts empty and changes only
 * through add, addAll and clearAll, each of which notifies the RecyclerView.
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
import com.branotor.individual.attendance.rest.event.OnTeamMemberSelectedEvent;
import com.branotor.individual.attendance.rest.model.TeamMemberModel;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberAdapter extends RecyclerView.Adapter<TeamMemberAdapter.ViewHolder> {

    private Context context;
    private List<TeamMemberModel.LstEmployeeDetail> lstItems;
    private Dialog customDialog;


    public TeamMemberAdapter(Context context) {
        this.context = context;
        lstItems = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =  LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_team_member, parent, false);

        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_team_member, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Declared final so the click listener can capture it. Binding a recycled row replaces its
        // listener, so a tap always reports the entry that row currently shows.
        final TeamMemberModel.LstEmployeeDetail lstRecentActivity = lstItems.get(position);
        holder.txtType.setText(lstRecentActivity.getEmployeeName());
        holder.txtType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter keeps no selection state; the event's subscriber decides what
                // selecting a member does.
                EventBus.getDefault().post(new OnTeamMemberSelectedEvent(lstRecentActivity));
            }
        });
    }

    /**
     * Each item goes through add, so each is appended at the end and announced by its own insert
     * notification.
     */
    public void addAll(List<TeamMemberModel.LstEmployeeDetail> lstItems) {
        for (TeamMemberModel.LstEmployeeDetail item : lstItems) {
            add(item);
        }
    }

    public void add(TeamMemberModel.LstEmployeeDetail item) {
        lstItems.add(item);
        // Reports the index of the item just appended, for example 0 for the first item in an
        // empty list.
        notifyItemInserted(lstItems.size() - 1);
    }

    /**
     * Empties the list in place and rebinds every row; getItemCount returns 0 afterwards.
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


        TextView txtType;


        public ViewHolder(View itemView) {
            super(itemView);

            txtType = itemView.findViewById(R.id.txt_type);

        }
    }
}
