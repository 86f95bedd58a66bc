/*
 * Lets the user pick an employee from a head-office list grouped by site, and returns that choice
 * to the calling activity. onCreate reads the logged-in employee from stored JSON, registers for
 * EventBus and sends two requests: one for that employee's sites and one for the employees of site
 * 0. The site reply builds one tab per site, with an "All" tab first, and stores each tab's site
 * id in regionId by tab position. Selecting a tab requests employees for that site id again. Each
 * employee reply refills the RecyclerView, and tapping a row finishes with RESULT_OK and
 * EMP_NAME/EMP_ID extras.
 */
package com.branotor.individual.attendance.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.ContactsViewAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.HoDetailsEvent;
import com.branotor.individual.attendance.rest.event.HoEmployeeDetailsEvent;
import com.branotor.individual.attendance.rest.model.LstHoDetails;
import com.branotor.individual.attendance.rest.model.LstHoEmployeeDetails;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.AdapterSelectionListner;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.ConnectionDetector;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;
import com.branotor.individual.attendance.utils.PresetRadioGroup;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ReportingManagerDetailsActivity extends AppCompatActivity implements AdapterSelectionListner {
    private TabLayout tabLayout;
    private ProgressBar mProgressBar;
    /**
     * The employee list from the latest reply, stored by initialiseData.
     */
    private List<LstHoEmployeeDetails> mDataArray;
    ContactsViewAdapter contactDetailsAdapter;
    private ProgressDialog progressDialog;
    private RecyclerView recyclerView;
    private ConnectionDetector mConnectionDetector;
    private ApiController apiController;
    /**
     * Site ids indexed by tab position. This stays null until the HoDetailsEvent reply arrives,
     * and until then tab selections send no request.
     */
    private Integer[] regionId;
    PresetRadioGroup mLeaveTypePresetRadioGroup;
    CustomAlertDialogManager alert = new CustomAlertDialogManager();
    private int status = 0;
    /**
     * True until the first onTabSelected call, which only clears it and sends nothing.
     */
    private Boolean isInit = true;
    /**
     * Site whose employees are requested. It starts at 0, the id given to the "All" tab, so the
     * request in onCreate loads the list for the tab that ends up selected first.
     */
    private int siteId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_details);
        CommonUtils.setStatusBarColor(this);
        Gson gson = new Gson();
        LstLoginDetails lstEmployeeDetails = gson.fromJson(CommonUtils.getPreference(this, "key_EMP_DETAILS"), LstLoginDetails.class);

        mProgressBar = findViewById(R.id.listViewProgressBar);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tabLayout = findViewById(R.id.tabs);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The first selection happens while the tabs are being filled and is ignored
                if (regionId != null & !isInit) {
                    // The tab position indexes regionId directly. For example, with tabs All,
                    // North(3), South(5), selecting the third tab sends site id 5.
                    siteId = regionId[tabLayout.getSelectedTabPosition()];
                    mProgressBar.setVisibility(View.VISIBLE);
                    apiController.getHeadOfficeEmployeeDetails(siteId);
                }
                isInit = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        // The onEvent handlers run from this registration to the unregister in onDestroy, so
        // replies that arrive while the screen is paused or stopped are not lost.
        EventBus.getDefault().register(this);

        mProgressBar.setVisibility(View.VISIBLE);
        apiController = new ApiController();
        // Two independent requests: the tabs come from the HoDetailsEvent reply and the list from
        // the HoEmployeeDetailsEvent reply, and each is handled by its own onEvent.
        apiController.getHeadOfficeDetailsByEmpID(lstEmployeeDetails.getEmployeeId());
        apiController.getHeadOfficeEmployeeDetails(siteId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The progress bar is hidden even when the event is null. Each response rebuilds the layout
     * manager and adapter with the selected site's employees; the divider is added only once.
     */
    public void onEvent(HoEmployeeDetailsEvent event) {
        mProgressBar.setVisibility(View.GONE);
        if (event != null) {
            initialiseData(event.getHoEmployeeDetails().getLstHOEmployeeDetails());
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            Drawable mDivider = ContextCompat.getDrawable(this, R.drawable.divider);
            dividerItemDecoration.setDrawable(mDivider);
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(dividerItemDecoration);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);

            contactDetailsAdapter = new ContactsViewAdapter(event.getHoEmployeeDetails().getLstHOEmployeeDetails(), this, this);
            recyclerView.setAdapter(contactDetailsAdapter);
        }
    }
    /**
     * Stores the list in mDataArray, then walks it and collects the first letter of each non-blank
     * name into a local list. A letter is skipped when its upper-case form is already present. For
     * example, "Bala" then "Babu" adds "B" only once.
     */
    protected void initialiseData(List<LstHoEmployeeDetails> data) {
        List<String> mIndexArray = new ArrayList<>();

        mDataArray = data;
        String mSection;
        for (int i = 0; i < mDataArray.size(); i++) {
            String values = mDataArray.get(i).getEmployeeName();
            if (values != null && !values.trim().isEmpty()) {
                mSection = values.substring(0, 1);
                if (mIndexArray.contains(mSection.toUpperCase())) {

                } else {
                    mIndexArray.add(mSection);
                }
            }

        }
    }

    /**
     * Puts an "All" entry with site id 0 in front of the reply's site list, then adds one tab per
     * entry in list order, so tab i maps to regionId[i]. For example, the reply [North(3),
     * South(5)] gives tabs All, North, South with regionId[0..2] = 0, 3, 5.
     */
    public void onEvent(HoDetailsEvent event) {
        if (event != null) {
            List<LstHoDetails> lstHODetails = new ArrayList<>();
            lstHODetails = event.getHoDetails().getLstHODetails();
            LstHoDetails lstHoDetails = new LstHoDetails();
            lstHoDetails.setSiteId(0);
            lstHoDetails.setSiteName("All");
            // Inserting at position 0 keeps tab positions aligned with regionId and gives the
            // first tab site id 0.
            lstHODetails.add(0, lstHoDetails);
            if (lstHODetails.size() > 0) {
                regionId = new Integer[lstHODetails.size() + 1];
            }
            regionId[0] = 0;
            for (int i = 0; i < lstHODetails.size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setText(lstHODetails.get(i).getSiteName()));
                regionId[i] = lstHODetails.get(i).getSiteId();
            }
        }
    }

    /**
     * The up arrow finishes without calling setResult, so the caller receives RESULT_CANCELED.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity and return to the previous one
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemSelected(LstHoEmployeeDetails employee) {
        Log.e("Employeename", String.valueOf(employee.getEmployeeName()));
        Gson gson = new Gson();
        String empJson = gson.toJson(employee);
        Intent returnIntent = new Intent();
        // The caller reads the chosen employee from these two extras.
        returnIntent.putExtra("EMP_NAME", employee.getEmployeeName());
        returnIntent.putExtra("EMP_ID", employee.getEmployeeId());
        setResult(RESULT_OK, returnIntent);
        finish();



    }
}
