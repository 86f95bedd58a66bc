/*
 * Lists the signed-in manager's work-from-home requests under pending, approved and rejected
 * buttons, and lets the manager approve or reject a request with a reason. onCreate builds the
 * list, subscribes to EventBus and fetches the requests; the WFHApprovalsEvent reply is split by
 * status id and the pending list is shown. Choosing a request arrives as
 * OnWFHApprovalSelectedEvent and opens a reason dialog whose button posts the decision. The
 * PostApproveWfhEvent reply appears in an alert whose OK closes the reason dialog and fetches the
 * list again. Each request shows a new ProgressDialogFragment, and the matching reply dismisses
 * it.
 */
package com.branotor.individual.attendance.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.WFHApprovalAdapter;
import com.branotor.individual.attendance.fragment.ProgressDialogFragment;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.PostApproveWfhEvent;
import com.branotor.individual.attendance.rest.event.WFHApprovalsEvent;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.model.OnWFHApprovalSelectedEvent;
import com.branotor.individual.attendance.rest.model.PostWFHApprovalModel;
import com.branotor.individual.attendance.rest.model.WFHApprovalModel;
import com.branotor.individual.attendance.utils.CommonUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ApproveWFHRequestActivity extends AppCompatActivity {
    /**
     * Requests with status id 2; each WFHApprovalsEvent refills it in place, and the approved
     * button copies it into the adapter.
     */
    private List<WFHApprovalModel.LstEmployeeStatusDetail> lstApproved = new ArrayList<>();
    /**
     * Requests with status id 1; this is the only list passed to addAll with true as the second
     * argument.
     */
    private List<WFHApprovalModel.LstEmployeeStatusDetail> lstPending = new ArrayList<>();
    /**
     * Requests with status id 3.
     */
    private List<WFHApprovalModel.LstEmployeeStatusDetail> lstRejected = new ArrayList<>();

    private LinearLayoutManager layoutManager;
    private WFHApprovalAdapter wfhApprovalAdapter;
    /**
     * Newest fragment created by showProgress; the reply handlers dismiss only this one, so it
     * must exist before any reply arrives.
     */
    private ProgressDialogFragment progressDialogFragment;
    /**
     * Reason dialog built by loadReason; the alert shown after a post reply dismisses it, so that
     * step relies on the dialog having been opened.
     */
    private Dialog customDialog;
    private LstLoginDetails lstEmployeeDetails;
    private ApiController apiController;
    private PostWFHApprovalModel postWFHApprovalModel;
    private MaterialButton btnApproved;
    private MaterialButton btnRejected;
    private MaterialButton btnPending;
    private Toolbar toolbar;
    private MaterialButtonToggleGroup segmentedRadioGroup;

    private RecyclerView listItem;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_advance_request);
        CommonUtils.setStatusBarColorSplash(this);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        segmentedRadioGroup = findViewById(R.id.toggleGroup);
        listItem = findViewById(R.id.list_item);
        btnPending = findViewById(R.id.btn_pending);
        btnApproved = findViewById(R.id.btn_approved);
        btnRejected = findViewById(R.id.btn_rejected);
        // Read once; callApprovalsApi sends its employee id with every list request.
        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(ApproveWFHRequestActivity.this, "key_EMP_DETAILS"), LstLoginDetails.class);
        initList();
        // Each button empties the adapter and refills it from a list split by the last
        // WFHApprovalsEvent, without making a request.
        btnApproved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wfhApprovalAdapter.clearAll();
                wfhApprovalAdapter.addAll(lstApproved, false);
                wfhApprovalAdapter.notifyDataSetChanged();
            }
        });
        btnRejected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wfhApprovalAdapter.clearAll();
                wfhApprovalAdapter.addAll(lstRejected, false);
                wfhApprovalAdapter.notifyDataSetChanged();
            }
        });
        btnPending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wfhApprovalAdapter.clearAll();
                wfhApprovalAdapter.addAll(lstPending, true);
                wfhApprovalAdapter.notifyDataSetChanged();
            }
        });
        // Events are delivered from here to the unregister in onDestroy, so a reply that comes
        // while the screen is stopped still dismisses its progress dialog.
        EventBus.getDefault().register(this);
        // First fetch; later fetches happen only after a decision's result is confirmed in
        // showAlertDialog.
        callApprovalsApi();
    }

    /**
     * Reply to getWFHApprovals. When CommonUtils.isNullOrEmpty reports the list as empty, the
     * three lists keep their earlier contents and the earlier pending rows are shown again.
     * Whichever button was selected, the adapter ends up showing pending.
     */
    public void onEvent(WFHApprovalsEvent wfhApprovalsEvent) {
        // dismissAllowingStateLoss lets the fragment be removed even when the reply arrives after
        // the activity has saved its state, for example while it is stopped.
        progressDialogFragment.dismissAllowingStateLoss();
        if (!CommonUtils.isNullOrEmpty(wfhApprovalsEvent.getWfhApprovalModel().getLstEmployeeStatusDetails())) {
            if (lstPending != null) {
                lstPending.clear();
            }
            if (lstApproved != null) {
                lstApproved.clear();
            }
            if (lstRejected != null) {
                lstRejected.clear();
            }
            List<WFHApprovalModel.LstEmployeeStatusDetail> lstEmployeeStatusDetails = wfhApprovalsEvent.getWfhApprovalModel().getLstEmployeeStatusDetails();
            // Status ids 1, 2 and 3 map to pending, approved and rejected, and other ids are
            // dropped; for example ids [1, 1, 3, 5] give two pending rows, one rejected row and no
            // approved rows.
            for (int i = 0; i < lstEmployeeStatusDetails.size(); i++) {
                if (lstEmployeeStatusDetails.get(i).getStatusId() == 1) {
                    lstPending.add(lstEmployeeStatusDetails.get(i));
                } else if (lstEmployeeStatusDetails.get(i).getStatusId() == 2) {
                    lstApproved.add(lstEmployeeStatusDetails.get(i));
                } else if (lstEmployeeStatusDetails.get(i).getStatusId() == 3) {
                    lstRejected.add(lstEmployeeStatusDetails.get(i));
                }
            }
        }
        wfhApprovalAdapter.clearAll();
        wfhApprovalAdapter.addAll(lstPending, true);
        wfhApprovalAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the reason dialog for the chosen request; an event without a request detail is
     * ignored.
     */
    public void onEvent(OnWFHApprovalSelectedEvent wfhApprovalSelectedEvent) {
        if (wfhApprovalSelectedEvent.getLstEmployeeStatusDetail() != null) {
            loadReason(wfhApprovalSelectedEvent);
        }
    }

    /**
     * Success and failure show the server's message in the same way. The alert's OK then closes
     * the reason dialog and fetches again, so the lists pick up the new status.
     */
    public void onEvent(PostApproveWfhEvent postApproveWfhEvent) {
        progressDialogFragment.dismissAllowingStateLoss();
        if (postApproveWfhEvent.getPostWFHApprovalModel().isResponseStatus()) {
            showAlertDialog("Alert", postApproveWfhEvent.getPostWFHApprovalModel().getResponseMessage());
        } else {
            showAlertDialog("Alert", postApproveWfhEvent.getPostWFHApprovalModel().getResponseMessage());
        }
    }

    private void initList() {
        wfhApprovalAdapter = new WFHApprovalAdapter(ApproveWFHRequestActivity.this);
        // A grid with one column lays the rows out like a vertical list.
        layoutManager = new GridLayoutManager(ApproveWFHRequestActivity.this, 1);
        listItem.setLayoutManager(layoutManager);
        listItem.setItemAnimator(new DefaultItemAnimator());
        listItem.setAdapter(wfhApprovalAdapter);
    }

    /**
     * The dialog is shown before its views are looked up, and those views come from the layout set
     * as its content. It stays open after posting until the result alert's OK closes it. Because
     * it is cancelable, back can also close it.
     */
    private void loadReason(final OnWFHApprovalSelectedEvent onWFHApprovalSelectedEvent) {
        customDialog = new Dialog(ApproveWFHRequestActivity.this);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Rect displayRectangle = new Rect();
        Window window = customDialog.getWindow();
        // The visible frame is read before any content is set, and 80 percent of its width becomes
        // the layout's minimum width; for example a 1080 pixel frame gives 864.
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.custom_dialog_wfh_reason, null);
        layout.setMinimumWidth((int) (displayRectangle.width() * 0.8f));
        layout.setMinimumHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        customDialog.setContentView(layout);
        customDialog.setCancelable(true);
        customDialog.show();
        final TextInputEditText edtReason = customDialog.findViewById(R.id.edt_reason);
        final MaterialButton btnApprove = customDialog.findViewById(R.id.btn_approve);
        ImageView imgClose = customDialog.findViewById(R.id.img_close);
        // The flag from the event sets the button's label and colour here and the status id sent
        // on submit.
        if (onWFHApprovalSelectedEvent.isApproved()) {
            btnApprove.setText("Approve");
            btnApprove.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.green));
        } else {
            btnApprove.setText("Reject");
            btnApprove.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.red));
        }
        edtReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() != 0) {
                    btnApprove.setEnabled(true);
                } else if (editable.length() == 0) {
                    btnApprove.setEnabled(true);
                }
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        // The reason is sent as typed, even when empty. Status id 2 means approve and 3 means
        // reject, the same ids the list reply uses to sort requests into approved and rejected.
        btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postWFHApprovalModel = new PostWFHApprovalModel();
                postWFHApprovalModel.setEmployeeId(onWFHApprovalSelectedEvent.getLstEmployeeStatusDetail().getEmployeeId());
                postWFHApprovalModel.setReason(edtReason.getText().toString());
                postWFHApprovalModel.setApprovedDate(CommonUtils.getCurrentDate());
                postWFHApprovalModel.setWorkingStatusId(onWFHApprovalSelectedEvent.getLstEmployeeStatusDetail().getWorkingStatusId());
                if (onWFHApprovalSelectedEvent.isApproved()) {
                    postWFHApprovalModel.setStatusId(2);
                } else {
                    postWFHApprovalModel.setStatusId(3);
                }
                // The progress fragment is shown before the post so that PostApproveWfhEvent has
                // one to dismiss.
                showProgress();
                apiController = new ApiController();
                apiController.postWfhApprovals(postWFHApprovalModel);
            }
        });
    }

    private void callApprovalsApi() {
        showProgress();
        apiController = new ApiController();
        apiController.getWFHApprovals(lstEmployeeDetails.getEmployeeId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Each call creates and shows a new fragment, and only the newest is kept in the field for the
     * reply handlers to dismiss.
     */
    private void showProgress() {
        progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Used only for post replies; OK closes this alert and the reason dialog, then fetches the
     * list again.
     */
    public void showAlertDialog(String title, String message) {
        new MaterialAlertDialogBuilder(this, R.style.AlertDialogMaterialTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                customDialog.dismiss();
                                callApprovalsApi();
                            }
                        })
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow finishes the screen; super still runs and its result is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
