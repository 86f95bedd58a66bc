/*
 * Lets the employee ask for an advance and follow their own requests, and shows approver fragments
 * on the other two tabs. Every server call goes through one ApiController, and each answer comes
 * back as an EventBus event to one of the onEvent methods. Those events only arrive while the
 * screen is resumed. The reasons dialog sets reasonId through RequestAdvanceReasonSelectedEvent,
 * and request() needs that id and an amount before it posts. A successful PostAdvanceRequestEvent
 * clears the form and asks for the status list again, which AdvanceRequestStatusEvent then
 * redraws.
 */
package com.branotor.individual.attendance.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.AdvanceRequestSatusAdapter;
import com.branotor.individual.attendance.adapter.RequestAdvanceReasonAdapter;
import com.branotor.individual.attendance.fragment.AdvanceRequestApprovalFragment;
import com.branotor.individual.attendance.fragment.AdvanceRequestApprovedFragment;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.AdvanceRequestReasonEvent;
import com.branotor.individual.attendance.rest.event.AdvanceRequestStatusEvent;
import com.branotor.individual.attendance.rest.event.NetworkErrorEvent;
import com.branotor.individual.attendance.rest.event.PostAdvanceRequestEvent;
import com.branotor.individual.attendance.rest.event.RequestAdvanceReasonSelectedEvent;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.model.LstRequestedAdvance;
import com.branotor.individual.attendance.rest.model.PostAdvanceRequestModel;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Advances. The "Request" tab asks for an advance (a reason from GetAdvanceRequestField, amount,
 * remarks) and lists the employee's own requests with their status; "Approvals" and "Approved"
 * host AdvanceRequestApprovalFragment and AdvanceRequestApprovedFragment for the approver.
 */
public class AdvanceRequestActivity extends AppCompatActivity {

    /**
     * One controller for every call of this screen; its answers come back through EventBus rather
     * than as return values.
     */
    private final ApiController apiController = new ApiController();
    private final CustomAlertDialogManager alert = new CustomAlertDialogManager();
    /**
     * Read once from preferences in onCreate; its employee id and site id go into every request
     * this screen makes.
     */
    private LstLoginDetails lstEmployeeDetails;
    private EditText edtReason, edtAmount, edtRemarks;
    /**
     * listReason belongs to whichever reasons dialog was opened last, so a reasons answer fills
     * that latest dialog.
     */
    private RecyclerView listStatus, listReason;
    private TextView txtNoData;
    private View layoutRequest;
    /**
     * Recreated on each showReasons call and dismissed by its close icon or by picking a reason.
     */
    private Dialog customDialog;
    private ProgressBar dialogProgressBar;
    /**
     * Created only when a request is submitted, so it stays null until the first submit; the
     * network error handler checks for that.
     */
    private ProgressDialog pd;
    /**
     * Null until a reason is picked, and set back to null after a successful request; request()
     * refuses to post while it is null.
     */
    private Integer reasonId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_request);
        CommonUtils.setStatusBarColorSplash(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Parses the employee that the login screen stored as JSON.
        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(this, "key_EMP_DETAILS"), LstLoginDetails.class);
        layoutRequest = findViewById(R.id.layout_request);
        edtReason = findViewById(R.id.edt_reason);
        edtAmount = findViewById(R.id.edt_amount);
        edtRemarks = findViewById(R.id.edt_remarks);
        listStatus = findViewById(R.id.list_advance_status);
        listStatus.setLayoutManager(new LinearLayoutManager(this));
        txtNoData = findViewById(R.id.txt_no_data);
        // The reason field opens the picker dialog on click, and the dialog's selection then fills
        // it in.
        edtReason.setOnClickListener(v -> showReasons());
        findViewById(R.id.btn_request).setOnClickListener(v -> request());
        ((TabLayout) findViewById(R.id.tabs)).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The status list is loaded once when the screen is created, and again only after a
        // successful request.
        apiController.getAdvanceRequestStatus(lstEmployeeDetails.getEmployeeId(), lstEmployeeDetails.getSiteId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so an answer that arrives while the screen
        // is paused is never delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tab 0 is this screen's own request form and status list; tabs 1 and 2 put the approver's
     * fragment in the container.
     */
    private void showTab(int position) {
        // The request form is shown only on tab 0 and hidden under the fragments of tabs 1 and 2.
        layoutRequest.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Looked up before the transaction so that going back to tab 0 can remove it; for example,
        // moving from tab 2 to tab 0 removes the approved-requests fragment.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container);
        if (position == 1) {
            transaction.replace(R.id.container, AdvanceRequestApprovalFragment.newInstance(new Bundle()));
        } else if (position == 2) {
            transaction.replace(R.id.container, AdvanceRequestApprovedFragment.newInstance(new Bundle()));
        } else if (shown != null) {
            transaction.remove(shown);
        }
        // With tab 0 and no fragment shown, the commit is empty and changes nothing.
        transaction.commit();
    }

    private void showReasons() {
        // Reuses the attendance-location dialog layout; only its header text is changed, to name
        // reasons.
        customDialog = new Dialog(this);
        customDialog.setContentView(R.layout.custom_dialog_attendance_location);
        ((TextView) customDialog.findViewById(R.id.dialog_header_text)).setText("Select Reason");
        customDialog.findViewById(R.id.img_close).setOnClickListener(v -> customDialog.dismiss());
        listReason = customDialog.findViewById(R.id.list_attendance_location);
        listReason.setLayoutManager(new LinearLayoutManager(this));
        dialogProgressBar = customDialog.findViewById(R.id.dialogProgressBar);
        // The progress bar stays visible until AdvanceRequestReasonEvent hides it.
        dialogProgressBar.setVisibility(View.VISIBLE);
        customDialog.show();
        // Reasons are fetched again each time the dialog opens and are not cached.
        apiController.getAdvanceRequestReason(lstEmployeeDetails.getEmployeeId(), lstEmployeeDetails.getSiteId());
    }

    /**
     * Always hides the spinner; a null model or an empty list leaves the dialog's list without an
     * adapter, so it shows nothing.
     */
    public void onEvent(AdvanceRequestReasonEvent event) {
        dialogProgressBar.setVisibility(View.GONE);
        if (event.getAdvanceRequestModel() != null && !CommonUtils.isNullOrEmpty(event.getAdvanceRequestModel().getLstAdvance())) {
            listReason.setAdapter(new RequestAdvanceReasonAdapter(this, event.getAdvanceRequestModel().getLstAdvance()));
        }
    }

    /**
     * Shows the chosen reason's RequestFor text in the field, keeps its field id for the post, and
     * closes the dialog.
     */
    public void onEvent(RequestAdvanceReasonSelectedEvent event) {
        edtReason.setText(event.getLstAdvanceRequest().getRequestFor());
        reasonId = event.getLstAdvanceRequest().getFieldId();
        customDialog.dismiss();
    }

    /**
     * Checks run in order, reason first and then amount, and only the first problem is alerted;
     * remarks are optional and may be sent empty.
     */
    private void request() {
        if (reasonId == null) {
            alert.showAlertDialog(this, "Alert", "Select Reason");
        } else if (CommonUtils.isEditextEmpty(edtAmount)) {
            alert.showAlertDialog(this, "Alert", "Enter Amount");
        } else {
            PostAdvanceRequestModel model = new PostAdvanceRequestModel();
            model.setEmployeeId(lstEmployeeDetails.getEmployeeId());
            model.setSiteId(lstEmployeeDetails.getSiteId());
            model.setFieldId(reasonId);
            // The trimmed text is parsed as a float, so an entry of 1500 is sent as 1500.0.
            model.setAmount(Float.parseFloat(edtAmount.getText().toString().trim()));
            model.setRemarks(edtRemarks.getText().toString().trim());
            pd = new ProgressDialog(this, R.style.AlertDialogCustom);
            pd.setMessage("Submitting...");
            pd.show();
            // The dialog stays up until PostAdvanceRequestEvent or NetworkErrorEvent dismisses it.
            apiController.postAdvanceRequest(model);
        }
    }

    /**
     * A request taken clears the form and reloads the status list.
     */
    public void onEvent(PostAdvanceRequestEvent event) {
        pd.dismiss();
        PostAdvanceRequestModel reply = event.getPostAdvanceRequestModel();
        // The server's message is shown either way; only the title depends on the status.
        alert.showAlertDialog(this, reply.isResponseStatus() ? "Advance request" : "Alert", reply.getResponseMessage());
        if (reply.isResponseStatus()) {
            reasonId = null;
            edtReason.setText("");
            edtAmount.setText("");
            edtRemarks.setText("");
            // Reloads the list so the new request appears with its status.
            apiController.getAdvanceRequestStatus(lstEmployeeDetails.getEmployeeId(), lstEmployeeDetails.getSiteId());
        }
    }

    public void onEvent(AdvanceRequestStatusEvent event) {
        // A null model is treated like an empty list.
        List<LstRequestedAdvance> requests = event.getReqestedAdvanceModel() == null ? null : event.getReqestedAdvanceModel().getLstAdvance();
        // With no requests, the "no data" text replaces the list, and the list keeps its earlier
        // adapter hidden behind it.
        txtNoData.setVisibility(CommonUtils.isNullOrEmpty(requests) ? View.VISIBLE : View.GONE);
        listStatus.setVisibility(CommonUtils.isNullOrEmpty(requests) ? View.GONE : View.VISIBLE);
        if (!CommonUtils.isNullOrEmpty(requests)) {
            listStatus.setAdapter(new AdvanceRequestSatusAdapter(this, requests, true));
        }
    }

    /**
     * Also handles failures of the status and reason calls, where pd may still hold an earlier,
     * already dismissed dialog.
     */
    public void onEvent(NetworkErrorEvent event) {
        if (pd != null) {
            pd.dismiss();
        }
        alert.showAlertDialog(this, getString(R.string.txt_connection_error), getString(R.string.txt_error_header));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button simply closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
