/*
 * Shows one requested advance and lets the signed-in approver approve it with an amount or reject
 * it, then posts that decision. The request arrives as JSON in the intent extra "obj", and the
 * approver's record is read as JSON from the stored preference "key_EMP_DETAILS". A button click
 * sets the isApproved and isRejected pair and opens a confirmation dialog. Its Yes handler builds
 * a PostAdvanceRequestApproval from those flags and the fields and passes it to ApiController. The
 * reply comes back over EventBus as an ApproveAdvanceRequestEvent, whose alert closes the screen
 * when OK is pressed.
 */
package com.branotor.individual.attendance.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.ApproveAdvanceRequestEvent;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.model.LstRequestedAdvance;
import com.branotor.individual.attendance.rest.model.PostAdvanceRequestApproval;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.ConnectionDetector;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;

import de.greenrobot.event.EventBus;

public class AdvanceRequestApproveActivity extends AppCompatActivity{
    /**
     * The request being decided, decoded in onCreate; its advance id goes into the posted
     * approval.
     */
    private LstRequestedAdvance lstRequestedAdvance;
    private TextView txtRemarks, txtRequestedBy, txtRequstedFor, txtRequestedAmount, txtStatus, txtClientName;
    private TextInputEditText edtApprovedAmount, edtApproverRemarks;
    private ConnectionDetector mConnectionDetector;
    /**
     * The signed-in employee; its employee id is sent as the approver.
     */
    private LstLoginDetails lstEmployeeDetails;
    private ProgressBar mProgressBar;
    /**
     * Set together by whichever button was clicked last, always as opposite values, and read by
     * the confirmation dialog's Yes handler.
     */
    private boolean isApproved, isRejected;
    CustomAlertDialogManager alert = new CustomAlertDialogManager();
    private ProgressDialog progressDialog;
    private ApiController apiController;
    private PostAdvanceRequestApproval postAdvanceRequestApproval;
    /**
     * Holds the shown result dialog so its own OK handler can dismiss it.
     */
    private AlertDialog materialAlertDialogBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_request_approve);
        CommonUtils.setStatusBarColor(this);

        Gson gson = new Gson();
        // The screen must be started with extras that carry the request as JSON under the key
        // "obj".
        String strJson = getIntent().getExtras().getString("obj");
        lstRequestedAdvance = gson.fromJson(strJson, LstRequestedAdvance.class);

        Gson gson1 = new Gson();
        String employeeStrJson = CommonUtils.getPreference(AdvanceRequestApproveActivity.this, "key_EMP_DETAILS");
        // Gson maps the stored login JSON onto LstLoginDetails.
        lstEmployeeDetails = gson1.fromJson(employeeStrJson, LstLoginDetails.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        txtRemarks = findViewById(R.id.txt_remarks);
        txtRequestedBy = findViewById(R.id.txt_requested_by);
        txtRequstedFor = findViewById(R.id.txt_requested_for);
        txtRequestedAmount = findViewById(R.id.txt_amount);
        txtStatus = findViewById(R.id.txt_status);
        edtApproverRemarks = findViewById(R.id.txt_approver_remarks);
        txtClientName = findViewById(R.id.txt_client_name);
        edtApprovedAmount = findViewById(R.id.edt_approved_amount);
        Button btnApprove = findViewById(R.id.btn_approve);
        Button btnReject = findViewById(R.id.btn_reject);

        txtStatus.setText(lstRequestedAdvance.getStatus());
        txtRequestedBy.setText(lstRequestedAdvance.getEmployeeName());
        txtRequstedFor.setText(lstRequestedAdvance.getRequestFor());
        // Joining with an empty string turns the amount into text for display.
        txtRequestedAmount.setText(""+lstRequestedAdvance.getAmount());
        txtRemarks.setText(lstRequestedAdvance.getRemarks());
        txtStatus.setText(lstRequestedAdvance.getStatus());
        txtClientName.setText(lstRequestedAdvance.getClientName());

        btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isApproved = true;
                isRejected = false;
                // Approval needs a non-blank amount before the confirmation shows; for example "
                // " trims to empty and gives the toast instead.
                if(!isEditextEmpty(edtApprovedAmount)) {
                    showAlertDialog("Approve", "Do you want to approve", true);
                }
                else {
                    Toast.makeText(AdvanceRequestApproveActivity.this, "Please select Approved amount", Toast.LENGTH_SHORT).show();
                }

            }
        });

        btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isRejected = true;
                isApproved = false;
                // Rejection goes straight to confirmation, with no amount check.
                showAlertDialog("Reject", "Do you want to reject", false);
            }
        });
        // Registered from here to onDestroy, so a result that comes while the screen is stopped
        // still shows its confirmation.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called through EventBus with the reply to approveAdvanceRequest. Only a reply whose response
     * status is true shows the alert; otherwise nothing is shown and the screen stays open.
     */
    public void onEvent(ApproveAdvanceRequestEvent event) {
        if(event!=null && event.getPostAdvanceRequestApproval().isResponseStatus()) {
            showAlert(AdvanceRequestApproveActivity.this, "Alert", "Advance Request Status updated", true);
        }
    }

    /**
     * Shows a Yes/Cancel confirmation. Yes builds the request from the flags and fields as they
     * are when it is pressed, and Cancel only closes the dialog.
     */
    public void showAlertDialog(String status, String msg, Boolean isApproveStatus) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(AdvanceRequestApproveActivity.this);
        alertDialog
                .setTitle(status)
                .setMessage(msg)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {

                                postAdvanceRequestApproval = new PostAdvanceRequestApproval();
                                // The ids are widened to long for the request model.
                                postAdvanceRequestApproval.setApprovedBy((long)lstEmployeeDetails.getEmployeeId());
                                postAdvanceRequestApproval.setApproved(isApproved);
                                postAdvanceRequestApproval.setAdvanceId((long)lstRequestedAdvance.getAdvanceId());
                                postAdvanceRequestApproval.setRejected(isRejected);
                                // The amount is only set when the field has text, trimmed as in the
                                // approve check. A reject needs no amount, so text that is not a
                                // number is left out of it; an approval asks for the amount again.
                                if(!isEditextEmpty(edtApprovedAmount)) {
                                    try {
                                        postAdvanceRequestApproval.setApprovedAmount(Double.parseDouble(edtApprovedAmount.getText().toString().trim()));
                                    } catch (NumberFormatException e) {
                                        if (isApproved) {
                                            Toast.makeText(AdvanceRequestApproveActivity.this, "Please select Approved amount", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                }
                                // Remarks are sent as typed, untrimmed, and may be empty.
                                postAdvanceRequestApproval.setRemarks(edtApproverRemarks.getText().toString());

                                // The call gives no result here; the outcome arrives later as an
                                // ApproveAdvanceRequestEvent handled by onEvent.
                                apiController = new ApiController();
                                apiController.approveAdvanceRequest(postAdvanceRequestApproval);

                            }
                        });

        alertDialog.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    /**
     * The OK button both dismisses the dialog and finishes the activity, returning to the screen
     * that opened it.
     */
    public void showAlert(Context context, String title, String msg, Boolean status){

        materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context, R.style.AlertDialogMaterialTheme)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        materialAlertDialogBuilder.dismiss();
                        finish();
                    }
                })
                .show();
    }

    /**
     * Trimming makes whitespace-only text count as empty, while " 500 " counts as filled.
     */
    private boolean isEditextEmpty(EditText editText) {
        return editText.getText().toString().trim().length() == 0;
    }

}
