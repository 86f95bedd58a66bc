/*
 * Collects the fields for registering a new employee and submits them through ApiController, with
 * replies arriving as EventBus events while the fragment is between onStart and onStop. The
 * head-office picker opens a list dialog first and then requests the office list; the
 * HoDetailsEvent handler fills that dialog and stores the chosen siteId. The reporting manager
 * comes back from ReportingManagerDetailsActivity through onActivityResult, and the joining date
 * comes from a date picker through onDateSet. Submit checks the required fields in a fixed order,
 * builds a NewEmployeeRegistrationModel from the inputs plus the stored login details, and shows a
 * progress dialog that the registration or network-error event later dismisses.
 */
package com.branotor.individual.attendance.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.LoadHoDetailAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.HoDetailsEvent;
import com.branotor.individual.attendance.rest.event.NetworkErrorEvent;
import com.branotor.individual.attendance.rest.event.NewEmployeeRegistrationEvent;
import com.branotor.individual.attendance.rest.model.LstHoDetails;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.model.NewEmployeeRegistrationModel;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.ConnectionDetector;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.List;

public class RegisterEmployeeFragment extends Fragment implements DatePickerDialog.OnDateSetListener {
    private View rootView;
    private EditText edtEmployeeName, edtEmployeeNo, edtEmailId, edtMobileNo;
    private TextView edtHoDetail, txtReportingMangr, edtJoingDate;
    private CustomAlertDialogManager alert = new CustomAlertDialogManager();
    private Button btnSubmit, btnCancel;

    /**
     * Set only by onActivityResult from the picked manager's EMP_ID, and copied into the model on
     * submit.
     */
    private Integer reportingManagerId;
    /**
     * Zero until an office row is tapped in the head-office dialog; that click handler is the only
     * writer.
     */
    private int siteId;

    private String employeeName;
    private Integer employeeId;
    private ProgressDialog progressDialog;
    private ConnectionDetector mConnectionDetector;
    /**
     * Kept from the last HoDetailsEvent; the row click handler reads from the event itself rather
     * than from this field.
     */
    private List<LstHoDetails> lstHoDetails;
    private Dialog customDialog;
    /**
     * Created once and then re-initialized on later opens, so a single picker instance is reused.
     */
    private DatePickerDialog dpd;

    private TextView txtHeader, txtNoData;
    private ListView listData;

    private LoadHoDetailAdapter loadHoDetailAdapter;

    public static RegisterEmployeeFragment newInstance(Bundle args) {
        RegisterEmployeeFragment fragment = new RegisterEmployeeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.content_new_employee, container, false);

        CommonUtils.setStatusBarColor(getActivity());

        Gson gson = new Gson();
        // Login details stored as JSON under "key_EMP_DETAILS"; submit uses their employee id as
        // the login user id.
        final LstLoginDetails lstEmployeeDetails = gson.fromJson(CommonUtils.getPreference(getActivity(), "key_EMP_DETAILS"), LstLoginDetails.class);

        progressDialog = new ProgressDialog(getActivity());

        edtEmployeeName
                = rootView.findViewById(R.id.edt_employee_name);
        edtEmployeeNo = rootView.findViewById(R.id.value_emp_no);
        edtEmailId = rootView.findViewById(R.id.value_employee_id);
        edtMobileNo = rootView.findViewById(R.id.value_mobile_no);
        edtHoDetail = rootView.findViewById(R.id.edt_ho_detail);
        txtReportingMangr = rootView.findViewById(R.id.value_reportin_mangr);
        btnSubmit = rootView.findViewById(R.id.btn_submit);
        edtJoingDate = rootView.findViewById(R.id.value_date_joing);

        edtHoDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog must exist and its views must be looked up before the request goes
                // out, because the HoDetailsEvent handler writes straight into listData, btnCancel
                // and customDialog.
                loadCustomDilog();
                initDialogUI();
                txtHeader.setText("Select HO Detail");

                ApiController apiController = new ApiController();
                apiController.getHeadOfficeDetails();

            }
        });
        txtReportingMangr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ReportingManagerDetailsActivity.class);
                // Request code 0 is the value onActivityResult checks before reading the manager's
                // name and id.
                startActivityForResult(intent, 0);
            }
        });
        edtJoingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFromCaleander();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The && chain stops at the first empty field, so only one alert appears, in this
                // order; the email field is not among the checked fields.
                if (validateField(R.id.edt_ho_detail, "Enter HO Detail") &&
                        validateField(R.id.edt_employee_name, "Enter Employee Name") &&
                        validateField(R.id.value_emp_no, "Enter Employee No.") &&
                        validateField(R.id.value_mobile_no, "Enter Mobile No.") &&
                        validateField(R.id.value_reportin_mangr, "Select Reporting Manager") &&
                        validateField(R.id.value_date_joing, "Select Joining Date")) {

                    NewEmployeeRegistrationModel model = new NewEmployeeRegistrationModel();
                    model.setEmployeeName(edtEmployeeName.getText().toString().trim());
                    model.setEmployeeNo(edtEmployeeNo.getText().toString().trim());
                    model.setEmailId(edtEmailId.getText().toString().trim());
                    model.setMobileNo(edtMobileNo.getText().toString().trim());

                    model.setSiteId(siteId);
                    // The on-screen date is in day-month-year form from onDateSet and is converted
                    // by CommonUtils before sending.
                    model.setdOJString(CommonUtils.convertMonthFormatInLetters(edtJoingDate.getText().toString()));
                    model.setLoginUserId(lstEmployeeDetails.getEmployeeId());

                    model.setReportingManagerId(reportingManagerId);

                    Gson gson = new Gson();
                    String json = gson.toJson(model);
                    Log.e("json", json);

                    progressDialog.setMessage("Submitting...");
                    progressDialog.show();

                    // The progress dialog is shown first because the reply arrives later as a
                    // NewEmployeeRegistrationEvent or NetworkErrorEvent, and both handlers dismiss
                    // it.
                    new ApiController().insertEmployeeData(model);
                }
            }
        });

        return rootView;
    }

    /**
     * Every open resets the picker to today's date, whether the instance is new or reused.
     */
    private void loadFromCaleander() {
        Calendar now = Calendar.getInstance();
        if (dpd == null)
            dpd = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        else
            dpd.initialize(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        // The tag "Datepickerdialog" is also what onResume searches for to reattach the listener.
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    public void onEvent(NetworkErrorEvent event) {
        progressDialog.dismiss();
        // Passing false gives the alert an OK button that dismisses it.
        showAlertDialog(getActivity(), "Response", "Couldn't establish connection with server.Please try again!!! ", false);
    }

    public void onEvent(final HoDetailsEvent event) {
        if (event != null) {
            // Needs listData and btnCancel from initDialogUI, so this event is expected only after
            // the head-office click has built the dialog.
            lstHoDetails = event.getHoDetails().getLstHODetails();
            loadHoDetailAdapter = new LoadHoDetailAdapter(getActivity(), event.getHoDetails().getLstHODetails());
            listData.setAdapter(loadHoDetailAdapter);
            listData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                    edtHoDetail.setText(event.getHoDetails().getLstHODetails().get(position).getSiteName());
                    // Stores the site id for the model; the text view only shows the site name,
                    // and validation checks that text.
                    siteId = event.getHoDetails().getLstHODetails().get(position).getSiteId();
                    customDialog.dismiss();
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customDialog.dismiss();
                }
            });

        }
    }

    //Event Bus Method
    public void onEvent(NewEmployeeRegistrationEvent event) {
        // Dismissed before the status check so the spinner closes on both success and failure.
        progressDialog.dismiss();
        if (event.getNewEmployeeDetails().getResponseStatus()) {
            employeeName = event.getNewEmployeeDetails().getEmployeeName();
            employeeId = event.getNewEmployeeDetails().getEmployeeId();

            Toast.makeText(getActivity(), "Employee enrolled  succeessfully", Toast.LENGTH_SHORT).show();

            // Passing true adds an OK button whose listener does nothing extra.
            showAlertDialog(getActivity(), "Response", "Employee enrolled  succeessfully.\n Tap on ok to capture image ", true);
            // Only the four typed fields are cleared; the office, manager, joining date, siteId
            // and reportingManagerId keep their values for the next entry.
            edtEmployeeName.setText("");
            edtEmployeeNo.setText("");
            edtEmailId.setText("");
            edtMobileNo.setText("");

        } else {
            Toast.makeText(getActivity(), "Failed. Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadCustomDilog() {
        customDialog = new Dialog(getActivity());
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Rect displayRectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.custom_load_data, null);

        // The dialog is at least 80% of the visible window width; for a 1080-pixel frame that is
        // 864 pixels.
        int width = (int) (displayRectangle.width() * 0.8f);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        v.setMinimumWidth(width);
        v.setMinimumHeight(height);

        customDialog.setContentView(v);
        customDialog.setCancelable(true);

        customDialog.show();

    }

    private void initDialogUI() {
        // Works only after loadCustomDilog has set the content view, since these ids live in
        // custom_load_data.
        listData = customDialog.findViewById(R.id.listview_data);
        txtNoData = customDialog.findViewById(R.id.txt_data_list_no_data);
        txtHeader = customDialog.findViewById(R.id.txt_header);
        btnCancel = customDialog.findViewById(R.id.btn_cancel_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events posted while the fragment is stopped are not
        // delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A picker that the fragment manager restores, for example after rotation, no longer holds
        // this fragment as its listener, so it is found by tag and reattached here.
        DatePickerDialog dpd = (DatePickerDialog) getActivity().getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dpd != null) dpd.setOnDateSetListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Method to validate Text view
     * return boolean
     */
    private boolean validateField(int edtId, String errorMsg) {

        TextView edtTxt = rootView.findViewById(edtId);
        // Only a zero-length string matches the empty pattern, so a field holding just spaces
        // passes this check.
        if (edtTxt.getText().toString().matches("")) {
            alert.showAlertDialog(getActivity(), "Alert", errorMsg);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("EMP_NAME");
                // Defaults to 0 when the result carries no EMP_ID extra.
                reportingManagerId = data.getIntExtra("EMP_ID", 0);
                txtReportingMangr.setText(result);
            }
        }
    }

    /**
     * Method to show success/fail alert message
     */
    public void showAlertDialog(Context context, String title, String msg, final Boolean status) {
        try {
            final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(msg);
            // With null no button is added; with false the listener dismisses the dialog
            // explicitly.
            if (status != null) {
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (!status) {
                            alertDialog.dismiss();
                        }

                    }
                });
            }
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            hideKeyboard(getActivity());
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public static void hideKeyboard(Activity ctx) {
        InputMethodManager inputManager = (InputMethodManager) ctx
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // Check if no view has focus:
        View v = ctx.getCurrentFocus();
        // With nothing focused, a fresh View stands in so hideSoftInputFromWindow still gets a
        // view to take a token from.
        if (v == null)
            v = new View(ctx);

        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, so day 5 with monthOfYear 2 becomes "5-3-" followed by
        // the year.
        String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
        edtJoingDate.setText(date);
    }
}
