/*
 * Shows the advance-request list returned by ApiController.getAdvanceRequestApproval, with the
 * reply delivered through EventBus. onCreateView parses the signed-in employee from the JSON
 * preference key_EMP_DETAILS with Gson and finds the list, spinner and empty-state views. Each
 * onResume registers for events and requests the list by employee and site id. onEvent then hides
 * the spinner and shows either an AdvanceRequestSatusAdapter list or a no-data message. onPause
 * unregisters, so replies that arrive while paused never reach onEvent.
 */
package com.branotor.individual.attendance.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.AdvanceRequestSatusAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.AdvanceRequestApprovalEvent;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.model.PostAdvanceRequestModel;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.ConnectionDetector;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;

import de.greenrobot.event.EventBus;

public class AdvanceRequestApprovalFragment extends Fragment {

    /**
     * Filled in onCreateView; onResume reads its employee and site ids directly, so the preference
     * must already hold the employee JSON when this screen opens, since Gson returns null for a
     * null string.
     */
    LstLoginDetails lstEmployeeDetails;
    CustomAlertDialogManager alert = new CustomAlertDialogManager();
    private View rootView;
    private TextInputEditText  edtAmount,  edtRemarks;
    private RecyclerView listReason;
    private TextView  txtNoData;
    private Button btnRequest, btnDone;
    private ConnectionDetector mConnectionDetector;
    private PostAdvanceRequestModel postAdvanceRequestModel;
    private Integer reasonId;
    private TextInputEditText edtReason;
    private Dialog customDialog;
    private ImageView btnCancel;
    private ProgressBar mProgressBar;
    private ApiController apiController;



    public static AdvanceRequestApprovalFragment newInstance(Bundle args) {

        AdvanceRequestApprovalFragment fragment = new AdvanceRequestApprovalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_advance_request_approval, container, false);
        CommonUtils.setStatusBarColor(getActivity());


        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(getActivity(), "key_EMP_DETAILS"), LstLoginDetails.class);
        listReason = rootView.findViewById(R.id.list_advance_request);

        mProgressBar= rootView.findViewById(R.id.listViewProgressBar);

        txtNoData = rootView.findViewById(R.id.txt_no_data);


        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause, and the request below is sent on
        // every resume, so coming back to this screen reloads the list each time.
        EventBus.getDefault().register(this);
        apiController = new ApiController();
        // The call's return value is not used; the list is filled only when an
        // AdvanceRequestApprovalEvent reaches onEvent.
        apiController.getAdvanceRequestApproval(lstEmployeeDetails.getEmployeeId(), lstEmployeeDetails.getSiteId());

    }

    @Override
    public void onPause() {
        super.onPause();
        // Must balance each register from onResume, because EventBus refuses a second registration
        // of the same subscriber on the next resume.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus finds this handler by its onEvent name and parameter type through reflection, which
     * is why it is marked unused.
     */
    @SuppressWarnings("unused")
    public void onEvent(AdvanceRequestApprovalEvent advanceRequestApprovalEvent) {
        mProgressBar.setVisibility(View.GONE);
        // Both branches set the visibility of the list and of the empty text, so a reload that
        // comes back empty hides a list shown by an earlier reply; 0 items shows only txtNoData,
        // while 2 items shows only the list.
        if (!CommonUtils.isNullOrEmpty(advanceRequestApprovalEvent.getReqestedAdvanceModel().getLstAdvance())) {
            txtNoData.setVisibility(View.GONE);
            listReason.setVisibility(View.VISIBLE);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            listReason.setLayoutManager(layoutManager);
            // A new layout manager and adapter are built for each reply; this screen passes false
            // to AdvanceRequestSatusAdapter, while the approved screen passes true to its own
            // adapter.
            final AdvanceRequestSatusAdapter advanceRequestApproveAdapter= new AdvanceRequestSatusAdapter(getActivity(), advanceRequestApprovalEvent.getReqestedAdvanceModel().getLstAdvance(), false );
            listReason.setAdapter(advanceRequestApproveAdapter);
        } else {

            txtNoData.setVisibility(View.VISIBLE);
            listReason.setVisibility(View.GONE);

        }
    }





    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the host activity, and control still falls through to super,
        // whose result is returned in every case.
        switch (item.getItemId()) {


            case android.R.id.home:
                getActivity().finish();

                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
