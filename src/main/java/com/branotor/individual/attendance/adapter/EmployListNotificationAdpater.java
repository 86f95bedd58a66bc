/*
 * Read-only list of employees. Each row shows a name and a designation from the list given at
 * construction. There is no click handling.
 */
package com.branotor.individual.attendance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.model.LstHoEmployeeDetails;

import java.util.List;

public class EmployListNotificationAdpater extends RecyclerView.Adapter<EmployListNotificationAdpater.PlayerViewHolder> {
    /**
     * Public and read straight on each bind and count, so a caller that edits it must notify the
     * adapter.
     */
    public List<LstHoEmployeeDetails> lstHoEmployeeDetails;


    public EmployListNotificationAdpater(List<LstHoEmployeeDetails> lstHoEmployeeDetails) {
        this.lstHoEmployeeDetails = lstHoEmployeeDetails;
    }


    @Override
    public EmployListNotificationAdpater.PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee_notify_row, parent, false);
        return new PlayerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final EmployListNotificationAdpater.PlayerViewHolder holder, int position) {

        // Name and designation come from the same element, so the two lines of a row always
        // describe one employee.
        LstHoEmployeeDetails lstHoEmployeeDetailsVal = lstHoEmployeeDetails.get(position);
        holder.name.setText(lstHoEmployeeDetailsVal.getEmployeeName());
        holder.designation.setText(lstHoEmployeeDetailsVal.getDesignationName());

    }
    @Override
    public int getItemCount() {
        // The list must be non-null, because size() is called without a check.
        return lstHoEmployeeDetails.size();
    }
    public class PlayerViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView designation;

        public PlayerViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            designation = view.findViewById(R.id.designation);
        }
    }

}
