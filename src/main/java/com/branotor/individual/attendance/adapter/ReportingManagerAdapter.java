/*
 * Lists reporting managers with name and phone number, and offers two ways to reach each one: the
 * call icon opens the dialler with the number filled in, and the WhatsApp icon opens a WhatsApp
 * chat for that number. Both click listeners pass the bound item's mobile number to a private
 * helper that builds an Intent and starts it from the adapter's context.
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

public class ReportingManagerAdapter extends RecyclerView.Adapter<ReportingManagerAdapter.ViewHolder> {
    private Context context;
    private Dialog customDialog;
    public List<SupportDetailsModel.LstManagerDTO> lstAttendanceHistoryDetails;

    public ReportingManagerAdapter(Context context, List<SupportDetailsModel.LstManagerDTO> lstAttendanceHistoryDetails) {
        this.lstAttendanceHistoryDetails = lstAttendanceHistoryDetails;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtReportingManagerName;
        TextView txtPhoneNo;
        ImageView imgWatsApp;
        ImageView imgCall;
        public ViewHolder(View v) {
            super(v);
            txtName = v.findViewById(R.id.txt_name);
            txtReportingManagerName = v.findViewById(R.id.txt_reporting_manager_name);
            txtPhoneNo = v.findViewById(R.id.txt_mobile_no);
            imgWatsApp = v.findViewById(R.id.img_watsapp);
            imgCall = v.findViewById(R.id.img_call);
        }
    }


    @Override
    public ReportingManagerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reporting_manager_details, viewGroup, false);
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reporting_manager_details, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final SupportDetailsModel.LstManagerDTO lstCatogoryList = lstAttendanceHistoryDetails.get(i);
        // The manager's name appears twice: with a label here and without one in
        // txtReportingManagerName below.
        holder.txtName.setText("Name :"+ lstCatogoryList.getReportingManagerName());
        holder.txtPhoneNo.setText("Phone No :"+lstCatogoryList.getReportingManagerMobileNo());
        holder.txtReportingManagerName.setText(lstCatogoryList.getReportingManagerName());
        holder.imgWatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fixed prefix and a space are added here so the helper receives the number in
                // the form its doc comment shows; the call path passes the number unchanged.
                showWatsAppMesaage("+91 "+lstCatogoryList.getReportingManagerMobileNo());
            }
        });
        holder.imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialNumber(lstCatogoryList.getReportingManagerMobileNo());
            }
        });

    }

    @Override
    public int getItemCount() {
        return lstAttendanceHistoryDetails.size();
    }

    /**
     * ACTION_DIAL only opens the dialler with the number filled in and leaves the call to the
     * user, so no call permission is involved.
     */
    private void dialNumber(String phoneNo) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNo));
        context.startActivity(intent);

    }

    /**
     * Open whatsapp on passed number
     * @param phoneNo phone number "+91 9999999999"
     */
    private void showWatsAppMesaage(String phoneNo) {
        String url = "https://api.whatsapp.com/send?phone=" + phoneNo;
        try {
            PackageManager pm = context.getPackageManager();
            // getPackageInfo serves only as an install check: it throws NameNotFoundException when
            // the WhatsApp package is absent, which skips the launch and shows the toast instead.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            // The link opens through ACTION_VIEW, so whichever installed app handles it receives
            // the number.
            context.startActivity(i);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(context, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
