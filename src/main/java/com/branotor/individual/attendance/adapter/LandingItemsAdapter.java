/*
 * Feeds a RecyclerView of landing-screen tiles from a list of LandingItemModel entries that
 * callers fill through add, addAll, update and clearAll. Each bound tile shows a name, an icon
 * drawable resolved from the model's resource id, and an optional count badge. Tapping a tile does
 * one of two things: it launches the Activity class the model names, using the context given at
 * construction, or it posts an OnLocationSelectedEvent on the default EventBus. The list starts
 * empty, and each mutation method follows its change with the matching RecyclerView notify call,
 * so positions stay in step with the list.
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

public class LandingItemsAdapter extends RecyclerView.Adapter<LandingItemsAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing list, created empty in the constructor; being private, it changes only through add,
     * addAll, update and clearAll.
     */
    private List<LandingItemModel> lstItems;
    private Dialog customDialog;

    public LandingItemsAdapter(Context context) {
        this.context = context;
        lstItems = new ArrayList<>();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtItemName;
        TextView txtCount;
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

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_landing_item, parent, false);
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_landing_item, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The model is captured as final so the click listener created below refers to this
        // position's item; rebinding a recycled holder replaces that listener with one for the new
        // item.
        final LandingItemModel lstRecentActivity = lstItems.get(position);
        holder.txtItemName.setText(lstRecentActivity.getName());
        // getIcon must return a drawable resource id; an id that does not resolve makes
        // getDrawable throw Resources.NotFoundException during binding.
        holder.imgItem.setImageDrawable(context.getResources().getDrawable(lstRecentActivity.getIcon()));
        // The count view shows the count, and only a non-zero one. The else branch matters because a
        // recycled holder keeps the visibility its previous item left.
        if (lstRecentActivity.getCount() != 0) {
            holder.txtCount.setText(String.valueOf(lstRecentActivity.getCount()));
            holder.txtCount.setVisibility(View.VISIBLE);
        } else {
            holder.txtCount.setVisibility(View.GONE);
        }
        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Items flagged as activities open their own screen; every other item only
                // broadcasts the location event and leaves the reaction to its subscriber.
                if (lstRecentActivity.isActivity())
                    startActivity(lstRecentActivity.getActivityName(), lstRecentActivity.isActivity());
                else
                    EventBus.getDefault().post(new OnLocationSelectedEvent(true));

            }
        });
    }

    /**
     * Appends in iteration order with one insert notification per item, e.g. three items added to
     * a list of two notify positions 2, 3 and 4 in turn.
     */
    public void addAll(List<LandingItemModel> lstRecentActivities) {
        for (LandingItemModel result : lstRecentActivities) {
            add(result);
        }
    }

    public void add(LandingItemModel r) {
        lstItems.add(r);
        // The notified index is the new last slot, e.g. a size of 5 after the add gives position
        // 4.
        notifyItemInserted(lstItems.size() - 1);
    }

    /**
     * position must be an existing index from 0 to size-1, or List.set throws
     * IndexOutOfBoundsException; a null Integer fails on unboxing.
     */
    public void update(Integer position, LandingItemModel r) {
        lstItems.set(position, r);
        notifyItemChanged(position);
    }

    public void clearAll() {
        if (lstItems != null)
            lstItems.clear(); // clear list
        // A whole data-set notification is used because every row disappears at once.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lstItems.size();
    }


    /**
     * Builds an explicit intent for the given class and starts it from the adapter's context.
     */
    private void startActivity(Class<?> activity, boolean isActivity) {
        Intent intent = new Intent(context, activity);
        context.startActivity(intent);
    }
}
