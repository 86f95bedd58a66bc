/*
 * Shows a list of subordinate records in a RecyclerView, one row per entry, with the name,
 * employee code and mobile number. The pageId given at construction applies to every row. It picks
 * both the short indicator label and the indicator background colour, so all rows in one adapter
 * carry the same marker. The constructor stores the caller's list reference, and both binding and
 * the count read it directly.
 */
package com.branotor.individual.attendance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.model.LstSubordinatesDetails;

import java.util.List;

public class SubordinatesDetailAdapter extends RecyclerView.Adapter<SubordinatesDetailAdapter.ViewHolder> {

    private Context context;
    private List<LstSubordinatesDetails> lstSubordinatesDetails;
    /**
     * Selects both the row label and the indicator colour. Only the values 1 to 4 have a label and
     * a colour. Any other value gives an empty label and leaves the layout's own background.
     */
    private int pageId;

    public SubordinatesDetailAdapter(Context context, List<LstSubordinatesDetails> lstSubordinatesDetails,int pageId) {
        this.lstSubordinatesDetails = lstSubordinatesDetails;
        this.context = context;
        this.pageId = pageId;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_ordinates_details, parent, false);

        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_ordinates_details, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // RecyclerView passes a position below getItemCount, which is the size of this same list,
        // so the get stays in range.
        LstSubordinatesDetails subordinatesDetails = lstSubordinatesDetails.get(position);
        holder.txtName.setText(subordinatesDetails.getEmployeeName());
        holder.txtEmpId.setText(subordinatesDetails.getEmpCode());
        holder.txtMobileNo.setText(subordinatesDetails.getMobileNo());
        holder.txtIndicator.setText(pageIndicatorlabel(pageId));

        // Example: pageId 2 matches the else-if and sets the second colour. pageId 3 misses that
        // chain but matches its own separate if, so each value from 1 to 4 sets exactly one
        // colour.
        if(pageId == 1){
            holder.layoutIndicator.setBackgroundColor(Color.parseColor("#95071C"));
        }
        else if(pageId == 2){
            holder.layoutIndicator.setBackgroundColor(Color.parseColor("#80E892"));
        }
        if(pageId == 3){
            holder.layoutIndicator.setBackgroundColor(Color.parseColor("#0F5F1D"));
        }
        if(pageId == 4){
            holder.layoutIndicator.setBackgroundColor(Color.parseColor("#DAF1BA"));
        }



    }

    /**
     * Maps pageId to the row label: 1 gives "AB", 2 gives "L", 3 gives "P" and 4 gives "AR".
     * Values such as 0 or 5 fall through to an empty string.
     */
    private String pageIndicatorlabel(int pageId) {

        if(pageId == 1){
            return "AB";
        }
        else if(pageId == 2){
            return "L";
        }
        else if(pageId == 3){
            return "P";
        }
        else if(pageId == 4){
            return "AR";
        }
        return "";
    }

    @Override
    public int getItemCount() {
        // Reads the size of the constructor's list on every call, so the row count follows that
        // list as it is now.
        return lstSubordinatesDetails.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView txtName;
        TextView txtEmpId,txtMobileNo,txtIndicator;
        LinearLayout layoutIndicator;


        /**
         * Looks up each row view once, so later binds of a recycled row reuse these references
         * instead of searching again.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            txtName = itemView.findViewById(R.id.txt_sub_name);
            txtEmpId = itemView.findViewById(R.id.txt_sub_emp_id);
            txtMobileNo = itemView.findViewById(R.id.txt_sub_mobile_no);
            txtIndicator = itemView.findViewById(R.id.txt_indicator_label);
            layoutIndicator = itemView.findViewById(R.id.layout_indicator);

        }
    }
}
