/*
 * Shows a list of regularisation reasons, one row per reason, and reports the user's choice over
 * the default EventBus as an OnResonSelectedEvent. Tapping a row posts that row's reason text at
 * once, except the row whose text is exactly "Others, Please specify", which instead reveals a
 * text field with save and cancel buttons. Save posts the typed text as the reason, and cancel
 * hides the field again. Rows are recycled through a ViewHolder kept in each row view's tag, so
 * getView resets the field's visibility on every bind.
 */
package com.branotor.individual.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.event.OnResonSelectedEvent;
import com.branotor.individual.attendance.rest.model.LstRegulisationReason;

import de.greenrobot.event.EventBus;

import java.util.List;

public class LoadRegulisationReasonAdapter extends ArrayAdapter<LstRegulisationReason> {

    private final Context mContext;
    private final List<LstRegulisationReason> itemsArrayList;
    /**
     * Shared across all getView calls and holds only the most recently bound row's holder, which
     * is why getView copies it into a final local before attaching listeners.
     */
    private ViewHolder holder = null;

    public LoadRegulisationReasonAdapter(Context context, List<LstRegulisationReason> itemsArrayList) {

        // The same list object is kept in itemsArrayList, so ArrayAdapter's count and the position
        // lookups in getView read the same items.
        super(context, R.layout.item_display_row, itemsArrayList);

        this.mContext = context;
        this.itemsArrayList = itemsArrayList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // No recycled row is available, so a fresh row is inflated and its child views are looked
        // up once and stored in the tag; later binds of a recycled row reuse them without
        // findViewById.
        if (null == convertView) {
            final LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_display_reason, parent, false);
            holder = new ViewHolder();
            holder.txtItemName = convertView.findViewById(R.id.txt_list_item_name);
            holder.btnSave = convertView.findViewById(R.id.btn_save);
            holder.edtReason = convertView.findViewById(R.id.edt_reason);
            holder.btnCancel = convertView.findViewById(R.id.btn_cancel);
            holder.layoutReason = convertView.findViewById(R.id.layout_reason);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // the listeners below act on this row's views, not on whichever row was bound last
        final ViewHolder rowHolder = holder;

        // The row label comes from the item at this position's getReason; the click handler below
        // reads the same value again.
        rowHolder.txtItemName.setText(itemsArrayList.get(position).getReason());
        // a recycled row starts with the input and its buttons hidden, as a new row does
        rowHolder.edtReason.setVisibility(View.GONE);
        rowHolder.btnSave.setVisibility(View.GONE);
        rowHolder.btnCancel.setVisibility(View.GONE);

        rowHolder.layoutReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exact, case-sensitive match on the label text; position is captured at this
                // bind, and the listener is replaced on each bind, so it refers to the row's
                // current item.
                if (itemsArrayList.get(position).getReason().equals("Others, Please specify")) {

                    rowHolder.edtReason.setVisibility(View.VISIBLE);
                    rowHolder.btnSave.setVisibility(View.VISIBLE);
                    rowHolder.btnCancel.setVisibility(View.VISIBLE);

                }
                else
                {
                    // A plain reason is posted with an empty second argument.
                    EventBus.getDefault().post(new OnResonSelectedEvent(itemsArrayList.get(position).getReason(), ""));
                }
            }
        });

        rowHolder.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rowHolder.edtReason.setVisibility(View.GONE);
                rowHolder.btnSave.setVisibility(View.GONE);
                rowHolder.btnCancel.setVisibility(View.GONE);
            }
        });

        rowHolder.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // matches("") is a regex that accepts only the empty string, so text made only of
                // spaces counts as entered and is posted.
                if (rowHolder.edtReason.getText().toString().matches(""))
                {
                    Toast.makeText(mContext, "Please Select Reason", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // The typed text, not the "Others" label, becomes the posted reason; the field
                    // stays visible after posting.
                    String strReason = rowHolder.edtReason.getText().toString();
                    EventBus.getDefault().post(new OnResonSelectedEvent(strReason, ""));
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        private TextView txtItemName;
        private LinearLayout layoutReason;
        private EditText edtReason;
        private Button btnSave;
        private Button btnCancel;
    }
}
