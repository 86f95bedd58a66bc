/*
 * Shows head-office employees with a name, a checkbox and a profile photo so the user can pick who
 * to notify. Checked state lives on each LstHoEmployeeDetails selected flag: the checkbox's change
 * listener writes the flag, and its click listener reports the user's tap to the
 * EmployeeSelectionCallback. On every bind, employees for whom DatabaseHandler.isEmployeeToNotify
 * returns true are forced checked and marked selected, so stored choices reappear. Photos load
 * through Picasso into a round image view, with a profile icon shown while loading and on failure.
 */
package com.branotor.individual.attendance.adapter;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.dao.DatabaseHandler;
import com.branotor.individual.attendance.rest.model.LstHoEmployeeDetails;
import com.branotor.individual.attendance.utils.AdapterSelectionListner;
import com.branotor.individual.attendance.utils.EmployeeSelectionCallback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NotifyEmployeeAdapter extends RecyclerView.Adapter<NotifyEmployeeAdapter.ViewHolder> {

    private AdapterSelectionListner adapterSelectionListner;
    /**
     * Created empty in the constructor.
     */
    private SparseIntArray mSelections;
    private DatabaseHandler db;
    private EmployeeSelectionCallback employeeSelectionCallback;
    private List<LstHoEmployeeDetails> lstHoEmployeeDetails;
    private Activity mActivity;
    public NotifyEmployeeAdapter(List<LstHoEmployeeDetails> items, Activity activity,
                                 AdapterSelectionListner adapterSelectionListner,EmployeeSelectionCallback employeeSelectionCallback) {
        this.lstHoEmployeeDetails = items;
        mActivity=activity;
        mSelections = new SparseIntArray();
        this.adapterSelectionListner = adapterSelectionListner;
        // One handler per adapter, created with the activity as its context and queried on every
        // bind.
        db = new DatabaseHandler(mActivity);
        this.employeeSelectionCallback=employeeSelectionCallback;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return lstHoEmployeeDetails == null ? 0 : lstHoEmployeeDetails.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notify_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = lstHoEmployeeDetails.get(position);
        final LstHoEmployeeDetails lstHoEmployeeDetail=lstHoEmployeeDetails.get(position);
        holder.mTxtEmployeeName.setText(lstHoEmployeeDetail.getEmployeeName());
        // detach the recycled row's listener so it does not update the previously bound item
        holder.chkEmployee.setOnCheckedChangeListener(null);
        // With the old listener detached, this only draws the item's stored flag and writes
        // nothing back to any item.
        holder.chkEmployee.setChecked(lstHoEmployeeDetail.isSelected());
        // The tag holds this bind's position so the listener can read it back from the view it
        // receives.
        holder.chkEmployee.setTag(position);
        // Fires on every checked change, including the programmatic setChecked(true) further down,
        // so the flag always follows the box; both branches store the same value.
        holder.chkEmployee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int adapterPosition = (Integer) buttonView.getTag();
                if ((buttonView.isChecked())) {
                    lstHoEmployeeDetail.setSelected(buttonView.isChecked());
                }
                else
                {
                    lstHoEmployeeDetail.setSelected(buttonView.isChecked());
                }

            }

        });

        // A click listener runs only for user taps, not for setChecked calls, so the callback
        // reports only the user's own changes. CheckBox toggles its state before calling this
        // listener, so isChecked already shows the new state.
        holder.chkEmployee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((CheckBox)v).isChecked())
                {
                    employeeSelectionCallback.employeeSelectionCallback(lstHoEmployeeDetail,true);
                }
                else
                {
                    employeeSelectionCallback.employeeSelectionCallback(lstHoEmployeeDetail,false);
                }
            }
        });

       // Runs after both listeners are attached: setChecked(true) fires the change listener but
       // not the click listener, so stored employees are marked selected without a callback. This
       // path only checks boxes; it never unchecks them.
       if(db.isEmployeeToNotify(lstHoEmployeeDetail.getEmployeeId()))
       {
           holder.chkEmployee.setChecked(true);
           lstHoEmployeeDetail.setSelected(true);
       }
        // fit() resizes the image to the view's bounds, and tag(mActivity) groups these requests
        // under the activity so Picasso can pause or cancel them together.
        Picasso.get()
                .load(lstHoEmployeeDetail.getImageUrl())
                .placeholder(R.drawable.profile_icon)
                .error(R.drawable.profile_icon)
                .fit()
                .tag(mActivity)
                .into(holder.circleImageView);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mTxtEmployeeName;
        /**
         * Set on each bind to the row's current item.
         */
        public LstHoEmployeeDetails mItem;
        public CircleImageView circleImageView;
        public CheckBox chkEmployee;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mTxtEmployeeName = view.findViewById(R.id.txt_employee_name);
            circleImageView = view.findViewById(R.id.profile_image);
            chkEmployee = view.findViewById(R.id.chk_employee_data);
        }

        @Override
        public String toString() {
            // Adds the shown employee name to the default text, which helps identify the row when
            // it is logged.
            return super.toString() + " '" + mTxtEmployeeName.getText() + "'";
        }
    }


}
