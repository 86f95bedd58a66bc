/*
 * Lists pending profile approvals for the logged-in employee and lets each one be approved.
 * onCreate registers on EventBus and requests the list through ApiController, and
 * ProfileApprovalsEvent either fills the RecyclerView or shows a no-data text. An
 * OnProfileApproveEvent stamps the item with the current employee as approver, then asks for
 * confirmation and posts the item through Retrofit. On a successful status, an alert's OK button
 * reloads the list. HTTP errors and call failures are posted as NetworkErrorEvent for other
 * subscribers to handle.
 */
package com.branotor.individual.attendance.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.ProifleApprovalAdapter;
import com.branotor.individual.attendance.constants.SystemConstants;
import com.branotor.individual.attendance.rest.api.ApiClient;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.NetworkErrorEvent;
import com.branotor.individual.attendance.rest.event.OnProfileApproveEvent;
import com.branotor.individual.attendance.rest.event.ProfileApprovalsEvent;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.model.ProfileApprovalModel;
import com.branotor.individual.attendance.rest.url.PostProfileApprovalApi;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.ConnectionDetector;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileApprovalsActivity extends AppCompatActivity {

    private RecyclerView recyclerView;

    CustomAlertDialogManager alert = new CustomAlertDialogManager();

    private ApiController apiController;
    private ProifleApprovalAdapter proifleApprovalAdapter;
    private ProgressBar mProgressBar;
    private ConnectionDetector mConnectionDetector;
    /**
     * Parsed from the stored JSON; its employee id is used both for the list request and as
     * approvedBy.
     */
    private LstLoginDetails lstEmployeeDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_approvals);
        CommonUtils.setStatusBarColor(ProfileApprovalsActivity.this);
        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(ProfileApprovalsActivity.this, "key_EMP_DETAILS"), LstLoginDetails.class);
        mProgressBar = findViewById(R.id.listViewProgressBar);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        recyclerView = this.findViewById(R.id.history_list_recycleview);
        // Registered from here to onDestroy, so a list that comes while the screen is stopped
        // still hides the spinner.
        EventBus.getDefault().register(this);
        getProfileApprovalDetails();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The spinner is hidden whether the list is empty or not. A new adapter is built on every
     * reply, including the reload after an approval.
     */
    public void onEvent(ProfileApprovalsEvent profileApprovalsEvent) {
        mProgressBar.setVisibility(View.GONE);
        TextView textView = findViewById(R.id.txt_no_data);
        if (!CommonUtils.isNullOrEmpty(profileApprovalsEvent.getProfileApprovalModel().getLstProfileDetails())) {
            textView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            proifleApprovalAdapter = new ProifleApprovalAdapter(this, profileApprovalsEvent.getProfileApprovalModel().getLstProfileDetails(), ProfileApprovalsActivity.this);
            recyclerView.setAdapter(proifleApprovalAdapter);
        } else {
            textView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    public void onEvent(OnProfileApproveEvent onProfileApproveEvent) {
        // approvedBy is set on the event's item before the user confirms, so it stays set even if
        // Cancel is chosen.
        onProfileApproveEvent.getLstProfileDetail().setApprovedBy(lstEmployeeDetails.getEmployeeId());
        showAlertDialog("Alert", " Would you like to update the status?", onProfileApproveEvent);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The spinner is shown after the request starts; this is safe because the reply comes back
     * later as an event.
     */
    private void getProfileApprovalDetails() {
        apiController = new ApiController();
        apiController.getProfileApprovals(lstEmployeeDetails.getEmployeeId());
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void showAlertDialog(String title, String message, OnProfileApproveEvent onProfileApproveEvent) {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Builds a Retrofit call for each Yes tap that posts the stamped item.
                        PostProfileApprovalApi postProfileApprovalApi = ApiClient.getClient().create(PostProfileApprovalApi.class);
                        Call<ProfileApprovalModel.LstProfileDetail> profileApprovalModelCall = postProfileApprovalApi.postProfileApprovals(onProfileApproveEvent.getLstProfileDetail());
                        profileApprovalModelCall.request().url();
                        profileApprovalModelCall.enqueue(new Callback<ProfileApprovalModel.LstProfileDetail>() {
                            @Override
                            public void onResponse(Call<ProfileApprovalModel.LstProfileDetail> call, Response<ProfileApprovalModel.LstProfileDetail> response) {
                                if (response.isSuccessful()) {
                                    // Only a true status shows the success alert; a false status
                                    // does nothing visible here.
                                    if (response.body().getResponseStatus()) {
                                        showSucessAlert(ProfileApprovalsActivity.this, "Alert", "Profile updated successfully", true);
                                    }
                                } else {
                                    // A non-2xx reply is reported as invalid data.
                                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                                }
                            }
                            @Override
                            public void onFailure(Call<ProfileApprovalModel.LstProfileDetail> call, Throwable t) {
                                // Network or conversion failures are reported with the failure
                                // status.
                                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
                            }
                        });
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Any non-null showButton, false included, adds an OK button that reloads the list before
     * dismissing. Exceptions from building or showing the dialog are printed and swallowed.
     */
    public void showSucessAlert(Context activity, String title,
                                String message, Boolean showButton) {
        try {
            final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogCustom).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            if (showButton != null) {
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        getProfileApprovalDetails();
                        alertDialog.dismiss();
                    }
                });
            }
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
