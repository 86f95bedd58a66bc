/*
 * Drives a leave application form: the user picks a leave type, full or half day, dates and a
 * reason, and a submit builds an ApplyLeaveModel for ApiController. Results come back through
 * greenrobot EventBus onEvent methods, which are registered in onStart and unregistered in onStop:
 * the leave type chosen in LeaveTypeSelectionFragment, the leave balance requested on every
 * resume, and the apply response. One shared DatePickerDialog serves all date buttons, and the
 * isFromDate and isCompoOff flags tell onDateSet which date it is filling. Type id 2 turns the
 * second date into a worked date that must fall strictly before the leave date, and that type is
 * always sent as full day.
 */
package com.branotor.individual.attendance.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.dao.DatabaseHandler;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.ApplyLeaveEvent;
import com.branotor.individual.attendance.rest.event.LeaveBalanceEvent;
import com.branotor.individual.attendance.rest.event.OnLeaveTypeSelection;
import com.branotor.individual.attendance.rest.model.ApplyLeaveModel;
import com.branotor.individual.attendance.rest.model.LstHoEmployeeDetails;
import com.branotor.individual.attendance.rest.model.LstLeaveType;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.model.LstNotificationList;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Handles leave application user interface.
 */

public class LeaveApplyFragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Static, so every instance shares it; it is overwritten by each leave balance response and is
     * not read in this class.
     */
    public static String reportingManager;
    DatabaseHandler db;
    ProgressDialog progressDialog;
    List<Calendar> datelist;
    private View rootView;
    private LinearLayout layoutHalfDay,layoutHalfDayFullday,layoutTodate;
    private TextView dateLabel, txtLeaveBalance,txtSickLeaveBalance;
    private TextView btnFromDate;
    private TextView btnToDate, txtTodateLabel;
    private TextView btnFullday;
    private TextView btnReason;
    private TextView btnHalfDay,btnLeaveType;
    private TextView btnFirstHalf;
    private TextView btnSecondHalf;
    /**
     * Balance parsed from the first leave balance entry and sent along with each request; it stays
     * 0 until a balance response arrives.
     */
    private float tempLeaveCount;
    private Boolean isHalfDay = false;
    private Boolean isFirstHalf = false;
    private CustomAlertDialogManager alertDialogManager = new CustomAlertDialogManager();
    /**
     * Components of the chosen from date, kept so the to-date picker can open on it; fromDay 0
     * means no from date yet, because a picked day of month is never 0.
     */
    private int fromDay, fromMonth ,fromYear;
    private String reason;
    /**
     * Dates as returned by CommonUtils.convertMonthFormatInLetters, which the validators parse
     * with the pattern dd-MMM-yyyy; compoffDate holds the worked date for type 2.
     */
    private String fromDate=null, toDate=null,compoffDate=null;
    private ApiController apiController;
    /**
     * 0 means neither half has been chosen, and either half button sets it to 1; isFirstHalf tells
     * the two halves apart.
     */
    private int halfdayType = 0;
    /**
     * isFromDate and isCompoOff tell onDateSet which button opened the shared picker; the two
     * selected flags gate the submit button.
     */
    private Boolean isFromDate, fromdateselected = false, toDateSelected = false,isCompoOff = false;
    /**
     * A single picker instance, created on first use and reinitialised afterwards, so it keeps one
     * tag in the activity's fragment manager.
     */
    private DatePickerDialog dpd;
    private Dialog customDialog;
    private LstLeaveType lstLeaveType;
    private AlertDialog materialAlertDialogBuilder;
    private LstLoginDetails lstEmployeeDetails;

    public LeaveApplyFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_apply_leave, container, false);
        btnFromDate = rootView.findViewById(R.id.btn_from_date);
        btnToDate = rootView.findViewById(R.id.btn_to_date);
        db = new DatabaseHandler(getActivity());
        // The logged-in employee is read back from the JSON stored under the key_EMP_DETAILS
        // preference; its employee id is used for the balance request and for every submission.
        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(getActivity(),"key_EMP_DETAILS"),LstLoginDetails.class);
        apiController = new ApiController();
        btnLeaveType = rootView.findViewById(R.id.btn_leave_type);
        btnFullday = rootView.findViewById(R.id.btn_full_day);
        btnHalfDay = rootView.findViewById(R.id.btn_half_day);
        layoutHalfDay = rootView.findViewById(R.id.layout_half_day_type);
        btnFirstHalf = rootView.findViewById(R.id.btn_first_half);
        btnSecondHalf = rootView.findViewById(R.id.btn_second_half);
        layoutTodate = rootView.findViewById(R.id.layout_to_date);
        dateLabel = rootView.findViewById(R.id.txt_label_from_date);
        btnReason = rootView.findViewById(R.id.btn_reason);
        layoutHalfDayFullday = rootView.findViewById(R.id.layout_full_day_or_half);
        txtTodateLabel = rootView.findViewById(R.id.txt_to_date_label);
        progressDialog = new ProgressDialog(getActivity());

        TextView btnNotify = rootView.findViewById(R.id.btn_notify);
        btnNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CreateNotificationFragment().show(getFragmentManager(),"dialog");
            }
        });

        btnReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDialog();
            }
        });

        btnToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With type id 2 this button asks for the worked date, so the picker opens on
                // today and the comp-off branch of onDateSet handles the result.
                if(lstLeaveType != null && lstLeaveType.getLeaveTypeId() == 2) {
                    isCompoOff = true;
                    loadFromCaleander();
                }
                else {

                    isFromDate = false;
                    isCompoOff = false;
                    // A normal to date needs a from date first, because the picker opens on the
                    // stored from date.
                    if (fromDay != 0) {
                        loadToCaleander();
                    } else {
                        alertDialogManager.showAlertDialog(getActivity(), "Validation", "Please select from date");
                    }
                }
            }
        });

        btnFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A from date is only accepted after a leave type is chosen, since onDateSet
                // ignores dates while no type is set.
                if (lstLeaveType != null && !lstLeaveType.getLeaveTypeName().equals("")) {
                    // In half-day mode one of the halves has to be chosen first; halfdayType goes
                    // back to 0 only when full day is clicked.
                    if (isHalfDay && halfdayType == 0) {
                        alertDialogManager.showAlertDialog(getActivity(), "Validation", "Please select first or second half");
                    } else {
                        isCompoOff = false;
                        isFromDate = true;
                        loadFromCaleander();
                    }
                } else {
                    alertDialogManager.showAlertDialog(getActivity(), "Validation", "Please select leave type");
                }
            }
        });

        txtLeaveBalance = rootView.findViewById(R.id.txt_leave_balance);
        txtSickLeaveBalance = rootView.findViewById(R.id.txt_sick_balance);

        btnLeaveType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LeaveTypeSelectionFragment leaveTypeSelectionFragment = LeaveTypeSelectionFragment.newInstance(null);
                leaveTypeSelectionFragment.show(getFragmentManager(),"dialog");
            }
        });

        btnFirstHalf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFirstHalf = true;
                // Both half buttons set halfdayType to 1; which half was chosen travels in
                // isFirstHalf.
                halfdayType = 1;
                btnFirstHalf.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_theme_selected));
                btnSecondHalf.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_theme));
                btnFirstHalf.setTextColor(Color.parseColor("#ffffff"));
                btnSecondHalf.setTextColor(Color.parseColor("#80000000"));
            }
        });

        btnSecondHalf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFirstHalf = false;
                halfdayType = 1;
                btnSecondHalf.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_theme_selected));
                btnFirstHalf.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_theme));
                btnSecondHalf.setTextColor(Color.parseColor("#ffffff"));
                btnFirstHalf.setTextColor(Color.parseColor("#80000000"));
            }
        });

        btnHalfDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Half day hides the to-date row and renames the from date to a single date, so
                // submission then needs only fromdateselected.
                isHalfDay = true;
                btnHalfDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_theme_selected));
                btnFullday.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_theme));
                btnHalfDay.setTextColor(Color.parseColor("#ffffff"));
                btnFullday.setTextColor(Color.parseColor("#80000000"));
                layoutHalfDay.setVisibility(View.VISIBLE);
                layoutTodate.setVisibility(View.GONE);
                dateLabel.setText("Date");
                btnFromDate.setText("Select date");
            }
        });

        btnFullday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isHalfDay = false;
                // Clears the half choice, so a later switch to half day asks for first or second
                // half again; isFirstHalf keeps its last value and is sent with isHalfDay false.
                halfdayType = 0;
                btnFullday.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_theme_selected));
                btnHalfDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_theme));
                btnFullday.setTextColor(Color.parseColor("#ffffff"));
                btnHalfDay.setTextColor(Color.parseColor("#80000000"));
                layoutHalfDay.setVisibility(View.GONE);
                layoutTodate.setVisibility(View.VISIBLE);
                dateLabel.setText("From date");
                btnFromDate.setText("From date");
                btnFirstHalf.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_theme));
                btnSecondHalf.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_theme));
                btnFirstHalf.setTextColor(Color.parseColor("#80000000"));
                btnSecondHalf.setTextColor(Color.parseColor("#80000000"));
            }
        });

        Button btnLeaveSubmit = rootView.findViewById(R.id.btn_leave_submit);
        btnLeaveSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Half day needs one date; full day, which type 2 always is, needs both dates, and
                // for type 2 the second is the worked date.
                if(isHalfDay){
                    if (!fromdateselected) {
                        alertDialogManager.showAlertDialog(getActivity(), "Validation", "Please select mandatory fields");
                    } else {
                        publishData();
                    }
                }
                else {
                    if (fromdateselected && toDateSelected) {
                        publishData();
                    } else {
                        alertDialogManager.showAlertDialog(getActivity(), "Validation", "Please select mandatory fields");
                    }
                }
            }
        });

        return rootView;
    }

    private void publishData() {

        // Every employee stored in the local database is added to the request's notification list,
        // each entry carrying only the employee id.
        List<LstHoEmployeeDetails> lstHoEmployeeDetails = db.getAllEmployeeDetails();
        List<LstNotificationList> lstNotificationLists = new ArrayList<>();

        for(int i=0;i<lstHoEmployeeDetails.size();i++)
        {
            LstNotificationList list = new LstNotificationList();
            list.setEmployeeId(lstHoEmployeeDetails.get(i).getEmployeeId());
            lstNotificationLists.add(list);
        }
        // The progress dialog stays up until onEvent(ApplyLeaveEvent) dismisses it when the
        // response arrives.
        progressDialog.setMessage("Submitting leave request.Please wait");
        progressDialog.show();
        ApplyLeaveModel applyLeaveModel = new ApplyLeaveModel();
        applyLeaveModel.setEmployeeId(lstEmployeeDetails.getEmployeeId());
        applyLeaveModel.setHalfDay(isHalfDay);
        applyLeaveModel.setFirstHalf(isFirstHalf);
        applyLeaveModel.setFromDateString(fromDate);
        applyLeaveModel.setToDateString(toDate);
        applyLeaveModel.setReason(reason);
        applyLeaveModel.setTempLeaveCount(tempLeaveCount);
        applyLeaveModel.setLeaveTypeId(lstLeaveType.getLeaveTypeId());
        applyLeaveModel.setLstNotificationLists(lstNotificationLists);
        // Only type id 2 carries the worked date; other types send toDate, and type 2 sends
        // whatever toDate last held.
        if(lstLeaveType.getLeaveTypeId() == 2)
            applyLeaveModel.setComOffWorkedDateString(compoffDate);

        apiController.applyLeave(applyLeaveModel);
    }

    //Desc: This event will fire when leave type selectecd
    //Param1: Event object
    //Return: void
    public void onEvent(OnLeaveTypeSelection event)
    {
        // Runs when LeaveTypeSelectionFragment posts its choice; it swaps the labels of the two
        // date rows to match the new type.
        if(event != null)
        {
            lstLeaveType = event.getLeaveType();
            // The second date's button is relabelled below, so a date picked for the previous
            // type has to be picked again.
            toDateSelected = false;

            btnLeaveType.setText(event.getLeaveType().getLeaveTypeName());

            // Type id 2 hides the full/half selector and turns the to-date row into the worked
            // date row.
            if(lstLeaveType.getLeaveTypeId() == 2){

                // Back to full day first, so the worked-date row shows and no half day is sent.
                btnFullday.performClick();
                layoutHalfDayFullday.setVisibility(View.GONE);
                txtTodateLabel.setText("Comp.off for date");
                dateLabel.setText("Date");
                btnFromDate.setText("Select date");
                btnToDate.setText("Worked date");
            }
            else {
                txtTodateLabel.setText("To date");
                btnToDate.setText("To date");
                dateLabel.setText("From date");
                btnFromDate.setText("From date");
                // Other types bring back the full/half selector; the half-day state set before is
                // kept.
                layoutHalfDayFullday.setVisibility(View.VISIBLE);
            }
        }
    }

    //Desc: This event will fire when api response received for leave application
    //Param1: object of ApplyLeaveEvent
    //Return: void
    public void onEvent(ApplyLeaveEvent applyLeaveEvent)
    {
        // Dismissed before the null check, so the spinner never stays up when an event arrives.
        progressDialog.dismiss();
        if(applyLeaveEvent != null)
        {
            // A successful response shows a dialog whose OK closes the hosting activity; a failure
            // shows the server's message and keeps the form for another try.
            if(applyLeaveEvent.getResponse().getResponseStatus()) {
                showAlertDialog("Leave","Leave applied successfully",true);
            }
            else {
                showAlertDialog("Leave",applyLeaveEvent.getResponse().getResponseMessage(),false);
            }
        }
    }

    //Desc: Show alert dialog about response from RESTAPI call
    //Param1: Title of dialog
    //Param2: message of dialog
    //Return: -
    public void showAlertDialog(String title ,String message,Boolean status) {

        // The dialog returned by show() is kept in the field, so the OK listener can dismiss that
        // same dialog.
        materialAlertDialogBuilder = new MaterialAlertDialogBuilder(getActivity(), R.style.AlertDialogMaterialTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        materialAlertDialogBuilder.dismiss();
                        // status true comes only from a successful submission, so finishing the
                        // activity leaves the form after the leave is applied.
                        if(status)
                        {
                            materialAlertDialogBuilder.dismiss();
                            getActivity().finish();

                        }
                        else
                            materialAlertDialogBuilder.dismiss();
                    }
                })
                .show();

    }

    //Desc: This method will open calendar
    //Return: void
    private void loadFromCaleander() {

        // Used for the from date and for the worked date, so the picker opens on today.
        Calendar calendar = Calendar.getInstance();

        if(dpd==null)
            dpd = DatePickerDialog.newInstance(this,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
        else
            dpd.initialize(
                    this,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
        // The tag lets onResume find the picker again after the fragment is recreated.
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");

    }

    //Desc: This method will open calendar
    //Return: void
    private void loadToCaleander() {

        // Opens on the stored from date, for example fromYear, fromMonth 2 and fromDay 5 start the
        // picker at day 5 of the third month.
        Calendar calendar = Calendar.getInstance();

        if (dpd == null) {

            dpd = DatePickerDialog.newInstance(this,
                    fromYear,
                    fromMonth,
                    fromDay);
        } else
            dpd.initialize(
                    this,
                    fromYear,
                    fromMonth,
                    fromDay);
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while the fragment is started, so events posted after onStop do not
        // reach this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A picker shown before a recreation still holds the old fragment as its listener, so it
        // is pointed at this instance again.
        DatePickerDialog dpd = (DatePickerDialog) getActivity().getFragmentManager().findFragmentByTag("Datepickerdialog");
        if(dpd!=null)dpd.setOnDateSetListener(this);
        // The balance for the year from CommonUtils.getYear is requested each time the fragment
        // resumes, and the answer arrives in onEvent(LeaveBalanceEvent).
        apiController.getLeaveBalance(lstEmployeeDetails.getEmployeeId(), CommonUtils.getYear());
    }

    @Override
    public void onStop()
    {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    //Desc: This event will fire when leave balance event succeeded.
    //Param1: Object of LeaveBalanceEvent
    //Return: void
    public void onEvent(LeaveBalanceEvent event)
    {
        if(event != null)
        {
            // Only the first entry of the balance list is read, for the manager name, the leave
            // balance and the sick leave balance.
            reportingManager = event.getLeave().getLstLeaveBalance().get(0).getReportingManagerName();
            // The balance comes as a string and is parsed, so a value such as 3.5 becomes 3.5f and
            // is sent as tempLeaveCount.
            tempLeaveCount = Float.parseFloat(event.getLeave().getLstLeaveBalance().get(0).getLeaveBalance());
            txtLeaveBalance.setText(event.getLeave().getLstLeaveBalance().get(0).getLeaveBalance());
            txtSickLeaveBalance.setText(event.getLeave().getLstLeaveBalance().get(0).getSickLeaveBalance());
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // A picker kept over a recreation finds the form empty again, with no leave type chosen.
        if (lstLeaveType == null)
            return;

        // The picker's month is zero based, so day 5 with monthOfYear 2 gives "5-3-" followed by
        // the year.
        String date = "" + dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;

        // A worked date must fall strictly before the chosen leave date; with no from date yet the
        // validator returns false and the alert is shown.
        if(lstLeaveType.getLeaveTypeId() == 2 && isCompoOff) {
            if (isValidCompOffDate(fromDate, CommonUtils.convertMonthFormatInLetters(date))) {
                btnToDate.setText(date);
                this.compoffDate = CommonUtils.convertMonthFormatInLetters(date);
                toDateSelected = true;
            } else
                alertDialogManager.showAlertDialog(getActivity(), "Validation", "Please select valid worked date");
        }
        else {

            // isFromDate was set by the button that opened the picker, choosing between storing a
            // from date and checking a to date.
            if (isFromDate) {

                // Kept as separate numbers so loadToCaleander can open the picker on this date.
                fromDay = dayOfMonth;
                fromMonth = monthOfYear;
                fromYear = year;
                btnFromDate.setText(date);
                this.fromDate = CommonUtils.convertMonthFormatInLetters(date);
                fromdateselected = true;
                // A second date picked before this from date is dropped when it no longer fits it.
                if (toDateSelected && !(lstLeaveType.getLeaveTypeId() == 2 ? isValidCompOffDate(fromDate, compoffDate) : isValidToDate(fromDate, toDate))) {
                    toDateSelected = false;
                    btnToDate.setText(lstLeaveType.getLeaveTypeId() == 2 ? "Worked date" : "To date");
                }
            } else {
                // The to date may equal the from date, since isValidToDate compares with less than
                // or equal.
                if (isValidToDate(fromDate, CommonUtils.convertMonthFormatInLetters(date))) {
                    btnToDate.setText(date);
                    this.toDate = CommonUtils.convertMonthFormatInLetters(date);
                    toDateSelected = true;
                } else
                    alertDialogManager.showAlertDialog(getActivity(), "Validation", "Please select valid to date");
            }
        }
    }

    //Desc: This method return boolean after validating from and todate
    //Param1: from date
    //Param2: to date
    //Return: boolean
    private boolean isValidToDate(String fromDateString,String toDateString) {

        // Both strings must match dd-MMM-yyyy, the form produced by
        // CommonUtils.convertMonthFormatInLetters in onDateSet.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");

        Date fDate = null;
        Date tDate = null;

        try {
            fDate = simpleDateFormat.parse(fromDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            tDate = simpleDateFormat.parse(toDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Same-day ranges pass: a from date and a to date on the same day give equal times and
        // return true.
        return fDate.getTime() <= tDate.getTime();

    }


    //Desc: This method return boolean after validating comp.off date and from date
    //Param1: from date
    //Param2: worked date
    //Return: boolean
    private boolean isValidCompOffDate(String fromDateString,String toDateString) {

        // No date selected yet: the worked date cannot be validated
        if (fromDateString == null || toDateString == null)
            return false;

        // Same pattern as isValidToDate, so both validators read the dates stored by onDateSet.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");

        Date fDate = null;
        Date tDate = null;
        try {
            fDate = simpleDateFormat.parse(fromDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            tDate = simpleDateFormat.parse(toDateString);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A string that fails to parse counts as an invalid worked date.
        if (fDate == null || tDate == null)
            return false;

        // Strictly greater, so a worked date on the leave day itself is rejected; only an earlier
        // worked date passes.
        return fDate.getTime() > tDate.getTime();
    }

    //Desc: Shows leave reason in a dialog box
    //Return: void
    private void loadDialog() {

        // A new dialog is built on every click and its views are looked up only after show(), once
        // its content view is set.
        customDialog = new Dialog(getActivity());
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Rect displayRectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dialog_leave_reason, null);
        // The dialog is made at least 80% of the visible frame wide, so a frame 1080 pixels wide
        // gives 864.
        view.setMinimumWidth((int) (displayRectangle.width() * 0.8f));
        view.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        customDialog.setContentView(view);
        // Back and outside taps do not close it, so only Save or Cancel ends the dialog, and both
        // hide the keyboard.
        customDialog.setCancelable(false);
        customDialog.show();
        TextView txtLabel = customDialog.findViewById(R.id.dialog_header_text);
        EditText edtReason = customDialog.findViewById(R.id.edt_description);

        Button btnSave = customDialog.findViewById(R.id.btn_save);
        Button btnCancel = customDialog.findViewById(R.id.btn_cancel);

        // Pre-filled with the saved reason, so reopening edits the existing text.
        edtReason.setText(reason);
        txtLabel.setText("Leave reason");

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed before saving, so a reason of spaces only counts as empty and puts the
                // button back in its unselected style.
                reason = edtReason.getText().toString().trim();
                if (!reason.equals("")) {
                    btnReason.setTextColor(Color.parseColor("#ffffff"));
                    btnReason.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_theme_selected));
                } else {
                    btnReason.setTextColor(Color.parseColor("#80000000"));
                    btnReason.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_theme));
                }
                hidekeyboard();
                customDialog.dismiss();
            }
        });

        // Cancel leaves the saved reason as it was, so text typed here is discarded.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hidekeyboard();
                customDialog.dismiss();
            }
        });
    }

    //Desc: Hide keyboard from dialog
    //Return: void
    private void hidekeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the reason dialog's window token, so it must run before the dialog is dismissed.
        inputMethodManager.hideSoftInputFromWindow(customDialog.getWindow().getDecorView().getWindowToken(), 0);
    }
}
