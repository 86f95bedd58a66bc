/*
 * A landing screen that sends three tiles to other activities. The onboarding and in-progress
 * targets are chosen by the e-commerce status id read through CommonUtils. Both of those tiles
 * test the same four ids, so a user reaches either the DRS screens for both tiles or the generic
 * e-commerce screens for both. On first creation it also opens the terms dialog when the stored
 * status is present and not yet signed.
 */
package com.branotor.individual.attendance.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.constants.UserRole;
import com.branotor.individual.attendance.fragment.ViewTermsAndConditionFragment;
import com.branotor.individual.attendance.rest.model.LstEcomStatus;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.google.gson.Gson;

/**
 * Landing screen with three entries: onboarding, in-progress items and advance requests.
 * Opened from Home's "E-commerce" tile.
 */
public class EcomLandingActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private LinearLayout layoutAadhaarOnboard, layoutInProgress, layoutAdvanceRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecom_landing);
        CommonUtils.setStatusBarColorSplash(this);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        layoutAadhaarOnboard = findViewById(R.id.layout_aadhaar_onboarding);
        layoutInProgress = findViewById(R.id.layout_in_progress);
        layoutAdvanceRequest = findViewById(R.id.layout_advance_request);
        layoutAadhaarOnboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The status is read on every click rather than once. A status that changes while
                // this screen is open therefore takes effect at the next tap.
                int empDesignationId = CommonUtils.getEcomStatus(EcomLandingActivity.this);

                // Any of the three UserRole values or the literal 4 opens the DRS summary. Every
                // other id goes to EComActivity.
                if (empDesignationId == UserRole.FLIPKART.getValue() ||
                        empDesignationId == UserRole.FLIPKART_ODH.getValue() ||
                        empDesignationId == UserRole.SNAP_DEAL.getValue() ||
                        empDesignationId == 4) {

                    Intent intent = new Intent(EcomLandingActivity.this, FlipkartDRSSummaryActivity.class);
                    EcomLandingActivity.this.startActivity(intent);

                } else {

                    Intent intent = new Intent(EcomLandingActivity.this, EComActivity.class);
                    EcomLandingActivity.this.startActivity(intent);
                }
            }
        });
        layoutInProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int empDesignationId = CommonUtils.getEcomStatus(EcomLandingActivity.this);

                // This is the same id set as the onboarding tile, so the two tiles always route as
                // a pair: the DRS list here when the summary opens there, otherwise the delivery
                // list.
                if (empDesignationId == UserRole.FLIPKART.getValue() ||
                        empDesignationId == UserRole.FLIPKART_ODH.getValue() ||
                        empDesignationId == 4 || empDesignationId == UserRole.SNAP_DEAL.getValue()) {
                    Intent intent = new Intent(EcomLandingActivity.this, ViewFlipkartDRSActivity.class);
                    EcomLandingActivity.this.startActivity(intent);

                } else {
                    Intent intent = new Intent(EcomLandingActivity.this, ViewEcomDeliveryActivity.class);
                    EcomLandingActivity.this.startActivity(intent);
                }
            }
        });
        layoutAdvanceRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advance requests open the same screen whatever the status.
                Intent intent = new Intent(EcomLandingActivity.this, AdvanceRequestActivity.class);
                EcomLandingActivity.this.startActivity(intent);
            }
        });
        // On entering, the agreement is shown while the stored e-commerce status has it unsigned.
        LstEcomStatus ecomStatus = new Gson().fromJson(CommonUtils.getPreference(this, CommonUtils.KEY_ECOM_STATUS), LstEcomStatus.class);
        // Checking savedInstanceState stops the dialog from being added again when the activity is
        // recreated, for example on rotation. A null parse result skips the dialog.
        if (savedInstanceState == null && ecomStatus != null && !ecomStatus.isAgreeSignature()) {
            ViewTermsAndConditionFragment.newInstance(new Bundle()).show(getSupportFragmentManager(), "terms");
        }
    }


    /**
     * Up finishes the activity. The item still goes to the base class, and its return value is
     * passed back.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
