/*
 * Lists delivery records, showing the location, a date converted by
 * CommonUtils.convertDateIntoTime and the order ID. Each row's details button opens
 * ViewDRSChecklistDetailsFragment as a dialog. The whole record is passed to it as JSON under the
 * "DRS_DATA" argument key. The list comes from the constructor and is read directly for both the
 * count and the binding.
 */
package com.branotor.individual.attendance.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.fragment.ViewDRSChecklistDetailsFragment;
import com.branotor.individual.attendance.rest.model.LstEcomDeliveryDetails;
import com.branotor.individual.attendance.utils.CommonUtils;

import java.util.List;

public class ViewEcomDeliveryAdapter extends RecyclerView.Adapter<ViewEcomDeliveryAdapter.ViewHolder> {

    public List<LstEcomDeliveryDetails> deliveries;
    private Context context;
    private Activity activity;
    private Dialog customDialog;




    public ViewEcomDeliveryAdapter(Context context, List<LstEcomDeliveryDetails> deliveries, Activity activity ) {
        this.deliveries = deliveries;
        this.context = context;
        this.activity = activity;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =  LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_view_ecom_delivery, parent, false);

        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_view_ecom_delivery, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Declared final so the details listener can capture the record bound to this row.
        final LstEcomDeliveryDetails delivery = deliveries.get(position);
        holder.txtLocation.setText(delivery.getDeliveryLocation());
        holder.txtDate.setText(CommonUtils.convertDateIntoTime(delivery.getcDate()));
        holder.txtOrderID.setText(delivery.getOrderId());

        holder.btnViewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The cast requires the constructor's Context to be an AppCompatActivity; any
                // other Context throws ClassCastException on the first tap.
                FragmentManager fm = ((AppCompatActivity)context).getSupportFragmentManager();
                DialogFragment detailsFragment = new ViewDRSChecklistDetailsFragment();
                Bundle bundle = new Bundle();
                // A Bundle cannot hold the record object itself, so Gson turns the record's fields
                // into a JSON string stored as a plain string argument.
                bundle.putString("DRS_DATA", new Gson().toJson(delivery));
                detailsFragment.setArguments(bundle);
                // Each tap creates a new fragment and shows it under the tag "dialog", so two taps
                // stack two dialogs.
                detailsFragment.show(fm, "dialog");

            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the size of the constructor's list on every call.
        return deliveries.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView txtLocation,txtDate,txtOrderID;
        MaterialButton btnViewDetail;

        public ViewHolder(View itemView) {
            super(itemView);

            txtLocation = itemView.findViewById(R.id.txt_location);
            txtDate = itemView.findViewById(R.id.txt_date);
            txtOrderID = itemView.findViewById(R.id.txt_order_id);
            btnViewDetail = itemView.findViewById(R.id.btn_details);

        }
    }
}
