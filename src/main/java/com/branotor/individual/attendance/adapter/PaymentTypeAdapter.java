/*
 * Shows payment types as single-line tappable rows, reusing the attendance location row layout and
 * its one text view. Tapping a row posts a PaymentTypeSelectedEvent carrying the tapped
 * LstPaymentType over the default EventBus. The adapter keeps no selection state and draws no mark
 * on the chosen row, so whatever subscribes to the event decides what happens next.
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
import com.branotor.individual.attendance.rest.event.PaymentTypeSelectedEvent;
import com.branotor.individual.attendance.rest.model.LstPaymentType;

import de.greenrobot.event.EventBus;

import java.util.List;

public class PaymentTypeAdapter extends RecyclerView.Adapter<PaymentTypeAdapter.ViewHolder> {

    /**
     * Caller's list, read by reference on each count and bind.
     */
    public List<LstPaymentType> lstAttendanceHistoryDetails;
    private Context context;
    private Activity activity;
    private Dialog customDialog;

    public PaymentTypeAdapter(Context mContext, List<LstPaymentType> lstAttendanceHistoryDetails, Activity activity) {
        this.lstAttendanceHistoryDetails = lstAttendanceHistoryDetails;
        this.context = mContext;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attendance_location, parent, false);
        // The same row layout as the location and order type lists, whose R.id.item_date view
        // holds the label.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attendance_location, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Captured as final so the click posts this bind's item even after the holder is rebound
        // to another row.
        final LstPaymentType lstCatogoryList = lstAttendanceHistoryDetails.get(position);

        // The row text is the value from getPaymentTypeData.
        holder.txtAbsent.setText(lstCatogoryList.getPaymentTypeData());
        holder.txtAbsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole item is posted, not just its text, so subscribers get every field of
                // the chosen payment type.
                EventBus.getDefault().post(new PaymentTypeSelectedEvent(lstCatogoryList));

            }
        });
    }


    @Override
    public int getItemCount() {
        // The list is not null-checked, so it must be supplied before binding.
        return lstAttendanceHistoryDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtAbsent;

        /**
         * The one text view is looked up once when the row is created.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            txtAbsent = itemView.findViewById(R.id.item_date);
        }
    }


}
