/*
 * Adapts a list of LstHoDetails to a list widget using the ArrayAdapter view-holder pattern.
 * getView inflates item_display_row only when no recycled view is offered and stores a ViewHolder
 * in that view's tag. It then writes the item's site name into the row's single text view. The
 * same list is passed to the ArrayAdapter superclass, so the superclass's count and item lookups
 * use it.
 */
package com.branotor.individual.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.model.LstHoDetails;

import java.util.List;

public class LoadHoDetailAdapter extends ArrayAdapter<LstHoDetails> {
    private final Context mContext;
    private final List<LstHoDetails> itemsArrayList;
    /**
     * Reassigned on every getView call; it is only a handle to the current row's holder and
     * carries nothing from one call to the next.
     */
    private ViewHolder holder = null;

    public LoadHoDetailAdapter(Context context, List<LstHoDetails> itemsArrayList) {

        super(context, R.layout.item_display_row, itemsArrayList);

        this.mContext = context;
        this.itemsArrayList = itemsArrayList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_display_row, parent, false);
            // well set up the ViewHolder
            holder = new ViewHolder();
            holder.txtItemName = view.findViewById(R.id.txt_list_item_name);
            // store the holder with the view.
            view.setTag(holder);
        } else {
            // just use the viewHolder
            holder = (ViewHolder) view.getTag();
        }
        // Looks the item up in the stored list rather than through getItem; both refer to the list
        // passed to the superclass.
        holder.txtItemName.setText(itemsArrayList.get(position).getSiteName());

        return view;
    }

    static class ViewHolder {
        TextView txtItemName;
    }

}
