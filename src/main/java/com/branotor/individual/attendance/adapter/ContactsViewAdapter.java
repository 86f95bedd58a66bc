/*
 * Lists employees with a name and a round photo per row. Taps go to the AdapterSelectionListner
 * given at construction, not to an event bus. Picasso fetches photos in the background and places
 * them into each row's CircleImageView when they arrive.
 */
package com.branotor.individual.attendance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.model.LstHoEmployeeDetails;
import com.branotor.individual.attendance.utils.AdapterSelectionListner;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ContactsViewAdapter extends RecyclerView.Adapter<ContactsViewAdapter.ViewHolder> {

    private List<LstHoEmployeeDetails> lstHoEmployeeDetails;

    private Activity mActivity;

    private AdapterSelectionListner adapterSelectionListner;

    public ContactsViewAdapter(List<LstHoEmployeeDetails> lstHoEmployeeDetails, Activity mActivity, AdapterSelectionListner adapterSelectionListner) {
        this.lstHoEmployeeDetails = lstHoEmployeeDetails;
        this.mActivity = mActivity;
        this.adapterSelectionListner = adapterSelectionListner;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before data exists.
        // onBindViewHolder is only asked for positions below this count.
        return lstHoEmployeeDetails == null ? 0 : lstHoEmployeeDetails.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // The item is kept on the holder because the click listener reads holder.mItem when the
        // tap happens, not when the listener was created. After a rebind, a tap reports the row
        // now shown.
        holder.mItem = lstHoEmployeeDetails.get(position);

        holder.mTxtEmployeeName.setText(lstHoEmployeeDetails.get(position).getEmployeeName());

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the model object from the list itself, not the text shown
                // in the row.
                adapterSelectionListner.onItemSelected(holder.mItem);
            }
        });

        // Picasso's into() cancels any earlier request aimed at the same ImageView, so a recycled
        // row does not later show the previous employee's photo.
        Picasso.get().load(lstHoEmployeeDetails.get(position).getImageUrl()).into(holder.circleImageView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        public final TextView mTxtEmployeeName;
        public LstHoEmployeeDetails mItem;

        public CircleImageView circleImageView;

        public ViewHolder(@NonNull View view) {
            super(view);
            mView = view;
            mTxtEmployeeName = view.findViewById(R.id.txt_employee_name);
            circleImageView = view.findViewById(R.id.profile_image);
        }

        @Override
        public String toString() {
            // Adds the shown name to the default holder text, which makes holders easy to tell
            // apart in logs.
            return super.toString() + " '" + mTxtEmployeeName.getText() + "'";
        }
    }
}
