/*
 * Shows the leave policy rules as an expandable list, where each group is a policy header and its
 * children are that header's text lines. The fragment registers on the EventBus in onStart and
 * asks ApiController for the rules on every resume. It builds the list adapter when the
 * LeavePolicyEvent reply arrives, and onStop unregisters, so replies that come after that are not
 * delivered here.
 */
package com.branotor.individual.attendance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.LeaveRuleAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.LeavePolicyEvent;
import com.branotor.individual.attendance.rest.model.LstLeavePolicyData;
import com.branotor.individual.attendance.rest.model.LstLeavePolicyDetails;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.CommonUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LeaveRuleFragment extends Fragment {
    private View rootView;
    private LstLoginDetails lstEmployeeDetails;
    private ProgressBar mProgressBar;

    ExpandableListView expListView;
    LeaveRuleAdapter listAdapter;
    /**
     * Keyed by header text and paired with listDataHeader, which fixes the group order; both are
     * replaced as a whole on each policy reply.
     */
    HashMap<String, List<String>> listDataChild;
    List<String> listDataHeader;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_leave_rule,
                container, false);

        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(getActivity(), "key_EMP_DETAILS"), LstLoginDetails.class);

        expListView = rootView.findViewById(R.id.lvExp);

        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering before the request lets the LeavePolicyEvent reply reach onEvent; the
        // unregister is in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ApiController apiController = new ApiController();
        // Requested on every resume and needs no employee id; the reply comes back as a
        // LeavePolicyEvent.
        apiController.getLeaveRules();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Starts a new header list and map on every reply, so nothing from an earlier reply remains.
     * When the event is null they stay empty and the list view keeps its previous adapter.
     */
    public void onEvent(LeavePolicyEvent event) {
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();
        if (event != null) {
            // For two headers with three and one data entries, the list shows group 0 with three
            // children and group 1 with one, in the order of the reply.
            List<LstLeavePolicyDetails> lstPolicy = event.getPlociyRules().getLstHeader();
            for (int i = 0; i < lstPolicy.size(); i++) {
                listDataHeader.add(lstPolicy.get(i).getHeader());
                List<String> children = new ArrayList<>();
                List<LstLeavePolicyData> lstPolicyData = lstPolicy.get(i).getLstData();
                for (int j = 0; j < lstPolicyData.size(); j++) {
                    children.add(lstPolicyData.get(j).getData());
                }

                // Keyed by header text, so two headers with the same text keep two groups in
                // listDataHeader but only the later child list in the map.
                listDataChild.put(listDataHeader.get(i), children); // Header, Child data

            }
            listAdapter = new LeaveRuleAdapter(getActivity(), listDataHeader, listDataChild);

            // setting list adapter
            expListView.setAdapter(listAdapter);

        }
    }

    /**
     * Fills three fixed headers and pairs each one, by position, with a fixed list of child
     * strings; it only sets the fields and builds no adapter.
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        // Adding header data
        listDataHeader.add("Funeral Leave");
        listDataHeader.add("Now Showing");
        listDataHeader.add("Coming Soon..");

        // Adding child data
        List<String> top250 = new ArrayList<String>();
        top250.add("Examplecorp allows three (3) days off, with pay, for a death in the immediate family of the employee. Immediate family includes parents, spouse, children, brothers, sisters, mother-inlaw, father-in-law, grandparents, or grandchildren. The employee’s reporting manager needs to approve this leave. ");
        top250.add("The Godfather");
        top250.add("The Godfather: Part II");
        top250.add("Pulp Fiction");
        top250.add("The Good, the Bad and the Ugly");
        top250.add("The Dark Knight");
        top250.add("12 Angry Men");

        List<String> nowShowing = new ArrayList<String>();
        nowShowing.add("The Conjuring");
        nowShowing.add("Despicable Me 2");
        nowShowing.add("Turbo");
        nowShowing.add("Grown Ups 2");
        nowShowing.add("Red 2");
        nowShowing.add("The Wolverine");

        List<String> comingSoon = new ArrayList<String>();
        comingSoon.add("2 Guns");
        comingSoon.add("The Smurfs 2");
        comingSoon.add("The Spectacular Now");
        comingSoon.add("The Canyons");
        comingSoon.add("Europa Report");

        listDataChild.put(listDataHeader.get(0), top250); // Header, Child data
        listDataChild.put(listDataHeader.get(1), nowShowing);
        listDataChild.put(listDataHeader.get(2), comingSoon);
    }
}
