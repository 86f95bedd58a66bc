/*
 * Lists head office employees grouped by site tabs and opens a profile for the employee that is
 * tapped. onCreate reads the logged-in employee from preferences, registers with EventBus and
 * sends two requests: the sites for that employee and the employees for site 0. The sites reply
 * builds the tabs, led by an "All" tab with id 0, and fills regionId so a tab index maps to a site
 * id. Selecting a later tab requests employees for that site, and each employees reply replaces
 * the list. Tapping a row passes the employee to EmpProfileActivity as JSON.
 */
package com.branotor.individual.attendance.activity;

import android.app.ProgressDialog;
import android.content.Intent;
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

public class ExitEmpDetailsActivity extends AppCompatActivity implements
        AdapterSelectionListner {

    CustomAlertDialogManager alert = new CustomAlertDialogManager();
    ContactsViewAdapter contactDetailsAdapter;
    PresetRadioGroup mLeaveTypePresetRadioGroup;
    private TabLayout tabLayout;
    private ProgressDialog progressDialog;
    private int status = 0;
    private RecyclerView recyclerView;
    private List<LstHoEmployeeDetails> mDataArray;
    /**
     * Site id for each tab index, filled by the sites reply. It is null until then, which stops
     * tab selections from sending requests.
     */
    private Integer[] regionId;
    /**
     * Stays true until the first onTabSelected call, which is skipped.
     */
    private Boolean isInit = true;
    /**
     * The site whose employees were last requested. Startup sends 0, which is also the id given to
     * the All tab.
     */
    private int siteId = 0;
    private ProgressBar mProgressBar;
    private ConnectionDetector mConnectionDetector;
    private ApiController apiController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_details);
        CommonUtils.setStatusBarColor(this);
        String empVo = CommonUtils.getPreference(this, "key_EMP_DETAILS");

        Gson gson = new Gson();
        LstLoginDetails lstEmployeeDetails = gson.fromJson(empVo, LstLoginDetails.class);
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
                // Adding the first tab to an empty TabLayout selects it automatically and fires
                // this callback. isInit swallows that call, since onCreate already asked for site
                // 0. Later selections look up the site by tab position: with tabs [All, A(5),
                // B(9)], choosing tab 2 requests site 9.
                if (regionId != null & !isInit) {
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
        // Registered from here to onDestroy, so replies that arrive while the screen is paused or
        // stopped still fill the tabs and the list.
        EventBus.getDefault().register(this);
        mProgressBar.setVisibility(View.VISIBLE);
        apiController = new ApiController();
        // Both requests go out together and their replies may arrive in either order. The employee
        // list for site 0 does not depend on the tabs existing first.
        apiController.getHeadOfficeDetailsByEmpID(lstEmployeeDetails.getEmployeeId());
        apiController.getHeadOfficeEmployeeDetails(siteId);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The spinner is hidden before the null check. Each event builds a new adapter, so changing
     * tabs replaces the list rather than appending to it; the divider is added only once.
     */
    public void onEvent(HoEmployeeDetailsEvent hoEmployeeDetailsEvent) {
        mProgressBar.setVisibility(View.GONE);
        if (hoEmployeeDetailsEvent != null) {

            initialiseData(hoEmployeeDetailsEvent.getHoEmployeeDetails().getLstHOEmployeeDetails());
            DividerItemDecoration mDivider;
            mDivider = new DividerItemDecoration(
                    this,
                    DividerItemDecoration.VERTICAL);
            mDivider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(mDivider);
            }
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(ExitEmpDetailsActivity.this);
            ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(mLayoutManager);
            contactDetailsAdapter = new ContactsViewAdapter(hoEmployeeDetailsEvent.getHoEmployeeDetails().getLstHOEmployeeDetails(), this, this);
            recyclerView.setAdapter(contactDetailsAdapter);
        }

    }

    /**
     * Stores the employee list and collects the first letters of the employee names.
     *
     * @param mDataArray
     */
    protected void initialiseData(List<LstHoEmployeeDetails> mDataArray) {
        this.mDataArray = mDataArray;
        List<String> items = new ArrayList<>();
        for (int i = 0; i < this.mDataArray.size(); i++) {
            String name = this.mDataArray.get(i).getEmployeeName();
            // Null or blank names are skipped, so substring(0, 1) always has a first character to
            // take.
            if (name != null && !name.trim().isEmpty()) {
                String item = name.substring(0, 1);
                if (!items.contains(item.toUpperCase())) {
                    items.add(item);
                }
            }
        }
    }

    /**
     * The server list is used as returned, and the All entry is inserted at index 0, which shifts
     * each server site one tab to the right.
     */
    public void onEvent(HoDetailsEvent hoDetailsEvent) {
        if (hoDetailsEvent != null) {
            List<LstHoDetails> lstHoDetails = new ArrayList<>();
            lstHoDetails = hoDetailsEvent.getHoDetails().getLstHODetails();
            LstHoDetails lstAllDetails = new LstHoDetails();
            lstAllDetails.setSiteId(0);
            lstAllDetails.setSiteName("All");
            lstHoDetails.add(0, lstAllDetails);
            if (lstHoDetails.size() > 0) {
                // The array gets one slot more than there are tabs. With two server sites A(5) and
                // B(9), the list is [All(0), A(5), B(9)], regionId has length 4 and ends as [0, 5,
                // 9, null]; the last slot is never filled.
                regionId = new Integer[lstHoDetails.size() + 1];
            }
            regionId[0] = 0;
            for (int i = 0; i < lstHoDetails.size(); i++) {
                // Each tab is added before its regionId slot is assigned. The automatic selection
                // from the first addTab lands while isInit is still true, so that call is ignored.
                tabLayout.addTab(tabLayout.newTab().setText(lstHoDetails.get(i).getSiteName()));
                regionId[i] = lstHoDetails.get(i).getSiteId();
            }
        }

    }

    /**
     * Up finishes the activity. The toolbar's own click listener also calls onBackPressed.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Listener callback; this activity passes itself to ContactsViewAdapter as the listener. The
     * employee is serialized under "lstEmployeeDetails", the key EmpProfileActivity parses back.
     */
    @Override
    public void onItemSelected(LstHoEmployeeDetails hoEmployeeDetails) {
        Log.e("Employeename", String.valueOf(hoEmployeeDetails.getEmployeeName()));
        Gson gson = new Gson();
        String employeeVo = gson.toJson(hoEmployeeDetails);
        Intent intent = new Intent(ExitEmpDetailsActivity.this, EmpProfileActivity.class);
        intent.putExtra("lstEmployeeDetails", employeeVo);
        startActivity(intent);
    }
}
