/*
 * Shows team members with their name, status, mobile number, employee number, designation and a
 * one-character initial. The status text is coloured with the colour code carried by each entry.
 * The adapter owns its list, which starts empty. Callers fill it through add or addAll and empty
 * it through clearAll, and each of these sends the matching RecyclerView notification, so rows
 * update without a further call.
 */
package com.branotor.individual.attendance.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.model.TeamMemberStatusModel;

import java.util.ArrayList;
import java.util.List;

public class TeamEmployeeAdapter extends RecyclerView.Adapter<TeamEmployeeAdapter.ViewHolder> {

    private Context context;
    private List<TeamMemberStatusModel.LstEmployeeDetail> lstItems;
    private Dialog customDialog;

    public TeamEmployeeAdapter(Context context) {
        this.context = context;
        // Starting with an empty list means getItemCount returns 0 until the first add.
        lstItems = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =  LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_team_employee, parent, false);

        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_team_employee, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        TeamMemberStatusModel.LstEmployeeDetail lstRecentActivity = lstItems.get(position);
        holder.txtEmpName.setText(lstRecentActivity.getEmployeeName());
        holder.txtStatus.setText(lstRecentActivity.getStatus());
        holder.txtMobileNo.setText(lstRecentActivity.getMobileNo());
        // Color.parseColor throws for a code it cannot parse, so each entry needs a colour string
        // in a form such as "#RRGGBB" or "#AARRGGBB".
        holder.txtStatus.setTextColor(Color.parseColor(lstRecentActivity.getColorCode()));
        holder.txtEmpID.setText(lstRecentActivity.getEmployeeNo());
        holder.txtDesignation.setText(lstRecentActivity.getDesignationName());
        // The initial is the name's first character; a null or empty name shows no initial.
        if(lstRecentActivity.getEmployeeName() != null && !lstRecentActivity.getEmployeeName().isEmpty()) {
            holder.txtFirstName.setText(lstRecentActivity.getEmployeeName().charAt(0) + "");
        }
        else{
            // The text is cleared explicitly because rows are recycled; without this, a reused row
            // would keep the previous employee's initial.
            holder.txtFirstName.setText("");
        }
    }

    /**
     * Routes each item through add, so every item gets its own insert notification. Three items
     * added to a list of size n are reported at positions n, n+1 and n+2.
     */
    public void addAll(List<TeamMemberStatusModel.LstEmployeeDetail> lstItems) {
        for (TeamMemberStatusModel.LstEmployeeDetail item : lstItems) {
            add(item);
        }
    }

    public void add(TeamMemberStatusModel.LstEmployeeDetail item) {
        lstItems.add(item);
        // size() - 1 is the index of the item just appended, so the first add on an empty list
        // reports an insert at 0.
        notifyItemInserted(lstItems.size() - 1);
    }

    public void clearAll(){
        if(lstItems != null){
            lstItems.clear();
        }
        // notifyDataSetChanged rather than a removal range tells the RecyclerView to drop and
        // rebind every row; afterwards the count is 0.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lstItems.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView txtEmpName;
        TextView txtFirstName;
        TextView txtStatus;
        TextView txtMobileNo;
        TextView txtDesignation;
        TextView txtEmpID;


        public ViewHolder(View itemView) {
            super(itemView);

            txtEmpName = itemView.findViewById(R.id.txt_name);

            txtStatus = itemView.findViewById(R.id.txt_status);
            txtMobileNo = itemView.findViewById(R.id.txt_mobile_no);
            txtEmpID = itemView.findViewById(R.id.txt_emp_id);
            // This field receives the initial set in onBindViewHolder, from the view with id
            // txt_start.
            txtFirstName = itemView.findViewById(R.id.txt_start);
            txtDesignation = itemView.findViewById(R.id.txt_designation);


        }
    }
}
