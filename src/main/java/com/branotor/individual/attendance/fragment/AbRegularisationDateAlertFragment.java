/*
 * Shows a non-cancelable dialog with a message from its arguments above a list of dates, then
 * opens AttendanceCalenderActivity. newInstance attaches the caller's Bundle. onCreateView reads
 * ALERT_MESSAGE for the header and the list stored under ABSENT_DATE, which it hands to an
 * AbsentAdapter in a vertical RecyclerView. The OK button starts the calendar activity and then
 * dismisses the dialog. onResume widens the dialog window to the full screen width.
 */
package com.branotor.individual.attendance.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.activity.AttendanceCalenderActivity;
import com.branotor.individual.attendance.adapter.AbsentAdapter;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AbRegularisationDateAlertFragment extends DialogFragment {


    private ProgressBar progressBar;
    private TextView txtHeader;
    private ImageButton btnDialogCancel;
    private TextView txtNoData;
    private ListView listData;
    private TextView txtHeadertext;
    private String alertMessage, absentDate;
    private View rootView;
    private LstLoginDetails lstEmployeeDetails;
    private Dialog customDialog;
    private TextView txtCurrentShiftManager, txtCurrentShiftTime, txtDutyManager;

    private RecyclerView recyclerView;
    private AbsentAdapter absentAdapter;
    private Button btnOk;

    /**
     * Arguments are expected to hold ALERT_MESSAGE as a String and ABSENT_DATE as a serializable
     * list; they are kept across recreation because they go through setArguments.
     */
    public static AbRegularisationDateAlertFragment newInstance(Bundle args) {

        AbRegularisationDateAlertFragment fragment = new AbRegularisationDateAlertFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_abregularisation_alert_fragment, container, false);
        CommonUtils.setStatusBarColor(getActivity());
        // With cancel disabled, back presses and outside touches leave the dialog open, so the OK
        // button wired below is the way it closes.
        setCancelable(false);
        // A window feature has to be requested before the dialog's content is set; at this point
        // in onCreateView the DialogFragment has not yet given its dialog the returned view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        txtHeadertext = rootView.findViewById(R.id.txt_value);
        recyclerView = rootView.findViewById(R.id.absent_list_recycleview);
        Bundle args = getArguments();
        // Without arguments the header keeps its layout text and the RecyclerView gets no adapter,
        // so no dates are listed.
        if (null != getArguments()) {
            alertMessage = args.getString("ALERT_MESSAGE", "");
            absentDate = args.getString("ABSENT_DATE");
            txtHeadertext.setText(alertMessage);
            // This local list shadows the absentDate String field, and it is the value handed to
            // the adapter, so the rows come from the serializable list rather than from the field.
            ArrayList absentDate=(ArrayList)args.getSerializable("ABSENT_DATE");
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            absentAdapter=new AbsentAdapter(getActivity(),absentDate,getActivity());
            recyclerView.setAdapter(absentAdapter);
        }
        btnOk=rootView.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The calendar activity is started before the dialog is dismissed; getDialog can
                // return null once the fragment is detached, hence the check.
                final Intent intent=new Intent(getActivity(), AttendanceCalenderActivity.class);
                startActivity(intent);

                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        return rootView;

    }



    /**
     * Returns the list's size, or 0 for null, so callers compare the result with 0 rather than
     * reading a boolean; a three-element list gives 3.
     */
    public <T> int IsNullOrEmpty(List<T> list) {
        if (list != null) {
            return list.size();
        }
        return 0;
    }


    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Applied in onResume, once the dialog window exists, so the window spans the screen
            // width while its height follows the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }


}
