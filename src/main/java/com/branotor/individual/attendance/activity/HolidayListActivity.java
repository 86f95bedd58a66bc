/*
 * Lists the holidays for the logged-in employee through the shared list screen: load() asks by
 * employee id, and the reply event passes an adapter to show(). A missing list becomes empty and
 * shows the "no data" text.
 */
package com.branotor.individual.attendance.activity;

import com.branotor.individual.attendance.adapter.HolidayListAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.HolidayListEvent;
import com.branotor.individual.attendance.rest.model.LstHolidayList;

import java.util.ArrayList;
import java.util.List;

/**
 * The holidays of the employee's calendar.
 */
public class HolidayListActivity extends ItemListActivity {

    public HolidayListActivity() {
        super("Holidays");
    }

    @Override
    protected void load() {
        // Runs from ItemListActivity.onCreate after the stored employee has been read.
        new ApiController().getHolidayList(lstEmployeeDetails.getEmployeeId());
    }

    public void onEvent(HolidayListEvent event) {
        // A null list is swapped for an empty one so show() can count the items.
        List<LstHolidayList> holidays = event.getHolidayModel().getLstHolidayLists();
        show(new HolidayListAdapter(this, holidays == null ? new ArrayList<>() : holidays));
    }
}
