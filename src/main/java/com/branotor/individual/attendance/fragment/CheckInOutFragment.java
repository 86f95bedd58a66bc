/*
 * Shows, in a dialog, the check-in time, check-out time and hours worked for the day passed in the
 * "Date" argument. onCreate registers on EventBus and onDestroy unregisters. onCreateView reads
 * the stored employee details, opens a progress dialog and asks ApiController for that day's
 * attendance. onEvent closes the progress dialog and fills the fields from the first attendance
 * record, using getDiffrence for the worked time.
 */
package com.branotor.individual.attendance.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.CheckInOutEvent;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.CommonUtils;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CheckInOutFragment extends DialogFragment {
    private View rootView;
    /**
     * Created by showProgressDialog before the request is sent; onEvent dismisses it when the
     * reply arrives.
     */
    private ProgressDialog pd;
    private ImageView imgClose;
    private TextView txtCheckIn, txtCheckOut, txtDate, txtWorkedHour, txtStatus;
    private ApiController apiController;
    /**
     * Sent unchanged to the request and shown unchanged in txtDate.
     */
    private String aDate;

    public static CheckInOutFragment newInstance(Bundle arg) {
        CheckInOutFragment fragment = new CheckInOutFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_check_in_out, container, false);
        CommonUtils.setStatusBarColor(getActivity());
        setCancelable(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments aDate stays null, and null is what the request and txtDate
            // receive.
            aDate = bundle.getString("Date");
        }
        LstLoginDetails lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(getActivity(), "key_EMP_DETAILS"), LstLoginDetails.class);
        // The progress dialog is opened before the request so that pd exists when onEvent runs.
        showProgressDialog(getActivity());
        apiController = new ApiController();
        apiController.getCheckInOutDetails(lstEmployeeDetails.getEmployeeId(), aDate);
        imgClose = rootView.findViewById(R.id.img_close);
        txtCheckIn = rootView.findViewById(R.id.txt_check_in);
        txtCheckOut = rootView.findViewById(R.id.txt_check_out);
        txtWorkedHour = rootView.findViewById(R.id.txt_worked_hour);
        txtDate = rootView.findViewById(R.id.txt_date);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        return rootView;
    }

    /**
     * Method Accept List Object as a Parameter and return 0 if List is null or count is 0.
     *
     * @return 0 if List is null or count is 0
     */
    public <T> int IsNullOrEmpty(List<T> listObj) {
        return listObj == null ? 0 : listObj.size();
    }

    public void onEvent(CheckInOutEvent event) {
        pd.dismiss();
        pd.cancel();
        // Only the first attendance record is used; with a null or empty list the fields keep
        // their layout text.
        if (IsNullOrEmpty(event.getCheckInOutModel().getLstAttendance()) > 0) {
            txtCheckIn.setText(CommonUtils.convertDateToHours(event.getCheckInOutModel().getLstAttendance().get(0).getCheckIn()));
            // When the check-in and check-out strings are identical, both check-out and worked
            // hours show "--" instead of a zero duration.
            if (event.getCheckInOutModel().getLstAttendance().get(0).getCheckIn().equals(event.getCheckInOutModel().getLstAttendance().get(0).getCheckOut())) {
                txtCheckOut.setText("--");
                txtWorkedHour.setText("--");
            } else {
                txtCheckOut.setText(CommonUtils.convertDateToHours(event.getCheckInOutModel().getLstAttendance().get(0).getCheckOut()));
                txtWorkedHour.setText(getDiffrence(event.getCheckInOutModel().getLstAttendance().get(0).getCheckOut(), event.getCheckInOutModel().getLstAttendance().get(0).getCheckIn()));
            }
            txtDate.setText(aDate);
        }

    }

    /**
     * Registered until onDestroy, so a reply that arrives while the screen is stopped still closes
     * the progress dialog and fills the fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private String getDiffrence(String anOut, String anIn) {
        // Both timestamps are parsed with this pattern; a string in any other form makes parse
        // throw, and the exception is only printed.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date outDate = null;
        Date inDate = null;
        try {
            outDate = simpleDateFormat.parse(anOut);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            inDate = simpleDateFormat.parse(anIn);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If check-out is earlier than check-in, diff is negative and both parts come out
        // negative.
        long diff = outDate.getTime() - inDate.getTime();
        // Integer division truncates, so leftover seconds are dropped. For example, in at 09:15:00
        // and out at 17:45:30 gives 30,630,000 ms, which is 8 hours.
        String hours = String.valueOf((int) (diff / (1000 * 60 * 60))).concat(" Hours , ");
        // The cast applies to the minute count before the modulo: 30,630,000 ms is 510 minutes,
        // and 510 % 60 is 30, so the result is "8 Hours , 30 Mins".
        String min = String.valueOf((int) (diff / (1000 * 60)) % 60).concat(" Mins");

        return (hours + min);
    }

    private void showProgressDialog(Activity activity) {
        // Each call makes a new dialog and replaces the reference held in pd.
        pd = new ProgressDialog(activity);
        pd.setMessage("Please wait...");
        pd.show();
    }
}
