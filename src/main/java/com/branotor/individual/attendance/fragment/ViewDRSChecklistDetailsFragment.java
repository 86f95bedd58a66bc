/*
 * Read-only dialog showing one delivery checklist entry. The entry arrives as a JSON string under
 * "DRS_DATA" in the arguments, is parsed with Gson into LstEcomDeliveryDetails, and its fields are
 * copied into text views. The close icon dismisses the dialog, and onResume makes it full width.
 */
package com.branotor.individual.attendance.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.model.LstEcomDeliveryDetails;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.CommonUtils;

public class ViewDRSChecklistDetailsFragment extends DialogFragment {

    private View rootView;
    private ImageView imgDelete;
    private ImageView imgCancel;
    private LstLoginDetails lstEmployeeDetails;
    private Button btnSave;

    public static ViewDRSChecklistDetailsFragment newInstance(Bundle args) {
        ViewDRSChecklistDetailsFragment fragment = new ViewDRSChecklistDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_view_drs_checklist_details_dialog, viewGroup, false);

        // Keeps the soft keyboard hidden, since the dialog only displays values.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        imgCancel = rootView.findViewById(R.id.img_close);

        TextView txtHubName = rootView.findViewById(R.id.txt_hub_name);
        TextView txtOrderId = rootView.findViewById(R.id.txt_order_id);
        TextView txtLocation = rootView.findViewById(R.id.txt_location);
        TextView txtOrderType = rootView.findViewById(R.id.txt_order_type);
        TextView txtDate = rootView.findViewById(R.id.txt_date);
        TextView txtPurpose = rootView.findViewById(R.id.txt_purpose);
        TextView txtDeliveryType = rootView.findViewById(R.id.txt_delivery_type);
        TextView txtPaymentType = rootView.findViewById(R.id.txt_payment_type);
        TextView txtKm = rootView.findViewById(R.id.txt_km);
        TextView txtRemarks = rootView.findViewById(R.id.txt_remarks);
        TextView txtWeight = rootView.findViewById(R.id.txt_weight);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String drsData = bundle.getString("DRS_DATA");

            // Gson returns null for a null string, so a missing "DRS_DATA" key falls through the
            // null check below and the text views keep their layout defaults.
            LstEcomDeliveryDetails lstDrsChecklistDetails = new Gson().fromJson(drsData, LstEcomDeliveryDetails.class);

            if(lstDrsChecklistDetails != null) {
                txtHubName.setText(lstDrsChecklistDetails.getSiteName());
                txtOrderId.setText(lstDrsChecklistDetails.getOrderId());
                txtLocation.setText(lstDrsChecklistDetails.getDeliveryLocation());
                txtOrderType.setText(lstDrsChecklistDetails.getOrderTypeData());
                // The raw date is converted for display by CommonUtils.convertDateIntoTime before
                // being shown.
                txtDate.setText(CommonUtils.convertDateIntoTime(lstDrsChecklistDetails.getcDate()));
                txtPurpose.setText(lstDrsChecklistDetails.getPurposeData());
                txtDeliveryType.setText(lstDrsChecklistDetails.getDeliveryTypeData());
                txtPaymentType.setText(lstDrsChecklistDetails.getPaymentTypeData());
                txtRemarks.setText(lstDrsChecklistDetails.getRemarksTypeData());
                // Concatenation turns the distance into text, so setText receives a string
                // whatever numeric type getkM returns.
                txtKm.setText(lstDrsChecklistDetails.getkM()+"");
                // Two decimal places in the default locale, so a weight of 12.5 shows as "12.50"
                // and the decimal separator follows the device language.
                txtWeight.setText(String.format("%.2f", lstDrsChecklistDetails.getWeight()));

            }
        }

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDalog();
            }
        });


        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Full-width, content-height sizing is reapplied on each resume.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void closeDalog() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Returns the value unchanged unless it is null or empty, in which case it returns "NA".
     */
    private String checkNotNull(String value){
        if (value != null && !value.equals("")){
            return value;
        }else{
            return "NA";

        }
    }
}
