/*
 * Shows a dialog where the employee asks to regularise attendance for one date. On creation it
 * reads the logged-in employee from a JSON preference and shows a progress dialog. It then asks
 * ApiController for that date's check-in and check-out, and the reply arrives as a CheckInOutEvent
 * on EventBus and pre-fills the form. The time pickers keep two forms of each time: a 12-hour
 * display text, which checkTime compares, and a timestamp in aCheckIn or aCheckOut, which is what
 * gets posted. The reason list and the submit each send their own request, and their replies come
 * back as events that close the shared progress fragment.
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
import android.view.WindowManager;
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

public class CheckInOutRegularisationFragment extends DialogFragment {


    private Button btnCancel, btnSubmit;
    private TextInputEditText edtCheckIn, edtCheckOut;
    private ImageView imgClose;
    private View rootView;
    /**
     * aDate comes from the "Date" argument. aCheckIn and aCheckOut hold "date T HH:mm:ss" strings
     * that are built apart from the text shown in the two time fields.
     */
    private String aDate, aCheckIn, aCheckOut;
    private ApiController apiController;
    /**
     * Used only for the initial check-in/out load. The reason list and the submit use
     * progressDialogFragment instead.
     */
    private ProgressDialog pd;
    LstLoginDetails lstEmployeeDetails;
    /**
     * Read only to test whether the description is empty. The value posted is otherReason.
     */
    private String reason;
    private TextView txtStatus, txtWorkedHour, txtDescription, txtDate, txtNoData, txtHeader;
    private String otherReason;
    private ListView listData;
    private ProgressDialogFragment progressDialogFragment;
    /**
     * Holds the most recently built alert so its button handlers can dismiss it.
     */
    private AlertDialog materialAlertDialogBuilder;
    private Dialog customReasonDialog;
    private ObjectAnimator textColorAnim;
    private LoadRegulisationReasonAdapter loadRegulisationReasonAdapter;

    /**
     * The bundle is expected to carry the date under the key "Date".
     */
    public static CheckInOutRegularisationFragment newInstance(Bundle bundle) {
        CheckInOutRegularisationFragment fragment = new CheckInOutRegularisationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_check_in_out_regularisation, container, false);
        CommonUtils.setStatusBarColor(getActivity());
        // Back presses and outside touches do not close this dialog. Only the close icon, or OK on
        // the final alert, does.
        setCancelable(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Bundle bundle = getArguments();
        if (bundle != null) {
            aDate = bundle.getString("Date");
        }
        // The employee details are stored as JSON under "key_EMP_DETAILS" and are deserialised
        // here. Their employee id is used both for the load and for the submit.
        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(getActivity(), "key_EMP_DETAILS"), LstLoginDetails.class);
        // The progress is shown before the request is sent, and onEvent(CheckInOutEvent) closes
        // it.
        showProgressDialog(getActivity());
        apiController = new ApiController();
        apiController.getCheckInOutDetails(lstEmployeeDetails.getEmployeeId(), aDate);
        imgClose = rootView.findViewById(R.id.img_close);
        edtCheckIn = rootView.findViewById(R.id.txt_check_in);
        edtCheckOut = rootView.findViewById(R.id.txt_check_out);
        btnSubmit = rootView.findViewById(R.id.btn_submit);
        txtDescription = rootView.findViewById(R.id.edt_description);
        txtDate = rootView.findViewById(R.id.txt_date);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog alertDialog = getDialog();
                if (alertDialog != null)
                    alertDialog.dismiss();
            }
        });

        edtCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the current time of day, in 24-hour mode.
                Calendar mcurrentTime = Calendar.getInstance();

                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);

                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), R.style.AlertDialogCustom, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        // The field shows the 12-hour form, while aCheckIn gets zero-padded parts.
                        // For example, hour 9 and minute 5 give "09" and "05", so aCheckIn becomes
                        // the converted date followed by "T09:05:00".
                        edtCheckIn.setText(CommonUtils.convertTo12HourFormat(hour + ":" + minute));
                        String selectedDate = CommonUtils.convertMonthFormat(aDate);
                        String aHour = convertDate(hour);
                        String aMinute = convertDate(minute);

                        aCheckIn = selectedDate + 'T' + aHour + ":" + aMinute + ":00";
                        // If the new check-in is later than the shown check-out, the check-out
                        // text is cleared. checkTime also returns false when the check-out field
                        // is empty, and clearing it then changes nothing.
                        if (!checkTime(edtCheckIn.getText().toString(), edtCheckOut.getText().toString())) {
                            edtCheckOut.setText("");
                        }
                    }
                }, hour, minute, true);
                timePickerDialog.setTitle("Select CheckIn Time");
                timePickerDialog.show();
            }
        });

        edtCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar mcurrentTime = Calendar.getInstance();

                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);

                TimePickerDialog mTimePicker = new TimePickerDialog(getActivity(), R.style.AlertDialogCustom, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        edtCheckOut.setText(CommonUtils.convertTo12HourFormat(selectedHour + ":" + selectedMinute));
                        // The check-out is stored only when it is not earlier than the shown
                        // check-in. An empty check-in fails to parse, so checkTime returns false
                        // and the check-out is rejected; check-in has to be picked first.
                        if (checkTime(edtCheckIn.getText().toString(), edtCheckOut.getText().toString())) {
                            String selectedDate = CommonUtils.convertMonthFormat(aDate);
                            String aHour = convertDate(selectedHour);
                            String aMinute = convertDate(selectedMinute);
                            aCheckOut = selectedDate + 'T' + aHour + ":" + aMinute + ":00";
                        } else {
                            edtCheckOut.setText("");
                            Toast.makeText(getActivity(), "CheckIn  time is greater than Checkout time", Toast.LENGTH_SHORT).show();

                        }
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.setTitle("Select CheckOut Time");
                mTimePicker.show();


            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: check-in, then check-out, then description. The first
                // one that fails shows its toast, and the confirmation appears only when all three
                // pass.
                reason = txtDescription.getText().toString();
                if (CommonUtils.isEditextEmpty(edtCheckIn)) {
                    Toast.makeText(getActivity(), "Enter CheckIn", Toast.LENGTH_SHORT).show();
                } else if (CommonUtils.isEditextEmpty(edtCheckOut)) {
                    Toast.makeText(getActivity(), "Enter CheckOut", Toast.LENGTH_SHORT).show();
                } else if (!reason.matches("")) {
                    showSubmitDialog("Alert", "Would you like to regularise");
                } else {
                    Toast.makeText(getActivity(), "Enter description", Toast.LENGTH_SHORT).show();
                }
            }
        });
        txtDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order matters. The reason dialog is created and shown first, initDialogUI
                // then looks up views inside it, and only after that is the progress shown and the
                // request sent. The reply is handled by onEvent(RegularisationReasonEvent).
                loadCustomDilog();
                initDialogUI();
                showProgress();
                apiController.getRegularsiationReason();
            }
        });
        return rootView;
    }

    /**
     * Pads a number to two digits for the timestamp: 7 gives "07", and 12 stays "12".
     */
    public String convertDate(int i) {
        String padded = "0";
        if (i >= 10) {
            return String.valueOf(i);
        } else {
            padded += String.valueOf(i);
            return padded;
        }
    }

    /**
     * Returns the size, or 0 for a null list. It is used only as a "> 0" test before get(0).
     */
    public <T> int IsNullOrEmpty(List<T> list) {
        return (list != null) ? list.size() : 0;
    }

    public void onEvent(CheckInOutEvent event) {
        // Closes the load progress opened in onCreateView.
        pd.cancel();
        pd.dismiss();
        // Only the first attendance entry is read. Its times are copied into aCheckIn and
        // aCheckOut even when they hold "0001-01-01T00:00:00", but the fields are filled only when
        // neither time equals that value. A null or empty list leaves the form empty.
        if (IsNullOrEmpty(event.getCheckInOutModel().getLstAttendance()) > 0) {
            aCheckIn = event.getCheckInOutModel().getLstAttendance().get(0).getCheckIn();
            aCheckOut = event.getCheckInOutModel().getLstAttendance().get(0).getCheckOut();
            if (!event.getCheckInOutModel().getLstAttendance().get(0).getCheckIn().equals("0001-01-01T00:00:00") &&
                    !event.getCheckInOutModel().getLstAttendance().get(0).getCheckOut().equals("0001-01-01T00:00:00")) {
                edtCheckIn.setText(CommonUtils.convertDateToHours(event.getCheckInOutModel().getLstAttendance().get(0).getCheckIn()));
                // When check-in equals check-out, the check-out field stays blank, so the user has
                // to pick it.
                if (!event.getCheckInOutModel().getLstAttendance().get(0).getCheckIn().equals(event.getCheckInOutModel().getLstAttendance().get(0).getCheckOut())) {
                    edtCheckOut.setText(CommonUtils.convertDateToHours(event.getCheckInOutModel().getLstAttendance().get(0).getCheckOut()));
                }
            }
            // The date label is set only when at least one entry came back.
            txtDate.setText(aDate);
        }
    }

    public void onEvent(LeaveRegulationEvent event) {
        // Closes the progress opened when the submit was confirmed.
        progressDialogFragment.dismissAllowingStateLoss();
        if (event != null) {
            // Both outcomes show an alert whose OK finishes the host activity.
            if (event.getPostRegularizationHistoryModel().isResponseStatus()) {
                showAlertDialog(getActivity(), "Updated Successfully", "Request sent for approval", true);
            } else {
                showAlertDialog(getActivity(), "Alert", event.getPostRegularizationHistoryModel().getResponseMessage(), true);
            }
        }
    }

    public void onEvent(RegularisationReasonEvent event) {

        // The progress is dismissed before the null check, so it closes even when no response came
        // back.
        progressDialogFragment.dismissAllowingStateLoss();
        // get list from response

        if (event.getResponse() == null) return;

        txtHeader.setText("Select Reason");

        // Adapter
        loadRegulisationReasonAdapter = new LoadRegulisationReasonAdapter
                (getActivity(), event.getResponse().getLstRegulisationReasons());
        // The reason list is filled inside the custom dialog that the description tap opened.
        listData.setAdapter(loadRegulisationReasonAdapter);

    }

    /**
     * The chosen reason becomes otherReason, which is the value posted. Copying it into the
     * description field makes the submit emptiness check pass, and the submit button is enabled.
     */
    public void onEvent(OnResonSelectedEvent event) {
        if (event != null) {
            otherReason = event.getSelectedReason();
            customReasonDialog.dismiss();
            txtDescription.setText(otherReason);
            enableButton(btnSubmit);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Events reach this fragment while it is registered, from onCreate until onDestroy, so a
        // reply that arrives while the screen is stopped still closes the progress dialog.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Widens the dialog to the full width each time it resumes. The height wraps its content.
        Dialog dialog = getDialog();
        if (dialog != null)
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Parses both timestamps and returns check-in minus check-out as hours and minutes. For
     * example, a difference of 9,000,000 ms gives 2 hours (divided by 3,600,000) and 150 % 60 = 30
     * minutes, so the result is "2 Hours , 30 Mins".
     */
    private String getDiffrence(String aCheckIn, String aCheckOut) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String dateStart = aCheckIn;
        String dateStop = aCheckOut;

        //HH converts hour in 24 hours format (0-23)
        Date d1 = null;
        Date d2 = null;

        try {
            d1 = formatter.parse(dateStart);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            d2 = formatter.parse(dateStop);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //in milliseconds
        long diff = d1.getTime() - d2.getTime();

        long diffHours = diff / (60 * 60 * 1000);
        long diffMinutes = diff / (60 * 1000) % 60;

        return (int) diffHours + " Hours " + ", " +
                (int) diffMinutes + " Mins";
    }

    /**
     * Builds a plain Dialog, separate from this fragment, that can be cancelled. Its minimum width
     * is 80% of the activity's visible frame; a 1080 px wide frame gives 864 px.
     */
    private void loadCustomDilog() {
        customReasonDialog = new Dialog(getActivity());
        customReasonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Rect displayRectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);


        LayoutInflater layoutInflater =
                (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = layoutInflater.inflate(R.layout.custom_load_data, null);

        //Inflate and set the layout for the dialog
        //Pass null as the parent view because its going in the dialog layout
        dialogView.setMinimumWidth((int) (displayRectangle.width() * 0.80f));
        dialogView.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        customReasonDialog.setContentView(dialogView);
        customReasonDialog.setCancelable(true);
        customReasonDialog.show();
    }

    /**
     * This must run after setContentView in loadCustomDilog, because these lookups search the
     * dialog's content.
     */
    private void initDialogUI() {
        listData = customReasonDialog.findViewById(R.id.listview_data);
        txtNoData = customReasonDialog.findViewById(R.id.txt_data_list_no_data);
        txtHeader = customReasonDialog.findViewById(R.id.txt_header);

        // Cancel
        btnCancel = customReasonDialog.findViewById(R.id.btn_cancel_dialog);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customReasonDialog.dismiss();
            }
        });
    }

    /**
     * Enables the button and recolours it to indigo.
     */
    private void enableButton(Button submit) {
        submit.setEnabled(true);
        submit.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.indigo));
    }

    /**
     * Parses both display strings with the "hh:mm aa" pattern, so both fall on the same base day
     * and only the time of day is compared. The result is true when check-in is not after
     * check-out; for example, "09:00 AM" against "05:30 PM" gives true, and equal times also pass.
     * A string that cannot be parsed, such as an empty one, makes the result false.
     */
    private boolean checkTime(String aCheckIn, String aCheckOut) {
        boolean iValidation = false;

        SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm aa");

        try {
            Date date1 = displayFormat.parse(aCheckIn);
            Date date2 = displayFormat.parse(aCheckOut);

            if (date1.before(date2) || date1.equals(date2)) {
                iValidation = true;
            } else if (date1.before(date2)) {
                iValidation = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return iValidation;
    }

    private void showProgressDialog(Activity activity) {
        pd = new ProgressDialog(activity);
        pd.setMessage("Please wait...");
        pd.show();
    }

    /**
     * OK dismisses the alert, finishes the host activity and dismisses this fragment, in that
     * order.
     */
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context, R.style.AlertDialogMaterialTheme).setTitle(title).setMessage(message).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int id) {
                materialAlertDialogBuilder.dismiss();
                getActivity().finish();
                dismiss();

            }
        }).show();
    }

    /**
     * YES shows a progress and posts the date, both timestamps, otherReason and the employee id
     * through a new ApiController. The reply arrives as a LeaveRegulationEvent. Cancel only closes
     * the alert.
     */
    private void showSubmitDialog(String title, String message) {
        materialAlertDialogBuilder = new MaterialAlertDialogBuilder(getActivity(), R.style.AlertDialogMaterialTheme).setTitle(title).setMessage(message).setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int id) {

                showProgress();
                PostRegularizationHistoryModel postData = new PostRegularizationHistoryModel();
                postData.setAbsentDateString(aDate);
                postData.setCheckInTime(aCheckIn);
                postData.setCheckOutTime(aCheckOut);
                postData.setDiscription(otherReason);
                postData.setEmployeeId(lstEmployeeDetails.getEmployeeId());

                apiController = new ApiController();
                apiController.leaveRegulation(postData);
                materialAlertDialogBuilder.dismiss();
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int id) {
                materialAlertDialogBuilder.dismiss();
            }
        }).show();
    }

    /**
     * A new progress fragment is made on each call and shown in the activity's fragment manager.
     * The reason or submit reply handlers dismiss whichever one was made last.
     */
    private void showProgress() {
        progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }
}
