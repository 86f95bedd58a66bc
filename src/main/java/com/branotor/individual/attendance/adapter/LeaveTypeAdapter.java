/*
 * Shows leave types as a tappable list and reports the choice through EventBus. Binding puts each
 * LstLeaveType's name into a text view, and tapping that text posts an OnLeaveTypeSelection
 * carrying the tapped item to the default bus. The list belongs to the caller and is read by
 * position at bind time and at tap time.
 */
package com.branotor.individual.attendance.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.event.OnLeaveTypeSelection;
import com.branotor.individual.attendance.rest.model.LstLeaveType;

import de.greenrobot.event.EventBus;

import java.util.List;

public class LeaveTypeAdapter extends RecyclerView.Adapter<LeaveTypeAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference; lookups by position in binding and in the click
     * listener both read its current contents.
     */
    private List<LstLeaveType> lstLeaveTypes;
    private Context context;
    private Activity activity;
    private Dialog customDialog;

    public LeaveTypeAdapter(Context context, List<LstLeaveType> lstLeaveTypes, Activity activity) {
        this.lstLeaveTypes = lstLeaveTypes;
        this.context = context;
        this.activity = activity;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView txtLeaveType;

        public ViewHolder(View itemView) {
            super(itemView);
            txtLeaveType = itemView.findViewById(R.id.txt_leave_type);
            // Set once per holder in the constructor; the item is looked up with
            // getAdapterPosition at tap time, so after recycling the holder reports the item it
            // currently shows without a new listener per bind.
            txtLeaveType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new OnLeaveTypeSelection(lstLeaveTypes.get(getAdapterPosition())));
                }
            });
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_type_item, parent, false);
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_type_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the name is bound here, because selection depends on the holder's position and
        // needs no per-bind state.
        final LstLeaveType lstLeaveType = lstLeaveTypes.get(position);
        holder.txtLeaveType.setText(lstLeaveType.getLeaveTypeName());


    }

    @Override
    public int getItemCount() {
        return lstLeaveTypes.size();
    }
}
