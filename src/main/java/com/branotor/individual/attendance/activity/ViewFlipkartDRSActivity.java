/*
 * Shows the logged-in employee's Flipkart DRS summary for a chosen period. onCreate loads the
 * employee from stored preferences, subscribes to the EventBus, sets both filters to 1 and sends
 * the first request. The period selector changes statusId and requests again. The delivery
 * selector also triggers a request, but only the employee id, the period and two date values are
 * sent. Results arrive as a FlipkartDrsSummaryEvent, and onEvent shows either a freshly built list
 * or the no-data text.
 */
package com.branotor.individual.attendance.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.ViewFlipkartDrsSummaryAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.FlipkartDrsSummaryEvent;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.ConnectionDetector;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;

import de.greenrobot.event.EventBus;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.Calendar;

public class ViewFlipkartDRSActivity extends AppCompatActivity{

    private ApiController lApiController;


    /**
     * Period code sent with every request: 1 today, 2 yesterday, 3 last week, 4 last month, 6 last
     * six months. It starts at 1.
     */
    private Integer statusId;
    /**
     * Set by the delivery selector to 1 for delivered or 2 for undelivered.
     */
    private Integer deliveryId;
    LstLoginDetails lstEmployeeDetails;
    private ConnectionDetector mConnectionDetector;

    private RecyclerView recyclerView;
    CustomAlertDialogManager alert = new CustomAlertDialogManager();
    ViewFlipkartDrsSummaryAdapter viewFlipkartDrsSummaryAdapter;
    private ProgressBar mProgressBar;
    private SegmentedGroup radioGroupStatus;
    private SegmentedGroup radioGroupDeliveryStatus;
    private int status = 0;
    final Calendar myCalendar = Calendar.getInstance();
    private TextView txtDateSelection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_flipkar_drs);
        CommonUtils.setStatusBarColorSplash(this);
        // getDrsSummaryData reads the employee id from this object, so the preference must
        // already hold the employee details when this screen opens.
        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(ViewFlipkartDRSActivity.this, "key_EMP_DETAILS"), LstLoginDetails.class);
        mProgressBar = findViewById(R.id.listViewProgressBar);
        recyclerView = findViewById(R.id.policy_list_recycleview);
        radioGroupStatus = findViewById(R.id.layout_main);
        radioGroupDeliveryStatus = findViewById(R.id.layout_delivery);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // onEvent receives results from here to onDestroy, so a result that arrives while the
        // screen is in the background still replaces the list.
        EventBus.getDefault().register(this);
        // Set after registration but before the first request, which reads statusId.
        statusId = deliveryId = 1;
        getDrsSummaryData();
        // Made visible here for the first load, and onEvent hides it when a result arrives.
        mProgressBar.setVisibility(View.VISIBLE);
        // Each option overwrites statusId and requests again. For example, choosing last six
        // months sends code 6 together with the unchanged employee id and dates.
        radioGroupStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_today:
                        statusId = 1;
                        getDrsSummaryData();

                        break;

                    case R.id.btn_yesterday:
                        statusId = 2;
                        getDrsSummaryData();
                        break;

                    case R.id.btn_last_week:
                        statusId = 3;
                        getDrsSummaryData();

                        break;

                    case R.id.btn_last_month:
                        statusId = 4;
                        getDrsSummaryData();

                        break;
                    case R.id.btn_last_six_month:
                        statusId = 6;
                        getDrsSummaryData();

                        break;
                }
            }
        });

        radioGroupDeliveryStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_delivered:
                        // deliveryId is not part of the request in getDrsSummaryData, so
                        // switching delivery state re-sends the same parameters.
                        deliveryId = 1;
                        getDrsSummaryData();

                        break;

                    case R.id.btn_un_delivered:
                        deliveryId = 2;
                        getDrsSummaryData();
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate and ends delivery of summary events to this
        // screen.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Handles each summary result from the bus, choosing by the response's getLstECOMData list. A
     * null response or an empty list shows the no-data text. Otherwise the list is made visible
     * with a new LinearLayoutManager and a new adapter, discarding the previous one.
     */
    public void onEvent(FlipkartDrsSummaryEvent event){
        mProgressBar.setVisibility(View.GONE);
        TextView txtNoData = findViewById(R.id.txt_no_data);
        if(event.getResponse() != null && !event.getResponse().getLstECOMData().isEmpty()){
            txtNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ViewFlipkartDRSActivity.this);
            recyclerView.setLayoutManager(linearLayoutManager);
            viewFlipkartDrsSummaryAdapter =
                    new ViewFlipkartDrsSummaryAdapter(ViewFlipkartDRSActivity.this, event.getResponse().getLstECOMData(), ViewFlipkartDRSActivity.this);
            recyclerView.setAdapter(viewFlipkartDrsSummaryAdapter);
        }else{
            txtNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a fresh ApiController on each call and passes the employee id, the current statusId
     * and the same CommonUtils.getDateFormat() value as both date arguments. The data comes back
     * only through onEvent.
     */
    private void getDrsSummaryData(){
        lApiController = new ApiController();
        lApiController.getFlipkarDRSSummary(lstEmployeeDetails.getEmployeeId(),statusId,CommonUtils.getDateFormat(), CommonUtils.getDateFormat());
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow finishes the activity, and the item still goes to the superclass
            // handler.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


}
