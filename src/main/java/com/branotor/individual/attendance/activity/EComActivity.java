/*
 * Runs a trip entry form. The user picks a reporting hub and, through list pickers, a purpose,
 * order type, delivery type, payment type and remarks, then types start and closing odometer
 * readings and submits them with the last known device location. Each picker opens a new dialog
 * and asks ApiController for a list. The list and the user's pick both come back as EventBus
 * events, which the onEvent overloads use to fill the dialog's RecyclerView or to store the chosen
 * id in a field. The purpose pick switches the form between single-hub, multi-hub and
 * additional-hub modes, and each switch resets the shared selection state. Submitting checks the
 * readings, asks for confirmation, builds a PostEcomModel from the fields and waits for
 * PostEcomEvent; the OK button on the result then either finishes the activity or opens an image
 * upload fragment.
 */
package com.branotor.individual.attendance.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.AttendanceLocationAdapter;
import com.branotor.individual.attendance.adapter.DeliveryTypeAdapter;
import com.branotor.individual.attendance.adapter.MultiSelectionLocationAdapter;
import com.branotor.individual.attendance.adapter.OrderTypeAdapter;
import com.branotor.individual.attendance.adapter.PaymentTypeAdapter;
import com.branotor.individual.attendance.adapter.PurposeAdapter;
import com.branotor.individual.attendance.adapter.RemarksTypeAdapter;
import com.branotor.individual.attendance.constants.UserRole;
import com.branotor.individual.attendance.fragment.UploadDCImageFragment;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.AdditionalHubSelectedEvent;
import com.branotor.individual.attendance.rest.event.AttendanceLocEvent;
import com.branotor.individual.attendance.rest.event.AttendanceLocationSelectedEvent;
import com.branotor.individual.attendance.rest.event.DeliveryTypeEvent;
import com.branotor.individual.attendance.rest.event.DeliveryTypeSelectedEvent;
import com.branotor.individual.attendance.rest.event.MultiHubSelectedEvent;
import com.branotor.individual.attendance.rest.event.OrderTypeEvent;
import com.branotor.individual.attendance.rest.event.OrderTypeSelectedEvent;
import com.branotor.individual.attendance.rest.event.PaymentTypeEvent;
import com.branotor.individual.attendance.rest.event.PaymentTypeSelectedEvent;
import com.branotor.individual.attendance.rest.event.PostEcomEvent;
import com.branotor.individual.attendance.rest.event.PuposeEvent;
import com.branotor.individual.attendance.rest.event.PurposeSelectedEvent;
import com.branotor.individual.attendance.rest.event.RemarksTypeEvent;
import com.branotor.individual.attendance.rest.event.RemarksTypeSelectedEvent;
import com.branotor.individual.attendance.rest.model.AttendancLocModel;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.model.MultiSiteSelectionModel;
import com.branotor.individual.attendance.rest.model.OnDialogFragmentDissmis;
import com.branotor.individual.attendance.rest.model.PostEcomModel;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.ConnectionDetector;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements View.OnClickListener itself, so every picker field and the submit button are routed
 * through the single onClick switch on view id.
 */
public class EComActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shows the simple alerts (validation, connectivity, failed post); the success dialog with its
     * own OK action is built by showAlertDialog below instead.
     */
    private CustomAlertDialogManager alert = new CustomAlertDialogManager();
    private ConnectionDetector mConnectionDetector;
    private TextView txtHubName, txtPurpose, txtOrderType, txtPaymentType, txtDeliveryStatus, txtAdditionalHub;
    private EditText edtStartingReading, edtOrderId, edtDeliveryLocation, edtClosingReading;
    private ImageView btnCancel;
    private TextView txtRemarks, txtKm, txtWeight, txtMultiHub;
    private RecyclerView listLocation;
    private Button btnSubmit, btnDone;
    private GoogleApiClient googleApiClient;
    private LocationManager locationManager;
    private FusedLocationProviderClient mFusedLocationClient;
    protected Location mLastLocation;
    private double mLatitude, mLongitude;
    /**
     * Ids chosen in the pickers. They stay null until a pick arrives, except purposeId, which
     * starts at 0 because it is passed to the location adapters before any purpose is chosen.
     */
    private Integer siteId, orderIdType, purposeId = 0, deliveryTypeId, paymentTypeId, remarksTypeId, additionalSiteId;
    private LstLoginDetails lstEmployeeDetails;
    private LinearLayout layoutRemarks, layoutAdditionalRemarks, layoutOrderType, layoutOrderId, layoutDeliveryType,
            layoutPaymentType, layoutPurpose, layoutLocation, layoutMultiHubSelection;
    private ApiController apiController;
    private TextView textHeader;
    private Toolbar toolbar;
    private Dialog customDialog;
    /**
     * progressBar belongs to whichever picker dialog is open now and is looked up again by
     * initDialogUI each time a dialog is built; mProgressBar is never assigned here.
     */
    private ProgressBar progressBar, mProgressBar;
    private ProgressDialog pd;
    /**
     * Used both for the runtime location permission request and for the location settings
     * resolution in enableLoc, so both share one request code.
     */
    private static final int PERMISSION_REQUEST_CODE = 2;
    /**
     * isDCUpload is true only after purpose 1 or 2 is picked, and it decides what the success
     * dialog's OK button does.
     */
    private boolean isDelivered = false, isDCUpload = false;
    /**
     * Runs on the main looper, so the delayed distance recalculation may touch views and show
     * toasts.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shared by both reading watchers: each one cancels the pending runnable before posting its
     * own, so an edit in either field drops a recalculation the other field still had pending.
     */
    Runnable workRunnable;
    /**
     * Hubs toggled on in multi-hub mode. The list is sent as is with the post and cleared on every
     * purpose change.
     */
    private List<MultiSiteSelectionModel> multiSiteSelectionModels = new ArrayList<>();
    /**
     * Set only by purpose 4. It makes the location list use the multi-selection adapter for every
     * location picker.
     */
    private boolean isMultiSiteSelection = false;
    /**
     * Static, so the cached location list outlives this activity instance and is shared with any
     * other instance until a purpose pick sets it back to null.
     */
    public static AttendancLocModel attendancLocModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecom);
        // initUI must run before the toolbar is used below, since toolbar is null until
        // findViewById assigns it.
        CommonUtils.setStatusBarColorSplash(EComActivity.this);
        initUI();
        toolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }
        toolbar.setTitleTextColor(Color.WHITE);
        Gson gson = new Gson();
        // The employee record is stored as JSON in preferences and decoded once here. Every picker
        // request and the post read the employee id from it, so a missing preference leaves it
        // null.
        lstEmployeeDetails = gson.fromJson(CommonUtils.getPreference(EComActivity.this, "key_EMP_DETAILS"), LstLoginDetails.class);
        // Location is fetched here when permission is already granted, or in
        // onRequestPermissionsResult once it is granted from the prompt.
        if (!checkPermission()) {
            requestPermission();
        } else {
            gpsOnAutomatic();
            getLastKnownLoc();
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EComActivity.super.onBackPressed();
            }
        });
        mConnectionDetector = new ConnectionDetector(EComActivity.this);
        // Only warns; the form stays usable and connectivity is checked again when the user
        // confirms the save.
        if (!mConnectionDetector.isConnectingToInternet()) {
            alert.showAlertDialog(EComActivity.this, "Internet Connection Error", "Please connect to working Internet connection");
        }
        int ecomId = CommonUtils.getEcomStatus(EComActivity.this);
        // For these three ecom roles the order type, purpose, delivery type and payment type rows
        // are hidden at start, so those ids stay null unless a later purpose pick makes the rows
        // visible again.
        if (ecomId == UserRole.FLIPKART.getValue() || ecomId == UserRole.FLIPKART_ODH.getValue() || ecomId == UserRole.SNAP_DEAL.getValue()) {
            layoutOrderType.setVisibility(View.GONE);
            layoutPurpose.setVisibility(View.GONE);
            layoutDeliveryType.setVisibility(View.GONE);
            layoutPaymentType.setVisibility(View.GONE);
        }
        // Listeners and watchers are attached also when the activity starts offline, so the
        // pickers and submit work once the connection is back.
        btnSubmit.setOnClickListener(this);
        txtRemarks.setOnClickListener(this);
        txtHubName.setOnClickListener(this);
        txtDeliveryStatus.setOnClickListener(this);
        txtPurpose.setOnClickListener(this);
        txtOrderType.setOnClickListener(this);
        txtPaymentType.setOnClickListener(this);
        txtAdditionalHub.setOnClickListener(this);
        txtWeight.setOnClickListener(this);
        txtMultiHub.setOnClickListener(this);

        // Distance is recomputed one second after typing stops
        edtStartingReading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Cancelling first means only the last edit within a one-second window triggers a
                // recalculation.
                handler.removeCallbacks(workRunnable);
                workRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // An emptied start field leaves the distance label as it was.
                        if (editable.length() == 0)
                            return;
                        if (editable.toString().matches(""))
                            return;

                        if (edtClosingReading.getText().toString().length() == 0) {
                            return;
                        } else {
                            // Both fields are parsed as floats. For example start 100 and closing
                            // 112.5 give a distance of 12.5, which the one-decimal US-locale
                            // format writes as "12.5".
                            float startReading = Float.parseFloat(edtStartingReading.getText().toString().trim());
                            float endReading = Float.parseFloat(edtClosingReading.getText().toString().trim());
                            if (startReading >= endReading) {
                                Toast.makeText(EComActivity.this, "Start Reading is greater than Closing Reading ", Toast.LENGTH_SHORT).show();
                                txtKm.setText("0");
                            } else {
                                float totalKm = (endReading - startReading);
                                txtKm.setText(String.format(Locale.US, "%.01f", totalKm));
                            }
                        }
                    }
                };
                // The one-second delay is measured from the last keystroke, because every new edit
                // removes the runnable posted before it.
                handler.postDelayed(workRunnable, 1000);
            }
        });


        edtClosingReading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // The same shared runnable is cancelled here, so a start-reading recalculation
                // that was still pending is replaced by this one.
                handler.removeCallbacks(workRunnable);
                workRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (editable.length() == 0) {
                            return;
                        }
                        if (editable.toString().matches("")) {
                            return;
                        }
                        // A closing reading typed before a starting reading is wiped. A
                        // closing reading not above the start is wiped too. The
                        // starting-reading watcher only shows a toast in that case, resets the
                        // distance to 0 and keeps the text.
                        if (edtStartingReading.getText().toString().length() != 0) {
                            float startReading = Float.parseFloat(edtStartingReading.getText().toString().trim());
                            float closingReading = Float.parseFloat(edtClosingReading.getText().toString().trim());
                            if (startReading >= closingReading) {
                                Toast.makeText(EComActivity.this, "Start is more", Toast.LENGTH_SHORT).show();
                                // Clearing the field fires this watcher again, but the empty-text
                                // check above makes that second run return at once.
                                edtClosingReading.setText("");
                            } else {
                                float totalKm = (closingReading - startReading);
                                txtKm.setText(String.format(Locale.US, "%.01f", totalKm));
                            }
                        } else {
                            edtClosingReading.setText("");
                            Toast.makeText(EComActivity.this, "Enter Start Reading ", Toast.LENGTH_SHORT).show();
                        }
                    }
                };
                handler.postDelayed(workRunnable, 1000);
            }
        });
        // Registered for the activity's whole life, so a reply (the post result too) that arrives
        // while it is in the background is still handled.
        EventBus.getDefault().register(this);
    }


    /**
     * Binds every form view once. onCreate calls it before it touches the toolbar, the listeners
     * or the layout visibility.
     */
    private void initUI() {
        toolbar = findViewById(R.id.toolbar);
        txtHubName = findViewById(R.id.value_hub_name);
        edtStartingReading = findViewById(R.id.value_starting_reading);
        txtPurpose = findViewById(R.id.value_purpose);
        txtOrderType = findViewById(R.id.value_order_type);
        edtOrderId = findViewById(R.id.value_order_id);
        edtDeliveryLocation = findViewById(R.id.value_delivery_location);
        edtClosingReading = findViewById(R.id.value_closing_reading);
        txtKm = findViewById(R.id.value_km);
        txtPaymentType = findViewById(R.id.value_payment_type);
        txtDeliveryStatus = findViewById(R.id.value_delivery_type);
        txtAdditionalHub = findViewById(R.id.value_additional_hub);
        txtRemarks = findViewById(R.id.value_remarks);
        txtMultiHub = findViewById(R.id.value_multi_hub);
        txtWeight = findViewById(R.id.value_weight);
        btnSubmit = findViewById(R.id.btn_submit);
        layoutRemarks = findViewById(R.id.layout_remarks);
        layoutAdditionalRemarks = findViewById(R.id.layout_additional_hub);
        layoutMultiHubSelection = findViewById(R.id.layout_multi_hub_selection);
        layoutOrderType = findViewById(R.id.layout_order_type);
        layoutOrderId = findViewById(R.id.layout_order_id);
        layoutDeliveryType = findViewById(R.id.layout_delivery_type);
        layoutPaymentType = findViewById(R.id.layout_payment_type);
        layoutPurpose = findViewById(R.id.layout_purpose);
        layoutLocation = findViewById(R.id.layout_delivery_location);
    }

    /**
     * Must be called right after loadCustomDilog, because it looks up the list, buttons, progress
     * bar and header on the dialog just created. The onEvent list handlers then fill that list.
     */
    private void initDialogUI() {
        listLocation = customDialog.findViewById(R.id.list_attendance_location);
        btnCancel = customDialog.findViewById(R.id.img_close);
        btnDone = customDialog.findViewById(R.id.btn_done);
        progressBar = customDialog.findViewById(R.id.dialogProgressBar);
        textHeader = customDialog.findViewById(R.id.dialog_header_text);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss closes the dialog and cancel additionally fires any cancel listener;
                // none is set here.
                customDialog.dismiss();
                customDialog.cancel();
            }
        });
    }

    /**
     * Fills the open picker with hubs, for the hub, additional hub and multi-hub pickers alike.
     * The adapter is chosen by the purpose mode, not by which field opened the dialog. An empty or
     * null list leaves the dialog with only its progress bar hidden.
     */
    public void onEvent(AttendanceLocEvent event) {
        progressBar.setVisibility(View.GONE);
        if (!CommonUtils.isNullOrEmpty(event.getAttendancLocModel().getLstAttendanceLocs())) {
            if (!isMultiSiteSelection) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EComActivity.this);
                listLocation.setLayoutManager(linearLayoutManager);
                AttendanceLocationAdapter adapter = new AttendanceLocationAdapter(EComActivity.this, event.getAttendancLocModel().getLstAttendanceLocs(), EComActivity.this, purposeId);
                listLocation.setAdapter(adapter);
            } else {
                // In multi-hub mode the first list received is cached in the static field and
                // reused for later multi-hub dialogs until a purpose pick clears it.
                if (attendancLocModel == null) {
                    attendancLocModel = event.getAttendancLocModel();
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EComActivity.this);
                listLocation.setLayoutManager(linearLayoutManager);
                MultiSelectionLocationAdapter adapter = new MultiSelectionLocationAdapter(EComActivity.this, attendancLocModel.getLstAttendanceLocs(), EComActivity.this, purposeId);
                listLocation.setAdapter(adapter);
            }

        }
    }

    /**
     * Each list handler below follows the same steps: hide the spinner, then bind the list in the
     * response to a type-specific adapter on the shared RecyclerView. A null response leaves the
     * list empty.
     */
    public void onEvent(PuposeEvent event) {
        progressBar.setVisibility(View.GONE);
        if (event.getResponse() != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EComActivity.this);
            listLocation.setLayoutManager(linearLayoutManager);
            PurposeAdapter adapter = new PurposeAdapter(EComActivity.this, event.getResponse().getLstPurpose(), EComActivity.this);
            listLocation.setAdapter(adapter);
        }
    }

    public void onEvent(OrderTypeEvent event) {
        progressBar.setVisibility(View.GONE);
        if (event.getResponse() != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EComActivity.this);
            listLocation.setLayoutManager(linearLayoutManager);
            OrderTypeAdapter adapter = new OrderTypeAdapter(EComActivity.this, event.getResponse().getLstOrderType(), EComActivity.this);
            listLocation.setAdapter(adapter);
        }
    }

    public void onEvent(PaymentTypeEvent event) {
        progressBar.setVisibility(View.GONE);
        if (event.getResponse() != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EComActivity.this);
            listLocation.setLayoutManager(linearLayoutManager);
            PaymentTypeAdapter adapter = new PaymentTypeAdapter(EComActivity.this, event.getResponse().getLstPaymentType(), EComActivity.this);
            listLocation.setAdapter(adapter);
        }
    }

    public void onEvent(DeliveryTypeEvent event) {
        progressBar.setVisibility(View.GONE);
        if (event.getDeliveryTypeModel() != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EComActivity.this);
            listLocation.setLayoutManager(linearLayoutManager);
            DeliveryTypeAdapter adapter = new DeliveryTypeAdapter(EComActivity.this, event.getDeliveryTypeModel().getLstDeliveryType(), EComActivity.this);
            listLocation.setAdapter(adapter);
        }
    }

    public void onEvent(RemarksTypeEvent event) {
        progressBar.setVisibility(View.GONE);
        if (event.getResponse() != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EComActivity.this);
            listLocation.setLayoutManager(linearLayoutManager);
            RemarksTypeAdapter adapter = new RemarksTypeAdapter(EComActivity.this, event.getResponse().getLstRemarksType(), EComActivity.this);
            listLocation.setAdapter(adapter);
        }
    }

    /**
     * A hub pick stores its site id for the post and closes the picker. The filled text is what
     * submit and the purpose picker check to see whether a hub was chosen.
     */
    public void onEvent(AttendanceLocationSelectedEvent event) {
        if (event.getLstAttendanceLoc() != null) {
            txtHubName.setText(event.getLstAttendanceLoc().getSiteName());
            txtHubName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
            siteId = event.getLstAttendanceLoc().getSiteId();
            customDialog.cancel();

        }
    }

    public void onEvent(AdditionalHubSelectedEvent event) {
        if (event.getLstAttendanceLoc() != null) {
            txtAdditionalHub.setText(event.getLstAttendanceLoc().getSiteName());
            txtAdditionalHub.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
            additionalSiteId = event.getLstAttendanceLoc().getSiteId();
            customDialog.cancel();

        }
    }

    /**
     * Toggles a hub in or out of the multi-hub list using the model's equals. For example picking
     * A, B, then A again leaves only B. The picker stays open until Done is pressed.
     */
    public void onEvent(MultiHubSelectedEvent event) {
        if (event.getMultiSiteSelectionModel() != null) {
            txtMultiHub.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
            if (!multiSiteSelectionModels.contains(event.getMultiSiteSelectionModel())) {
                multiSiteSelectionModels.add(event.getMultiSiteSelectionModel());
            } else {
                multiSiteSelectionModels.remove(event.getMultiSiteSelectionModel());
            }
            Log.e("Data", "" + new Gson().toJson(multiSiteSelectionModels));
        }
    }

    /**
     * The purpose id picks the form mode. 1 or 2 shows the additional hub row and hides the order
     * fields, 3 is single-hub with order fields, and 4 adds the multi-hub row. Every branch resets
     * the additional hub to 0, clears the multi-hub list and drops the cached hub list, so state
     * from the previous mode is not posted.
     */
    public void onEvent(PurposeSelectedEvent event) {
        if (event.getLstPurpose() != null) {
            txtPurpose.setText(event.getLstPurpose().getPurposeData());
            txtPurpose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
            purposeId = event.getLstPurpose().getPurposeId();
            // Any other purpose id sets only the text and the id and leaves the layouts and flags
            // as they were.
            if (purposeId != 1 && purposeId != 2) {
                if (purposeId == 3) {
                    additionalSiteId = 0;
                    multiSiteSelectionModels.clear();
                    isMultiSiteSelection = false;
                    isDCUpload = false;
                    txtAdditionalHub.setText("");
                    attendancLocModel = null;
                    layoutAdditionalRemarks.setVisibility(View.GONE);
                    layoutMultiHubSelection.setVisibility(View.GONE);
                    layoutOrderType.setVisibility(View.VISIBLE);
                    layoutOrderId.setVisibility(View.VISIBLE);
                    layoutPaymentType.setVisibility(View.VISIBLE);
                    layoutDeliveryType.setVisibility(View.VISIBLE);

                } else if (purposeId == 4) {
                    additionalSiteId = 0;
                    multiSiteSelectionModels.clear();
                    attendancLocModel = null;
                    txtAdditionalHub.setText("");
                    isMultiSiteSelection = true;
                    isDCUpload = false;
                    layoutMultiHubSelection.setVisibility(View.VISIBLE);
                    layoutAdditionalRemarks.setVisibility(View.GONE);
                    layoutOrderType.setVisibility(View.VISIBLE);
                    layoutOrderId.setVisibility(View.VISIBLE);
                    layoutPaymentType.setVisibility(View.VISIBLE);
                    layoutDeliveryType.setVisibility(View.VISIBLE);
                }
            } else {
                isMultiSiteSelection = false;
                attendancLocModel = null;
                additionalSiteId = 0;
                // Marks this mode so that the success dialog finishes the activity instead of
                // opening the upload fragment.
                isDCUpload = true;
                txtAdditionalHub.setText("");
                multiSiteSelectionModels.clear();
                layoutAdditionalRemarks.setVisibility(View.VISIBLE);
                layoutMultiHubSelection.setVisibility(View.GONE);
                layoutOrderType.setVisibility(View.GONE);
                layoutOrderId.setVisibility(View.GONE);
                layoutPaymentType.setVisibility(View.GONE);
                layoutDeliveryType.setVisibility(View.GONE);
            }
            customDialog.cancel();
        }
    }

    public void onEvent(OrderTypeSelectedEvent event) {
        if (event.getLstOrderType() != null) {
            txtOrderType.setText(event.getLstOrderType().getOrderTypeData());
            txtOrderType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
            orderIdType = event.getLstOrderType().getOrderTypeId();
            customDialog.cancel();

        }
    }

    public void onEvent(DeliveryTypeSelectedEvent event) {
        if (event.getLstDeliveryType() != null) {
            txtDeliveryStatus.setText(event.getLstDeliveryType().getDeliveryTypeData());
            txtDeliveryStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
            deliveryTypeId = event.getLstDeliveryType().getDeliveryId();
            customDialog.cancel();
            // Delivery id 2 swaps the payment row for the remarks row; any other id shows payment
            // and hides remarks. An id picked earlier in the hidden row is still kept and sent.
            if (event.getLstDeliveryType().getDeliveryId() == 2) {
                layoutRemarks.setVisibility(View.VISIBLE);
                layoutPaymentType.setVisibility(View.GONE);
                isDelivered = true;
            } else {
                layoutRemarks.setVisibility(View.GONE);
                layoutPaymentType.setVisibility(View.VISIBLE);

            }
        }
    }

    public void onEvent(PaymentTypeSelectedEvent event) {
        if (event.getLstPaymentType() != null) {
            txtPaymentType.setText(event.getLstPaymentType().getPaymentTypeData());
            txtPaymentType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
            paymentTypeId = event.getLstPaymentType().getPaymentId();
            customDialog.cancel();

        }
    }

    public void onEvent(RemarksTypeSelectedEvent event) {
        if (event.getLstRemarksType() != null) {
            txtRemarks.setText(event.getLstRemarksType().getRemarksTypeData());
            txtRemarks.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
            remarksTypeId = event.getLstRemarksType().getRemarksId();
            customDialog.cancel();

        }
    }

    /**
     * Result of the submit call: the progress dialog is closed first, then the response status
     * picks between the success dialog and a retry alert.
     */
    public void onEvent(PostEcomEvent event) {
        pd.dismiss();
        pd.dismiss();
        if (event.getResponse().isResponseStatus()) {
            showAlertDialog(EComActivity.this, "Success", "ECom data updated successfully", true,event);
        } else {
            alert.showAlertDialog(EComActivity.this, "Alert", "Try after sometime");
        }
    }

    /**
     * Posted when the upload fragment is dismissed, so closing it also closes this form.
     */
    public void onEvent(OnDialogFragmentDissmis event) {
        finish();
    }

    /**
     * Builds and shows a new picker dialog on each call; the previous one is not reused. The
     * minimum width is 80% of the visible window frame, for example 864 px on a 1080 px wide
     * frame.
     */
    private void loadCustomDilog() {
        customDialog = new Dialog(EComActivity.this);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.custom_dialog_attendance_location, null);
        layout.setMinimumWidth((int) (displayRectangle.width() * 0.8f));
        layout.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        customDialog.setContentView(layout);
        customDialog.setCancelable(true);
        customDialog.show();

    }

    /**
     * Reads the fused provider's cached last fix once. It does not request updates, so a device
     * without a cached fix posts 0, 0. The listener is tied to this activity and is removed when
     * the activity stops.
     */
    public void getLastKnownLoc() {
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(EComActivity.this);
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(EComActivity.this, new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        if (task.isSuccessful() && task.getResult() != null) {
                            mLastLocation = task.getResult();
                            mLatitude = mLastLocation.getLatitude();
                            mLongitude = mLastLocation.getLongitude();

                        } else {
                            // A failed task or a null result resets the coordinates to 0 rather
                            // than keeping an older value.
                            mLatitude = 0;
                            mLongitude = 0;
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so onEvent is not called on a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the hub name and the two readings (start below closing) are checked. Purpose,
            // order, payment, delivery and remarks ids go out as last selected, and any never
            // selected go out as null.
            case R.id.btn_submit:
                // A distance still pending from the last reading edit is worked out now, so the
                // label that is posted matches the readings.
                handler.removeCallbacks(workRunnable);
                // Run straight away so the check below and the posted km read the current
                // readings; the runnable may clear the closing field, which then fails the empty
                // check.
                if (workRunnable != null) workRunnable.run();
                // Checks run in this order and only the first failure is shown. The
                // start-versus-closing check repeats the watchers' rule so that a pair typed
                // within the debounce window is still caught.
                if (txtHubName.getText().toString().equals("")) {
                    alert.showAlertDialog(EComActivity.this, "Alert", "Select Reporting HubName");
                } else if (edtStartingReading.getText().toString().matches("")) {
                    alert.showAlertDialog(EComActivity.this, "Alert", "Enter Start Reading");
                } else if (edtClosingReading.getText().toString().matches("")) {
                    alert.showAlertDialog(EComActivity.this, "Alert", "Enter Closing Reading");
                } else if (Float.parseFloat(edtStartingReading.getText().toString().trim()) >= Float.parseFloat(edtClosingReading.getText().toString().trim())) {
                    alert.showAlertDialog(EComActivity.this, "Alert", "Start Reading is greater than Closing Reading");
                } else {
                    showUpdateDelivery("Alert", "Do you want to save");
                }
                break;
            case R.id.btn_cancel_dialog:
                customDialog.dismiss();
                break;
            case R.id.value_hub_name:
                loadCustomDilog();
                initDialogUI();
                progressBar.setVisibility(View.VISIBLE);
                textHeader.setText("Select Hub");
                apiController = new ApiController();
                // The list arrives later through onEvent, while this activity is registered
                // between onCreate and onDestroy.
                apiController.getAttendanceLoc(lstEmployeeDetails.getEmployeeId());
                break;
            case R.id.value_purpose:
                // Purpose may be picked only after a hub, because the purpose pick drives the hub
                // modes and resets hub-related state.
                boolean isReportHubSelected = validateSite(R.id.value_hub_name, "Select Reporting Hub");
                if (isReportHubSelected) {
                    loadCustomDilog();
                    initDialogUI();
                    progressBar.setVisibility(View.VISIBLE);
                    textHeader.setText("Select Purpose");
                    apiController = new ApiController();
                    apiController.getPurpose(lstEmployeeDetails.getEmployeeId(), 0);
                }
                break;
            case R.id.value_order_type:
                loadCustomDilog();
                initDialogUI();
                progressBar.setVisibility(View.VISIBLE);
                textHeader.setText("Select Order Type");
                apiController = new ApiController();
                apiController.getOrderType(lstEmployeeDetails.getEmployeeId(), 0);
                break;
            case R.id.value_payment_type:
                loadCustomDilog();
                initDialogUI();
                progressBar.setVisibility(View.VISIBLE);
                textHeader.setText("Select Payment Type");
                apiController = new ApiController();
                apiController.getPaymentType(lstEmployeeDetails.getEmployeeId(), 0);
                break;
            case R.id.value_delivery_type:
                loadCustomDilog();
                initDialogUI();
                progressBar.setVisibility(View.VISIBLE);
                textHeader.setText("Select Delivery Type");
                apiController = new ApiController();
                apiController.getDeliveryType(lstEmployeeDetails.getEmployeeId(), 0);
                break;
            case R.id.value_additional_hub:
                loadCustomDilog();
                initDialogUI();
                progressBar.setVisibility(View.VISIBLE);
                textHeader.setText("Select Additional Hub");
                apiController = new ApiController();
                // Uses the same location request as the hub picker; the AdditionalHubSelectedEvent
                // that comes back with the pick is what routes it to the additional hub field.
                apiController.getAttendanceLoc(lstEmployeeDetails.getEmployeeId());
                break;
            case R.id.value_multi_hub:
                loadCustomDilog();
                initDialogUI();
                progressBar.setVisibility(View.VISIBLE);
                textHeader.setText("Select Multi Hub");
                apiController = new ApiController();
                apiController.getAttendanceLoc(lstEmployeeDetails.getEmployeeId());
                // The multi-hub dialog swaps the close icon for Done, so it is closed only after
                // the selection has been turned into the label text.
                btnDone.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.GONE);
                btnDone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                        String s = "";
                        for (int i = 0; i < multiSiteSelectionModels.size(); i++) {
                            // Joins site names with a trailing separator; for example North and
                            // South give "North - South - ", and an empty selection gives an empty
                            // label with the check icon still set.
                            s += multiSiteSelectionModels.get(i).getSiteName() + " - ";

                        }
                        txtMultiHub.setText(s);
                        txtMultiHub.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
                    }
                });
                break;
            case R.id.value_remarks:
                loadCustomDilog();
                initDialogUI();
                progressBar.setVisibility(View.VISIBLE);
                textHeader.setText("Select Remarks");
                apiController = new ApiController();
                apiController.getRemarksType(lstEmployeeDetails.getEmployeeId(), 0);
                break;
        }
    }

    /**
     * Returns false and shows the message when the given view's text is empty. The view is found
     * by id on the activity layout, so it must be a TextView there.
     */
    private boolean validateSite(int idSite, String message) {
        TextView txtDistributor;
        boolean isSelected = true;
        txtDistributor = findViewById(idSite);
        if (txtDistributor.getText().toString().matches("")) {
            isSelected = false;
            alert.showAlertDialog(EComActivity.this, "Alert", message);
        }
        return isSelected;
    }

    private boolean checkPermission() {
        // Only fine location is checked; coarse-only access counts as not granted.
        int result = ContextCompat.checkSelfPermission(EComActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // When the system advises a rationale, only a toast is shown and no request is made, so
        // location is not fetched in this run and the coordinates stay 0.
        if (ActivityCompat.shouldShowRequestPermissionRationale(EComActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Toast.makeText(EComActivity.this, "GPS permission allows us to access location data. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(EComActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Builds the Play services client only once; later calls do nothing. It then asks for
     * high-accuracy settings (30 s interval, 5 s fastest) and, if the user must act, shows the
     * system dialog to turn location on.
     */
    private void enableLoc() {
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(EComActivity.this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {

                        @Override
                        public void onConnected(Bundle bundle) {
                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            // On suspension it reconnects at once and keeps the same client.
                            googleApiClient.connect();
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {

                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {
                            Log.d("Location error", "Location error " + connectionResult.getErrorCode());
                        }
                    }).build();
            googleApiClient.connect();

            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(30 * 1000);
            locationRequest.setFastestInterval(5 * 1000);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

            // Forces the settings dialog to show the enable option without a "never" choice.
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

                @Override
                public void onResult(final LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    // Only RESOLUTION_REQUIRED is acted on; success and unavailable statuses need
                    // nothing here, and a failed resolution intent is ignored.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                status.startResolutionForResult(EComActivity.this, PERMISSION_REQUEST_CODE);
                            } catch (IntentSender.SendIntentException e) {

                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Warns when no GPS hardware exists. Otherwise it starts the settings flow in enableLoc only
     * when the GPS provider is off, so devices without GPS never build the client.
     */
    private void gpsOnAutomatic() {
        Context context = this;

        if (!hasGPSDevice(this)) {
            Toast.makeText(context, "Gps not Supported", Toast.LENGTH_SHORT).show();
        }

        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && hasGPSDevice(context)) {
            enableLoc();
        }
    }

    /**
     * Checks the provider list for GPS; a missing location manager or a null provider list count
     * as no GPS.
     */
    private boolean hasGPSDevice(Context context) {
        final LocationManager mgr = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (mgr == null)
            return false;
        final List<String> providers = mgr.getAllProviders();
        if (providers == null)
            return false;
        return providers.contains(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the permission request code is handled; a denial leaves the coordinates at 0, so
        // the post goes out with 0, 0.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                boolean locationAccepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (locationAccepted) {
                    Toast.makeText(EComActivity.this, "Now you can access location data", Toast.LENGTH_SHORT).show();
                    gpsOnAutomatic();
                    getLastKnownLoc();
                }
                break;
        }
    }

    /**
     * Builds the success dialog. A null status adds no button. The OK action reads the collection
     * id and order validity from the post response and hands them to the upload fragment;
     * isDCUpload true finishes the activity instead.
     */
    public void showAlertDialog(Context context, String title, String message, Boolean status, PostEcomEvent event) {
        // Any failure while building or showing the dialog is only printed, so the user then gets
        // no confirmation.
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            if (status != null)
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if(!isDCUpload) {
                            alertDialog.dismiss();
                            FragmentManager fm = getSupportFragmentManager();
                            Bundle bundle = new Bundle();
                            bundle.putInt("Collection_ID", event.getResponse().getCollectionId());
                            bundle.putBoolean("is_Order_Valid", event.getResponse().isOrderValid());
                            UploadDCImageFragment uploadDCImageFragment = UploadDCImageFragment.newInstance(bundle);
                            uploadDCImageFragment.show(fm, "dialog");
                        }else {
                            finish();
                        }
                    }
                });
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirmation before the post. Connectivity is checked again here because it may have changed
     * since onCreate; when offline nothing is sent and the user can press submit again.
     */
    public void showUpdateDelivery(String title, String message) {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mConnectionDetector = new ConnectionDetector(EComActivity.this);
                        if (!mConnectionDetector.isConnectingToInternet()) {
                            alert.showAlertDialog(EComActivity.this, "Internet Connection Error", "Please connect to working Internet connection");
                        } else {
                            // The progress dialog is stored in the field because the PostEcomEvent
                            // handler closes it when the response arrives.
                            EComActivity.this.pd = new ProgressDialog(EComActivity.this, R.style.AlertDialogCustom);
                            pd.setMessage("Uploading.Please wait...");
                            pd.show();
                            apiController = new ApiController();
                            PostEcomModel postEcomModel = new PostEcomModel();
                            postEcomModel.setSiteId(siteId);
                            postEcomModel.setEmployeeId(lstEmployeeDetails.getEmployeeId());
                            postEcomModel.setStartingReading(Float.parseFloat(edtStartingReading.getText().toString().trim()));
                            postEcomModel.setPurposeId(purposeId);
                            postEcomModel.setOrderTypeId(orderIdType);
                            postEcomModel.setOrderId(edtOrderId.getText().toString().trim());
                            postEcomModel.setDeliveryLocation(edtDeliveryLocation.getText().toString().trim());
                            postEcomModel.setClosingReading(Float.parseFloat(edtClosingReading.getText().toString().trim()));
                            // The distance is parsed from the label that submit has just
                            // refreshed, so it equals closing minus start.
                            postEcomModel.setkM(Float.parseFloat(txtKm.getText().toString().trim()));
                            postEcomModel.setPaymentId(paymentTypeId);
                            postEcomModel.setDeliveryId(deliveryTypeId);
                            postEcomModel.setRemarksId(remarksTypeId);
                            // Weight is set only when the label has text; otherwise the model
                            // keeps its default for that field.
                            if (!txtWeight.getText().toString().equals("")) {
                                postEcomModel.setWeight(Double.parseDouble(txtWeight.getText().toString()));
                            }
                            // These are the coordinates from the last getLastKnownLoc result, or 0
                            // when none was obtained.
                            postEcomModel.setLatitude(mLatitude);
                            postEcomModel.setLongitude(mLongitude);
                            postEcomModel.setStatusId(1);
                            // Holds 0 after any purpose pick unless an additional hub was picked,
                            // and stays null if no purpose was ever picked.
                            postEcomModel.setDeliverySiteId(additionalSiteId);
                            postEcomModel.setMultiSiteSelectionModels(multiSiteSelectionModels);
                            apiController.postEcom(postEcomModel);
                            dialog.dismiss();
                        }
                    }

                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

}
