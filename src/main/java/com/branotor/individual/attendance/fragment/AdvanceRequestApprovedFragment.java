/*
 * Shows the advance requests returned by ApiController.getAdvanceRequestApproved, with the reply
 * delivered through EventBus. onCreateView loads the signed-in employee from the JSON preference
 * key_EMP_DETAILS with Gson and finds the list, spinner and no-data views. On each resume the
 * fragment registers for events, shows the spinner and sends the request by employee and site id.
 * onEvent hides the spinner and fills an AdvanceRequestApproveAdapter or shows the no-data text.
 * onPause unregisters, so a reply that comes while paused is not handled here.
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
import com.branotor.individual.attendance.adapter.AdvanceRequestApproveAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.AdvanccApprovedEvent;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.model.PostAdvanceRequestModel;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.ConnectionDetector;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;

import de.greenrobot.event.EventBus;

public class AdvanceRequestApprovedFragment extends Fragment {

    /**
     * Parsed in onCreateView and read in onResume without a null check, so the employee JSON must
     * be stored before this screen is shown.
     */
    LstLoginDetails lstEmployeeDetails;
    CustomAlertDialogManager alert = new CustomAlertDialogManager();
    private View rootView;
    private TextInputEditText  edtAmount,  edtRemarks;
    private RecyclerView listReason;
    private TextView textHeader, txtNoData;
    private Button btnRequest, btnDone;
    private ConnectionDetector mConnectionDetector;
    private PostAdvanceRequestModel postAdvanceRequestModel;
    private Integer reasonId;
    private TextInputEditText edtReason;
    private Dialog customDialog;
    private ImageView btnCancel;
    private ProgressBar mProgressBar;
    private ApiController apiController;



    public static AdvanceRequestApprovedFragment newInstance(Bundle args) {

        AdvanceRequestApprovedFragment fragment = new AdvanceRequestApprovedFragment();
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
        rootView = inflater.inflate(R.layout.fragment_advance_request, container, false);
        CommonUtils.setStatusBarColor(getActivity());


        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(getActivity(), "key_EMP_DETAILS"), LstLoginDetails.class);
        listReason = rootView.findViewById(R.id.list_advance_request);

        mProgressBar= rootView.findViewById(R.id.listViewProgressBar);
        txtNoData=rootView.findViewById(R.id.txt_no_data);



        return rootView;

    }



    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause; a second register without it would be refused by
        // EventBus on the next resume.
        EventBus.getDefault().register(this);

        // The spinner is made visible before each request and hidden only in onEvent, so it stays
        // up until a reply arrives while the fragment is registered.
        mProgressBar.setVisibility(View.VISIBLE);

        apiController=new ApiController();
        // Sent on every resume, so the list is refetched each time the screen returns; the result
        // comes back only as an AdvanccApprovedEvent.
        apiController.getAdvanceRequestApproved(lstEmployeeDetails.getEmployeeId(),lstEmployeeDetails.getSiteId());

    }


    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Located by EventBus through its onEvent name and the AdvanccApprovedEvent parameter, which
     * is why the unused warning is suppressed.
     */
    @SuppressWarnings("unused")
    public void onEvent(AdvanccApprovedEvent advanccApprovedEvent) {
        mProgressBar.setVisibility(View.GONE);
        // Each branch sets both the list and the empty text, so an empty reload hides rows from an
        // earlier reply; 0 entries shows only txtNoData, and 3 entries shows only the list.
        if (!CommonUtils.isNullOrEmpty(advanccApprovedEvent.getReqestedAdvanceModel().getLstAdvance())) {
            listReason.setVisibility(View.VISIBLE);
            txtNoData.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            listReason.setLayoutManager(layoutManager);
            // A fresh layout manager and adapter replace any previous ones on every reply; true is
            // passed where the approval screen passes false to its adapter.
            final AdvanceRequestApproveAdapter advanceRequestApproveAdapter = new AdvanceRequestApproveAdapter(getActivity(), advanccApprovedEvent.getReqestedAdvanceModel().getLstAdvance(), true);
            listReason.setAdapter(advanceRequestApproveAdapter);
        }else {

            txtNoData.setVisibility(View.VISIBLE);
            listReason.setVisibility(View.GONE);
        }
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the host activity, and the method still returns super's result
        // afterwards.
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
