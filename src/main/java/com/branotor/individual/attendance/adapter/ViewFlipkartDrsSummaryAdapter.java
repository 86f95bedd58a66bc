/*
 * Shows run-sheet summaries in a RecyclerView, one row per item of the list given to the
 * constructor. The adapter keeps that list itself, not a copy, so the row count and row contents
 * follow whatever the list holds when RecyclerView asks. Each row's six text views are looked up
 * once in ViewHolder and filled again on every bind, with the date passed through
 * CommonUtils.convertDate.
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
import com.branotor.individual.attendance.rest.model.LstFlipkartDRSSummary;
import com.branotor.individual.attendance.utils.CommonUtils;

import java.util.List;

public class ViewFlipkartDrsSummaryAdapter extends RecyclerView.Adapter<ViewFlipkartDrsSummaryAdapter.ViewHolder> {

    /**
     * The caller's list object, public and shared, and this class never calls a notify method, so
     * code that changes it must notify the adapter itself.
     */
    public List<LstFlipkartDRSSummary> summaries;
    private Context context;
    private Dialog customDialog;
    private Activity activity;

    /**
     * summaries must not be null, because getItemCount calls size() on it on the first layout
     * pass.
     */
    public ViewFlipkartDrsSummaryAdapter(Context context, List<LstFlipkartDRSSummary> summaries, Activity activity) {
        this.summaries = summaries;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_view_flipkart_drs, parent, false);
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; passing
        // parent still lets the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_view_flipkart_drs, parent, false);
        final ViewHolder vh = new ViewHolder(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position runs from 0 to getItemCount() - 1, so it always indexes a real element of the
        // list.
        final LstFlipkartDRSSummary summary = summaries.get(position);
        holder.txtRunSheetId.setText(summary.getRunsheetId());
        holder.txtTotalOFd.setText(summary.getTotalOFD());
        holder.txtTotalDelivered.setText(summary.getTotalDelivered());
        holder.txtPickUpAssigned.setText(summary.getPickupAssigned());
        holder.txtTotalPickUpCompleted.setText(summary.getPickupCompleted());
        // The date is shown in the form convertDate returns, not the raw value from the model.
        holder.txtDate.setText(CommonUtils.convertDate(summary.getcDate()));

    }

    @Override
    public int getItemCount() {
        // The list size is the row count: an empty list shows no rows.
        return summaries.size();
    }

    /**
     * Caches the view lookups, so findViewById runs once per row view and not again each time a
     * recycled row is bound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtRunSheetId;
        TextView txtTotalOFd;
        TextView txtTotalDelivered;
        TextView txtPickUpAssigned;
        TextView txtTotalPickUpCompleted;
        TextView txtDate;

        public ViewHolder(View view) {
            super(view);
            this.txtRunSheetId = view.findViewById(R.id.txt_run_sheet_id);
            this.txtTotalOFd = view.findViewById(R.id.txt_ofd);
            this.txtTotalDelivered = view.findViewById(R.id.txt_total_deivered);
            this.txtPickUpAssigned = view.findViewById(R.id.txt_pick_up_assigned);
            this.txtTotalPickUpCompleted = view.findViewById(R.id.txt_pick_up_completed);
            this.txtDate = view.findViewById(R.id.txt_date);
        }
    }
}
