/*
 * Shows subordinates' attendance in four tabs (Absent, Leave, Present, AR), each a
 * SubordinatesDetailFragment told its page through KEY_PAGE 1 to 4. The toolbar header starts with
 * today's formatted date. The date filter button opens a DatePickerDialog seeded from
 * CommonUtils.getDate(). A picked date is converted, then written to the static selectedDate and
 * to the header, and posted to any EventBus subscribers as onDateSelectedEvent.
 */
package com.branotor.individual.attendance.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.fragment.SubordinatesDetailFragment;
import com.branotor.individual.attendance.rest.event.onDateSelectedEvent;
import com.branotor.individual.attendance.utils.CommonUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SubordinatesDetailActivity extends AppCompatActivity {
    private TextView txtHeader;
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private int siteId;
    /**
     * Static, so the last picked date is shared beyond this instance; it stays null until a date
     * is picked.
     */
    public static String selectedDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subordinates_status);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        txtHeader = findViewById(R.id.toolbar_header);
        txtHeader.setText("Subaltern" + " - " + CommonUtils.getDateFormat());

        // Set up the ViewPager with the sections adapter.
        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        ImageButton toolbar_date_filter = findViewById(R.id.toolbar_date_filter);
        toolbar_date_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the Activity managed-dialog API, onCreateDialog runs on the first
                // showDialog call and the same dialog is reused afterwards.
                showDialog(DATE_DIALOG_ID);
            }
        });
    }

    private DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
            // The picker's month is zero-based, so index 2 is written as 3 before convertMonth
            // reformats the string.
            selectedDate = dayOfMonth + "-" + (month + 1) + "-" + year;
            selectedDate = CommonUtils.convertMonth(selectedDate);
            txtHeader.setText("Subaltern" + " - " + selectedDate);
            EventBus.getDefault().post(new onDateSelectedEvent(selectedDate));
        }
    };


    static final int DATE_DIALOG_ID = 999;

    @Override
    protected Dialog onCreateDialog(int id) {
        // Expects getDate() as day/monthName/year separated by "/". The month name is turned into
        // a number by getMonthNumber, and that number is passed straight to the picker as its
        // zero-based month. Any id other than DATE_DIALOG_ID returns null.
        String date = CommonUtils.getDate();
        Log.e("date",date);
        String[] splitString = date.split("/");
        String inputDay = splitString[0];
        String inputMonth = splitString[1];
        int month = CommonUtils.getMonthNumber(inputMonth);
        String inputYear = splitString[2];

        switch (id) {
            case DATE_DIALOG_ID:
                return new DatePickerDialog(this,
                        myDateListener, Integer.parseInt(inputYear), month, Integer.parseInt(inputDay));
        }
        return null;
    }



    /**
     * The order of the addFrag calls sets both the tab order and the KEY_PAGE numbers.
     * setupWithViewPager then takes the tab titles from getPageTitle.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        Bundle bundle1 = new Bundle();
        bundle1.putInt("KEY_PAGE", 1);
        adapter.addFrag(SubordinatesDetailFragment.newInstance(bundle1), "Absent");
        Bundle bundle2 = new Bundle();
        bundle2.putInt("KEY_PAGE", 2);
        adapter.addFrag(SubordinatesDetailFragment.newInstance(bundle2), "Leave");
        Bundle bundle3 = new Bundle();
        bundle3.putInt("KEY_PAGE", 3);
        adapter.addFrag(SubordinatesDetailFragment.newInstance(bundle3), "Present");
        Bundle bundle4 = new Bundle();
        bundle4.putInt("KEY_PAGE", 4);
        adapter.addFrag(SubordinatesDetailFragment.newInstance(bundle4), "AR");
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists that addFrag keeps aligned by index.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);

        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity and return to the previous one
        }
        return super.onOptionsItemSelected(item);
    }
}
