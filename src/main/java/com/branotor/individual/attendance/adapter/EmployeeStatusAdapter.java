/*
 * Shows team status tiles. Each LstAttendanceCount gives a label and a count, both in its colour,
 * and a tap on the card posts TeamStatusSelectedEvent with that status id on the default EventBus.
 * This adapter owns its list. The list starts empty and fills through add or addAll, each of which
 * tells RecyclerView about the new row.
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

import com.google.android.material.card.MaterialCardView;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.event.TeamStatusSelectedEvent;
import com.branotor.individual.attendance.rest.model.LstAttendanceCount;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class EmployeeStatusAdapter extends RecyclerView.Adapter<EmployeeStatusAdapter.ViewHolder> {

    private List<LstAttendanceCount> lstItems;

    private Context context;

    private Dialog customDialog;

    public EmployeeStatusAdapter(Context mContext) {
        this.context = mContext;
        // A fresh list is created here, so getItemCount works before any data arrives and items
        // only enter through add.
        lstItems = new ArrayList<>();

    }

    @Override
    public EmployeeStatusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_employee_status, parent, false);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_employee_status, parent, false);
        EmployeeStatusAdapter.ViewHolder vh = new EmployeeStatusAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(EmployeeStatusAdapter.ViewHolder holder, int position) {

        LstAttendanceCount lstRecentActivity = lstItems.get(position);


        holder.txtEmpName.setText(lstRecentActivity.getLeaveType());
        holder.txtEmpName.setTextColor(Color.parseColor(lstRecentActivity.getColorCode()));

        // Concatenation gives a String, so a numeric count is shown as digits rather than used as
        // a resource id.
        holder.txtCount.setText("" + lstRecentActivity.getCountValue());
        holder.txtCount.setTextColor(Color.parseColor(lstRecentActivity.getColorCode()));

        holder.cardType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the status id is sent, not the whole item, so subscribers identify the
                // tapped tile by that id alone.
                EventBus.getDefault().post(new TeamStatusSelectedEvent(lstRecentActivity.getStatusId()));
            }
        });

    }


    /**
     * Each element goes through add, so each one gets its own insert notice. For example, three
     * items added to an empty list give inserts at positions 0, 1 and 2.
     */
    public void addAll(List<LstAttendanceCount> lst) {
        for (LstAttendanceCount result : lst) {
            add(result);
        }
    }

    public void add(LstAttendanceCount r) {
        lstItems.add(r);
        // Called after the add so size minus one is the new element's position; e.g. with 4 items
        // present, the fifth reports position 4.
        notifyItemInserted(lstItems.size() - 1);
    }

    /**
     * Only empties the backing list; no notify call is made here, so the visible rows change on
     * whatever notification the caller sends next.
     */
    public void clearAll() {
        if (lstItems != null) {
            lstItems.clear();
        }
    }

    @Override
    public int getItemCount() {
        return lstItems.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtEmpName;
        TextView txtCount;
        MaterialCardView cardType;

        public ViewHolder(View itemView) {
            super(itemView);

            txtCount = itemView.findViewById(R.id.txt_count);
            txtEmpName = itemView.findViewById(R.id.txt_emp_name);
            // The whole card with id txt_type is the tap target, not only the text inside it.
            cardType = itemView.findViewById(R.id.txt_type);

        }
    }
}
