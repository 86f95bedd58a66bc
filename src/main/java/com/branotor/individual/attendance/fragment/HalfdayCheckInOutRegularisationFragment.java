/*
 * Shows a full-width dialog for regularising one day's attendance, for the date passed in the
 * arguments under "Date". On creation it reads the stored employee details, requests that day's
 * check-in and check-out record and shows a progress dialog. Replies arrive in the onEvent
 * handlers, which are registered from onCreate to onDestroy. The two time fields open pickers that
 * build "dateTHH:mm:00" strings in aCheckIn and aCheckOut, and checkTime keeps check-out from
 * coming before check-in. Tapping the description opens a reason list, and confirming submission
 * posts the times and the chosen reason; the reply shows an alert whose OK closes the host
 * activity.
 */
package com.branotor.individual.attendance.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.LoadRegulisationReasonAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.CheckInOutEvent;
import com.branotor.individual.attendance.rest.event.LeaveRegulationEvent;
import com.branotor.individual.attendance.rest.event.OnResonSelectedEvent;
import com.branotor.individual.attendance.rest.event.RegularisationReasonEvent;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.model.PostRegularizationHistoryModel;
import com.branotor.individual.attendance.utils.CommonUtils;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HalfdayCheckInOutRegularisationFragment extends DialogFragment {
    private View rootView;
    private ApiController apiController;
    private ProgressDialog pd;
    private TextInputEditText edtCheckIn,edtCheckOut;
    private TextView txtStatus,txtDate;
    private TextView txtDescription,txtLabelReason;
    /**
     * aDate is shown as text and is also converted with CommonUtils.convertMonthFormat to build
     * timestamps. aCheckIn and aCheckOut start null and are filled either from the server reply or
     * by the time pickers, and they are what gets posted on submit.
     */
    private String aDate,aCheckIn,aCheckOut;
    LstLoginDetails lstEmployeeDetails;
    private ImageView imgClose;
    /**
     * reason is read from the description text only to check that it is non-empty on submit, while
     * otherReason is the value actually posted; otherReason is set only when a reason is picked
     * from the list.
     */
    private String reason,otherReason;
    private Button btnSubmit;
    private Dialog customReasonDialog;
    private LoadRegulisationReasonAdapter loadRegulisationReasonAdapter;
    /**
     * Holds whichever alert was built last by showAlertDialog or showSubmitDialog, so the button
     * handlers dismiss that most recent one.
     */
    private AlertDialog materialAlertDialogBuilder;
    /**
     * Created by showProgress and shared by the reason-list request and the submit request; each
     * reply handler dismisses the instance that was created last.
     */
    private ProgressDialogFragment progressDialogFragment;
    private TextView txtWorkedHour;
    private ObjectAnimator textColorAnim;

    /**
     * These belong to the reason dialog and stay null until initDialogUI runs after
     * loadCustomDilog.
     */
    private ListView listData;
    private TextView txtNoData;
    private TextView txtHeader;
    private Button btnCancel;

    public HalfdayCheckInOutRegularisationFragment() {

    }


    /**
     * The bundle is expected to carry the date under "Date"; if it is absent, aDate stays null and
     * is passed unchanged to the lookup.
     */
    public static HalfdayCheckInOutRegularisationFragment newInstance(Bundle bundle) {
        HalfdayCheckInOutRegularisationFragment fragment = new HalfdayCheckInOutRegularisationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_halfday_check_in_out_regularisation, container, false);
        CommonUtils.setStatusBarColor(getActivity());
        // Back presses and outside touches do not close the dialog; only the close image or an
        // alert's OK does.
        setCancelable(false);
        // Removes the dialog's title bar, done in onCreateView before this view becomes the
        // dialog's content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Bundle bundle = getArguments();
        if (bundle != null) {
            aDate = bundle.getString("Date");
        }

        Gson gson = new Gson();
        String empJson = CommonUtils.getPreference(getActivity(), "key_EMP_DETAILS");
        // The employee id from these stored details is used both for the lookup below and for the
        // submission.
        lstEmployeeDetails = gson.fromJson(empJson, LstLoginDetails.class);

        // pd is closed only in onEvent(CheckInOutEvent), which also fills the fields from the
        // reply.
        showProgressDialog(getActivity());
        apiController = new ApiController();
        apiController.getCheckInOutDetails(lstEmployeeDetails.getEmployeeId(), aDate);

        imgClose = rootView.findViewById(R.id.img_close);
        edtCheckIn = rootView.findViewById(R.id.txt_check_in);
        edtCheckOut = rootView.findViewById(R.id.txt_check_out);
        btnSubmit = rootView.findViewById(R.id.btn_submit);
        txtDescription=rootView.findViewById(R.id.edt_description);
        txtLabelReason=rootView.findViewById(R.id.label_reason);
        txtDate=rootView.findViewById(R.id.txt_date);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        edtCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens at the current time in 24-hour mode (the final true argument).
                final Calendar c = Calendar.getInstance();
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), R.style.AlertDialogCustom, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hr, int min) {
                        // The displayed text uses the unpadded "hr:min", so 9:05 is passed as
                        // "9:5". The stored timestamp pads each part through convertDate, so
                        // aCheckIn ends in "T09:05:00".
                        edtCheckIn.setText(CommonUtils.convertTo12HourFormat((hr+":"+min)));
                        String selectedDate = CommonUtils.convertMonthFormat(aDate);
                        aCheckIn = selectedDate +"T"+ convertDate(hr)+":"+convertDate(min)+":"+"00";

                        // A check-in later than the current check-out clears the check-out text,
                        // but aCheckOut keeps its previous value. checkTime also returns false
                        // when the check-out text can't be parsed, for example when it is empty.
                        if(!checkTime(edtCheckIn.getText().toString(),edtCheckOut.getText().toString())) {
                            edtCheckOut.setText("");
                        }
                    }
                }, mHour, mMinute, true);
                timePickerDialog.setTitle("Select CheckIn Time");
                timePickerDialog.show();
            }
        });
        edtCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), R.style.AlertDialogCustom, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hr, int min) {
                        edtCheckOut.setText(CommonUtils.convertTo12HourFormat(hr+":"+min));
                        // A check-out equal to or after the check-in is accepted. If the check-in
                        // text can't be parsed, for example when it is empty, checkTime returns
                        // false, so check-out is rejected until a check-in has been picked or
                        // loaded.
                        if(checkTime(edtCheckIn.getText().toString(),edtCheckOut.getText().toString())) {
                            String selectedDate = CommonUtils.convertMonthFormat(aDate);
                            aCheckOut = selectedDate +"T"+ convertDate(hr)+":"+convertDate(min)+":"+"00";
                        } else{
                            edtCheckOut.setText("");
                            Toast.makeText(getActivity(), "CheckIn  time is greater than Checkout time", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, mHour, mMinute, true);
                timePickerDialog.setTitle("Select CheckOut Time");
                timePickerDialog.show();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reason = txtDescription.getText().toString();
                // Checks run in order: check-in, then check-out, then description. The
                // confirmation dialog appears only when all three are filled, and
                // reason.matches("") holds only for an empty string.
                if(CommonUtils.isEditextEmpty(edtCheckIn)) {
                    Toast.makeText(getActivity(), "Enter CheckIn", Toast.LENGTH_SHORT).show();
                }else if(CommonUtils.isEditextEmpty(edtCheckOut)) {
                    Toast.makeText(getActivity(), "Enter CheckOut", Toast.LENGTH_SHORT).show();
                } else  if (!reason.matches("")) {
                    showSubmitDialog("Alert", "Would you like to regularise");
                } else {
                    Toast.makeText(getActivity(), "Enter description", Toast.LENGTH_SHORT).show();
                }
            }
        });
        txtDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order matters here: loadCustomDilog creates and shows the dialog, then
                // initDialogUI looks up its views, so listData exists before
                // onEvent(RegularisationReasonEvent) sets its adapter. Each tap builds a new
                // dialog.
                loadCustomDilog();
                initDialogUI();
                showProgress();
                apiController.getRegularsiationReason();
            }
        });
        return rootView;
    }
    /**
     * Pads to two digits for the timestamp, for example 7 gives "07" and 12 gives "12".
     */
    public String convertDate(int date){
        if (date<10){
            return "0"+String.valueOf(date);
        }else{
            return String.valueOf(date);
        }
    }

    /**
     * Returns the size, or 0 for a null list, so callers test for a value greater than 0.
     */
    public <T> int IsNullOrEmpty(List<T> list) {
        if (list != null)
            return list.size();
        else
            return 0;
    }

    public void onEvent(CheckInOutEvent response) {
        pd.cancel();
        pd.dismiss();
        // Only the first attendance entry is used.
        if (IsNullOrEmpty(response.getCheckInOutModel().getLstAttendance()) > 0){
         aCheckIn= response.getCheckInOutModel().getLstAttendance().get(0).getCheckIn();
         aCheckOut=response.getCheckInOutModel().getLstAttendance().get(0).getCheckOut();
         // "0001-01-01T00:00:00" marks a time that is not set. Only when both times are set are
         // the fields filled and the submit button and reason hidden, which leaves a read-only
         // view. aCheckIn and aCheckOut are copied above even when they hold that marker.
         if (!response.getCheckInOutModel().getLstAttendance().get(0).getCheckIn().equals("0001-01-01T00:00:00")&&!response.getCheckInOutModel().getLstAttendance().get(0).getCheckOut().equals("0001-01-01T00:00:00")){
            edtCheckIn. setText(CommonUtils.convertDateToHours(response.getCheckInOutModel().getLstAttendance().get(0).getCheckIn()));
            // When check-in equals check-out, the check-out field is left blank.
            if (!response.getCheckInOutModel().getLstAttendance().get(0).getCheckIn().equals(response.getCheckInOutModel().getLstAttendance().get(0).getCheckOut())) {
                edtCheckOut.setText(CommonUtils.convertDateToHours(response.getCheckInOutModel().getLstAttendance().get(0).getCheckOut()));
            }
                btnSubmit.setVisibility(View.GONE);
                txtLabelReason.setVisibility(View.GONE);
                txtDescription.setVisibility(View.GONE);
        }
            // The date is shown only when at least one attendance entry came back.
            txtDate.setText(aDate);
        }
    }




    public void onEvent(LeaveRegulationEvent response) {
        // This closes the progress shown when the submit was confirmed.
        progressDialogFragment.dismissAllowingStateLoss();
        // A null response skips the alert, but the progress has already been dismissed. Both the
        // success alert and the failure alert lead to OK, which finishes the host activity.
        if (response != null) {
            if (response.getPostRegularizationHistoryModel().isResponseStatus()) {
                showAlertDialog(getActivity(), "Updated Successfully", "Request sent for approval", true);

            } else {
                showAlertDialog(getActivity(), "Alert", response.getPostRegularizationHistoryModel().getResponseMessage(), true);
            }
        }
    }
    public void onEvent(RegularisationReasonEvent response) {
        progressDialogFragment.dismissAllowingStateLoss();
        // With no response the list stays empty and the header keeps its layout text.
        if (response.getResponse() != null) {
            txtHeader.setText("Select Reason");
            loadRegulisationReasonAdapter=new LoadRegulisationReasonAdapter(getActivity(),response.getResponse().getLstRegulisationReasons());
            listData.setAdapter(loadRegulisationReasonAdapter);
        }
    }
    public void onEvent(OnResonSelectedEvent response) {
        if (response != null) {
            // Picking a reason closes the list, copies the text into the description so submit
            // validation passes, and re-enables submit with the indigo background.
            otherReason=response.getSelectedReason();
            customReasonDialog.dismiss();
            txtDescription.setText(otherReason);
            enableButton(btnSubmit);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The onEvent handlers receive replies between onCreate and onDestroy, also while the
        // screen is stopped; a reply posted outside that window is not delivered here.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is not shown as a dialog, so the resize is
        // skipped then.
        if (dialog != null) {
            // Makes the dialog take up the full width
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Computes startTime minus endTime, so the result is positive when startTime is later. For
     * example, a start at T17:30:00 and an end at T09:00:00 on the same day give 30,600,000 ms,
     * which is 8 hours, and 510 minutes % 60 gives 30, returning "8 Hours , 30 Mins".
     */
    private String getDiffrence(String startTime,String endTime){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date1= null;
        Date date2=null;
        try {
            date1 = format.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            date2 = format.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long difference = date1.getTime() - date2.getTime();
        int hours = (int) (difference / (1000*60*60));
        int min = (int) (difference / (1000*60)) % 60;
        return hours +" Hours , "+ min+" Mins";
    }

    private void loadCustomDilog() {
        customReasonDialog = new Dialog(getActivity());
        customReasonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Rect displayRectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.custom_load_data, null);
        // Sets the minimum width to 80% of the visible frame, for example 864 px on a 1080 px
        // frame.
        layout.setMinimumWidth((int) (displayRectangle.width() * 0.8f));
        layout.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        customReasonDialog.setContentView(layout);
        customReasonDialog.setCancelable(true);
        customReasonDialog.show();
    }
    private void initDialogUI() {
        listData = customReasonDialog.findViewById(R.id.listview_data);
        txtNoData= customReasonDialog.findViewById(R.id.txt_data_list_no_data);
        txtHeader= customReasonDialog.findViewById(R.id.txt_header);
        btnCancel=customReasonDialog.findViewById(R.id.btn_cancel_dialog);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customReasonDialog.dismiss();
            }
        });
    }
    private void enableButton(Button button) {
        button.setEnabled(true);
        button.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.indigo));
    }

    /**
     * Returns true only when the start is before or equal to the end when both are parsed as
     * "hh:mm aa". A later start, or any text that can't be parsed, gives false. For example,
     * "09:00 AM" against "05:30 PM" gives true, and the reverse gives false.
     */
    private boolean checkTime(String startTime,String endTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm aa");
        boolean validate=false;
        try {
            if(formatter.parse(startTime).before(formatter.parse(endTime))||formatter.parse(startTime).equals(formatter.parse(endTime))){
                validate=true;
            } else if (formatter.parse(startTime).before(formatter.parse(endTime))){
                validate=false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return validate;
    }

    /**
     * This ProgressDialog is separate from ProgressDialogFragment and is used only for the first
     * lookup.
     */
    private void showProgressDialog(Activity activity) {
        pd = new ProgressDialog(activity);
        pd.setMessage("Please wait...");
        pd.show();
    }

    /**
     * OK dismisses the alert, then finishes the host activity and dismisses this dialog.
     */
    public void showAlertDialog(Context context, String title, String message, final Boolean isFinish) {
        materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context, R.style.AlertDialogMaterialTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        materialAlertDialogBuilder.dismiss();
                        getActivity().finish();
                        dismiss();
                    }
                })
                .show();
    }
    private void showSubmitDialog(String title, String message) {
        materialAlertDialogBuilder = new MaterialAlertDialogBuilder(getActivity(), R.style.AlertDialogMaterialTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The progress shown here is closed in onEvent(LeaveRegulationEvent). The
                        // times posted are either the server timestamps or the picker-built ones,
                        // and the description is otherReason, which is set only through the reason
                        // list.
                        showProgress();
                        PostRegularizationHistoryModel postRegularizationHistoryModel= new PostRegularizationHistoryModel();
                        postRegularizationHistoryModel.setAbsentDateString(aDate);
                        postRegularizationHistoryModel.setCheckInTime(aCheckIn);
                        postRegularizationHistoryModel.setCheckOutTime(aCheckOut);
                        postRegularizationHistoryModel.setDiscription(otherReason);
                        postRegularizationHistoryModel.setEmployeeId(lstEmployeeDetails.getEmployeeId());
                        // A new ApiController replaces the one created in onCreateView.
                        apiController = new ApiController();
                        apiController.leaveRegulation( postRegularizationHistoryModel);
                        materialAlertDialogBuilder.dismiss();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        materialAlertDialogBuilder.dismiss();
                    }
                })
                .show();
    }
    /**
     * Each call shows a new fragment under an empty tag and overwrites the field, so the reply
     * handlers dismiss only the latest one.
     */
    private void showProgress() {
        progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

}
