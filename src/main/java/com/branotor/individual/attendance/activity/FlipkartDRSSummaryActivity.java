/*
 * Collects a run-sheet summary in five text fields and posts it to the server for the logged-in
 * employee's site. submit() checks the fields in a fixed order, builds a PostFlipKartDrsModel and
 * shows a progress dialog. The answer returns as PostFlipKartDrsEvent or NetworkErrorEvent through
 * EventBus. Both handlers dismiss that dialog. A successful reply closes the screen once its
 * message is acknowledged, and any other reply leaves the form filled so it can be sent again.
 */
package com.branotor.individual.attendance.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.NetworkErrorEvent;
import com.branotor.individual.attendance.rest.event.PostFlipKartDrsEvent;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.model.PostFlipKartDrsModel;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

/**
 * The run-sheet (DRS) summary of the DRS roles: run-sheet id, shipments out for delivery and
 * delivered, pickups assigned and completed, sent with postFlipKartDrsSummary.
 */
public class FlipkartDRSSummaryActivity extends AppCompatActivity {

    private final CustomAlertDialogManager alert = new CustomAlertDialogManager();
    /**
     * All five fields are required, and their hints double as the field names in the missing-field
     * alert.
     */
    private EditText edtRunSheetId, edtTotalOfd, edtTotalDelivered, edtPickupAssigned, edtPickupCompleted;
    /**
     * Comes from the JSON stored at login; its site id and employee id are sent with each summary.
     */
    private LstLoginDetails lstEmployeeDetails;
    /**
     * Set by submit(), so it is null until the first submit; the network error handler checks for
     * that.
     */
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flipkart_drs_summary);
        CommonUtils.setStatusBarColorSplash(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Read once here and used at every submit.
        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(this, "key_EMP_DETAILS"), LstLoginDetails.class);
        edtRunSheetId = findViewById(R.id.edt_run_sheet_id);
        edtTotalOfd = findViewById(R.id.edt_total_ofd);
        edtTotalDelivered = findViewById(R.id.edt_total_delivered);
        edtPickupAssigned = findViewById(R.id.edt_pickup_assigned);
        edtPickupCompleted = findViewById(R.id.edt_pickup_completed);
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
        // Registered from here to onDestroy, so a reply that comes while the screen is stopped
        // still dismisses the submit dialog.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so no events are delivered after the screen is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every field is needed; the first empty one is named in the alert.
     */
    private void submit() {
        // Stops at the first empty field in the array's order; for example, with the first two
        // fields empty, only the run-sheet id's hint is named.
        for (EditText field : new EditText[]{edtRunSheetId, edtTotalOfd, edtTotalDelivered, edtPickupAssigned, edtPickupCompleted}) {
            if (CommonUtils.isEditextEmpty(field)) {
                alert.showAlertDialog(this, "Alert", "Enter " + field.getHint());
                return;
            }
        }
        PostFlipKartDrsModel model = new PostFlipKartDrsModel();
        model.setSiteId(lstEmployeeDetails.getSiteId());
        model.setEmployeeId(lstEmployeeDetails.getEmployeeId());
        // All five values are sent as trimmed strings and are not parsed as numbers here.
        model.setRunsheetId(edtRunSheetId.getText().toString().trim());
        model.setTotalOFD(edtTotalOfd.getText().toString().trim());
        model.setTotalDelivered(edtTotalDelivered.getText().toString().trim());
        model.setPickupAssigned(edtPickupAssigned.getText().toString().trim());
        model.setPickupCompleted(edtPickupCompleted.getText().toString().trim());
        // Stays up until one of the two events below dismisses it.
        pd = new ProgressDialog(this, R.style.AlertDialogCustom);
        pd.setMessage("Submitting...");
        pd.show();
        new ApiController().postFlipKartDrsSummary(model);
    }

    public void onEvent(PostFlipKartDrsEvent event) {
        pd.dismiss();
        PostFlipKartDrsModel reply = event.getPostFlipKartDrsModel();
        if (reply != null && reply.isResponseStatus()) {
            // The success dialog cannot be cancelled, so the screen only closes through OK.
            new AlertDialog.Builder(this)
                    .setTitle("Success")
                    .setMessage(reply.getResponseMessage())
                    .setCancelable(false)
                    .setPositiveButton("OK", (dialog, which) -> finish())
                    .show();
        } else {
            // A null reply gets a fixed retry message; a failed reply shows the server's own
            // message, and the form keeps its values.
            alert.showAlertDialog(this, "Alert", reply == null ? "Try after sometime" : reply.getResponseMessage());
        }
    }

    public void onEvent(NetworkErrorEvent event) {
        if (pd != null) {
            pd.dismiss();
        }
        // The screen stays open with the entered values after a connection error.
        alert.showAlertDialog(this, getString(R.string.txt_connection_error), getString(R.string.txt_error_header));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
