/*
 * Shows the document approvals waiting for the logged-in employee and lets them confirm each one.
 * onCreate reads the employee from a stored JSON preference, registers with EventBus and asks
 * ApiController for the list. The reply comes back as a DocumentApprovalsEvent, which either fills
 * the RecyclerView or shows the no-data text. When an OnDocumentApproveEvent is posted, the detail
 * is stamped with the approver and a confirmation dialog sends it through Retrofit. A successful
 * reply shows an alert whose OK button runs the fetch again, so the list refreshes after each
 * approval; failures are posted as NetworkErrorEvent.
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
import com.branotor.individual.attendance.adapter.DocumentApprovalAdapter;
import com.branotor.individual.attendance.constants.SystemConstants;
import com.branotor.individual.attendance.rest.api.ApiClient;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.DocumentApprovalsEvent;
import com.branotor.individual.attendance.rest.event.NetworkErrorEvent;
import com.branotor.individual.attendance.rest.event.OnDocumentApproveEvent;
import com.branotor.individual.attendance.rest.model.DocumentApprovalModel;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.url.PostDocumentApprovalApi;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.ConnectionDetector;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocumentApprovalsActivity extends AppCompatActivity {


    /**
     * Logged-in employee, parsed once in onCreate. Its employee id is both the filter for the
     * fetch and the approver stamped on each approved detail.
     */
    private LstLoginDetails lstEmployeeDetails;
    private ProgressBar mProgressBar;
    private DocumentApprovalAdapter documentApprovalAdapter;
    private RecyclerView recyclerView;
    private ConnectionDetector mConnectionDetector;
    private ApiController apiController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_approvals);
        CommonUtils.setStatusBarColor(this);

        // The preference holds the employee as JSON under this key, and Gson maps it back to
        // LstLoginDetails.
        String empVo = CommonUtils.getPreference(this, "key_EMP_DETAILS");

        Gson gson = new Gson();
        lstEmployeeDetails = gson.fromJson(empVo, LstLoginDetails.class);

        mProgressBar = findViewById(R.id.listViewProgressBar);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        recyclerView = findViewById(R.id.history_list_recycleview);
        // This runs after the progress bar is looked up because the fetch shows it at once. The
        // result arrives later as a DocumentApprovalsEvent. The screen is registered from here to
        // onDestroy, so a result posted while it is stopped still hides the spinner.
        EventBus.getDefault().register(this);
        getDocumentApprovalDetails();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each reply builds a new layout manager and a new adapter, so a refresh after an approval
     * replaces the whole list instead of merging into it. The spinner is hidden before the list is
     * checked, so it also goes away when isNullOrEmpty reports no rows.
     */
    public void onEvent(DocumentApprovalsEvent documentApprovalsEvent) {
        mProgressBar.setVisibility(View.GONE);
        TextView txt_nodata = findViewById(R.id.txt_no_data);

        if (!CommonUtils.isNullOrEmpty(documentApprovalsEvent.getDocumentApprovalModel().getLstDocumentEmployeeDetails())) {
            txt_nodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(DocumentApprovalsActivity.this);
            recyclerView.setLayoutManager(mLayoutManager);
            documentApprovalAdapter = new DocumentApprovalAdapter(this, documentApprovalsEvent.getDocumentApprovalModel().getLstDocumentEmployeeDetails(), DocumentApprovalsActivity.this);
            recyclerView.setAdapter(documentApprovalAdapter);
        } else {
            txt_nodata.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * The approver id is written onto the event's detail object before the dialog opens. The Yes
     * button posts that same object.
     */
    public void onEvent(OnDocumentApproveEvent onDocumentApproveEvent) {
        onDocumentApproveEvent.getLstDocumentEmployeeDetail().setApprovedBy(lstEmployeeDetails.getEmployeeId());
        showAlertDialog("Alert", " Would you like to update the status?", onDocumentApproveEvent);

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up closes the screen, and the item is still handed to the base class.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Creates a fresh ApiController on each call. The success alert's OK button also calls this
     * method to reload the list.
     */
    private void getDocumentApprovalDetails() {
        apiController = new ApiController();
        apiController.getDocumentApprovals(lstEmployeeDetails.getEmployeeId());
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Yes sends the detail with an asynchronous Retrofit call. Cancel only dismisses the dialog,
     * so nothing is sent.
     */
    public void showAlertDialog(String title, String message, final OnDocumentApproveEvent onDocumentApproveEvent) {

        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setTitle(title)
                .setMessage(message)

                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Call<DocumentApprovalModel.LstDocumentEmployeeDetail> call = ApiClient.getClient().
                                create(PostDocumentApprovalApi.class).postDocumentApprovals(onDocumentApproveEvent.getLstDocumentEmployeeDetail());
                        call.request().url();
                        call.enqueue(new Callback<DocumentApprovalModel.LstDocumentEmployeeDetail>() {
                            @Override
                            public void onResponse(Call<DocumentApprovalModel.LstDocumentEmployeeDetail> call, Response<DocumentApprovalModel.LstDocumentEmployeeDetail> response) {
                                // An HTTP success with a true responseStatus shows the success
                                // alert. A success with false shows nothing, and a non-success
                                // code is posted as invalid data.
                                if (response.isSuccessful()) {
                                    Boolean responseStatus =
                                            response.body().getResponseStatus();
                                    if (responseStatus) {
                                        showSucessAlert(DocumentApprovalsActivity.this, "Alert", "Document  updated successfully", true);
                                    }
                                } else {
                                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                                }
                            }

                            @Override
                            public void onFailure(Call<DocumentApprovalModel.LstDocumentEmployeeDetail> call, Throwable t) {
                                // Retrofit calls onFailure for transport problems such as no
                                // connection or a timeout. Those are posted with a status separate
                                // from the HTTP error case.
                                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
                            }
                        });

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * A null status leaves the dialog without an OK button, so no reload follows. With any
     * non-null status, OK fetches the list again and then dismisses. Exceptions raised while
     * building or showing the dialog are printed and swallowed.
     */
    public void showSucessAlert(Context context, String title, String msg, Boolean status) {
        try {
            AlertDialog alert = new AlertDialog.Builder(context, R.style.AlertDialogCustom).create();
            alert.setTitle(title);
            alert.setMessage(msg);

            if (status != null) {
                alert.setButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getDocumentApprovalDetails();
                        alert.dismiss();
                    }
                });
            }
            alert.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
