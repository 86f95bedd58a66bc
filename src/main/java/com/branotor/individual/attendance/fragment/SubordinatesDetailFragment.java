/*
 * Shows one category of a supervisor's subordinates' attendance for a date, where the category is
 * picked by the integer "KEY_PAGE" argument (1 absent, 2 leave, 3 present, 4 regularization). On
 * creation it reads the logged-in employee from the JSON stored under "key_EMP_DETAILS" and, if
 * online, asks ApiController for that employee's subordinates on selectedDate. Results come back
 * asynchronously as EventBus events, so the fragment is registered only between onStart and
 * onStop. A date-selected event re-runs the same request. The static selectedDate is shared by
 * every instance and is cleared in onDestroy.
 */
package com.branotor.individual.attendance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.SubordinatesDetailAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.NetworkErrorEvent;
import com.branotor.individual.attendance.rest.event.SubordinatesDetailEvent;
import com.branotor.individual.attendance.rest.event.onDateSelectedEvent;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.ConnectionDetector;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;

import de.greenrobot.event.EventBus;

public class SubordinatesDetailFragment extends Fragment {
    private View rootView;
    private LstLoginDetails lstEmployeeDetails;

    private RecyclerView mRecyclerView;
    private ProgressBar mProgressBar;
    /**
     * Copied from the "KEY_PAGE" argument; it picks which response list is shown and is passed on
     * to the adapter. A missing key yields 0, which matches no branch, so nothing is listed.
     */
    private int pageId;
    private ConnectionDetector mConnectionDetector;
    private CustomAlertDialogManager alert = new CustomAlertDialogManager();

    TextView txtNoData;
    /**
     * Static, so every instance of this fragment reads and writes the same date; a date picked
     * while one page is open is what the next page uses, until some instance is destroyed and
     * resets it to null.
     */
    public static String selectedDate;

    public static SubordinatesDetailFragment newInstance(Bundle args) {
        SubordinatesDetailFragment fragment = new SubordinatesDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sub_ordinates_status, container, false);
        CommonUtils.setStatusBarColor(getActivity());
        Gson gson = new Gson();
        // The employee id sent with each request comes from this parsed preference, so the login
        // details must be stored before this fragment is created.
        lstEmployeeDetails = gson.fromJson(CommonUtils.getPreference(getActivity(), "key_EMP_DETAILS"), LstLoginDetails.class);
        Bundle bundleArgument = getArguments();
        // The arguments bundle is required here; newInstance must be given a bundle with
        // "KEY_PAGE".
        pageId = bundleArgument.getInt("KEY_PAGE");

        txtNoData = rootView.findViewById(R.id.txt_no_data);

        // A null or empty date falls back to CommonUtils.getDateFormat(), which is what the first
        // request and later fragments use until a date is selected.
        if (selectedDate == null || selectedDate.equals("")){
            selectedDate = CommonUtils.getDateFormat();
        }
        mRecyclerView = rootView.findViewById(R.id.machine_list_recycleview);
        mProgressBar = rootView.findViewById(R.id.listViewProgressBar);

        mConnectionDetector = new ConnectionDetector(getActivity());
        // When offline, only an alert is shown; no request is sent and the progress bar stays
        // hidden, so the list stays empty until a date-selected event triggers a request.
        if (!mConnectionDetector.isConnectingToInternet()) {
            // Internet Connection is not present
            alert.showAlertDialog(getActivity(), "Internet Connection Error", "Please connect to working Internet connection");
        } else {
            mProgressBar.setVisibility(View.VISIBLE);

            new ApiController().getSubordinatesDetail(lstEmployeeDetails.getEmployeeId(), selectedDate);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration must happen before the ApiController result is posted; events posted while
        // the fragment is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the shared date makes the next instance start from the default date again.
        selectedDate = null;
    }

    /**
     * Hides the current list and fetches data for the new date; the list becomes visible again
     * only when a non-empty result arrives for this page.
     */
    public void onEvent(onDateSelectedEvent event) {
        if (event.getSlectedDate() != null) {
            mRecyclerView.setVisibility(View.GONE);
            selectedDate = event.getSlectedDate();
            new ApiController().getSubordinatesDetail(lstEmployeeDetails.getEmployeeId(), event.getSlectedDate());
        }

    }

    /**
     * On a network error the spinner is hidden and the previous list or no-data state is left as
     * it is.
     */
    public void onEvent(NetworkErrorEvent event) {
        mProgressBar.setVisibility(View.GONE);

    }

    /**
     * Picks the response list matching pageId; a non-empty list gets a fresh layout manager and
     * adapter, while a null or empty one only shows the no-data text. A null response leaves the
     * views unchanged apart from hiding the spinner.
     */
    public void onEvent(SubordinatesDetailEvent event) {
        mProgressBar.setVisibility(View.GONE);
        if (event.getResponse() != null) {
            if (pageId == 1) {
                if (event.getResponse().getLstAbsent() != null && event.getResponse().getLstAbsent().size() > 0) {
                    txtNoData.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(getActivity());
                    mRecyclerView.setLayoutManager(mlinearLayoutManager);
                    SubordinatesDetailAdapter adapter = new SubordinatesDetailAdapter(getActivity(), event.getResponse().getLstAbsent(),pageId);
                    mRecyclerView.setAdapter(adapter);
                } else {
                    txtNoData.setVisibility(View.VISIBLE);
                }

            } else if (pageId == 2) {
                if (event.getResponse().getLstLeave() != null && event.getResponse().getLstLeave().size() > 0) {
                    txtNoData.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(getActivity());
                    mRecyclerView.setLayoutManager(mlinearLayoutManager);
                    SubordinatesDetailAdapter adapter = new SubordinatesDetailAdapter(getActivity(), event.getResponse().getLstLeave(),pageId);
                    mRecyclerView.setAdapter(adapter);
                } else {
                    txtNoData.setVisibility(View.VISIBLE);
                }

            } else if (pageId == 3) {
                if (event.getResponse().getLstPresent() != null && event.getResponse().getLstPresent().size() > 0) {
                    txtNoData.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(getActivity());
                    mRecyclerView.setLayoutManager(mlinearLayoutManager);
                    SubordinatesDetailAdapter adapter = new SubordinatesDetailAdapter(getActivity(), event.getResponse().getLstPresent(),pageId);
                    mRecyclerView.setAdapter(adapter);
                } else {
                    txtNoData.setVisibility(View.VISIBLE);
                }

            } else if (pageId == 4) {
                if (event.getResponse().getLstRegularization() != null && event.getResponse().getLstRegularization().size() > 0) {
                    txtNoData.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(getActivity());
                    mRecyclerView.setLayoutManager(mlinearLayoutManager);
                    SubordinatesDetailAdapter adapter = new SubordinatesDetailAdapter(getActivity(), event.getResponse().getLstRegularization(),pageId);
                    mRecyclerView.setAdapter(adapter);
                } else {
                    txtNoData.setVisibility(View.VISIBLE);
                }

            }
        }


    }

}
