/*
 * Lists team timesheet entries, each row showing the project with its work type, the employee's
 * name, the start and end times, the date, the duration and a free-text description. The adapter
 * owns its list, which starts empty; callers fill it through add or addAll, and each add appends
 * one item and notifies an insertion at the new last index.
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
import com.branotor.individual.attendance.rest.model.TeamTimeSheetDetailModel;
import com.branotor.individual.attendance.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTeamAdapter extends RecyclerView.Adapter<MyTeamAdapter.ViewHolder> {

    private Context context;
    private Dialog customDialog;
    /**
     * Created by the constructor and filled only through add and addAll, so it is never null.
     */
    private List<TeamTimeSheetDetailModel.LstProjectDTO> lstItems;

    public MyTeamAdapter(Context mContext) {
        this.context = mContext;
        this.lstItems = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_team_details, parent, false);
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_team_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        TeamTimeSheetDetailModel.LstProjectDTO lstItem = lstItems.get(position);
        // Work type is wrapped in parentheses right after the project name, with no space between
        // them.
        holder.txtProject.setText("Project: " + lstItem.getProjectName() + "(" + lstItem.getWorkType() + ")");
        holder.txtEmpName.setText("Name: " + lstItem.getEmployeeName());
        // Both ends of the range go through CommonUtils.convertDateToHours; the date on the next
        // line is taken from the start time only.
        holder.txtType.setText("Timings: " + CommonUtils.convertDateToHours(lstItem.getStartime()) + "-" + CommonUtils.convertDateToHours(lstItem.getEndTime()));
        holder.txtDescription.setText("Date: " + CommonUtils.convertDate(lstItem.getStartime()));
        holder.txtDuration.setText("Duration: " + lstItem.getDuration());
        holder.txtProjectdesc.setText(lstItem.getDescription());
    }

    /**
     * Delegates to add for every item, so each one fires its own notifyItemInserted rather than a
     * single range notification; an empty list changes nothing.
     */
    public void addAll(List<TeamTimeSheetDetailModel.LstProjectDTO> results) {
        for (TeamTimeSheetDetailModel.LstProjectDTO result : results) {
            add(result);
        }

    }

    public void add(TeamTimeSheetDetailModel.LstProjectDTO r) {
        lstItems.add(r);
        // size - 1 is the index of the item just appended: with 3 items before the call, the list
        // has 4 and position 3 is notified.
        notifyItemInserted(lstItems.size() - 1);
    }

    /**
     * Empties the list in place; no notify method is called here.
     */
    public void clearAll() {
        if (lstItems != null) {
            lstItems.clear();
        }
    }


    @Override
    public int getItemCount() {
        // Reads the owned list, which add, addAll and clearAll change.
        return lstItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtProject;
        TextView txtDescription;
        TextView txtType;
        TextView txtDuration;
        TextView txtEmpName;
        TextView txtProjectdesc;

        /**
         * Looks up the six text views once per created row so binds only set their text.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            txtProject = itemView.findViewById(R.id.txt_project);
            txtDescription = itemView.findViewById(R.id.txt_description);
            txtType = itemView.findViewById(R.id.txt_type);
            txtDuration = itemView.findViewById(R.id.txt_duration);
            txtEmpName = itemView.findViewById(R.id.txt_emp_name);
            txtProjectdesc = itemView.findViewById(R.id.txt_project_desc);
        }
    }


}
