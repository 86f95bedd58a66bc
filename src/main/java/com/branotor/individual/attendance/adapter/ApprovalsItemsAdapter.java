/*
 * Shows approval tiles, each with a name, an icon and a count badge that appears only for non-zero
 * counts. Items enter through addAll and add, which notify single inserts. update notifies one
 * changed row, and clearAll a full data-set change. Tapping a tile either starts the activity
 * class the item names, when isActivity is true, or posts OnLocationSelectedEvent(true) on the
 * default EventBus for a subscriber to handle.
 */
package com.branotor.individual.attendance.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.event.OnLocationSelectedEvent;
import com.branotor.individual.attendance.rest.model.LandingItemModel;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Approval items adapter
 */

public class ApprovalsItemsAdapter extends RecyclerView.Adapter<ApprovalsItemsAdapter.ViewHolder> {
    private Context context;
    private Dialog customDialog;

    /**
     * Created empty in the constructor, so add and update can rely on it being non-null.
     */
    private List<LandingItemModel> lstItems;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtItemName, txtCount;
        ImageView imgItem;
        MaterialCardView layoutMain;

        public ViewHolder(View itemView) {
            super(itemView);

            txtItemName = itemView.findViewById(R.id.txt_item_name);
            txtCount = itemView.findViewById(R.id.txt_count);
            imgItem = itemView.findViewById(R.id.img_icon);
            layoutMain = itemView.findViewById(R.id.card_main);
        }


    }

    public ApprovalsItemsAdapter(Context context) {
        this.context = context;
        lstItems = new ArrayList<>();

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final LandingItemModel lstRecentActivity = lstItems.get(position);
        holder.txtItemName.setText(lstRecentActivity.getName());
        // getIcon supplies a drawable resource id, resolved against the adapter's context on each
        // bind.
        holder.imgItem.setImageDrawable(context.getResources().getDrawable(lstRecentActivity.getIcon()));

        // Visibility is set in both branches because holders are recycled: a count of 5 shows "5",
        // and a count of 0 hides the badge instead of leaving a stale number.
        if (lstRecentActivity.getCount() != 0) {
            holder.txtCount.setVisibility(View.VISIBLE);
            holder.txtCount.setText("" + lstRecentActivity.getCount());
        } else {

            holder.txtCount.setVisibility(View.GONE);
        }

        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Items with isActivity false are not opened here; the tap is broadcast as an
                // event instead.
                if (lstRecentActivity.isActivity()) {
                    startActivity(lstRecentActivity.getActivityName(), lstRecentActivity.isActivity());
                } else {

                    EventBus.getDefault().post(new OnLocationSelectedEvent(true));
                }

            }
        });
    }

    public void addAll(List<LandingItemModel> data) {
        for (LandingItemModel result : data) {
            add(result);
        }


    }

    public void add(LandingItemModel r) {
        lstItems.add(r);
        // The new item is last, so its index is size minus one.
        notifyItemInserted(lstItems.size() - 1);


    }


    public void update(Integer position, LandingItemModel r) {
        // position must lie between 0 and size minus one or ArrayList.set throws; only that row is
        // redrawn.
        lstItems.set(position, r);
        notifyItemChanged(position);


    }

    public void clearAll() {
        if (lstItems != null) {

            lstItems.clear();
        }
        // Unlike add and update, this reports a full data-set change, since every row goes at
        // once.
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return (lstItems.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_approval_item, parent, false);

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_approval_item, parent, false);

        return
                new ViewHolder(view);
    }

    private void startActivity(Class activityClass, boolean isActivity) {
        // An explicit intent for the given class, started from the adapter's context with no
        // extras.
        Intent intent = new Intent(context, activityClass);
        context.startActivity(intent);

    }
}
