/*
 * Lists support contacts, each row showing a name and a phone number with two actions. Tapping the
 * call icon opens the dialer with the number filled in. Tapping the message icon builds a send
 * link and opens it with a view intent, but only when the com.whatsapp package is installed;
 * otherwise it shows a short toast. Both actions start activities from the Context given to the
 * constructor.
 */
package com.branotor.individual.attendance.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.model.SupportDetailsModel;

import java.util.List;

public class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.ViewHolder> {

    /**
     * Public list that backs the rows. getItemCount reads its size on each call, so a caller that
     * changes it must also notify the adapter.
     */
    public List<SupportDetailsModel.LstSupportDTO> lstAttendanceHistoryDetails;
    private Context context;
    private Dialog customDialog;

    public SupportAdapter(Context context, List<SupportDetailsModel.LstSupportDTO> lstAttendanceHistoryDetails) {
        this.lstAttendanceHistoryDetails = lstAttendanceHistoryDetails;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reporting_manager_details, parent, false);
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reporting_manager_details, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Declared final so the two anonymous click listeners can capture it. Each listener then
        // acts on the entry of the position it was bound for.
        final SupportDetailsModel.LstSupportDTO lstCatogoryList = lstAttendanceHistoryDetails.get(position);
        // txtName gets a "Name :" prefix, while txtReportingManagerName shows the same employee
        // name without one.
        holder.txtName.setText("Name :" + lstCatogoryList.getEmployeeName());
        holder.txtPhoneNo.setText("Phone No :" + lstCatogoryList.getMobileNo());
        holder.txtReportingManagerName.setText(lstCatogoryList.getEmployeeName());
        holder.imgWatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The fixed "+91 " prefix, including its space, is put in front of the stored
                // mobile number before the link is built.
                showWatsAppMesaage("+91 " + lstCatogoryList.getMobileNo());

            }
        });

        holder.imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dial action uses the stored number as is, without the prefix that the
                // message action adds.
                dialNumber(lstCatogoryList.getMobileNo());

            }
        });
    }


    @Override
    public int getItemCount() {
        return lstAttendanceHistoryDetails.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView txtName, txtReportingManagerName;
        TextView txtPhoneNo;
        ImageView imgWatsApp;
        ImageView imgCall;


        public ViewHolder(View itemView) {
            super(itemView);

            txtName = itemView.findViewById(R.id.txt_name);
            txtReportingManagerName = itemView.findViewById(R.id.txt_reporting_manager_name);
            txtPhoneNo = itemView.findViewById(R.id.txt_mobile_no);
            imgWatsApp = itemView.findViewById(R.id.img_watsapp);
            imgCall = itemView.findViewById(R.id.img_call);

        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     * Example: a mobile number "12345" becomes the URI "tel:12345".
     */
    private void dialNumber(String phoneNo) {
        Intent intent = new Intent(Intent.ACTION_DIAL);

        intent.setData(Uri.parse("tel:" + phoneNo));

        context.startActivity(intent);
    }

    /**
     * Appends the number unencoded as the phone query parameter, so the space from the prefix
     * stays in the string handed to Uri.parse.
     */
    private void showWatsAppMesaage(String phoneNo) {


        String uri = "https://api.whatsapp.com/send?phone=" + phoneNo;
        try {
            PackageManager pm = context.getPackageManager();
            // The result is ignored; the call acts only as a presence check. When the package is
            // absent it throws NameNotFoundException, which jumps to the catch before any intent
            // starts.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(uri));
            context.startActivity(i);
        } catch (PackageManager.NameNotFoundException e) {

            // When the package is missing, the only effects are this toast and the printed stack
            // trace; no activity is opened.
            Toast.makeText(context, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

}
